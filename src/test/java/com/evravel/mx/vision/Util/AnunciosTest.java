/*
 * Checks the four ad helpers against the stub SDKs, whose loads finish only when the main looper
 * runs. Each test builds a plain Activity, clears the helpers' static ads, then drives the looper
 * by hand: idle runs pending loads, and idleFor advances the clock to test delayed shows. Shows
 * are detected by the log lines the helpers write and by the full-screen flags left on the
 * window's decor view.
 */
package com.evravel.mx.vision.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnunciosTest {
    /**
     * The flags a helper leaves on the decor view once an interstitial has been shown; a fresh
     * activity reads 0.
     */
    private static final int TELA_CHEIA = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The helpers keep their ads in static fields, which outlive one test.
        AdMob.mInterstitialAd = null;
        AdMob_Extra.mInterstitialAd = null;
        InterstitialFaceb.isAdLoadedOnce = false;
        InterstitialFaceb_Extra.isAdLoadedOnce = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int visibilidade() {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    /**
     * Counts this tag's log lines whose message matches exactly; tags and messages keep the
     * trailing spaces the helpers log with.
     */
    private static long logs(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    /** Once the ad has loaded, agenda schedules it, and it shows only when millis have passed. */
    private static void mostraSoDepoisDe(long millis, Runnable agenda, String tag, String msg) {
        // Lets the load finish first, so the delay measured below belongs only to the show.
        idle();
        // Earlier shows in the same test have already logged, so only the increase counts.
        long antes = logs(tag, msg);
        agenda.run();
        // For 6000 ms: at 5999 ms nothing new is logged, and the one more millisecond brings
        // exactly one show.
        idleFor(millis - 1);
        assertEquals(antes, logs(tag, msg));
        idleFor(1);
        assertEquals(antes + 1, logs(tag, msg));
    }

    @Test
    public void adMobCarregaMostraERecarrega() {
        new AdMob(activity, activity);
        // The constructor starts a load, but the stub completes it only on the next looper turn.
        assertTrue(AdMob.mInterstitialAd.isLoading());
        // Showing before the load ends only logs a warning and leaves the window flags untouched.
        AdMob.showInterstitialAd();
        assertEquals(1, logs("AdMob", "The interstitial wasn't loaded yet."));
        assertEquals(0, visibilidade());

        idle();
        assertTrue(AdMob.mInterstitialAd.isLoaded());
        AdMob.showInterstitialAd();
        assertEquals(TELA_CHEIA, visibilidade());
        // The shown ad is spent, and the helper has already asked for the next one.
        assertFalse(AdMob.mInterstitialAd.isLoaded());
        assertTrue(AdMob.mInterstitialAd.isLoading());
    }

    @Test
    public void adMobMostraDepoisDe6s() {
        new AdMob(activity, activity);
        mostraSoDepoisDe(6000, AdMob::showAdWithDelay, "fecha ", "interstitial ");
        assertEquals(TELA_CHEIA, visibilidade());
    }

    @Test
    public void bannerFicaVisivelAoCarregar() {
        AdView banner = new AdView(activity);
        AdView bannerExtra = new AdView(activity);
        // Starting hidden makes the visibility check prove that the load callback changed it.
        banner.setVisibility(View.GONE);
        bannerExtra.setVisibility(View.GONE);
        new AdMob(activity, activity).setBannerAd(banner);
        new AdMob_Extra(activity, activity).setBannerAd(bannerExtra);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, bannerExtra.getVisibility());
    }

    @Test
    public void adMobExtraCarregaEMostraDepoisDe4s() {
        new AdMob_Extra(activity, activity);
        idle();
        assertTrue(AdMob_Extra.mInterstitialAd.isLoaded());
        AdMob_Extra.showInterstitialAd();
        // The Extra helper logs its immediate show under the same tag and message as AdMob's
        // delayed show.
        assertEquals(1, logs("fecha ", "interstitial "));
        assertTrue(AdMob_Extra.mInterstitialAd.isLoading());

        mostraSoDepoisDe(4000, AdMob_Extra::showAdWithDelay, "fecha ", "interstitial ");
    }

    @Test
    public void faceCarregaMostraERecarrega() {
        new InterstitialFaceb(activity, activity);
        idle();
        assertTrue(InterstitialFaceb.isAdLoadedOnce);
        assertEquals(1, logs("FACEBOOK", "carregado FACEBOOK "));
        InterstitialFaceb.showInterstitialAd_face();
        assertEquals(1, logs("FACEBOOK", "onInterstitialDisplayed "));
        assertEquals(TELA_CHEIA, visibilidade());

        // Nothing is loaded now: this call only starts a load, and the next one shows it.
        InterstitialFaceb.showInterstitialAd_face();
        idle();
        InterstitialFaceb.showInterstitialAd_face();
        assertEquals(2, logs("FACEBOOK", "onInterstitialDisplayed "));
    }

    @Test
    public void faceMostraDepoisDe6s() {
        InterstitialFaceb face = new InterstitialFaceb(activity, activity);
        mostraSoDepoisDe(6000, face::showAdWithDelay, "FACEBOOK", "onInterstitialDisplayed ");
    }

    @Test
    public void faceExtraCarregaMostraENaoRecarrega() {
        new InterstitialFaceb_Extra(activity);
        idle();
        assertTrue(InterstitialFaceb_Extra.isAdLoadedOnce);
        assertEquals(1, logs("FACEBOOK", "carregado FACEBOOK "));
        InterstitialFaceb_Extra.showInterstitialAd_face();
        assertEquals(1, logs("FACEBOOK", "onInterstitialDisplayed "));

        // Unlike InterstitialFaceb, no replacement is loaded: even with the looper run between
        // these calls, nothing more is displayed and the count stays at 1.
        InterstitialFaceb_Extra.showInterstitialAd_face();
        idle();
        InterstitialFaceb_Extra.showInterstitialAd_face();
        assertEquals(1, logs("FACEBOOK", "onInterstitialDisplayed "));
    }

    @Test
    public void faceExtraMostraDepoisDe5s() {
        InterstitialFaceb_Extra face = new InterstitialFaceb_Extra(activity);
        mostraSoDepoisDe(5000, face::showAdWithDelay, "FACEBOOK", "onInterstitialDisplayed ");
    }
}
