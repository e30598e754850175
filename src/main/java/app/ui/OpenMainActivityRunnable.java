/*
 * This is the last splash step. It opens MainActivity and then finishes the splash activity, so
 * the splash screen is removed from the back stack.
 */
package app.ui;

import android.content.Intent;

import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.SplashActivity;

public final class OpenMainActivityRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.startActivity(new Intent(this.activity, MainActivity.class));
        splashActivity.finish();
    }

    public OpenMainActivityRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
