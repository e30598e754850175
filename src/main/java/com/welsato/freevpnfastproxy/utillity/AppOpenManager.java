/*
 * Keeps one app-open ad loaded and shows it when the app process comes to the foreground. The
 * constructor registers for every activity's lifecycle callbacks, which track the activity that
 * displays the ad. It also observes the process lifecycle, whose ON_START calls onStart. onStart
 * shows a fresh cached ad when none is showing, and otherwise calls loadAd; a successful load
 * stores the ad and its load time for the next start.
 */
package com.welsato.freevpnfastproxy.utillity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welsato.freevpnfastproxy.App;

import java.util.Date;

import app.client.main.util.AppOpenAdShowCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to manage App Open Ads.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final App myApplication;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /**
     * Static, so it is shared by all instances. This class only reads it, and onStart skips
     * showing while it is true.
     */
    public static boolean isShowingAd;
    /**
     * Epoch milliseconds at which appOpenAd was stored; isAdAvailable measures the ad's age from
     * it.
     */
    public long loadTime;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenManager(final App myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner dispatches ON_START when the app's first activity starts, so
        // onStart fires on a return to the foreground rather than on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded ad.
             */
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                    AppOpenManager.this.appOpenAd = ad;
                    // The ad and its time are stored together, so the ad's age is counted from the
                    // moment it arrived.
                    AppOpenManager.this.loadTime = (new Date()).getTime();

            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load stores nothing, so the next onStart finds no ad and requests
                // again.
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // an ad loaded four hours ago or earlier counts as expired
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdShowCallback fullScreenContentCallback = new AppOpenAdShowCallback(this);
            AppOpenAd  appOpenAd  = this.appOpenAd;
            // isAdAvailable has just confirmed the field is non-null; this check throws if that no
            // longer holds.
            Intrinsics.checkNotNull(appOpenAd);
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Also reached while an ad is showing even though a fresh one is cached; loadAd then
            // returns at once because isAdAvailable is true.
            loadAd();
        }

        Log.d("AppOpenManager", "onStart" );
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
            currentActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Started and resumed both update currentActivity, so the ad appears over the activity
        // most recently brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing the reference keeps the manager from holding a destroyed activity until another
        // one starts or resumes.
        currentActivity = null;
    }
}
