/*
 * Loads and shows one Facebook Audience Network interstitial, held in a static field that all
 * instances share. Each construction destroys any earlier ad object, creates a new one for the
 * configured placement id and starts loading it. showInterstitialAd_face shows a loaded ad and
 * hides the system bars, or starts another load if none is ready. showAdWithDelay tries again six
 * seconds later and skips an invalidated ad. isAdLoadedOnce becomes true on the first load or
 * display, and this class never sets it back to false.
 */
package com.evravel.mx.vision.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.evravel.mx.vision.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;

public class InterstitialFaceb {
    Context context;
    private static String TAG="FACEBOOK";
    private static InterstitialAd interstitialAd;
    Handler handler;
    /**
     * Set by each construction and used by showInterstitialAd_face to change the window's system
     * UI flags.
     */
    static Activity activity;
     private static final EnumSet<CacheFlag> ALL = null;
    /**
     * Public and static, so any caller can read whether any instance has loaded or shown an ad.
     */
    public  static boolean isAdLoadedOnce = false;

    public InterstitialFaceb(Context cont,Activity activity) {
        context=cont;
        InterstitialFaceb.activity = activity;
        // Destroys and replaces the shared ad object. Earlier instances now show this one.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(cont,context.getResources().getString(R.string.interstial_fb_ad_unit_id));
        exibir();
    }



    /**
     * Static so that showInterstitialAd_face can start a reload. It always loads the object stored
     * by the latest constructor.
     */
    private static void exibir() {

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Log.e(TAG,"onInterstitialDisplayed ");
                        // Also set on display, in case display is reported before or without
                        // onAdLoaded.
                        isAdLoadedOnce = true;
                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e(TAG,"InterstitialDismissed "+ad);
                    }
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e(TAG, "erro "+adError);
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.e(TAG, "carregado FACEBOOK ");
                        isAdLoadedOnce = true;
                    }
                    @Override
                    public void onAdClicked(Ad ad) {

                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .withCacheFlags(ALL)
                .build());

    }
    public static void showInterstitialAd_face(){

        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            // Starts a new load on the same object when nothing is ready, so a later call can
            // succeed.
            exibir();
           Log.e(TAG,"O intersticial ainda não estava carregado... "+interstitialAd.isAdLoaded());
        }
    }

    /**
     * Runs on the calling thread's Looper and tries again after 6000 ms. Unlike
     * showInterstitialAd_face, it neither changes system UI flags nor reloads.
     */
    public void showAdWithDelay() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(interstitialAd!=null && interstitialAd.isAdLoaded()) {
                    // An ad that has loaded but since been invalidated is not shown.
                    if (interstitialAd.isAdInvalidated()) {
                        Log.e(TAG,"FACEBOOK anúncio já expirou");
                    } else {
                        interstitialAd.show();
                    }
                }else {
                    Log.e(TAG, "FACEBOOK anúncio intersticial foi carregado com sucesso");
                }
            }
        }, 6000);
    }

}
