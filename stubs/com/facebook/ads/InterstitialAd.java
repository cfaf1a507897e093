// Stand-in for Facebook Audience Network's InterstitialAd: the SDK loads its code from a dex file, which no JVM
// runs. With no ad server, a load succeeds at once and a shown ad is one log line naming its placement.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /**
     * Logs and reports display even with no prior load, where the SDK shows only a loaded ad.
     */
    public void show() {
        Log.i("FacebookAds", "interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        listener = null;
    }
}
