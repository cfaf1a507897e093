// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: that SDK is served by no registry reached here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
