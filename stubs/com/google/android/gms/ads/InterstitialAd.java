// Stand-in for Google Mobile Ads' InterstitialAd: that SDK is served by no registry reached here. With no ad
// server, a load succeeds at once, and a show after a load is one log line naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void show() {
        if (loaded) {
            Log.i("GoogleAds", "interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
