// Stand-in for Google Mobile Ads' AdRequest: that SDK is served by no registry reached here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
