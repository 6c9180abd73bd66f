/*
 * Activity that shows a three-column grid of sticker files from one of two sources, WP or BWP,
 * chosen by the boolean "IS_BWP" intent extra. onCreate applies the theme and inflates the
 * binding, then initViews does the rest of the setup. It sets the title and native ad, and picks
 * whether the loading spinner, the permission panel or the empty panel is shown. It then observes
 * mViewModel.wpData and starts the load. Taps on a sticker come back from AppStickerAdapter
 * through onStickerClick, which opens AppStickerViewScreen with the file path. adClickCounter,
 * kept across taps, decides when an interstitial is shown first.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppStickerAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppStickerViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityStickersBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import java.io.File

/**
 * Implements AppStickerAdapter.StickerListener so the adapter created in initViews, which receives
 * this activity as its listener, can report taps back to onStickerClick.
 */
class AppStickers : AppBaseScreen(), AppStickerAdapter.StickerListener {


    lateinit var binding:ActivityStickersBinding
    var mAdapter: AppStickerAdapter? = null
    /**
     * Self-reference used as the context for the grid layout manager and as the lifecycle owner
     * for the wpData observer, where a bare this would point at an apply receiver.
     */
    val contextThis:AppStickers=this
    /**
     * Counts sticker taps since the last interstitial while interstitials are enabled; it only
     * takes the values 0 and 1, so an ad is attempted on every second tap.
     */
    private var adClickCounter = 0
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the binding is inflated, so the
        // inflated views pick up the colored theme.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding= ActivityStickersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        clearData()
        intent.apply {
            binding.apply {
                // Defaults to false, so an intent without the extra shows the WP variant.
                val isBWP = getBooleanExtra("IS_BWP",false)

                mAdapter = AppStickerAdapter(this@AppStickers,this@AppStickers)
                if (isBWP){
                    // The native ad is requested only when remote settings exist and this
                    // variant's flag is on; a null settings object or a false flag hides the small
                    // ad layout instead.
                    RemoteClient.remoteAdSettings?.apply {
                        if (admob_native_business_media.value) {
                            displayNative(getString(R.string.admob_native_business_media))
                        } else {
                            smallAdLayout.root.beGone()
                        }
                    }?:let { smallAdLayout.root.beGone() }
                    cab.tvTitle.text="BWP Stickers"
                }else {
                    RemoteClient.remoteAdSettings?.apply {
                        if (admob_native_whats_media.value) {
                            displayNative(getString(R.string.admob_native_whats_media))
                        } else {
                            smallAdLayout.root.beGone()
                        }
                    }?:let { smallAdLayout.root.beGone() }
                    cab.tvTitle.text="WP Stickers"
                }

                // From API level R onward, content needs both the variant's folder check
                // (hasBwpSAF or hasWpSAF) and hasStoragePerm; below R only hasStoragePerm counts.
                // When access holds, the spinner shows until the first data arrives, otherwise the
                // permission panel shows and noData stays hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    if (isBWP){
                        if (this@AppStickers.hasBwpSAF()&& this@AppStickers.hasStoragePerm()) {
                            progress.Visible()
                            permLay.Gone()
                            noData.Gone()
                        } else {
                            progress.Gone()
                            noData.Gone()
                            permLay.Visible()
                        }
                    }else {
                        if (this@AppStickers.hasWpSAF()&& this@AppStickers.hasStoragePerm()) {
                            progress.Visible()
                            permLay.Gone()
                            noData.Gone()
                        } else {
                            progress.Gone()
                            noData.Gone()
                            permLay.Visible()
                        }
                    }
                }else{
                    if (this@AppStickers.hasStoragePerm()) {
                        progress.Visible()
                        permLay.Gone()
                        noData.Gone()
                    } else {
                        progress.Gone()
                        noData.Gone()
                        permLay.Visible()
                    }
                }


                btnAllowPerm.setOnClickListener {
                    openActivity(PermissionActivity::class.java)
                    // Closes this screen after PermissionActivity is launched.
                    finish()
                }
                cab.btnBack.setOnClickListener {
                    onBackPressed()
                }




