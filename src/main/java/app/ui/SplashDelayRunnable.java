/*
 * First splash step: when run, it schedules HeaderAnimationRunnable on the main thread one second
 * later, which starts the rest of the splash animation chain.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.welsato.freevpnfastproxy.ui.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        new Handler(Looper.getMainLooper()).postDelayed(new HeaderAnimationRunnable(splashActivity), 1000L);
    }

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
