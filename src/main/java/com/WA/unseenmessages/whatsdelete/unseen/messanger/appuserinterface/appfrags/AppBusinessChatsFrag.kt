/*
 * Shows the deduplicated list of business chats, or a progress, permission or empty-state view in
 * place of the list. onCreateView inflates the binding. onViewCreated calls initViews, which picks
 * the first visible state from the SDK level and permission checks, sets up the adapter and
 * subscribes to two view-model values: the business chat list and the native-ad flag. Tapping a
 * chat always opens the message screen for that name in business mode. Sometimes an interstitial
 * is shown first, depending on remote ad settings and the shared bottomTab counter.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTab
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppChatAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmessagedetail.AppMessagesScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.toBChatModelList
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentChatsBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

class AppBusinessChatsFrag : AppBaseFrag(), AppChatAdapter.ChatListener {

    lateinit var binding: FragmentChatsBinding
    /**
     * Passed to the adapter as its ChatListener, so row taps come back to onChatClick.
     */
    val contextThis: AppBusinessChatsFrag = this
    private var chatAdapter: AppChatAdapter? = null
    /**
     * This is an instance field, not view state, so it lasts across view recreation. The ad flag
     * is therefore set only on the first onViewCreated of this fragment instance.
     */
    private var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        if(firstTime)
        {
            firstTime = false
            // This is set after initViews has registered the bwpChatAds observer, so the observer
            // sees true and calls displayNative. On a later view recreation, the newly registered
            // observer receives the stored true again.
            mViewModel.bwpChatAds.value = true
        }
    }
    private fun initViews() {
        binding.apply {
            // On API 30 and above, both SAF access and storage permission are needed. Below that,
            // only storage permission is needed. With access, the progress shows until the list
            // observer fires; without it, the permission prompt shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (requireContext().hasBwpSAF() && requireContext().hasStoragePerm()) {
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

            // Opens the permission flow and then finishes the host activity, so returning needs a
            // fresh launch.
            btnAllowPerm.setOnClickListener {
                activity?.let {
                    it.openActivity(PermissionActivity::class.java)
                }
                activity?.finish()
            }

            chatAdapter = AppChatAdapter(requireActivity().applicationContext, contextThis)
            rvChats.layoutManager = LinearLayoutManager(activity)
            rvChats.adapter = chatAdapter

            mViewModel.businessChatList.observe(viewLifecycleOwner) {
                // Keep only the first chat for each name
                val uniqueList = ArrayList<ChatDatabseModel>()
                // The first chat for each name is kept, in list order. A null name counts as one
                // key, so names [A, B, A, null, null] give [A, B, null].
                val seenNames = HashSet<String?>()
                for (chat in it) {
                    if (seenNames.add(chat.name)) {
                        uniqueList.add(chat)
                    }
                }

                // The progress is hidden on every emission, including an empty one.
                progress.Gone()

                // The same permission checks as in initViews are run again. An empty list then
                // shows the no-data view only when access exists, and the permission prompt
                // otherwise.
                if (uniqueList.isEmpty()) {
                    chatAdapter?.setData(arrayListOf())

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (requireContext().hasBwpSAF() && requireContext().hasStoragePerm()) {
                            permLay.Gone()
                            noData.Visible()
                        } else {
                            noData.Gone()
                            permLay.Visible()
                        }
                    } else {
                        if (requireContext().hasStoragePerm()) {
                            permLay.Gone()
                            noData.Visible()
                        } else {
                            noData.Gone()
                            permLay.Visible()
                        }
                    }

                } else {
                    noData.Gone()
                    permLay.Gone()
                    // The deduplicated database models are converted to adapter items, using the
                    // context.
                    chatAdapter?.setData(uniqueList.toBChatModelList(requireContext()))
                }
            }
            mViewModel.bwpChatAds.observe(viewLifecycleOwner){
                if (it)
                displayNative()
            }


        }
    }

    /**
     * Nothing happens if the fragment is detached. Every other path opens AppMessagesScreen with
     * NAME and IS_BWP=true. An interstitial runs first only when remote settings exist,
     * interstitials are enabled and bottomTab is odd. In that case the screen opens from the ad's
     * callback.
     */
    override fun onChatClick(name: String) {
        activity?.let {
            RemoteClient.remoteAdSettings?.let { remote ->
                if (remote.admob_interistitial.value) {
                    if (bottomTab % 2 != 0)
                        InterstitialClass.getInstance()
                            .showInterstitialAdNew(it) {
                                activity?.openActivity(AppMessagesScreen::class.java) {
                                    putString("NAME", name)
                                    putBoolean("IS_BWP", true)
                                }
                            }
                    else
                        activity?.openActivity(AppMessagesScreen::class.java) {
                            putString("NAME", name)
                            putBoolean("IS_BWP", true)
                        }
                    // The counter goes up on each click while interstitials are enabled, before
                    // any ad callback runs. For example, 1 shows an ad and becomes 2, then 2 shows
                    // no ad and becomes 3.
                    bottomTab++
                } else {
                    activity?.openActivity(AppMessagesScreen::class.java) {
                        putString("NAME", name)
                        putBoolean("IS_BWP", true)
                    }
                }
            } ?: activity?.openActivity(AppMessagesScreen::class.java) {
                putString("NAME", name)
                putBoolean("IS_BWP", true)
            }
        }
    }


    /**
     * The small native ad is loaded into the shimmer and container views only when remote settings
     * exist and the business-chat native flag is on. Otherwise the whole ad layout is hidden.
     */
    private fun displayNative() {
        RemoteClient.remoteAdSettings?.let { remote ->
            if (remote.admob_native_business_chat.value) {
                activity?.let {
                    NativeMain(it).setNativeAd(
                        binding.smallAdLayout.splashShimmer,
                        binding.smallAdLayout.nativeAdContainerView,
                        R.layout.small_native_ad,
                        getString(R.string.admob_native_business_chat)
                    )
                }
            } else {
                binding.smallAdLayout.root.beGone()
            }
        } ?: binding.smallAdLayout.root.beGone()

    }
}
