/*
 * Follows the same interstitial and banner pattern as AdMob, with its own static ad object built
 * from the same unit id string. Unlike AdMob, it does not initialise the SDK or change system UI
 * flags. Its delayed show waits 4000 ms. A new load is requested after each close, failed load or
 * show, so an ad is usually kept ready.
 */
package com.evravel.mx.vision.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.evravel.mx.vision.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob_Extra {

	Context context;

	public static String TAG = "AdMob_Extra";

	public static InterstitialAd mInterstitialAd;
	private static Handler handler;
	 /**
	  * Assigned by each construction. The methods here never read it.
	  */
	 static Activity activity;

	public AdMob_Extra(Context mainActivity, Activity activity) {
		context = mainActivity;
		AdMob_Extra.activity = activity;
		// Built once and reused by every later instance, because the field is static.
		if (mInterstitialAd == null) {
			mInterstitialAd = new InterstitialAd(activity);
			mInterstitialAd.setAdUnitId(context.getResources().getString(
					R.string.interstial_ad_unit_id));
		}

		if(!mInterstitialAd.isLoading()){
			if(!mInterstitialAd.isLoaded()){
				loadNewInterstitialAd();
			}
		}
	}

	public static void loadNewInterstitialAd() {
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		mInterstitialAd.loadAd(adRequest);

		// Each load installs a fresh listener that replaces the earlier one.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Reloading on close keeps an ad ready for the next show.
				loadNewInterstitialAd();
				Log.e("fecha ","interstitial ");
			}
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.e(TAG, "The interstitial  carregado ");
			}
			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				Log.e(TAG, "The interstitial nao carregado");
				// Asks for a new ad as soon as a load fails.
				loadNewInterstitialAd();
			}

		});
	}

	public static void showInterstitialAd() {

		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// Starts loading the next ad right after this one is shown.
			loadNewInterstitialAd();
		} else {
			Log.e(TAG, "The interstitial wasn't loaded yet.");
		}
	}
	
	/**
	 * The banner is shown only once its ad loads, and set to GONE on failure so it takes no space.
	 */
	public void setBannerAd(final AdView bannerAd){
		
		
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		
		bannerAd.loadAd(adRequest);
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				bannerAd.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int i) {
				bannerAd.setVisibility(View.GONE);
				Log.e("Banner", "O banner ainda não estava carregado.");
			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdClosed() {

			}

			@Override
			public void onAdLeftApplication() {

			}
		});
	}

	/**
	 * Needs a thread with a Looper for new Handler(). It tries the show after 4000 ms and only
	 * logs when nothing is loaded.
	 */
	public static void showAdWithDelay() {
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(mInterstitialAd!=null && mInterstitialAd.isLoaded()) {
					if (mInterstitialAd.isLoading()) {
						Log.e(TAG,"anúncio já expirou");
					} else {
						showInterstitialAd();
					}
				}else {
					Log.e(TAG, "anúncio intersticial foi carregado com sucesso");
					showInterstitialAd();
				}
			}
		}, 4000);
	}

}
