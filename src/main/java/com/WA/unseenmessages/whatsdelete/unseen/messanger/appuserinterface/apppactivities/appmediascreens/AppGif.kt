/*
 * A screen that lists GIF files in a three-column grid from one of two sources, BWP or WP, chosen
 * by the boolean "IS_BWP" intent extra. initViews picks the matching native ad flag and title. It
 * then shows either a progress spinner or a permission prompt depending on storage access,
 * observes the base screen's mViewModel.wpData and starts a load. The same load is stored as
 * mViewModel.reFreshData so later refreshes reuse the chosen source. Tapping a GIF passes through
 * showInterstitialAd before AppVideoViewScreen opens with the file path.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppGifAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppVideoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityGifBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import java.io.File

class AppGif : AppBaseScreen(), AppGifAdapter.GifListener {
    val contextThis = this
    /**
     * Counts GIF taps that opened without an ad; showInterstitialAd reads it and resets it.
     */
    private var adClickCounter = 0
    lateinit var binding: ActivityGifBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation so the inflated views pick
        // up the colored theme.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityGifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private var mAdapter: AppGifAdapter? = null
    private fun initViews() {
        clearData()
        // A missing extra defaults to false, so the screen falls back to the WP source.
        val isBWP = intent.getBooleanExtra("IS_BWP", false)
        mAdapter = AppGifAdapter(this, this)
        if (isBWP) {
            // apply returns its non-null receiver, so the elvis branch runs only when
            // remoteAdSettings is null. In that case, and when the flag is off, the ad container
            // is hidden.
            RemoteClient.remoteAdSettings?.apply {
                if (admob_native_business_media.value) {
                    displayNative(getString(R.string.admob_native_business_media))
                } else {
                    binding.smallAdLayout.root.beGone()
                }
            } ?: binding.smallAdLayout.root.beGone()
            binding.cab.tvTitle.text = "BWP GIF"
        } else {
            RemoteClient.remoteAdSettings?.apply {
                if (admob_native_whats_media.value) {
                    displayNative(getString(R.string.admob_native_whats_media))
                } else {
                    binding.smallAdLayout.root.beGone()
                }
            } ?: binding.smallAdLayout.root.beGone()
            binding.cab.tvTitle.text = "WP GIF"
        }

        // On Android 11 and newer, the spinner shows only when both the source-specific SAF grant
        // and the storage permission are present. On older versions the storage permission alone
        // decides. Otherwise the permission layout replaces the spinner.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { // Android 11+
            if (isBWP) {
                if (this.hasBwpSAF() && this.hasStoragePerm()) {
                    binding.progress.Visible()
                    binding.permLay.Gone()
                    binding.noData.Gone()
                } else {
                    binding.progress.Gone()
                    binding.noData.Gone()
                    binding.permLay.Visible()
                }
            } else {
                if (this.hasWpSAF() && this.hasStoragePerm()) {
                    binding.progress.Visible()
                    binding.permLay.Gone()
                    binding.noData.Gone()
                } else {
                    binding.progress.Gone()
                    binding.noData.Gone()
                    binding.permLay.Visible()
                }
            }
        } else {
            if (this.hasStoragePerm()) {
                binding.progress.Visible()
                binding.permLay.Gone()
                binding.noData.Gone()
            } else {
                binding.progress.Gone()
                binding.noData.Gone()
                binding.permLay.Visible()
            }
        }
        // The screen finishes after opening PermissionActivity, so the user must reopen it for the
        // grant to be re-checked.
        binding.btnAllowPerm.setOnClickListener {
            openActivity(PermissionActivity::class.java)
            finish()
        }

        binding.cab.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.rvGif.layoutManager =
            GridLayoutManager(contextThis, 3)
        binding.rvGif.adapter = mAdapter
        // Every emission hides the spinner. An empty list clears the adapter and re-runs the same
        // permission checks as above. This way missing access shows the permission prompt, and
        // only a permitted but empty result shows the no-data view.
        mViewModel.wpData.observe(contextThis) { list ->
            binding.progress.Gone()
            if (list.isEmpty()) {
                mAdapter?.setData(list)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { // Android 11+
                    if (isBWP) {
                        if (this.hasBwpSAF() && this.hasStoragePerm()) {
                            binding.permLay.Gone()
                            binding.noData.Visible()
                        } else {
                            binding.noData.Gone()
                            binding.permLay.Visible()
                        }
                    } else {
                        if (this.hasWpSAF() && this.hasStoragePerm()) {
                            binding.permLay.Gone()
                            binding.noData.Visible()
                        } else {
                            binding.noData.Gone()
                            binding.permLay.Visible()
                        }
                    }
                } else {
                    if (this.hasStoragePerm()) {
                        binding.permLay.Gone()
                        binding.noData.Visible()
                    } else {
                        binding.noData.Gone()
                        binding.permLay.Visible()
                    }
                }
            } else {
                binding.noData.Gone()
                binding.permLay.Gone()
                mAdapter?.setData(list)
            }
        }
        loadData(isBWP)
        // The lambda captures isBWP, so a refresh always reloads the source this screen was opened
        // for.
        mViewModel.reFreshData = {
            loadData(isBWP)
        }
    }

    /**
     * The same argument 5 goes to either loader, so only the source differs between the two
     * branches.
     */
    private fun loadData(isBWP: Boolean) {
        if (isBWP) {
            mViewModel.loadBwpData(5)
        } else {
            mViewModel.loadWPData(5)
        }
    }

    /**
     * The viewer receives the file's absolute path under "EXTRA_KEY" and opens only once the ad
     * gate calls back.
     */
    override fun onGifClick(file: File) {
        showInterstitialAd {
            openActivity(AppVideoViewScreen::class.java) {
                putString("EXTRA_KEY", file.absolutePath)
            }
        }
    }

    /**
     * This method calls onClosed immediately when settings are missing or the interstitial flag is
     * off. With the flag on, taps alternate. On the first tap the counter is 0, so the viewer
     * opens and the counter becomes 1. On the second tap the counter is 1, so the ad shows and the
     * counter resets to 0. The third tap then opens directly again.
     */
    private fun showInterstitialAd(onClosed: () -> Unit) {
        RemoteClient.remoteAdSettings?.apply {
            if (admob_interistitial.value) {
                if (adClickCounter >= 1) {
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppGif) {
                        onClosed()
                    }
                    // The counter resets as soon as the ad is requested, not in the callback,
                    // while navigation waits for the ad's callback.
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

    /**
     * The ad is loaded into the small native ad container using the small_native_ad layout, with
     * the shimmer view passed alongside it.
     */
    private fun displayNative(adId: String) {
        NativeMain(this@AppGif).setNativeAd(
            binding.smallAdLayout.splashShimmer,
            binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            adId
        )

    }


}
