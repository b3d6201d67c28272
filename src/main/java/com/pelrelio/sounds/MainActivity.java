/*
 * Main screen: shows its layout, puts an AdMob banner into the banner container, lets AdmobAds
 * handle each back press before the default handling, and destroys the Facebook banner and
 * interstitial on teardown.
 */
package com.pelrelio.sounds;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.pelrelio.Utils.AdmobAds;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RelativeLayout layout = findViewById(R.id.banner_layout);
        AdmobAds.AdmobBanner(new AdView(this), layout, this);
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed(), which finishes the activity, so the ad logic acts on
        // a screen that is not yet finishing.
        AdmobAds.BackPressedCtrlAdmob(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        FacebookAdsAwoApp.DestroyBannerAd();
        FacebookAdsAwoApp.DestroyInterstitialAd();
        super.onDestroy();
    }
}
