/*
 * Creates the process-wide AppOpenManager once, when the application starts, and keeps it in
 * appOpenManager.
 */
package com.welsato.freevpnfastproxy;

import android.app.Application;

import com.welsato.freevpnfastproxy.utillity.AppOpenManager;

public final class App extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
