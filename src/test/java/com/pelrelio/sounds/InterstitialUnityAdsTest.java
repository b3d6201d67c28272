/*
 * Robolectric tests of InterstitialUnityAds, checked through the log tags its listener writes. A
 * ready interstitial is shown once and logs start, finish and the next ready; a failed initialise
 * logs the error, and a show with interstitials off shows nothing.
 */
package com.pelrelio.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pelrelio.Utils.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterstitialUnityAdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void readyInterstitialIsShownAndEachCallbackLogged() {
        InterstitialUnityAds.InitilazeUnityAds(activity);
        // The interstitial becomes ready only once the posted network check of initialise runs.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialUnityAds.ShowUnityAds(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // Initialise never calls onUnityAdsReady, so the single ready log comes from after the
        // show, which posts start, a COMPLETED finish, then ready.
        assertEquals(1, ShadowLog.getLogsForTag("BAWKAL Unity int start").size());
        assertTrue(ShadowLog.getLogsForTag("BAWKAL Unity int finis").get(0).msg.contains("COMPLETED"));
        assertEquals(1, ShadowLog.getLogsForTag("BAWKAL Unity int ready").size());
    }

    @Test
    public void failedInitIsLoggedAndInterstitialsOffShowNothing() {
        TestState.goOffline();
        InterstitialUnityAds.InitilazeUnityAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BAWKAL Unity int Error").get(0).msg.contains("INITIALIZE_FAILED"));

        MyConstants.SHOW_INTERSTITIAL = false;
        // Nothing is ready here, yet with the switch off no toast is expected.
        InterstitialUnityAds.ShowUnityAds(activity);
        assertNull(ShadowToast.getLatestToast());
    }
}
