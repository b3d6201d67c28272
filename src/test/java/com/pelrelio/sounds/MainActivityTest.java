/*
 * Robolectric tests of MainActivity's banner setup and teardown. Online, AdMob fills the banner
 * container; offline, a Facebook banner is added after the AdMob view. The two switches remove the
 * banners, and destroying the activity drops the pending Facebook answers.
 */
package com.pelrelio.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.pelrelio.Utils.AdmobAds;
import com.pelrelio.Utils.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestState.reset();
    }

    private static RelativeLayout bannerLayout() {
        // Each call builds a new MainActivity, so one test can compare runs with different switch
        // settings.
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.banner_layout);
    }

    @Test
    public void admobBannerLoadsIntoTheLayout() {
        RelativeLayout layout = bannerLayout();

        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);
        // The AdMob view is the only child, and ads_bol records that it loaded.
        assertTrue(AdmobAds.ads_bol);
    }

    @Test
    public void facebookBannerTakesTheLayoutWhenAdmobFails() {
        TestState.goOffline();
        RelativeLayout layout = bannerLayout();

        // Offline the failed AdMob view stays as child 0, and the Facebook banner is appended as
        // child 1.
        assertEquals(2, layout.getChildCount());
        assertSame(FacebookAdsAwoApp.bannerAdview, layout.getChildAt(1));
        assertFalse(AdmobAds.ads_bol);
    }

    @Test
    public void switchesTurnTheBannersOff() {
        TestState.goOffline();
        FacebookAdsAwoApp.SHOW_FACEBOOK_BANNER_AD = false;
        // With the Facebook banner off only the failed AdMob view remains; with SHOW_BANNER also
        // off, nothing is added.
        assertEquals(1, bannerLayout().getChildCount());

        MyConstants.SHOW_BANNER = false;
        assertEquals(0, bannerLayout().getChildCount());
    }

    @Test
    public void destroyDropsTheFacebookAdsPendingAnswers() {
        TestState.goOffline();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FacebookAdsAwoApp.bannerAdview.loadAd();
        // Starts a banner load and an interstitial load whose answers are still queued when
        // destroy runs.
        FacebookAdsAwoApp.FacebookInterstitialAd(controller.get());

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // Offline, any answer that still ran would be an error, so this count shows how many
        // answers outlived destroy, and none reports a load.
        assertEquals(1, ShadowLog.getLogsForTag("FACEBOOK AD ERROR").size());
        assertTrue(ShadowLog.getLogsForTag("FACEBOOK AD").isEmpty());
    }
}
