// Stand-in for Google Mobile Ads' banner AdView: that SDK is served by no registry reached here. With no ad
// server, a loaded banner is one log line naming the screen that holds it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches and draws nothing and calls no AdListener, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        Log.i("GoogleAds", "banner loaded: " + getContext().getClass().getSimpleName());
    }

    public void destroy() {
    }
}
