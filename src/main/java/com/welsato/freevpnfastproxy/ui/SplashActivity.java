/*
 * Builds the launch screen: it inflates the splash layout, wraps the root in a SplashViewHolder
 * and makes it the content view, then creates a PrefManager on this activity. Next it asks
 * Firebase Messaging for the device token, with an FcmTokenCallback for this activity as the
 * completion listener, and runs a SplashDelayRunnable for this activity. Both public fields are
 * assigned before either callback object is created.
 */
package com.welsato.freevpnfastproxy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vpnjapan.fastvpnproxy.R;

import app.ui.FcmTokenCallback;
import app.ui.SplashDelayRunnable;
import app.ui.binding.SplashViewHolder;
import app.util.PrefManager;

/**
 * The launcher: saves the device token, animates the header and subtitle in, then opens the main
 * screen.
 */
public final class SplashActivity extends AppCompatActivity {
    public PrefManager prefManager;
    public SplashViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        viewHolder = new SplashViewHolder(root);
        setContentView(root);
        prefManager = new PrefManager(this);
        // The token arrives asynchronously, so the listener may run after the runnable below has
        // started.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenCallback<String>(this));
        // run() is called directly on the creating thread rather than posted, after the layout and
        // PrefManager are in place.
        new SplashDelayRunnable(this).run();
    }
}
