// Stand-in for the Unity Ads SDK (not the real SDK). Initialising with a connected network makes
// its interstitial ready; without one it fails with INITIALIZE_FAILED. A show plays no video: it
// starts and completes, and like the SDK, which caches its next ad itself, it is ready again
// afterwards. Every answer comes later on the main looper, to the listener given last.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED }

    private static IUnityAdsListener listener;
    private static boolean ready;

    private UnityAds() {
    }

    public static void initialize(final Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            ready = network != null && network.isConnected();
            if (!ready) {
                UnityAds.listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No network connection");
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, final String placementId) {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            ready = true;
            listener.onUnityAdsReady(placementId);
        });
    }
}
