/*
 * Stand-in for the ad SDK, which no registry here serves (see README). It never serves an ad:
 * every load reports a failure, so the app always takes its no-ad path.
 */
package com.google.android.gms.ads;

/** Why a load failed. */
public class LoadAdError extends AdError {
    /** The code for "no ad to serve". */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Reports, on the main thread, that no ad was found for the unit. */
    static void postNoFill(String adUnitId, Consumer callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> callback.accept(new LoadAdError(NO_FILL, "No ad to serve for " + adUnitId)));
    }

    interface Consumer {
        void accept(LoadAdError error);
    }
}
