/*
 * Manages one interstitial and banner ads through the Google Mobile Ads SDK, keeping the
 * interstitial and the activity in static fields shared by all instances. The constructor
 * initialises the SDK, creates the interstitial only once, and starts a load when none is running
 * or ready. A new load is requested after every close, failed load and successful show, so an ad
 * is usually ready for the next show. Showing, and returning from an ad, set the stored activity's
 * window to hide the navigation and status bars.
 */
package com.evravel.mx.vision.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.evravel.mx.vision.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdMob {
    Context context;
    public static String TAG="AdMob";
    /**
     * Created only while null, so later constructions reuse the same ad object and unit id.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private static Handler handler;
    /**
     * Each construction overwrites this, so the static methods act on the last activity passed in.
     */
    static Activity activity;

    public AdMob(Context mainActivity, Activity activity) {
        context=mainActivity;
        AdMob.activity = activity;
        // Runs on every construction, not only the first.
        MobileAds.initialize(activity,context.getResources().getString(R.string.native_ad_app_id));
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstial_ad_unit_id));
        }
        if(!mInterstitialAd.isLoading()){
            if(!mInterstitialAd.isLoaded()){
                loadNewInterstitialAd();
            }
        }
    }

    /**
     * Needs mInterstitialAd to exist, which only a constructor ensures. The listener is set again
     * on every call, replacing the one before.
     */
    public static void loadNewInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loading the next ad as soon as this one closes keeps one ready for the following
                // show.
                loadNewInterstitialAd();
                // Brings back immersive full-screen once the ad is gone.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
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
                // Requests another ad at once after a failed load.
                loadNewInterstitialAd();
            }
        });
    }

    public static void showInterstitialAd(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Starts loading the next ad right after the current one is shown.
            loadNewInterstitialAd();
        }else{
            Log.e(TAG, "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * The banner becomes visible only after its ad loads, and is removed from layout with GONE
     * when loading fails.
     */
    public void setBannerAd(final com.google.android.gms.ads.AdView bannerAd){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                bannerAd.setVisibility(View.GONE);
                Log.e(TAG, "The banner wasn't loaded yet.");
            }
            @Override
            public void onAdOpened() {}
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdLeftApplication() {}
        });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread. The show is attempted 6000 ms later. A loaded ad that is not
     * loading is shown. When nothing is loaded, showInterstitialAd only logs.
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
        }, 6000);
    }
}
