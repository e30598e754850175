/*
 * Holds the main screen's views, among them the start button, the side panels, a Lottie animation,
 * an EvaporateTextView and the nested toolbar binding. The constructor takes twenty-six arguments
 * and keeps sixteen, matching them by position rather than by name.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welsato.freevpnfastproxy.ui.view.evatext.EvaporateTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainLayoutBinding {
    public final Button startButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final FrameLayout frame;
    public final CircleImageView avatarView;
    /**
     * Set from the twelfth argument, mainLayout, so it is not the layout's root.
     */
    public final ConstraintLayout topLayout;
    public final LottieAnimationView animationView;
    public final EvaporateTextView animatedText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView statusText;
    public final MenuToolbarBinding menuBinding;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * Several fields take parameters with different names. leftPanel is the fifth argument,
     * leftLayout, not centerLeftLayout. subtitleText comes from descriptionTextView,
     * descriptionText from footerTextView, priceText from bottomRightTextView, statusText from
     * upperCenterTextView, detailText from lowerLeftTextView and footerText from
     * bottomLeftTextView. Swapping two arguments of the same type still compiles but puts the
     * wrong view behind a field.
     */
    public MainLayoutBinding(ConstraintLayout rootLayoutView, Button buttonView, ImageView imageView,
                             LinearLayout centerLeftLayout, LinearLayout leftLayout, LinearLayout rightPanelLayout,
                             LinearLayout centerRightLayout, LinearLayout footerLayout, FrameLayout footerFrameLayout,
                             CircleImageView avatarImageView, RelativeLayout bottomLayout,
                             ConstraintLayout mainLayout, LottieAnimationView lottieAnimationView,
                             EvaporateTextView evaporateTextView, TextView titleTextView, TextView descriptionTextView,
                             TextView footerTextView, MenuToolbarBinding menuToolbarBinding, ConstraintLayout centerLayout,
                             TextView upperRightTextView, TextView bottomRightTextView, TextView upperLeftTextView,
                             TextView upperCenterTextView, TextView lowerLeftTextView, TextView bottomLeftTextView,
                             TextView lowerCenterTextView) {
        this.startButton = buttonView;
        this.leftPanel = leftLayout;
        this.rightPanel = rightPanelLayout;
        this.frame = footerFrameLayout;
        this.avatarView = avatarImageView;
        this.topLayout = mainLayout;
        this.animationView = lottieAnimationView;
        this.animatedText = evaporateTextView;
        this.titleText = titleTextView;
        this.subtitleText = descriptionTextView;
        this.descriptionText = footerTextView;
        this.menuBinding = menuToolbarBinding;
        this.priceText = bottomRightTextView;
        this.statusText = upperCenterTextView;
        this.detailText = lowerLeftTextView;
        this.footerText = bottomLeftTextView;
    }

}
