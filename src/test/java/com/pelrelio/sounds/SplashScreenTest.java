/*
 * Robolectric test of Splash_screen: creating it readies all three interstitial networks, and
 * later it opens MainActivity and finishes. The switch happens after a delay rather than during
 * creation, so the test polls isFinishing() with sleeps.
 */
package com.pelrelio.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelrelio.Utils.AdmobAds;
import com.pelrelio.Utils.TestState;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        TestState.reset();
    }

    @Test
    public void splashLoadsTheAdsThenOpensMainActivity() throws InterruptedException {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();

        assertTrue(AdmobAds.admobLoad);
        assertSame(FacebookAdsAwoApp.interstitialAd, FacebookAdsAwoApp.adfacebook);
        assertSame(splash, InterstitialUnityAds.activity);
        assertTrue(UnityAds.isReady(MyConstants.PLACEMENT_ID_INTERSTITIAL));
        // Nothing has started yet, so MainActivity is opened later, not during creation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Sleeps in 100 ms steps without idling the looper; the 6000 ms cap ends the wait if the
        // splash never finishes.
        for (int waited = 0; !splash.isFinishing() && waited < 6000; waited += 100) {
            Thread.sleep(100);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
