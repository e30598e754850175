/*
 * Runs the app once from splash to main screen as a printed walkthrough; the only assertion it
 * makes is await's timeout.
 */
package com.welsato.freevpnfastproxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The start (not a test): the stand-in server, then SplashActivity with App, run into the main
 * screen, printing each screen that opens and what it shows. mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Sends Android Log output to the console, so the app's own log lines appear among the
        // prints.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = TestSupport.start();
        System.out.println("stand-in server: " + System.getProperty("backend.url"));
        Application app = RuntimeEnvironment.getApplication();
        // Only resumption prints, so each screen is printed once it comes to the front; the other
        // callbacks exist for the interface and do nothing.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                System.out.println("screen opened: " + activity.getClass().getSimpleName() + " shows:" + TestSupport.shown(activity));
            }

            public void onActivityCreated(Activity activity, Bundle state) { }

            public void onActivityStarted(Activity activity) { }

            public void onActivityPaused(Activity activity) { }

            public void onActivityStopped(Activity activity) { }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

            public void onActivityDestroyed(Activity activity) { }
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six one-second ticks pass the splash's hand-off at 5200 ms; the loop stops as soon as
        // the splash is finishing and never runs past 6 s.
        for (int second = 1; second <= 6 && !splash.isFinishing(); second++) {
            TestSupport.idleFor(1000);
            System.out.println(second + " s: splash shows:" + TestSupport.shown(splash));
        }
        // Robolectric only records the intent the splash started, so MainActivity is built here
        // from that intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The title stays empty until the default server has come; await keeps running the main
        // looper and fails after 5 s.
        TestSupport.await(() -> main.binding.contentBinding.titleText.length() > 0);
        System.out.println("main screen, once the default server has come: " + TestSupport.shown(main));
        System.out.println("device registrations the server received: " + server.received.get("device/register"));
        server.stop();
    }
}
