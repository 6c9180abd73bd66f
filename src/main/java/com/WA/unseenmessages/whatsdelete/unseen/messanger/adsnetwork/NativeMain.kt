/*
 * Loads one native ad for each setNativeAd call and binds it into a layout that the caller
 * supplies. The visibility of the placeholder and the container holds the slot's state: the
 * placeholder while loading, the inflated ad view on success, and nothing on failure. populate
 * connects the layout's optional asset views to the ad, then hands the ad to the NativeAdView.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Fills one native ad slot: its placeholder shows while the ad loads, the ad replaces it when one
 * comes, and both are hidden when none does.
 */
class NativeMain(private val context: Context) {

    fun setNativeAd(placeholder: View, container: FrameLayout, @LayoutRes adLayout: Int, adUnitId: String) {
        placeholder.beVisible()
        // The container stays hidden until a new ad arrives, so an ad left in it from an earlier
        // call is not shown during the reload.
        container.beGone()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                val adView = LayoutInflater.from(context).inflate(adLayout, container, false) as NativeAdView
                populate(ad, adView)
                // Clearing the container first keeps a single ad in the slot when setNativeAd runs
                // again on the same container.
                container.removeAllViews()
                container.addView(adView)
                placeholder.beGone()
                container.beVisible()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    placeholder.beGone()
                    container.beGone()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(ad: NativeAd, adView: NativeAdView) {
        // Each asset view is optional: a layout without that id skips the asset, and a null asset,
        // such as a missing icon, leaves its view empty.
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = ad.headline
            adView.setHeadlineView(it)
        }
        adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
            it.text = ad.advertiser
            adView.setAdvertiserView(it)
        }
        adView.findViewById<Button>(R.id.ad_call_to_action)?.let {
            it.text = ad.callToAction
            adView.setCallToActionView(it)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(ad.icon?.drawable)
            adView.setIconView(it)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.setMediaView(it) }
        // Comes last, after every asset view that is present has been registered, so the SDK binds
        // the ad to all of them.
        adView.setNativeAd(ad)
    }
}
