/*
 * Stand-in for the ad SDK, which no registry here serves (see README). It never serves an ad:
 * every load reports a failure, so the app always takes its no-ad path.
 */
package com.google.android.gms.ads;

/** The one load path of the stand-in: no ad is found. */
public final class AdLoads {
    private AdLoads() {
    }

    public static void failLater(String adUnitId, AdLoadCallback<?> callback) {
        LoadAdError.postNoFill(adUnitId, callback::onAdFailedToLoad);
    }
}
