/*
 * Robolectric tests of FacebookAdsAwoApp: loading an interstitial, loading a fresh one after
 * dismissal, and the back-press counter. Below the limit a press just finishes the activity; at
 * the limit it shows the ad and finishes on dismissal. Ad answers are posted to the main looper,
 * so loadInterstitial() idles it after requesting the load.
 */
package com.pelrelio.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.pelrelio.Utils.AdmobAds;
import com.pelrelio.Utils.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsAwoAppTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void loadInterstitial() {
        FacebookAdsAwoApp.FacebookInterstitialAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadSetsTheAdAndDismissalLoadsAFreshOne() {
        loadInterstitial();
        InterstitialAd first = FacebookAdsAwoApp.interstitialAd;
        // After the load, both interstitialAd and adfacebook hold the same object, and
        // AdmobAds.facebookLoad is set for the fallback chain.
        assertSame(first, FacebookAdsAwoApp.adfacebook);
        assertTrue(AdmobAds.facebookLoad);

        FacebookAdsAwoApp.ShowFacebookInterstitial();
        shadowOf(Looper.getMainLooper()).idle();

        // The dismissal ran during idle(), and a new ad loaded because the network is up.
        assertNotSame(first, FacebookAdsAwoApp.interstitialAd);
        assertTrue(FacebookAdsAwoApp.interstitialAd.isAdLoaded());
    }

    @Test
    public void backPressBelowTheLimitCountsAndFinishes() {
        loadInterstitial();
        // Below FACEBOOK_KEY_EXIT the press only raises the counter from 0 to 1 and finishes, and
        // the ad stays unshown.
        FacebookAdsAwoApp.BackPressedCtrlFacebook(activity);

        assertEquals(1, FacebookAdsAwoApp.GetSharedPrefForFacebook(activity));
        assertTrue(FacebookAdsAwoApp.interstitialAd.isAdLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAtTheLimitShowsTheAdAndFinishesOnDismissal() {
        loadInterstitial();
        FacebookAdsAwoApp.PutSharedPrefForFacebook(activity, FacebookAdsAwoApp.FACEBOOK_KEY_EXIT);
        // At the limit the press shows the ad, which marks it not loaded at once, and resets the
        // counter to 0; finishing waits for the dismissal posted to the main looper.
        FacebookAdsAwoApp.BackPressedCtrlFacebook(activity);

        assertEquals(0, FacebookAdsAwoApp.GetSharedPrefForFacebook(activity));
        assertFalse(FacebookAdsAwoApp.interstitialAd.isAdLoaded());
        assertFalse(activity.isFinishing());
        // Running the posted display and dismiss callbacks is what finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAtTheLimitWithNoAdFinishesAtOnce() {
        // Offline the load fails, so at the limit there is nothing to show: the counter resets and
        // the activity finishes without waiting.
        TestState.goOffline();
        loadInterstitial();
        FacebookAdsAwoApp.PutSharedPrefForFacebook(activity, FacebookAdsAwoApp.FACEBOOK_KEY_EXIT);
        FacebookAdsAwoApp.BackPressedCtrlFacebook(activity);

        assertEquals(0, FacebookAdsAwoApp.GetSharedPrefForFacebook(activity));
        assertTrue(activity.isFinishing());
    }
}
