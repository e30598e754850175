/*
 * Runs the header step of the splash animation. The header text slides up into place while fading
 * in over 500 ms. The same two property holders are then handed to SubtitleAnimationRunnable,
 * which is posted to the main looper 200 ms later, so each step runs on the UI thread.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.SplashViewHolder;
import com.welsato.freevpnfastproxy.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAnimationRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        // translationY goes from 300 pixels below the layout position to 0, and alpha goes from
        // fully transparent to opaque.
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("translationY", 300.0F, 0.0F);
        PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F);
        ObjectAnimator animator;
        // viewHolder must be set on the activity before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        SplashViewHolder binding = this.activity.viewHolder;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        animator = ObjectAnimator.ofPropertyValuesHolder(binding.txtHeaderSplash, new PropertyValuesHolder[]{ofFloat, ofFloat2});
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert…plash, ofFloat, ofFloat2)");
        animator.setDuration(500L);
        binding = this.activity.viewHolder;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        TextView header = binding.txtHeaderSplash;
        Intrinsics.checkNotNullExpressionValue(header, "view.txtHeaderSplash");
        header.setVisibility(View.VISIBLE);
        // The subtitle step is posted 200 ms after this start, so the two 500 ms animations
        // overlap by 300 ms.
        animator.start();
        (new Handler(Looper.getMainLooper())).postDelayed(new SubtitleAnimationRunnable(this.activity, ofFloat, ofFloat2), 200L);
    }

    public HeaderAnimationRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
