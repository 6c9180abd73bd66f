/*
 * Starts the AppStickers screen with IS_BWP false; it is a () -> Unit so AppMediaFrag can invoke
 * it directly or after an interstitial closes.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppStickers
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenStickers(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppStickers::class.java) {
            putBoolean("IS_BWP", false)
        }
    }
}
