/*
 * Shows the user's chats in a RecyclerView fed by the shared view model's chatList LiveData. It
 * switches between a progress bar, a permission prompt and an empty-state view, based on storage
 * permission and, on Android 11 and above, also hasWpSAF. onViewCreated wires the adapter and
 * observers through initViews, then raises wpChatAds to load a native ad. Tapping a chat opens
 * AppMessagesScreen, sometimes after an interstitial chosen from remote ad settings and the
 * top-level bottomTab counter.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTab
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppChatAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmessagedetail.AppMessagesScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.toChatModelList
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentChatsBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

class AppChatsFrag : AppBaseFrag(), AppChatAdapter.ChatListener {
    /**
     * Lives on the fragment instance rather than the view, so wpChatAds is set to true only on
     * this instance's first onViewCreated; a recreated view still gets the ad because LiveData
     * replays its current true value to the new observer.
     */
    private var firstTime: Boolean = true

    lateinit var binding: FragmentChatsBinding
    val contextThis: AppChatsFrag = this

    var chatAdapter: AppChatAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Bound to viewLifecycleOwner so the observer is removed with the view; displayNative
        // touches binding, which onCreateView has already inflated by this point.
        mViewModel.wpChatAds.observe(viewLifecycleOwner) {
            if (it) {
                displayNative()
            }
        }
        if (firstTime) {
             firstTime = false
            // Set after the observer is registered; LiveData delivers the value once the view
            // lifecycle reaches the started state.
            mViewModel.wpChatAds.value = true
        }

    }


    private fun initViews() {
        binding.apply {

            // On API 30 (R) and later, both hasWpSAF and storage permission are needed. With
            // access, only the progress bar shows until chatList emits; without it, only the
            // permission layout is visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (requireContext().hasWpSAF() && requireContext().hasStoragePerm()) {
                    progress.Visible()
                    permLay.Gone()
                    noData.Gone()
                } else {
                    progress.Gone()
                    noData.Gone()
                    permLay.Visible()
                }

            } else {
                if (requireContext().hasStoragePerm()) {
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

        // The host activity is finished after launching PermissionActivity, so the user continues
        // through that flow rather than returning to this screen.
        binding.btnAllowPerm.setOnClickListener {
            requireContext().openActivity(PermissionActivity::class.java)
            requireActivity().finish()
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        // Built with the application context, and with this fragment as the ChatListener that
        // receives onChatClick.
        chatAdapter = AppChatAdapter(requireActivity().applicationContext, this)

        binding.rvChats.apply {
            layoutManager = linearLayoutManager
            adapter = chatAdapter
        }

        // distinctBy keeps the first item for each name in emitted order, so entries named A, B, A
        // become A, B.
        mViewModel.chatList.observe(viewLifecycleOwner, Observer { chatlist ->
            // keep one entry per chat name
            val list = chatlist.distinctBy { it.name }

            binding.progress.Gone()
            // On an empty list the adapter is cleared, and the same permission checks as initViews
            // decide what shows: a missing grant shows the prompt, not the no-data view.
            if (list.isEmpty()) {
                chatAdapter?.setData(arrayListOf())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (requireContext().hasWpSAF() && requireContext().hasStoragePerm()) {
                        binding.permLay.Gone()
                        binding.noData.Visible()
                    } else {
                        binding.noData.Gone()
                        binding.permLay.Visible()
                    }
                } else {
                    if (requireContext().hasStoragePerm()) {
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
                // requireContext is reachable here because the observer only runs while the view
                // lifecycle is active.
                chatAdapter?.setData(list.toChatModelList(requireContext()))
            }
        })
    }

    /**
     * Every path opens AppMessagesScreen with NAME set to the tapped chat and IS_BWP false. The
     * interstitial is used only when remote settings exist, admob_interistitial is true and
     * bottomTab is odd.
     */
    override fun onChatClick(name: String) {

        activity?.let {

            val remoteAdSettings = RemoteClient.remoteAdSettings

            if (remoteAdSettings != null) {
                if (remoteAdSettings.admob_interistitial.value) {
                    // interstitial is shown on every other click
                    if (bottomTab % 2 != 0) {

                        // Navigation runs inside the ad callback, so the screen opens only after
                        // the ad flow calls back; activity?. skips it if the fragment has been
                        // detached by then.
                        InterstitialClass.getInstance().showInterstitialAdNew(it) {
                            activity?.openActivity(AppMessagesScreen::class.java) {
                                putString("NAME", name)
                                putBoolean("IS_BWP", false)
                            }
                        }


                    } else {

                        activity?.openActivity(AppMessagesScreen::class.java) {
                            putString("NAME", name)
                            putBoolean("IS_BWP", false)
                        }
                    }

                    // Incremented whenever the interstitial setting is on, whichever branch ran.
                    // Starting at 1: the first click shows the ad and sets 2, the next opens
                    // directly and sets 3.
                    bottomTab++

                } else {
                    activity?.openActivity(AppMessagesScreen::class.java) {
                        putString("NAME", name)
                        putBoolean("IS_BWP", false)
                    }
                }
            } else {
                activity?.openActivity(AppMessagesScreen::class.java) {
                    putString("NAME", name)
                    putBoolean("IS_BWP", false)
                }
            }
        }
    }

    /**
     * The native ad loads into the small ad layout only when remote settings exist and
     * admob_native_whats_chat is true; otherwise the ad root is hidden so no empty slot remains.
     */
    private fun displayNative() {
        val remoteAdSettings = RemoteClient.remoteAdSettings

        if (remoteAdSettings != null) {
            if (remoteAdSettings.admob_native_whats_chat.value) {

                // Skipped when the fragment has no activity, which leaves the ad layout as it is.
                activity?.let {
                    val nativeMain = NativeMain(it)
                    nativeMain.setNativeAd(
                        binding.smallAdLayout.splashShimmer,
                        binding.smallAdLayout.nativeAdContainerView,
                        R.layout.small_native_ad,
                        getString(R.string.admob_native_whats_chat)
                    )
                }
            } else {
                binding.smallAdLayout.root.beGone()
            }
        } else {
            binding.smallAdLayout.root.beGone()
        }
    }


}
