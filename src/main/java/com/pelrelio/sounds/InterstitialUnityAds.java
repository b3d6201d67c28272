/*
 * Initializes Unity Ads with a logging listener and shows the interstitial placement on demand,
 * and offers SharedPreferences helpers for an integer counter. InitilazeUnityAds must run first,
 * and ShowUnityAds shows an ad only when the placement reports ready. The helpers match the
 * Facebook counter but use a separate file and key, so the two counters do not affect each other.
 */
package com.pelrelio.sounds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class InterstitialUnityAds {
    public static int i ;
    public static Activity activity;
    static UnityAdsListener unityAdsListener;

    // Initilaze Unity Ads
    public static void InitilazeUnityAds(Activity activity){
        InterstitialUnityAds.activity = activity;
        unityAdsListener = new UnityAdsListener();
        // Registers the listener at initialization, so ready, start, finish and error events for
        // every placement arrive in UnityAdsListener.
        UnityAds.initialize(activity, MyConstants.GAME_ID , unityAdsListener, MyConstants.TEST_MODE);
    }
    // Show Unity Ads
    public static void ShowUnityAds(Activity activity){
        if (MyConstants.SHOW_INTERSTITIAL) {
            // When the switch is on but the placement is not ready, the user gets a short toast
            // instead. When the switch is off, the call does nothing.
            if (UnityAds.isReady(MyConstants.PLACEMENT_ID_INTERSTITIAL)) {
                UnityAds.show(activity, MyConstants.PLACEMENT_ID_INTERSTITIAL);
            } else {
                Toast.makeText(activity, "Reklam henüz hazır değil!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void PutSharedPrefForUnity(Activity activity, int value){
        // Stored under UNITY_KEY in a file named from the package name plus its own suffix. commit
        // writes synchronously.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "_sharedUnity.xml", Context.MODE_PRIVATE).edit();
        editor.putInt("UNITY_KEY", value);
        editor.commit();
    }
    public static int GetSharedPrefForUnity(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_sharedUnity.xml", Context.MODE_PRIVATE);
        return prefs.getInt("UNITY_KEY", 0); // 0 is the default value.
    }
    public static void ClearSharedPrefForUnity(Activity activity){
        // Removes every key in the Unity file, so the next get returns the default 0.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "_sharedUnity.xml", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Only logs events: finishing an ad does not reload, count or close anything. The error
     * callback logs the message text in the slot where the other callbacks log the placement.
     */
    private static class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.i("BAWKAL Unity int ready", " placement: " + placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.i("BAWKAL Unity int start", " placement: " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            Log.i("BAWKAL Unity int finis", " placement: " + placementId + " Finish State: "+finishState.name());
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.i("BAWKAL Unity int Error", " placement: " + message + " Error: " + error.name());
        }
    }
}
