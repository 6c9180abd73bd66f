/*
 * Keeps one interstitial ad cached in a process-wide singleton: loadInterstitialAd fills the
 * cache, and showInterstitialAdNew empties it and asks for the next ad once the shown one is
 * dismissed. The interstitialAd and isLoading fields are the only shared state, and after a load
 * starts they change only in the SDK's load and full-screen callbacks. Callers pass their next
 * step as onClosed, so the same call works whether or not an ad is ready.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork

import android.app.Activity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

/**
 * Holds at most one loaded interstitial for the whole app. Showing never blocks the caller: its
 * next step runs when the ad closes, or at once when no ad is loaded.
 */
class InterstitialClass private constructor() {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    /** Loads the splash unit or the general one, unless an ad is already loaded or loading. */
    fun loadInterstitialAd(activity: Activity, isSplash: Boolean = false) {
        // One load at a time and at most one ad cached: a second call while a request is pending,
        // or before the cached ad has been shown, does nothing.
        if (interstitialAd != null || isLoading) return
        isLoading = true
        val unitId = activity.getString(if (isSplash) R.string.admob_interistitial_splash else R.string.admob_interistitial)
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
                isLoading = false
                Timber.d("Interstitial not loaded: %s", error.message)
            }
        })
    }

    fun showInterstitialAdNew(activity: Activity, onClosed: (() -> Unit)? = null) {
        val ad = interstitialAd
        if (ad == null) {
            onClosed?.invoke()
            return
        }
        // The callback clears the cache in both outcomes, so a shown ad is never shown a second
        // time.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                onClosed?.invoke()
                // Refills with the general unit, since isSplash takes its default value of false.
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                onClosed?.invoke()
            }
        })
        ad.show(activity)
    }

    companion object {
        @Volatile
        private var instance: InterstitialClass? = null

        fun getInstance(): InterstitialClass =
            instance ?: synchronized(this) { instance ?: InterstitialClass().also { instance = it } }
    }
}
