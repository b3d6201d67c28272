/*
 * Shared test helpers: reset() returns the static ad switches, load flags and held ad objects that
 * the tests read to a known start, and goOffline() removes the active network so that ad loads and
 * Unity's initialise fail.
 */
package com.pelrelio.Utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.pelrelio.sounds.FacebookAdsAwoApp;
import com.pelrelio.sounds.InterstitialUnityAds;
import com.pelrelio.sounds.MyConstants;

import org.robolectric.RuntimeEnvironment;

/** The app keeps its ad state in static fields, which outlive a test: each test starts from this. */
public class TestState {

    public static void reset() {
        // Switches are turned on and load flags set false, so a test that loads nothing sees no ad
        // as ready.
        MyConstants.SHOW_BANNER = true;
        MyConstants.SHOW_INTERSTITIAL = true;
        FacebookAdsAwoApp.SHOW_FACEBOOK_BANNER_AD = true;
        AdmobAds.ads_bol = false;
        AdmobAds.admobLoad = false;
        AdmobAds.facebookLoad = false;
        AdmobAds.interstitialAd = null;
        FacebookAdsAwoApp.interstitialAd = null;
        FacebookAdsAwoApp.bannerAdview = null;
        FacebookAdsAwoApp.adfacebook = null;
        InterstitialUnityAds.activity = null;
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active NetworkInfo, the ad classes' network checks report not connected, so
        // loads fail with their network error.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
