/*
 * Shows a three-column grid of photos from one of two sources, picked by the IS_BWP intent extra,
 * and switches among a progress spinner, a permission prompt and a no-data view. initViews picks
 * the first state from permission checks, connects the adapter to mViewModel.wpData, then calls
 * loadData. loadData shows or hides a native ad based on remote settings and asks the view model
 * for data. mViewModel.reFreshData is set to rerun loadData with the same flag. Photo taps pass
 * through showInterstitialAd before the viewer opens with the file path.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppPhotosAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppPhotoViewScreen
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
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityPhotosBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import java.io.File

class AppPhotos : AppBaseScreen(),
    AppPhotosAdapter.PhotoListener {

    /**
     * Created in initViews and set on rvPhotos there; the observer reaches it through safe calls.
     */
    internal var mAdapter: AppPhotosAdapter? = null
    /**
     * Holds the activity so code inside binding.apply, where this means the binding, can still
     * pass the activity as context and lifecycle owner.
     */
    val contextThis: AppPhotos = this
    lateinit var binding: ActivityPhotosBinding

    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the layout is inflated.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        clearData()
        // A missing extra defaults to false, which selects the WP source.
        val isBWP = intent.getBooleanExtra("IS_BWP", false)
        mAdapter = AppPhotosAdapter(contextThis, this)
        binding.apply {
            if (isBWP) cab.tvTitle.text =
                "BWP Photos" else cab.tvTitle.text =
                "WP Photos"
            // On Android 11 and later, the screen needs folder access for the chosen source plus
            // storage permission; on older versions, storage permission alone decides. If that
            // check fails, the permission layout is shown instead of the spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isBWP) {
                    if (hasBwpSAF() && hasStoragePerm()) {
                        progress.Visible()
                        permLay.Gone()
                        noData.Gone()
                    } else {
                        progress.Gone()
                        noData.Gone()
                        permLay.Visible()
                    }
                } else {
                    if (hasWpSAF() && hasStoragePerm()) {
                        progress.Visible()
                        permLay.Gone()
                        noData.Gone()
                    } else {
                        progress.Gone()
                        noData.Gone()
                        permLay.Visible()
                    }
                }
            } else {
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
            // PermissionActivity is opened and this screen is finished, so it is not left behind
            // in the back stack.
            btnAllowPerm.setOnClickListener {
                openActivity(PermissionActivity::class.java)
                finish()
            }
            cab.btnBack.setOnClickListener {
                onBackPressed()
            }

            rvPhotos.apply {
                // Lays the photos out three per row.
                layoutManager = GridLayoutManager(contextThis, 3)
                adapter = mAdapter
            }

            // Each emission hides the spinner. An empty list is still passed to the adapter so
            // older items are cleared. The same permission check then decides between the no-data
            // view and the permission layout, so an empty result without access shows the prompt
            // rather than no data.
            mViewModel.wpData.observe(contextThis) { wpData ->
                progress.Gone()
                if (wpData.isEmpty()) {
                    mAdapter?.setData(wpData)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (isBWP) {
                            if (hasBwpSAF() && hasStoragePerm()) {
                                permLay.Gone()
                                noData.Visible()
                            } else {
                                noData.Gone()
                                permLay.Visible()
                            }
                        } else {
                            if (hasWpSAF() && hasStoragePerm()) {
                                permLay.Gone()
                                noData.Visible()
                            } else {
                                noData.Gone()
                                permLay.Visible()
                            }
                        }
                    } else {
                        if (hasStoragePerm()) {
                            permLay.Gone()
                            noData.Visible()
                        } else {
                            noData.Gone()
                            permLay.Visible()
                        }
                    }
                } else {
                    // When there are items, both overlays are hidden before the list is shown.
                    noData.Gone()
                    permLay.Gone()
                    mAdapter?.setData(wpData)
                }
            }

            loadData(isBWP)
            // The lambda captures isBWP, so later refreshes reload the same source this screen
            // opened with.
            mViewModel.reFreshData = {
                loadData(isBWP)
            }
        }
    }

    private fun loadData(isBWP: Boolean) {
        if (isBWP) {
            // The safe call plus == true treats missing settings or a null value as disabled,
            // which hides the ad layout.
            if (RemoteClient.remoteAdSettings?.admob_native_business_media?.value == true) {
                displayNative(
                    getString(R.string.admob_native_business_media)
                )

            } else {
                binding.smallAdLayout.root.beGone()
            }
            mViewModel.loadBwpData(0)
        } else {
            if (RemoteClient.remoteAdSettings?.admob_native_whats_media?.value == true) {
                displayNative(
                    getString(R.string.admob_native_whats_media)
                )

            } else {
                binding.smallAdLayout.root.beGone()
            }
            mViewModel.loadWPData(0)
        }
    }

    /**
     * The viewer receives the file's absolute path under EXTRA_KEY, but only after the ad gate
     * calls back.
     */
    override fun onPhotoClick(file: File) {
        showInterstitialAd {
            openActivity(AppPhotoViewScreen::class.java) {
                putString("EXTRA_KEY", file.absolutePath)
            }
        }
    }

    // Shows an interstitial on every second call when enabled remotely, then runs afterClosed
    private fun showInterstitialAd(afterClosed: () -> Unit) {
        // Trace with the counter at 0: the first tap opens the viewer at once and sets the counter
        // to 1. The second tap shows the ad, runs afterClosed from the ad's callback, and resets
        // the counter to 0. When ads are disabled, the counter never changes.
        if (RemoteClient.remoteAdSettings?.admob_interistitial?.value == true) {
            if (adClickCounter >= 1) {
                InterstitialClass
                    .getInstance()
                    .showInterstitialAdNew(this) {
                        afterClosed()
                    }
                // The counter resets as soon as the ad is requested, not when it closes.
                adClickCounter = 0
            } else {
                afterClosed()
                adClickCounter++
            }
        } else {
            afterClosed()
        }
    }

    /**
     * The counter belongs to each activity instance, so it starts at 0 every time the screen is
     * created.
     */
    private var adClickCounter: Int = 0
    /**
     * Each call builds a new NativeMain and hands it the shimmer placeholder, the container, the
     * small ad layout and the ad unit id.
     */
    private fun displayNative(adId: String) {
        NativeMain(this).setNativeAd(
            binding.smallAdLayout.splashShimmer,
            binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad, adId

        )
    }

}
