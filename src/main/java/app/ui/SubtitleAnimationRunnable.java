/*
 * Second splash animation step, created by HeaderAnimationRunnable with its translation and alpha
 * holders. It animates the subtitle text with those same values over 500 ms and makes it visible.
 * It then posts OpenMainActivityRunnable to run 4 seconds later on the main thread.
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

public final class SubtitleAnimationRunnable implements Runnable {
    public final SplashActivity activity;
    /**
     * These holders are the same instances the header animator uses, so the subtitle moves from
     * 300 to 0 and fades in exactly like the header.
     */
    public final PropertyValuesHolder translationHolder;
    public final PropertyValuesHolder alphaHolder;

    @Override
    public final void run() {
        ObjectAnimator animator;
        SplashViewHolder binding = this.activity.viewHolder;
        // viewHolder must still be set when this runs, 200 ms after the header starts; otherwise
        // an UninitializedPropertyAccessException is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        animator = ObjectAnimator.ofPropertyValuesHolder(binding.txtSubSplash,new PropertyValuesHolder[]{this.translationHolder, this.alphaHolder});

        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert…plash, ofFloat, ofFloat2)");
        animator.setDuration(500L);
        binding = this.activity.viewHolder;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        TextView subtitle = binding.txtSubSplash;
        Intrinsics.checkNotNullExpressionValue(subtitle, "view.txtSubSplash");
        subtitle.setVisibility(View.VISIBLE);
        // The delays add up to 1000 + 200 + 4000 ms, so MainActivity opens about 5.2 s after
        // SplashDelayRunnable runs.
        animator.start();
        (new Handler(Looper.getMainLooper())).postDelayed(new OpenMainActivityRunnable(this.activity), 4000L);
    }

    public SubtitleAnimationRunnable(SplashActivity activity, PropertyValuesHolder translationHolder, PropertyValuesHolder alphaHolder) {
        this.activity = activity;
        this.translationHolder = translationHolder;
        this.alphaHolder = alphaHolder;
    }
}
