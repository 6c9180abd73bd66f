/*
 * Shows a list of media categories and, when one is tapped, opens the matching media screen,
 * sometimes after an interstitial ad. onCreateView inflates the binding, then onViewCreated fills
 * the RecyclerView with an AppMediaMenuAdapter that reports taps back through onMenuClick, and a
 * view-model flag decides when a small native ad is loaded. Each tap reads the remote ad settings
 * and the shared bottomTab counter, then runs one of the AppMediaFragOpen* objects, which start
 * the screen. binding must be set in onCreateView before initViews or displayNative touch it.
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
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentMediaBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

class AppMediaFrag : AppBaseFrag(), AppMediaMenuAdapter.MenuListener {

  /**
   * Set in onCreateView; reading it before then throws because it is lateinit.
   */
  lateinit var binding: FragmentMediaBinding
  private var menuAdapter: AppMediaMenuAdapter? = null
  /**
   * Handed to the adapter as its MenuListener, so taps on the list reach onMenuClick below.
   */
  val contextThis = this


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned root to container
    // itself.
    binding = FragmentMediaBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; a false value
    // leaves the ad layout untouched rather than hiding it.
    mViewModel.wpMediaAds.observe(viewLifecycleOwner) {
      if (it) displayNative()
    }
  }

  private fun initViews() {
    binding.rvMenu.also {
      it.layoutManager = LinearLayoutManager(activity)
      // The adapter gets the application context, not the activity, plus this fragment as the
      // click listener.
      menuAdapter = AppMediaMenuAdapter(requireActivity().applicationContext, contextThis)
      it.adapter = menuAdapter
    }
  }

  // When interstitials are enabled, one is shown on every other menu click before opening the screen
  override fun onMenuClick(pos: Int) {
    // Positions 0 to 6 map to photos, videos, audios, voice notes, docs, GIFs and stickers; any
    // other position does nothing. Every branch repeats the same steps: with no activity nothing
    // happens, with no remote settings or interstitials off the screen opens directly, and
    // otherwise an odd bottomTab routes the opener through showInterstitialAdNew as its completion
    // callback.
    when (pos) {
      0 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenPhotos(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenPhotos(this@AppMediaFrag).invoke()

              }
              // The shared counter advances on every click while interstitials are enabled,
              // whichever branch ran; for example bottomTab 3 shows the ad and becomes 4, so the
              // next click opens its screen directly and leaves 5.
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenPhotos(this@AppMediaFrag).invoke()
            }
          } ?: {
            // Runs only when remoteAdSettings is null: otherwise the let above yields Unit, so
            // this elvis lambda is skipped.
            AppMediaFragOpenPhotos(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      1 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenVideos(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenVideos(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenVideos(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenVideos(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      // Position 2 and position 3 both end in AppAudios; only the extras set by their openers
      // differ.
      2 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenAudios(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenAudios(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenAudios(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenAudios(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      3 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenVoiceNotes(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenVoiceNotes(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenVoiceNotes(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenVoiceNotes(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      4 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenDocs(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenDocs(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenDocs(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenDocs(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      5 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenGif(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenGif(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenGif(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenGif(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }

      6 -> {
        activity?.let { fragActivity ->
          RemoteClient.remoteAdSettings?.let {
            if (it.admob_interistitial.value) {
              if (bottomTab % 2 != 0) {
                InterstitialClass.getInstance().showInterstitialAdNew(fragActivity) {
                  AppMediaFragOpenStickers(this@AppMediaFrag).invoke()
                }
              } else {
                AppMediaFragOpenStickers(this@AppMediaFrag).invoke()

              }
              bottomTab = bottomTab + 1
            } else {
              AppMediaFragOpenStickers(this@AppMediaFrag).invoke()
            }
          } ?: {
            AppMediaFragOpenStickers(this@AppMediaFrag).invoke()
          }.invoke()
        }
      }
    }
  }


  /**
   * Loads the small native ad into the included layout when this screen's remote flag is on, and
   * hides that layout when the flag is off or no remote settings exist.
   */
  private fun displayNative() {
    RemoteClient.remoteAdSettings?.let {
      if (it.admob_native_whats_media.value) {
        activity?.let {
          // With no activity attached nothing is loaded and the layout keeps its current
          // visibility.
          NativeMain(it).setNativeAd(
            binding.smallAdLayout.splashShimmer,
            binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_whats_media)
          )
        }
      } else binding.smallAdLayout.root.beGone()
      // Forces the let to return non-null; without it a null from activity?.let would make the
      // elvis below hide the ad layout even though settings exist.
      Unit
    } ?: binding.smallAdLayout.root.beGone()
  }


}
