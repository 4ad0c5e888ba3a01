/*
 * Loads and shows one Facebook interstitial, held in a static field shared by all instances and
 * built from a Context alone. Each construction destroys the earlier ad object, creates a new one
 * and starts loading. Unlike InterstitialFaceb, showing an ad that has not loaded only logs, with
 * no reload and no system UI change. The delayed show waits 5000 ms. isAdLoadedOnce turns true
 * after a load or display.
 */
package com.evravel.mx.vision.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.evravel.mx.vision.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;

/**
 * Same as InterstitialFaceb, but the constructor takes no Activity, so activity is never set
 * here.
 */
public class InterstitialFaceb_Extra {
	Context context;
	private static String TAG="FACEBOOK";
	private static InterstitialAd interstitialAd;
	Handler handler;
	static Activity activity;
	 private static final EnumSet<CacheFlag> ALL = null;
	public  static boolean isAdLoadedOnce = false;
	public InterstitialFaceb_Extra(Context cont) {
		context=cont;

		// Destroys the ad object from an earlier construction before replacing it, so earlier
		// instances now act on the new one.
		if (interstitialAd != null) interstitialAd.destroy();
		interstitialAd = new InterstitialAd(cont,context.getResources().getString(R.string.interstial_fb_ad_unit_id));
		exibir();

	}

	/**
	 * Static so the show methods and the constructor share one loader for the current ad object.
	 */
	private static void exibir() {
		interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
				.withAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {
						Log.e(TAG,"onInterstitialDisplayed ");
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
	/**
	 * Shows only an ad that has loaded. Otherwise it logs and starts no new load.
	 */
	public static void showInterstitialAd_face(){
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		} else {
			Log.e(TAG,"O intersticial ainda não estava carregado...");
		}
	}
	/**
	 * Needs a thread with a Looper. After 5000 ms it shows a loaded ad unless that ad has been
	 * invalidated.
	 */
	public void showAdWithDelay() {
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(interstitialAd!=null && interstitialAd.isAdLoaded()) {
					if (interstitialAd.isAdInvalidated()) {
						Log.e(TAG,"FACEBOOK anúncio já expirou");
					} else {
						interstitialAd.show();
					}
				}else {
					Log.e(TAG, "FACEBOOK anúncio intersticial foi carregado com sucesso");
				}
			}
		}, 5000);
	}
}