                // Each full-width position comes seven items after the last one. For example,
                // positions 0 to 5 fill two rows of three, 6 takes a row alone, 7 to 12 fill two
                // more rows, and 13 stands alone; past 27 every item is one cell.
                rvSticker.layoutManager=GridLayoutManager(contextThis,3).apply{
                    // Positions 6, 13, 20 and 27 take the full row
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 6 || position == 13 || position == 20 || position == 27){
                                3
                            }else{
                                1
                            }
                        }

                    }
                }
                rvSticker.adapter = mAdapter



                // Every emission hides the spinner. An empty list is still passed to setData so
                // items from an earlier result are dropped. The permission checks are then
                // repeated, so an empty result shows noData only when access holds, and the
                // permission panel otherwise.
                mViewModel.wpData.observe(contextThis){
                    progress.Gone()
                    if(it.isEmpty()){
                        mAdapter?.setData(it)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            if (isBWP){
                                if (this@AppStickers.hasBwpSAF()&& this@AppStickers.hasStoragePerm()) {
                                    permLay.Gone()
                                    noData.Visible()
                                } else {
                                    noData.Gone()
                                    permLay.Visible()
                                }
                            }else {
                                if (this@AppStickers.hasWpSAF() && this@AppStickers.hasStoragePerm()) {
                                    permLay.Gone()
                                    noData.Visible()
                                } else {
                                    noData.Gone()
                                    permLay.Visible()
                                }
                            }
                        }else{
                            if (this@AppStickers.hasStoragePerm()) {
                                permLay.Gone()
                                noData.Visible()
                            } else {
                                noData.Gone()
                                permLay.Visible()
                            }
                        }
                    }else {
                        // A non-empty result hides both panels before the adapter gets the list.
                        noData.Gone()
                        permLay.Gone()
                        mAdapter?.setData(it)
                    }
                }
                // The observer is registered before the first load is started.
                loadData(isBWP)
                // Stores a callback on the view model that reloads with the isBWP value captured
                // here, so a refresh keeps the same variant.
                mViewModel.reFreshData = {
                    loadData(isBWP)
                }
            }
        }
    }

    /**
     * Picks the BWP or WP loader from the flag; both get the same argument, 6.
     */
    private fun loadData(isBWP:Boolean) {

        if (isBWP){
            mViewModel.loadBwpData(6)
        }else{
            mViewModel.loadWPData(6)
        }
    }

    /**
     * With no remote settings, or with interstitials off, the viewer opens at once and the counter
     * is untouched. With them on, a tap at counter 0 opens the viewer and sets it to 1. The next
     * tap shows the interstitial, opens the viewer from its callback and resets the counter to 0.
     */
    override fun onStickerClick(file: File) {
        RemoteClient.remoteAdSettings?.apply {
            if (admob_interistitial.value){
                if (adClickCounter>=1){
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppStickers){
                        openActivity(AppStickerViewScreen::class.java) {
                            // The viewer gets the sticker's absolute path under "EXTRA_KEY".
                            putString("EXTRA_KEY", file.absolutePath)
                        }
                    }
                    adClickCounter=0
                }else{
                    openActivity(AppStickerViewScreen::class.java) {
                        putString("EXTRA_KEY", file.absolutePath)
                    }
                    adClickCounter++
                }
            }else {
                openActivity(AppStickerViewScreen::class.java) {
                    putString("EXTRA_KEY", file.absolutePath)
                }
            }
        }?:let {
            openActivity(AppStickerViewScreen::class.java) {
                putString("EXTRA_KEY", file.absolutePath)
            }
        }
    }

    private fun showInterstitialAd(onClosed:()->Unit) {
        RemoteClient.remoteAdSettings?.apply {
            if (admob_interistitial.value){
                if (adClickCounter>=1){
                    InterstitialClass.getInstance().showInterstitialAdNew(this@AppStickers){
                        onClosed()
                    }
                    adClickCounter=0
                }else{
                    onClosed()
                    adClickCounter++
                }
            }else {
                onClosed()
            }
        }?:let {
            onClosed()
        }
    }

    private fun displayNative(adId: String) {
        // The shimmer view, the ad container and the small_native_ad layout all come from the
        // binding's smallAdLayout, so this only works after binding is assigned in onCreate.
        NativeMain(this).setNativeAd(binding.smallAdLayout.splashShimmer,binding.smallAdLayout.nativeAdContainerView, R.layout.small_native_ad,adId)
    }
}
