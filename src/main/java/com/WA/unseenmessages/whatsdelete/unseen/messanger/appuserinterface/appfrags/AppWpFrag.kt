/*
 * Hosts Chats and Media pages in a ViewPager linked to a TabLayout. Both child fragments are
 * registered with an adapter built on childFragmentManager. Selecting a tab shows an interstitial
 * and sets the view model's wpChatAds and wpMediaAds flags so that exactly one of them is true,
 * marking which page is active.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTabInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppViewPagerAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentWpBinding
import com.google.android.material.tabs.TabLayout

class AppWpFrag : AppBaseFrag() {

    lateinit var binding: FragmentWpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){

            // childFragmentManager makes the pages nested fragments, so their lifecycle follows
            // this fragment.
            val adapter = AppViewPagerAdapter(childFragmentManager)
            // The order of the addFragment calls fixes the tab positions: Chats is 0 and Media is
            // 1, which onTabSelected relies on.
            adapter.addFragment(AppChatsFrag(), getString(R.string.chats))
            adapter.addFragment(AppMediaFrag(), getString(R.string.media))

            tabsViewPager.adapter = adapter

            tabLayout.setupWithViewPager(tabsViewPager)
            tabsViewPager.disableScroll(true)

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab or any position other than 0 or 1 matches no branch and leaves
                    // both flags unchanged.
                    when (tab?.position) {
                        0 -> {
                            activity?.bottomTabInterstitialAd()
                            // Both flags are set on every selection so the page that was left sees
                            // false; for example, tapping Media gives wpMediaAds true and
                            // wpChatAds false.
                            mViewModel.wpChatAds.value = true
                            mViewModel.wpMediaAds.value = false
                        }
                        // MEDIA
                        1 -> {
                            activity?.bottomTabInterstitialAd()
                            mViewModel.wpMediaAds.value = true
                            mViewModel.wpChatAds.value = false
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        }

    }

}
