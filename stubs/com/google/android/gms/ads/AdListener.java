/*
 * Stand-in for the ad SDK, which no registry here serves (see README). It never serves an ad:
 * every load reports a failure, so the app always takes its no-ad path.
 */
package com.google.android.gms.ads;

/** Told the outcome of a native ad load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
