package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.welsato.freevpnfastproxy.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the tests and the start share: the stand-in server, the process lifecycle, waiting. */
public final class TestSupport {

    /** Starts the stand-in server, points the clients at it and readies the host. */
    public static StandInServer start() throws Exception {
        host();
        StandInServer server = new StandInServer();
        server.start();
        return server;
    }

    /** Readies the host as a device would be. */
    public static void host() throws Exception {
        // Retrofit hands replies to the main looper only on Dalvik: stand in for the device's VM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.vpnjapan.fastvpnproxy.lifecycle-process");
        // Animations end at once, so that they do not move the host's clock.
        ValueAnimator.setDurationScale(0);
    }

    /** The main screen on a later open, showing the server that an earlier open stored. */
    public static MainActivity laterOpen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putBoolean("FirstServerOpen", false)
                .putString("COUNTRY", "Germany").putString("CITY", "Frankfurt").putString("USERNAME", "user3")
                .putString("PASSWORD", "pass3").putString("OVPNFILE", "client\nremote de3.vpn.example 1194\n").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A list's row, once the list has been laid out as a screen would lay it out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts that an activity's screen shows. */
    public static String shown(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString().trim();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
