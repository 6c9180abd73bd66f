/*
 * Shows a menu of share, rate and theme actions, loads a native ad when told to, and rebuilds the
 * host activity after a theme change. Before inflating the layout, onCreateView applies the
 * coloured theme from colorModeProvider. onViewCreated connects the buttons to their screens and
 * observes settingAds, calling displayNativeAd each time it emits true. displayNativeAd checks
 * remote config: it loads the ad only when the admob_native_setting flag is on, and otherwise
 * hides the ad area. onResume reads the shared themeApplied and themeName values, switches the
 * colour, recreates the activity and then clears the flag.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppRateUsScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppThemesScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.recreateSmoothly
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shareApp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeApplied
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeName
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentMoreBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

class AppMoreFrag : AppBaseFrag(){

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //THEME AWARE CONFIGURATION
        activity?.setTheme(colorModeProvider.getColoredTheme().first)

        // This runs after setTheme above, so the layout is inflated once the colour theme is
        // already chosen; attachToRoot is false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){

            shareApp.setOnClickListener {
                activity?.let {
                    shareApp(it)
                }
            }

            rateApp.setOnClickListener {
                activity?.openActivity(AppRateUsScreen::class.java)
            }

            rvThemes.setOnClickListener {
                activity?.openActivity(AppThemesScreen::class.java)
            }

            // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
            // false emission does nothing, and each true emission makes a fresh ad request.
            mViewModel.settingAds.observe(viewLifecycleOwner){ isFragVisible ->
                if (isFragVisible){
                    displayNativeAd()
                }
            }

        }

    }

    /**
     * There are three outcomes: no remote settings or a disabled flag hides the ad views, and an
     * enabled flag hands the shimmer, the container, the large layout and the string resource of
     * the same name to NativeMain.
     */
    private fun displayNativeAd() {
        val remoteAdSettings = RemoteClient.remoteAdSettings
        if (remoteAdSettings!=null){

            if (remoteAdSettings.admob_native_setting.value){
                activity?.let {
                    NativeMain(it).setNativeAd(
                        binding.adLayout.splashShimmer,
                        binding.adLayout.nativeAdContainerView,
                        R.layout.large_nativead,
                        getString(R.string.admob_native_setting)
                    )
                }
            }

            else{
                // Both the included root and its inner rootLayout are hidden, so no empty ad frame
                // or shimmer is left on screen.
                binding.adLayout.root.beGone()
                binding.adLayout.rootLayout.beGone()
            }

        }
        else{
            binding.adLayout.root.beGone()
            binding.adLayout.rootLayout.beGone()
        }
    }

    //THEME AWARE RECREATION
    override fun onResume() {
        super.onResume()
        // For example, "Orange" calls switchColor("Orange") and recreates; an unlisted name such
        // as "Green" falls to else and becomes Purple.
        if (themeApplied){
            when(themeName){

                "Purple" -> {
                    colorModeProvider.switchColor("Purple")
                    activity?.recreateSmoothly()
                }

                "Orange" -> {
                    colorModeProvider.switchColor("Orange")
                    activity?.recreateSmoothly()
                }

                "Sky_Blue" -> {
                    colorModeProvider.switchColor("Sky_Blue")
                    activity?.recreateSmoothly()
                }

                "Blue" -> {
                    colorModeProvider.switchColor("Blue")
                    activity?.recreateSmoothly()
                }

                "Grey" -> {
                    colorModeProvider.switchColor("Grey")
                    activity?.recreateSmoothly()
                }

                "Pink" -> {
                    colorModeProvider.switchColor("Pink")
                    activity?.recreateSmoothly()
                }

                "Brown" -> {
                    colorModeProvider.switchColor("Brown")
                    activity?.recreateSmoothly()
                }

                "Jamun" -> {
                    colorModeProvider.switchColor("Jamun")
                    activity?.recreateSmoothly()
                }

                else -> {
                    colorModeProvider.switchColor("Purple")
                    activity?.recreateSmoothly()
                }

            }

            // The flag is cleared so that the onResume after the recreation does not switch and
            // recreate again in an endless loop.
            themeApplied = false
        }
    }

}
