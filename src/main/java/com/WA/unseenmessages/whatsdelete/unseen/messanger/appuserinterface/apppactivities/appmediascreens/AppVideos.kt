/*
 * Shows a three-column grid of video files from one of two sources, picked by the boolean "IS_BWP"
 * intent extra, together with a small native ad slot and a permission prompt. onCreate applies the
 * theme and inflates the binding, then initViews sets the title and ad, chooses the first visible
 * state (progress or permission layout), attaches the adapter, observes the inherited
 * mViewModel.wpData and starts the load. mViewModel.reFreshData is pointed at the same load, so a
 * later refresh reuses the chosen source. Video taps go through onVideoClick, where adClickCounter
 * decides whether an interstitial is shown before AppVideoViewScreen opens with the file path.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppVideosAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppVideoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityVideosBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

import java.io.File

class AppVideos : AppBaseScreen(), AppVideosAdapter.VideoListener {

    lateinit var binding: ActivityVideosBinding
    private var mAdapter: AppVideosAdapter? = null
    private val colorModeProvider : ThemeProvider = ThemeModeProviderImp
    val contextThis = this

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is set before super.onCreate so it is in place when the layout is inflated
        // below; only the first element of the returned pair is used.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)

        binding =  ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private  fun initViews() {

        clearData()

        // A missing extra reads as false, so the WP source is the default.
        val isBWP = intent.getBooleanExtra("IS_BWP",false)

        // Both constructor arguments are this activity.
        mAdapter = AppVideosAdapter(this, contextThis)

        binding.apply {

            if (isBWP) {
                // When remoteAdSettings is null the let block is skipped and the whole expression
                // is null, so the ad slot is hidden. Otherwise the business media flag chooses
                // between loading the native ad and hiding the slot.
                if (RemoteClient.remoteAdSettings?.let {
                    if (it.admob_native_business_media.value) {
                        displayNative(getString(R.string.admob_native_business_media))
                    } else {
                        smallAdLayout.root.beGone()
                    } } == null
                ) {
                    smallAdLayout.root.beGone()
                }
                cab.tvTitle.text = "BWP Videos"
            } else {
                // Same rule as the BWP branch, but it reads the whats media flag and ad id.
                if (RemoteClient.remoteAdSettings?.let {

                    if (it.admob_native_whats_media.value) {
                        displayNative(getString(R.string.admob_native_whats_media))
                    } else {
                        smallAdLayout.root.beGone()
                    }
                } == null) {
                    smallAdLayout.root.beGone()
                }
                cab.tvTitle.text = "WP Videos"
            }

            // Check for storage  all permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // On Android R and above, showing progress needs both the SAF grant for the chosen
                // source and storage permission. Below R (the else branch) storage permission
                // alone is enough. Without the needed grants only the permission layout is
                // visible.
                if (isBWP) {
                    if (this@AppVideos.hasBwpSAF() && hasStoragePerm()) {
                        progress.Visible()
                        permLay.Gone()
                        noData.Gone()
                    } else {
                        progress.Gone()
                        noData.Gone()
                        permLay.Visible()
                    }
                } else {
                    if (this@AppVideos.hasWpSAF() && hasStoragePerm()) {
                        progress.Visible()
                        permLay.Gone()
                        noData.Gone()
                    } else {
                        progress.Gone()
                        noData.Gone()
                        permLay.Visible()
                    }

                }


            }
            else {
                if (hasStoragePerm()) {
                    progress.Visible()
                    permLay.Gone()
                    noData.Gone()
                } else {
                    progress.Gone()
                    noData.Gone()
                    permLay.Visible()
                }
            }

            // The permission screen is opened and this activity is finished, so the grid is
            // rebuilt from scratch when the user comes back through a new launch.
            btnAllowPerm.setOnClickListener {
                openActivity(PermissionActivity :: class.java)
                finish()
            }

            cab.btnBack.setOnClickListener {
                onBackPressed()
            }

            rvVideos.apply {
                layoutManager = GridLayoutManager(contextThis, 3)
                adapter = mAdapter
            }
            // Each emission hides the progress view. An empty list clears the adapter and then
            // repeats the permission checks from above to tell "no videos" (noData) apart from
            // "not allowed" (permLay). A non-empty list hides both overlays before the adapter
            // gets the data.
            mViewModel.wpData.observe(contextThis) {
                binding.progress.Gone()
                if (it.isEmpty()) {
                    mAdapter?.setData(it)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (isBWP) {
                            if (this@AppVideos.hasBwpSAF() && hasStoragePerm()) {
                                permLay.Gone()
                                noData.Visible()
                            } else {
                                noData.Gone()
                                permLay.Visible()
                            }
                        } else {
                            if (this@AppVideos.hasWpSAF() && hasStoragePerm()) {

                                permLay.Gone()
                                noData.Visible()
                            }
                            else {

                                noData.Gone()
                                permLay.Visible()
                            }
                        }

                    }
                    else {

                        if (hasStoragePerm()) {

                            permLay.Gone()
                            noData.Visible()
                        }
                        else {

                            noData.Gone()
                            permLay.Visible()
                        }
                    }
                }
                else {
                    binding.noData.Gone()
                    binding.permLay.Gone()
                    mAdapter?.setData(it)
                }
            }

            // The load starts only after the observer is registered, so its result is delivered to
            // the observer above.
            loadData(isBWP)

        }

        // The lambda captures isBWP, so a refresh reloads the same source this screen was opened
        // for.
        mViewModel.reFreshData = {
            loadData(isBWP)
        }

    }

    private fun loadData(isBWP : Boolean) {
        if(isBWP)
            mViewModel.loadBwpData(1)
        else
            mViewModel.loadWPData(1)
    }

    /**
     * Shared by onVideoClick and showInterstitialAd. With interstitials enabled, the first tap
     * sees 0, opens the video directly and sets the counter to 1. The second tap sees 1, shows the
     * ad, opens the video when the ad closes and resets the counter to 0, so every second tap
     * shows an ad.
     */
    private var adClickCounter = 0
    override fun onVideoClick(file: File) {

        // Opens the viewer with the file's absolute path under "EXTRA_KEY". It runs right away or
        // after the interstitial closes.
        val onInterstitialClosed: () -> Unit = {
            openActivity(AppVideoViewScreen::class.java) {
                putString("EXTRA_KEY", file.absolutePath)
            }}

        // Null settings or a disabled interstitial flag open the viewer at once and leave the
        // counter unchanged.
        RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
                if (adClickCounter >= 1) {
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppVideos) {
                        onInterstitialClosed()
                    }
                    adClickCounter = 0
                } else {
                    onInterstitialClosed()
                    adClickCounter++
                }
            } else {
                onInterstitialClosed()
            }
        } ?: onInterstitialClosed()



    }

    /**
     * Applies the same every-second-call rule as onVideoClick to any callback and changes the same
     * adClickCounter, so calls to either method move the shared count.
     */
    private fun showInterstitialAd(onClosed: () -> Unit) {
        RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
                if (adClickCounter >= 1) {
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppVideos) {
                        onClosed()
                    }
                    adClickCounter = 0
                } else {
                    onClosed()
                    adClickCounter++
                }
            } else {
                onClosed()
            }
        } ?: onClosed()
    }
    private fun displayNative(adId: String) {
        // NativeMain receives the shimmer view and container from the included small ad layout,
        // plus the ad layout resource and the ad id chosen in initViews.
        val nativeMain = NativeMain(this@AppVideos)

        nativeMain.setNativeAd(
            binding.smallAdLayout.splashShimmer,
            binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            adId
        )
    }

}
