/*
 * Holds the views of the connect screen so callers reach them through named fields instead of
 * lookups. It only stores the references it is given. It inflates nothing and finds no views
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConnectLayoutBinding {
    public final FrameLayout leftFrame;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final View divider;
    public final FrameLayout rightFrame;
    public final CircleImageView avatarView;
    public final TextView labelFive;
    public final TextView labelFour;
    public final MenuToolbarBinding menuBinding;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    /**
     * Fields are filled by parameter position, not by name. The first ConstraintLayout becomes
     * rootLayout, countryImageView becomes avatarView, and textViewOne to textViewFive become
     * labelOne to labelFive. Twelve of the sixteen arguments are stored. The second
     * ConstraintLayout, the LinearLayout, textView and textSeven are not kept, so callers must
     * pass arguments in exactly this order.
     */
    public ConnectLayoutBinding(ConstraintLayout rootLayoutContext,
                                LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout,
                                View divLine, FrameLayout leftFrameLayout, FrameLayout rightFrameLayout,
                                CircleImageView countryImageView, LinearLayout contentLayout, TextView textView,
                                MenuToolbarBinding toolbarView, TextView textViewOne, TextView textViewTwo,
                                TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textSeven) {
        this.rootLayout = rootLayoutContext;
        this.animationView = lottieAnimationView;
        this.divider = divLine;
        this.leftFrame = leftFrameLayout;
        this.rightFrame = rightFrameLayout;
        this.avatarView = countryImageView;
        this.menuBinding = toolbarView;
        this.labelOne = textViewOne;
        this.labelTwo = textViewTwo;
        this.labelThree = textViewThree;
        this.labelFour = textViewFour;
        this.labelFive = textViewFive;
    }

}
