/*
 * Shows AdMob banner and interstitial ads, falling back to Facebook or Unity ads when AdMob has
 * nothing ready. AdmobBanner loads a smart banner into a layout and hands that layout to the
 * Facebook banner if loading fails. AdmobInterstitialRequest loads an interstitial into a shared
 * static field and sets admobLoad when it is ready. BackPressedCtrlAdmob keeps a press counter in
 * private shared preferences and calls ShowInterstitialAds only at a threshold.
 * ShowInterstitialAds then picks AdMob, Facebook or Unity from the static flags, so
 * AdmobInterstitialRequest must have run first for an AdMob ad to show.
 */
package com.pelrelio.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelrelio.sounds.FacebookAdsAwoApp;
import com.pelrelio.sounds.InterstitialUnityAds;
import com.pelrelio.sounds.MyConstants;

public class AdmobAds {

    /**
     * Set true once a banner loads and never reset in this class.
     */
    public static boolean ads_bol;
    /**
     * Set true when an interstitial finishes loading and not cleared anywhere in this class.
     */
    public static boolean admobLoad;
    /**
     * Read by ShowInterstitialAds to choose the Facebook fallback; this class never writes it.
     */
    public static boolean facebookLoad;
    /**
     * Replaced on every request, so only the most recently requested ad can be shown.
     */
    static InterstitialAd interstitialAd;
    /**
     * Scratch holder for the counter value read back from preferences.
     */
    static int i;
    public static void AdmobBanner(final AdView adView, final RelativeLayout layout, final Activity activity){

        if (MyConstants.SHOW_BANNER){

            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            // The view is added to the layout before the load starts, so the banner fills that
            // spot once it arrives.
            layout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener(){
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Passing the same layout lets the Facebook banner appear where the AdMob
                    // banner would have been.
                    FacebookAdsAwoApp.FacebookBannerAd(layout,activity);
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    ads_bol =true;
                    super.onAdLoaded();
                }

            });

        }
    }

    public static void AdmobInterstitialRequest(final Activity activity){

        if (MyConstants.SHOW_INTERSTITIAL){
            // Each call builds a fresh ad object, discarding the previous one and its listener.
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest interRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interRequest);

            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClicked() {
                    // Starts loading a replacement as soon as the current ad is used; an ad that
                    // is opened and then clicked triggers two requests.
                    AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    AdmobInterstitialRequest(activity);
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    admobLoad =true;
                    super.onAdLoaded();
                }

            });

        }
    }

    public static void PutSharedPrefForAdmob(Activity activity, int j){

        // All three preference methods build the same file name from the package name, so they
        // read and write one shared counter.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        editor.putInt(MyConstants.KEY_INT, j);
        // commit writes synchronously, so a read right after this call sees the new value.
        editor.commit();
    }
    public static int GetSharedPrefForAdmob(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml",Context.MODE_PRIVATE);
        // KEY_DEFAULT_EXIT (-1) means no count is stored, including right after a clear.
        return prefs.getInt(MyConstants.KEY_INT, MyConstants.KEY_DEFAULT_EXIT);
    }
    public static void ClearSharedPrefForAdmob(Activity activity){

        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
    public static void BackPressedCtrlAdmob(Activity activity){

        // Once the stored count reaches KEY_DEFAULT_SOUND: clear, show an interstitial, then store
        // 1. Below it (-1 when nothing is stored), the count goes up by one and no ad shows.
        if (AdmobAds.GetSharedPrefForAdmob(activity) >= MyConstants.KEY_DEFAULT_SOUND){
            AdmobAds.ClearSharedPrefForAdmob(activity);
            AdmobAds.ShowInterstitialAds(activity);
            // Worked example: with nothing stored, successive presses store 0, 1, 2 and so on. The
            // first press that finds KEY_DEFAULT_SOUND or more shows an ad and restarts the count
            // at 1.
            AdmobAds.PutSharedPrefForAdmob(activity,1);

        }
        else {
            // Re-reads the count because the comparison above did not keep the value.
            i = AdmobAds.GetSharedPrefForAdmob(activity);
            i++;
            AdmobAds.PutSharedPrefForAdmob(activity,i);
        }
    }
    public static void ShowInterstitialAds(final Activity activity){

        // AdMob is tried first. The null check skips showing when no ad object has been built.
        if (admobLoad){
            if (interstitialAd!=null){
                interstitialAd.show();
            }
        }
        else if(facebookLoad){
            FacebookAdsAwoApp.ShowFacebookInterstitial();
        }

        else {
            // Unity is used when neither the AdMob nor the Facebook flag is set.
            InterstitialUnityAds.ShowUnityAds(activity);
        }

    }
}
