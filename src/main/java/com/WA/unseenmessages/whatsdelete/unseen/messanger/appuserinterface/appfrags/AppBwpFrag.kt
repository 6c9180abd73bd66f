/*
 * Builds the business tab's two pages in a pager that cannot be swiped, and ties tab changes to
 * ads. Each tab change shows the bottom-tab interstitial, sets one of mViewModel's bwpChatAds and
 * bwpMediaAds flags to true and sets the other to false.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTabInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppViewPagerAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.FragmentBwpBinding
import com.google.android.material.tabs.TabLayout

/**
 * The BWP tab: the business twin of AppWpFrag, with its own chats and media pages.
 */
class AppBwpFrag : AppBaseFrag() {

    lateinit var binding: FragmentBwpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBwpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Page order fixes the tab positions: 0 = chats, 1 = media.
            val adapter = AppViewPagerAdapter(childFragmentManager)
            adapter.addFragment(AppBusinessChatsFrag(), getString(R.string.chats))
            adapter.addFragment(AppBusinessMediaFrag(), getString(R.string.media))

            tabsViewPager.adapter = adapter
            tabLayout.setupWithViewPager(tabsViewPager)
            // With swiping off, pages change only through tab taps, and every tap passes through
            // the listener below.
            tabsViewPager.disableScroll(true)

            // The listener is added after setupWithViewPager has selected the first tab, so the
            // first page shown shows no interstitial and sets neither flag. Only later selections
            // do.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab, or a position above 1, falls through and changes nothing.
                    when (tab?.position) {
                        0 -> {
                            activity?.bottomTabInterstitialAd()
                            mViewModel.bwpChatAds.value = true
                            mViewModel.bwpMediaAds.value = false
                        }
                        1 -> {
                            activity?.bottomTabInterstitialAd()
                            mViewModel.bwpMediaAds.value = true
                            mViewModel.bwpChatAds.value = false
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Tapping the tab that is already open shows no ad and changes no flag.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }
}
