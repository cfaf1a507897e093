// Stand-in for Google Mobile Ads' InitializationStatus: that SDK is served by no registry reached here.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's version has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
