/*
 * Shows a list of media categories for business mode and opens the matching media screen when an
 * entry is tapped, always passing IS_BWP as true. The view binding is inflated in onCreateView,
 * and onViewCreated then builds the menu and observes a view-model flag that decides whether to
 * load a native ad. Each tap reads the remote ad settings and, when interstitials are on, uses the
 * counter bottomTab, declared outside this class, to decide whether an interstitial runs before
 * the screen opens. The counter goes up by one on each such tap, so the ad shows on alternating
 * taps.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTab
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppMediaMenuAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppAudios
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppDocs
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppGif
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppPhotos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppStickers
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppVideos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentMediaBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

/**
 * Implements AppMediaMenuAdapter.MenuListener, so the adapter reports each tapped row's position
 * back to onMenuClick.
 */
class AppBusinessMediaFrag : AppBaseFrag(), AppMediaMenuAdapter.MenuListener {

    /**
     * Holds a reference to this fragment under its own type, so it can be passed as the adapter's
     * MenuListener from inside the binding.run receiver.
     */
    val contextThis: AppBusinessMediaFrag = this

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FragmentMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so initViews and displayNative must run after the view
     * exists.
     */
    lateinit var binding: FragmentMediaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs on every view creation, so a recreated view gets a fresh layout manager and
        // adapter.
        initViews()


