/*
 * Shows an app-open ad each time the process comes back to the foreground. ProcessLifecycleOwner
 * reports the foreground start, the activity callbacks track which screen the ad goes over, and
 * fetchAd keeps one ad preloaded. appOpenAd, isLoadingAd, isShowingAd and currentActivity are
 * shared between these paths. init registers both observers and starts the first load, so
 * constructing the object is all the setup it needs.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad: loaded ahead, shown over the current screen whenever the app comes back to the
 * foreground, with LoadingAppOpen behind it while it shows.
 */
class MainOpenApp(private val myApplication: MyAppClass) : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    private var currentActivity: Activity? = null

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    fun fetchAd() {
        // A failed load only clears isLoadingAd and leaves appOpenAd null, so the next foreground
        // start retries through showAdIfAvailable.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            myApplication,
            myApplication.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    /** Shows the loaded ad over the current screen; without one, asks for the next. */
    fun showAdIfAvailable() {
        val activity = currentActivity ?: return
        val ad = appOpenAd
        // A foreground start while an ad is already on screen neither shows another ad nor starts
        // a load.
        if (isShowingAd) return
        if (ad == null) {
            fetchAd()
            return
        }
        val loading = LoadingAppOpen(activity)
        // Runs after a dismissal and after a failed show alike: it frees the cache, drops the
        // showing flag, takes the loading screen down and preloads the next ad.
        val done = {
            appOpenAd = null
            isShowingAd = false
            loading.dismiss()
            fetchAd()
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done()

            override fun onAdFailedToShowFullScreenContent(error: AdError) = done()
        })
        // Set before show so that the ad's own activity, which starts on top, is not taken as
        // currentActivity by the callbacks below.
        isShowingAd = true
        loading.show()
        ad.show(activity)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) showAdIfAvailable()
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops the reference when that screen is destroyed, so no ad is shown over a destroyed
        // activity.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
