/*
 * Robolectric tests of AdmobAds: interstitial loading and reloading after a show, the AdMob then
 * Facebook then Unity fallback, the back-press counter, and the separate counters of the three ad
 * classes. Each test starts from TestState.reset() because the ad classes hold static state. Ad
 * answers arrive as messages posted to the main looper, so each step that waits on one calls
 * idle() before asserting.
 */
package com.pelrelio.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.pelrelio.sounds.FacebookAdsAwoApp;
import com.pelrelio.sounds.InterstitialUnityAds;
import com.pelrelio.sounds.MainActivity;
import com.pelrelio.sounds.MyConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the messages queued on the main looper, where the ad SDK classes post their load, show
     * and close callbacks; without it no listener fires.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsAndOpeningRequestsTheNext() {
        AdmobAds.AdmobInterstitialRequest(activity);
        idle();
        assertTrue(AdmobAds.admobLoad);
        InterstitialAd first = AdmobAds.interstitialAd;

        AdmobAds.ShowInterstitialAds(activity);
        idle();

        // The test expects the show's close callback to request a new InterstitialAd, which
        // replaces the static field.
        assertNotSame(first, AdmobAds.interstitialAd);
    }

    @Test
    public void noRequestWhenInterstitialsAreOff() {
        MyConstants.SHOW_INTERSTITIAL = false;
        // With the switch off, no InterstitialAd is created, so the field stays null from reset().
        AdmobAds.AdmobInterstitialRequest(activity);

        assertNull(AdmobAds.interstitialAd);
    }

    @Test
    public void fallbackShowsAdmobThenFacebookThenUnity() {
        AdmobAds.AdmobInterstitialRequest(activity);
        FacebookAdsAwoApp.FacebookInterstitialAd(activity);
        InterstitialUnityAds.InitilazeUnityAds(activity);
        // One idle lets all three networks answer their loads before the first show.
        idle();
        InterstitialAd admob = AdmobAds.interstitialAd;
        com.facebook.ads.InterstitialAd facebook = FacebookAdsAwoApp.interstitialAd;

        AdmobAds.ShowInterstitialAds(activity);
        idle();
        // AdMob has an ad, so it is shown and replaced while the Facebook ad stays untouched.
        assertNotSame(admob, AdmobAds.interstitialAd);
        assertSame(facebook, FacebookAdsAwoApp.interstitialAd);

        // Clearing the flag makes AdmobAds treat AdMob as not loaded, so this show falls through
        // to Facebook and Unity's start log is still absent.
        AdmobAds.admobLoad = false;
        AdmobAds.ShowInterstitialAds(activity);
        idle();
        assertNotSame(facebook, FacebookAdsAwoApp.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("BAWKAL Unity int start").isEmpty());

        // With both flags false, the show reaches Unity, whose start callback logs once.
        AdmobAds.facebookLoad = false;
        AdmobAds.ShowInterstitialAds(activity);
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("BAWKAL Unity int start").size());
    }

    @Test
    public void fallbackWithNothingLoadedShowsTheUnityToast() {
        // Offline, Unity's initialise fails, so nothing is ready and the last fallback shows the
        // toast at once, with no idle needed.
        TestState.goOffline();
        InterstitialUnityAds.InitilazeUnityAds(activity);
        idle();
        AdmobAds.ShowInterstitialAds(activity);

        assertEquals("Reklam henüz hazır değil!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainBackPressCountsUpThenShowsAnInterstitialStoresOneAndLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdmobAds.AdmobInterstitialRequest(main);
        idle();
        InterstitialAd loaded = AdmobAds.interstitialAd;

        AdmobAds.BackPressedCtrlAdmob(main);
        idle();
        // The stored count starts at -1 (see countersKeepTheirOwnStoreAndDefaults), so one press
        // raises it to 0 and shows nothing; the loaded ad is still the same object.
        assertEquals(0, AdmobAds.GetSharedPrefForAdmob(main));
        assertSame(loaded, AdmobAds.interstitialAd);

        // Setting the counter to KEY_DEFAULT_SOUND brings it to the point where the next press
        // shows an ad.
        AdmobAds.PutSharedPrefForAdmob(main, MyConstants.KEY_DEFAULT_SOUND);

        // Going through MainActivity.onBackPressed lets AdmobAds act first, and super then
        // finishes the activity.
        main.onBackPressed();
        idle();

        // After the show the stored count is 1, and the close callback has requested a new
        // interstitial.
        assertEquals(1, AdmobAds.GetSharedPrefForAdmob(main));
        assertNotSame(loaded, AdmobAds.interstitialAd);
        assertTrue(main.isFinishing());
    }

    @Test
    public void countersKeepTheirOwnStoreAndDefaults() {
        // An unset AdMob counter reads -1, while the Facebook and Unity counters read 0 after
        // clearing, so the defaults differ per class.
        assertEquals(-1, AdmobAds.GetSharedPrefForAdmob(activity));
        AdmobAds.PutSharedPrefForAdmob(activity, 3);
        FacebookAdsAwoApp.PutSharedPrefForFacebook(activity, 4);
        InterstitialUnityAds.PutSharedPrefForUnity(activity, 5);

        // Clearing the AdMob counter leaves the values of the other two classes, so each class
        // keeps its own store.
        AdmobAds.ClearSharedPrefForAdmob(activity);
        assertEquals(-1, AdmobAds.GetSharedPrefForAdmob(activity));
        assertEquals(4, FacebookAdsAwoApp.GetSharedPrefForFacebook(activity));
        FacebookAdsAwoApp.ClearSharedPrefForFacebook(activity);
        assertEquals(0, FacebookAdsAwoApp.GetSharedPrefForFacebook(activity));
        assertEquals(5, InterstitialUnityAds.GetSharedPrefForUnity(activity));
        InterstitialUnityAds.ClearSharedPrefForUnity(activity);
        assertEquals(0, InterstitialUnityAds.GetSharedPrefForUnity(activity));
    }
}
