// Stand-in for Facebook Audience Network's AdError: the SDK loads its code from a dex file, which no JVM runs.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries getErrorCode and getErrorMessage.
 */
public class AdError {
}
