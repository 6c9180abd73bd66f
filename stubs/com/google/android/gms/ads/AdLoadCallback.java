/*
 * Stand-in for the ad SDK, which no registry here serves (see README). It never serves an ad:
 * every load reports a failure, so the app always takes its no-ad path.
 */
package com.google.android.gms.ads;

/** Told the outcome of a full-screen ad load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
