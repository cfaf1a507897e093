// Stand-in for Google Mobile Ads' InterstitialAd: that SDK is served by no registry reached here. With no ad
// server, a load succeeds on the main looper's next turn, and a show after it is one log line naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and notifies no listener, while the SDK fetches the ad over the network.
     */
    public void loadAd(AdRequest request) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void show() {
        if (loaded) {
            Log.i("GoogleAds", "interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
