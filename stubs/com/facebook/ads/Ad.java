// Stand-in for Facebook Audience Network's Ad: the SDK loads its code from a dex file, which no JVM runs.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy and getPlacementId.
 */
public interface Ad {
}
