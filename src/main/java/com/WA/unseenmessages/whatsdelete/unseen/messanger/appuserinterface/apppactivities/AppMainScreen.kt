/*
 * Runs the main three-tab screen and its side work. On creation it applies the saved color theme,
 * starts the media service if it is not running, builds the exit bottom sheet and starts the Play
 * in-app update check, then binds three fragments to the bottom tabs. The update manager is
 * created in initViews and its install listener stays registered until onDestroy. Both that
 * listener and onResume show a restart snackbar once a flexible update has downloaded. Tab changes
 * swap icons and trigger an interstitial, and back presses lead back to the first tab before the
 * exit sheet appears.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTabInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.firstTimeDialog
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppMediaService
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppViewPagerAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppBwpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppMoreFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppWpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomProgress
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.applyTint
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.isServiceRunning
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityMainBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ExitBsLayoutBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppMainScreen : AppBaseScreen() {
    lateinit var binding: ActivityMainBinding
    private lateinit var bsExit: BottomSheetDialog
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * The activity itself, kept so code inside binding.apply and the anonymous listeners can reach
     * it without a qualified this.
     */
    val contextThis = this
    /**
     * Called for each install state change of the flexible update, and only DOWNLOADED is acted
     * on; it is registered in initInAppUpdate and removed in onDestroy.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED){
            snackBarForCompletedUpdate()
        }
    }
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and inflation so the views pick up its
        // attributes; first is the style, and second, the color name, is read again in initViews.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must run before any back press, because it creates the lateinit bsExit that
        // onBackPressed opens.
        initViews()
        customDelay()
    }

    private fun initViews() {
        // start service
        if (!contextThis.isServiceRunning(AppMediaService::class.java)) {
            startService(Intent(contextThis, AppMediaService::class.java))
        }
        setupExitBS()
        initInAppUpdate()
        binding.apply {
            // The order of addFragment calls fixes tab positions 0, 1 and 2, which the tab
            // listener and onBackPressed rely on.
            val adapter = AppViewPagerAdapter(supportFragmentManager)

            adapter.addFragment(AppWpFrag(), "")
            adapter.addFragment(AppBwpFrag(), "")
            adapter.addFragment(AppMoreFrag(), "")

            tabsViewPager.disableScroll(true)
            tabsViewPager.invalidate()
            tabsViewPager.adapter = adapter
            // setupWithViewPager creates the tabs from the adapter, so getTabAt only returns tabs
            // after this call; before it, the safe calls would skip the icons.
            bottomTabs.setupWithViewPager(tabsViewPager)

            //Setting tabs in normal mode
            bottomTabs.getTabAt(0)?.setIcon(R.drawable.ic_wp_active)
            // Initial icons match tab 0 being selected at start.
            bottomTabs.getTabAt(1)?.setIcon(R.drawable.ic_bwp_inactive)
            bottomTabs.getTabAt(2)?.setIcon(R.drawable.ic_setting_inactive)

            // Each selection, including switches made by setting currentItem in onBackPressed,
            // fires bottomTabInterstitialAd; reselecting the current tab does not.
            bottomTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            contextThis.bottomTabInterstitialAd()
                            tab.setIcon(R.drawable.ic_wp_active)
                        }

                        1 -> {
                            contextThis.bottomTabInterstitialAd()
                            tab.setIcon(R.drawable.ic_bwp_active)
                        }

                        2 -> {
                            contextThis.bottomTabInterstitialAd()
                            tab.setIcon(R.drawable.ic_setting_active)
                            // Set to true on each visit to the third tab and never cleared here.
                            mViewModel.settingAds.value = true
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            tab.setIcon(R.drawable.ic_wp_inactive)
                        }

                        1 -> {
                            tab.setIcon(R.drawable.ic_bwp_inactive)
                        }

                        2 -> {
                            tab.setIcon(R.drawable.ic_setting_inactive)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }

        // Maps the saved color name to a dark color for the action bar, for example "Orange" gives
        // primaryOrangeDark; matching is exact, so "orange" or any unknown name falls back to
        // primaryDark.
        val colorMode = when (colorModeProvider.getColoredTheme().second) {
            "Purple" -> R.color.primaryDark
            "Jamun" -> R.color.primaryJamunDark
            "Blue" -> R.color.primaryBlueDark
            "Sky_Blue" -> R.color.primarySkyDark
            "Orange" -> R.color.primaryOrangeDark
            "Pink" -> R.color.primaryPinkDark
            "Brown" -> R.color.primaryBrownDark
            "Grey" -> R.color.primaryGreyDark
            else -> R.color.primaryDark
        }
        contextThis.applyTint(binding.mainCustomActionBar.rvMain, colorMode)

    }
    private fun customDelay() {
        // The loading dialog shows only while the shared firstTimeDialog flag is set; clearing it
        // after 3000 ms keeps later onCreate calls from showing it again while it stays false.
        if (firstTimeDialog){
            AppCustomProgress.startLoading(this,"Loading Ads")
            Handler(Looper.getMainLooper()).postDelayed({
                AppCustomProgress.dismissProgressDialog()
                firstTimeDialog = false
            }, 3000)
        }
    }

    /**
     * Super is never called, so back never closes the screen directly: tab 0 opens the exit sheet,
     * tabs 1 and 2 jump to tab 0, and any other position does nothing.
     */
    override fun onBackPressed() {
        binding.apply {
            when (tabsViewPager.currentItem) {
                0 -> {
                    showExitBS()
                }

                1 -> {
                    tabsViewPager.currentItem = 0
                }

                2 -> {
                    tabsViewPager.currentItem = 0
                }
            }
        }
    }

    private fun setupExitBS() {
        bsExit = BottomSheetDialog(contextThis, R.style.BottomSheetTheme)
        // Taps outside the sheet do not close it, so it closes through Cancel, the back key or
        // Exit.
        bsExit.setCanceledOnTouchOutside(false)
        bsExit.setDismissWithAnimation(true)
        val exitBinding = ExitBsLayoutBinding.inflate(LayoutInflater.from(contextThis))

        exitBinding.apply {
            btnCancel.setOnClickListener {
                bsExit.cancel()
            }
            btnExit.setOnClickListener {
                // finishAffinity closes this activity and all activities below it in the task with
                // the same affinity.
                finishAffinity()
            }
            // The native ad is requested once, when the sheet is built, and only if remote
            // settings exist and admob_native_exit is on; otherwise the ad layout is hidden so the
            // sheet shows no empty slot.
            val remoteAdSettings = RemoteClient.remoteAdSettings
            if (remoteAdSettings!=null) {
                if (remoteAdSettings.admob_native_exit.value) {
                    NativeMain(contextThis).setNativeAd(
                        smallAdLayout.splashShimmer,
                        smallAdLayout.nativeAdContainerView,
                        R.layout.large_nativead,
                        getString(R.string.admob_native_exit)
                    )
                } else{
                    smallAdLayout.rootLayout.beGone()
                }
            }else{
                smallAdLayout.rootLayout.beGone()
            }
        }
        bsExit.setContentView(exitBinding.root)
    }

    private fun showExitBS() {
        bsExit.show()
    }


    /**
     * checkUpdate only queues an asynchronous request, so the listener is registered before its
     * success callback can start any download.
     */
    private fun initInAppUpdate(){
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Checks that the platform will allow the specified type of update.
        checkUpdate()

        appUpdateManager?.registerListener(listener)
    }

    private fun checkUpdate() {
        // Returns a task that provides the current update info.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")

        // Checks whether an update is available and the flexible update flow is allowed.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")
                // Starts Play's flexible update flow; the download runs in the background, and its
                // progress reaches the install listener.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }
    companion object{
        /**
         * Request code passed to startUpdateFlowForResult.
         */
        const val MY_REQUEST_CODE = 100
    }

    override fun onDestroy() {
        appUpdateManager?.unregisterListener(listener)
        super.onDestroy()
    }

    /**
     * Rechecks on every resume so an update that finished downloading while the screen was not
     * visible still gets the restart prompt.
     */
    override fun onResume() {
        super.onResume()

        appUpdateManager
            ?.appUpdateInfo
            ?.addOnSuccessListener { appUpdateInfo ->

                // If the update is downloaded but not installed,
                // notify the user to complete the update.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    snackBarForCompletedUpdate()
                }

            }
    }

    private fun snackBarForCompletedUpdate() {
        // LENGTH_INDEFINITE keeps the prompt until the user acts or it is dismissed; bottomTabs is
        // only the view used to find a parent to attach to.
        val snackbar = Snackbar.make(binding.bottomTabs,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE)
        // completeUpdate installs the downloaded update, which restarts the app.
        snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.primaryDark, theme))
        snackbar.show()
    }
}
