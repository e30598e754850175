/*
 * Keeps a single view of the footer layout, the inner ConstraintLayout exposed as
 * constraintLayoutvip. The Lottie view and the two TextViews are accepted but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemFooterBinding {
    public final ConstraintLayout constraintLayoutvip;

    /**
     * constraintLayoutvip is the second parameter, rootLayoutView, not the first ConstraintLayout.
     */
    public ItemFooterBinding(ConstraintLayout constraintLayout, ConstraintLayout rootLayoutView,
                             LottieAnimationView avatarView, TextView titleView, TextView subtitleView) {
        this.constraintLayoutvip = rootLayoutView;
    }

}