        // Observing with viewLifecycleOwner ties the observer to the view, so it stops before
        // binding points at a destroyed view. A false value does nothing and leaves the ad layout
        // as it is. Each true value calls displayNative again.
        mViewModel.bwpMediaAds.observe(viewLifecycleOwner) { isBwpMediaVisible ->
            if (isBwpMediaVisible) {
                displayNative()
            }
        }
    }

    /**
     * Created in initViews, which replaces it every time the view is created.
     */
    private lateinit var menuAdapter: AppMediaMenuAdapter

    private fun initViews() = binding.run {
        rvMenu.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the application context and this fragment as its click listener.
        menuAdapter = AppMediaMenuAdapter(requireActivity().applicationContext, contextThis)
        rvMenu.adapter = menuAdapter
    }

    // When interstitials are enabled, an ad is shown before opening the screen on every other tap.
    override fun onMenuClick(pos: Int) {
        // Position to screen: 0 photos, 1 videos, 2 audios, 3 voice notes, 4 documents, 5 GIFs, 6
        // stickers. Any other position does nothing.
        when (pos) {
            0 -> {
                // If the fragment is not attached, activity is null and the tap is ignored. This
                // also gives the interstitial a non-null Activity to show over.
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            // Worked example: with bottomTab at 1, 1 % 2 is 1, so the ad is shown
                            // and the counter becomes 2. The next tap sees 2 % 2 == 0, opens
                            // directly and sets 3. A negative odd value also counts as odd,
                            // because -1 % 2 is -1 in Kotlin.
                            if (bottomTab % 2 != 0) {
                                // The screen is opened only from inside the callback passed to
                                // showInterstitialAdNew, so navigation waits until that callback
                                // runs.
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppPhotos::class.java) {
                                        putBoolean("IS_BWP", true)
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppPhotos::class.java) {
                                    putBoolean("IS_BWP", true)
                                }
                            }
                            // Runs right after the branch, without waiting for the ad callback.
                            // The counter changes only when interstitials are enabled, so taps
                            // made while they are off or unset do not affect the alternation.
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppPhotos::class.java) {
                                putBoolean("IS_BWP", true)
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppPhotos::class.java) {
                            // Used when remoteAdSettings is null. The screen opens at once and
                            // bottomTab is left unchanged.
                            putBoolean("IS_BWP", true)
                        }
                }
            }

            // Same flow as position 0, opening AppVideos.
            1 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppVideos::class.java) {
                                        putBoolean("IS_BWP", true)
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppVideos::class.java) {
                                    putBoolean("IS_BWP", true)
                                }
                            }
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppVideos::class.java) {
                                putBoolean("IS_BWP", true)
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppVideos::class.java) {
                            putBoolean("IS_BWP", true)
                        }
                }
            }

            // Opens AppAudios in music mode. IS_VOICE is false and EXTRA_KEY is "Audios", with the
            // same ad-and-counter flow as the other entries.
            2 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppAudios::class.java) {
                                        putBoolean("IS_BWP", true)
                                        // These two extras are what separate this entry from
                                        // position 3, which opens the same AppAudios screen.
                                        putBoolean("IS_VOICE", false)
                                        putString("EXTRA_KEY", "Audios")
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppAudios::class.java) {
                                    putBoolean("IS_BWP", true)
                                    putBoolean("IS_VOICE", false)
                                    putString("EXTRA_KEY", "Audios")
                                }
                            }
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppAudios::class.java) {
                                putBoolean("IS_BWP", true)
                                putBoolean("IS_VOICE", false)
                                putString("EXTRA_KEY", "Audios")
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppAudios::class.java) {
                            putBoolean("IS_BWP", true)
                            putBoolean("IS_VOICE", false)
                            putString("EXTRA_KEY", "Audios")
                        }
                }
            }

            // Opens the same AppAudios screen as position 2, but with IS_VOICE true and EXTRA_KEY
            // "Voice Notes". The receiving screen has to read these extras to tell the two apart.
            3 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppAudios::class.java) {
                                        putBoolean("IS_BWP", true)
                                        putBoolean("IS_VOICE", true)
                                        putString("EXTRA_KEY", "Voice Notes")

                                    }
                                }
                            } else {
                                requireContext().openActivity(AppAudios::class.java) {
                                    putBoolean("IS_BWP", true)
                                    putBoolean("IS_VOICE", true)
                                    putString("EXTRA_KEY", "Voice Notes")

                                }
                            }
                            // Shares the same counter as every other entry, so a tap here changes
                            // whether the next tap on any entry shows an ad.
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppAudios::class.java) {
                                putBoolean("IS_BWP", true)
                                putBoolean("IS_VOICE", true)
                                putString("EXTRA_KEY", "Voice Notes")

                            }
                        }
                    }
                        ?: requireContext().openActivity(AppAudios::class.java) {
                            putBoolean("IS_BWP", true)
                            putBoolean("IS_VOICE", true)
                            putString("EXTRA_KEY", "Voice Notes")

                        }
                }
            }

            // Same flow as position 0, opening AppDocs.
            4 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppDocs::class.java) {
                                        putBoolean("IS_BWP", true)
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppDocs::class.java) {
                                    putBoolean("IS_BWP", true)
                                }
                            }
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppDocs::class.java) {
                                putBoolean("IS_BWP", true)
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppDocs::class.java) {
                            putBoolean("IS_BWP", true)
                        }
                }
            }

            // Same flow as position 0, opening AppGif.
            5 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppGif::class.java) {
                                        putBoolean("IS_BWP", true)
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppGif::class.java) {
                                    putBoolean("IS_BWP", true)
                                }
                            }
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppGif::class.java) {
                                putBoolean("IS_BWP", true)
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppGif::class.java) {
                            putBoolean("IS_BWP", true)
                        }
                }
            }

            // Same flow as position 6's siblings, opening AppStickers with IS_BWP true.
            6 -> {
                activity?.let { activity ->
                    RemoteClient.remoteAdSettings?.let {
                        if (it.admob_interistitial.value) {
                            if (bottomTab % 2 != 0) {
                                InterstitialClass.getInstance().showInterstitialAdNew(activity) {
                                    requireContext().openActivity(AppStickers::class.java) {
                                        putBoolean("IS_BWP", true)
                                    }
                                }
                            } else {
                                requireContext().openActivity(AppStickers::class.java) {
                                    putBoolean("IS_BWP", true)
                                }
                            }
                            bottomTab += 1
                        } else {
                            requireContext().openActivity(AppStickers::class.java) {
                                putBoolean("IS_BWP", true)
                            }
                        }
                    }
                        ?: requireContext().openActivity(AppStickers::class.java) {
                            putBoolean("IS_BWP", true)
                        }
                }
            }
        }
    }

    /**
     * Called only when the view-model flag emits true. It loads a native ad if the remote setting
     * for business media allows it, and otherwise applies beGone to the ad layout root. A null
     * settings object is handled the same way as a disabled flag.
     */
    private fun displayNative() {
        RemoteClient.remoteAdSettings?.let {
            // This per-screen native flag is checked separately from the view-model flag, so both
            // must be true before an ad request is made.
            if (it.admob_native_business_media.value) {
                activity?.let {
                    // Builds a new NativeMain on each call. It passes the shimmer view, the
                    // container for the ad, the small native layout resource and the ad unit
                    // string from resources, so repeated true emissions request an ad again.
                    NativeMain(it).setNativeAd(
                        binding.smallAdLayout.splashShimmer,
                        binding.smallAdLayout.nativeAdContainerView,
                        R.layout.small_native_ad,
                        getString(R.string.admob_native_business_media)
                    )
                }
            } else {
                // The same beGone call appears in the elvis branch below, so a disabled flag and
                // missing settings end in the same state.
                binding.smallAdLayout.root.beGone()
            }
        }
            ?: binding.smallAdLayout.root.beGone()
    }

}
