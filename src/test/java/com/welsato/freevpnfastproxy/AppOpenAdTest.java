/*
 * Robolectric test of the AppOpenManager held by the App instance. After the first start, the
 * manager must hold a loaded AppOpenAd. The ad must be shown when a screen returns from the
 * background and be replaced by a new ad once dismissed. When the held ad is too old it must not
 * be shown, and a fresh one is loaded instead. toBackgroundAndBack performs the leave-and-return
 * on a FAQ screen, with TestSupport.idleFor between steps.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welsato.freevpnfastproxy.ui.FaqActivity;
import com.welsato.freevpnfastproxy.utillity.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 10: the app-open ad, loaded on the first start and shown when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * Pauses and stops the screen, idles for 1000 ms, then restarts and resumes it: the lifecycle
     * of a return to the foreground.
     */
    private static void toBackgroundAndBack(ActivityController<FaqActivity> screen) {
        screen.pause().stop();
        TestSupport.idleFor(1000);
        screen.restart().resume();
    }

    @Test
    public void theAdLoadsFirstIsShownOnReturnAndIsReplacedOnceDismissedButNotWhenStale() throws Exception {
        TestSupport.host();
        AppOpenManager manager = ((App) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<FaqActivity> screen = Robolectric.buildActivity(FaqActivity.class).setup();
        // Idling first lets the first ad load finish before the manager's ad is read.
        TestSupport.idleFor(0);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertFalse(AppOpenManager.isShowingAd);

        toBackgroundAndBack(screen);
        // The ad is showing right at the return, with the resumed FAQ screen as the manager's
        // current activity.
        assertTrue(AppOpenManager.isShowingAd);
        assertSame(screen.get(), manager.currentActivity);
        TestSupport.idleFor(0);
        // After idling, the ad has closed, and the manager holds a different, newly loaded ad.
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAd next = manager.appOpenAd;
        assertNotNull(next);
        assertNotSame(first, next);

        // Moving loadTime back by 4 × 60 × 60 × 1000 = 14,400,000 ms makes the held ad stale. The
        // next return therefore shows nothing, and after idling a new ad is held and isAdAvailable
        // is true again.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        toBackgroundAndBack(screen);
        assertFalse(AppOpenManager.isShowingAd);
        TestSupport.idleFor(0);
        assertNotSame(next, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
