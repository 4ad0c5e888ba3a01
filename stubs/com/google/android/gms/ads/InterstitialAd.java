// Stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt).
// A load always succeeds on the main looper's next turn; show() of a loaded ad opens and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            // Opened and closed fire back to back here; in the SDK, onAdClosed waits until the
            // user dismisses the ad.
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
