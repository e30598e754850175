/*
 * Holds references to a card's root layout, its Lottie animation and two text views used as the
 * later and rate actions. The constructor only stores them and looks nothing up.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemCardBinding {

    /**
     * Taken from the fourth parameter, which sits between titleTextView and descriptionTextView.
     */
    public final LottieAnimationView animationView;

    public final AppCompatTextView rateButton;

    /**
     * The first constructor argument.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView laterButton;

    /**
     * laterButton comes from titleTextView and rateButton from descriptionTextView. Of the five
     * AppCompatTextViews, only these two are kept.
     */
    public ItemCardBinding(ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView titleTextView,
                           LottieAnimationView lottieAnimationView, AppCompatTextView descriptionTextView,
                           AppCompatTextView statusTextView, AppCompatTextView footerTextView) {
        this.rootLayout = rootView;
        this.laterButton = titleTextView;
        this.animationView = lottieAnimationView;
        this.rateButton = descriptionTextView;
    }

}
