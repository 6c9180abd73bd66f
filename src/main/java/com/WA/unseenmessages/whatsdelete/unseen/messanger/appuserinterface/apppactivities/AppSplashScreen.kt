/*
 * Shows a themed splash screen that reveals a start button after seven seconds and, when online,
 * fetches splash remote config to decide which ads to preload or show. When the button is tapped,
 * the screen chooses the next activity from a stored flag and the permission state. The screen
 * goes to the disclaimer screen while IS_FIRST_TIME reads false, to the main screen when all
 * permissions are held, and to the permission screen otherwise. In each case a splash interstitial
 * may be shown first. The screen also requests the Firebase messaging token and logs it on
 * success.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.MainOpenApp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beVisible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.isNetworkConnected
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivitySplashBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.google.firebase.messaging.FirebaseMessaging

class AppSplashScreen : AppBaseScreen() {
    lateinit var binding: ActivitySplashBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that inflated views pick it up; only the first
        // element of the returned pair is used.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnStart.setOnClickListener {
            // Disabling the button stops repeated taps from starting navigation, or an
            // interstitial, more than once.
            binding.btnStart.isEnabled = false
            afterSplash()
        }
        // Reveal the start button once the splash delay has passed
        exe.runMain(7000) {
            binding.btnStart.visibility = View.VISIBLE
            // The progress bar is hidden at the same moment, so the button replaces it.
            binding.progressbar.visibility = View.GONE
        }
        if (this.isNetworkConnected()) {
            remoteAds()
        } else {
            // Offline, no remote config is fetched, so remoteAdSettings can stay null and
            // afterSplash falls back to navigating directly.
            binding.smallAdLayout.root.beGone()
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                val token = task.result
                Log.d("onCreatesad", "onCreate: $token")
            }
        }
    }

    private fun afterSplash() {
        // A false IS_FIRST_TIME flag sends the user to the disclaimer; any other value goes on to
        // the permission check.
        if (!tinyDB.getBoolean("IS_FIRST_TIME")){
            // If settings are null because the config never arrived, the elvis branch opens the
            // screen without an ad.
            RemoteClient.remoteAdSettings?.let {
                if(it.admob_interistitial_splash.value) {
                    // Navigation runs inside the ad callback, so the next screen opens only after
                    // the interstitial flow finishes.
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppSplashScreen) {
                        this@AppSplashScreen.openActivity(AppDisclaimerScreen::class.java)
                    }
                }else{
                    this@AppSplashScreen.openActivity(AppDisclaimerScreen::class.java)
                }
            }?: this@AppSplashScreen.openActivity(AppDisclaimerScreen::class.java)
        } else {
            // The permission check decides between the main screen and the permission screen; the
            // same ad-or-direct pattern repeats in both branches.
            if (this@AppSplashScreen.hasAllPermissions()) {
                RemoteClient.remoteAdSettings?.let {
                    if(it.admob_interistitial_splash.value) {
                        InterstitialClass.getInstance().showInterstitialAdNew(this@AppSplashScreen) {
                            this@AppSplashScreen.openActivity(AppMainScreen::class.java)
                        }
                    }else{
                        this@AppSplashScreen.openActivity(AppMainScreen::class.java)
                    }
                }?: this@AppSplashScreen.openActivity(AppMainScreen::class.java)
            } else {
                RemoteClient.remoteAdSettings?.let {
                    if(it.admob_interistitial_splash.value) {
                        InterstitialClass.getInstance().showInterstitialAdNew(this@AppSplashScreen) {
                            this@AppSplashScreen.openActivity(PermissionActivity::class.java)
                        }
                    }else{
                        this@AppSplashScreen.openActivity(PermissionActivity::class.java)
                    }
                }?: this@AppSplashScreen.openActivity(PermissionActivity::class.java)
            }
        }
    }

    private fun displayNative() {
        binding.let {
            val adMobNativeClass =
                NativeMain(this)
            // The shimmer view, ad container, small layout and splash ad unit id are handed to
            // NativeMain, which fills the container.
            adMobNativeClass.setNativeAd(
                binding.smallAdLayout.splashShimmer,
                binding.smallAdLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_ad_splash)
            )
        }
    }

    private fun remoteAds() {
        // Each flag in the returned config enables one ad type independently.
        RemoteClient.getSplashRemoteConfig(this) { response ->
            if (response.admob_app_open_id.value)
                // The app-open ad object is created and stored on the application class only when
                // its flag is on.
                MyAppClass.appOpen = MainOpenApp(MyAppClass.appContext as MyAppClass)
            if (response.admob_interistitial_splash.value)
                // The splash interstitial is loaded with a true second argument, unlike the
                // general interstitial load below.
                InterstitialClass.getInstance().loadInterstitialAd(this, true)
            if (response.admob_interistitial.value)
                InterstitialClass.getInstance().loadInterstitialAd(this)
            if (response.admob_native_ad_splash.value) {
                // Connectivity is checked again because the callback can run some time after
                // onCreate.
                if (this.isNetworkConnected()) {
                    binding.smallAdLayout.rootLayout.beVisible()
                    displayNative()
                } else
                    binding.smallAdLayout.rootLayout.beGone()
            } else
                binding.smallAdLayout.rootLayout.beGone()
        }

    }
}
