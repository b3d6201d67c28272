package com.pelrelio.sounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelrelio.Utils.AdmobAds;

public class Splash_screen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        AdmobAds.AdmobInterstitialRequest(this);
        FacebookAdsAwoApp.FacebookInterstitialAd(this);
        InterstitialUnityAds.InitilazeUnityAds(this);

        // show the splash for a while, then open the main screen
        Thread thread = new Thread(){

            public void run(){
                try{
                    // Sleeps this worker thread, not the UI thread, for 3.5 seconds.
                    sleep(3500);
                    // Not when the user has closed the splash meanwhile, e.g. with back.
                    if (!isFinishing()) {
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                    }
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    // Runs even after an interruption, so the splash always closes, though
                    // MainActivity is then never started.
                    finish();
                }
            }
        };
        thread.start();
    }
}
