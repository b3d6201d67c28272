/*
 * Loads Facebook Audience Network banner and interstitial ads, and decides whether to show the
 * exit interstitial from a back-press counter kept in SharedPreferences. FacebookInterstitialAd
 * must run before BackPressedCtrlFacebook, which calls isAdLoaded on the static interstitialAd
 * without a null check. The static fields hold the single current banner and interstitial, so each
 * new load replaces the previous one, and the Destroy methods release whatever is current.
 */
package com.pelrelio.sounds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.pelrelio.Utils.AdmobAds;

public class FacebookAdsAwoApp {
        public static boolean SHOW_FACEBOOK_BANNER_AD  = true;
        public static boolean SHOW_FACEBOOK_INTERSTITIAL_AD = true;
        public static AdView bannerAdview;
        public static InterstitialAd interstitialAd;
        /**
         * Threshold for the stored back-press count: with 1, a stored 0 means the next exit only
         * bumps the count, and a stored 1 or more takes the ad path.
         */
        public static int FACEBOOK_KEY_EXIT = 1;
        public static int i;
        public static Ad adfacebook;
    public static void FacebookBannerAd(RelativeLayout layout, final Activity activity){
        if (SHOW_FACEBOOK_BANNER_AD) {
            // A new AdView is created and attached on every call, replacing the static reference,
            // so DestroyBannerAd only reaches the latest one.
            bannerAdview = new AdView(activity, MyConstants.FACEBOOK_BANNER_ID, AdSize.BANNER_HEIGHT_50);
            layout.addView(bannerAdview);
            bannerAdview.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    Log.e("FACEBOOK AD ERROR","Ad Error: "+error.getErrorMessage());
                }
                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }
            });
            // Loading starts only after the view is in the layout and the listener is set, so load
            // errors reach the logging callback.
            bannerAdview.loadAd();
        }
    }

    public static void FacebookInterstitialAd(final Activity activity){

        // Replaces the static interstitial with a fresh instance. The dismiss and click callbacks
        // below call this method again, so another ad is loading for the next show.
        interstitialAd = new InterstitialAd(activity, MyConstants.FACEBOOK_INTERSTITIAL_ID);
        interstitialAd.setAdListener(new AbstractAdListener(){
            @Override
            public void onAdLoaded(Ad ad) {
                adfacebook = ad;
                // Shared flag read outside this class to learn that a Facebook interstitial is
                // available.
                AdmobAds.facebookLoad = true;
                Log.i("FACEBOOK AD","Reklam Yüklendi");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.e("FACEBOOK AD","Ad Error: " + error.getErrorMessage());
                super.onError(ad, error);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                FacebookInterstitialAd(activity);
                super.onInterstitialDismissed(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookInterstitialAd(activity);
                super.onAdClicked(ad);
            }
        });
        interstitialAd.loadAd();
    }

    public static void PutSharedPrefForFacebook(Activity activity, int value){
        // The counter lives in its own preferences file, named from the package name plus a
        // suffix. commit writes synchronously, so the next read sees the new value.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "prefFacebook.xml", Context.MODE_PRIVATE).edit();
        editor.putInt("KEY_INT", value);
        editor.commit();
    }
    public static int GetSharedPrefForFacebook(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "prefFacebook.xml", Context.MODE_PRIVATE);
        return prefs.getInt("KEY_INT", 0); // 0 is the default value.
    }
    public static void ClearSharedPrefForFacebook(Activity activity){
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "prefFacebook.xml", Context.MODE_PRIVATE).edit();
        // clear drops every key in this file, so the next get returns the default 0.
        editor.clear();
        editor.commit();
    }

    public static void BackPressedCtrlFacebook(final Activity activity){
        // Example: on the first exit the stored value is 0, which is below 1, so the else branch
        // stores 1. On the next exit, 1 >= 1, so the counter is cleared and the ad is tried.
        if (GetSharedPrefForFacebook(activity) >= FACEBOOK_KEY_EXIT){
            ClearSharedPrefForFacebook(activity);
            if (interstitialAd.isAdLoaded()) {
                ShowFacebookInterstitial();
                // Replaces the reloading listener set in FacebookInterstitialAd, so dismissing
                // this ad finishes the activity instead of loading another. While the ad is
                // showing, the activity stays open.
                interstitialAd.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        activity.finish();
                        super.onInterstitialDismissed(ad);
                    }
                });
            }else if (!SHOW_FACEBOOK_INTERSTITIAL_AD){
                activity.finish();
            }else {
                activity.finish();
            }
        }else{
            // Below the threshold, the method increments the stored count and leaves without an
            // ad.
            i = GetSharedPrefForFacebook(activity);
            i = i + 1;
            PutSharedPrefForFacebook(activity, i);
            activity.finish();
        }
    }
    public static void ShowFacebookInterstitial(){
        // Guarded so a call before FacebookInterstitialAd, or before loading finishes, does
        // nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
    public static void DestroyInterstitialAd(){
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
    public static void DestroyBannerAd(){
        if(bannerAdview != null){
            bannerAdview.destroy();
        }
    }
}
