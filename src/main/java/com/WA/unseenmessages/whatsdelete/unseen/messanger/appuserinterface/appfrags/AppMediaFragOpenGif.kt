/*
 * Starts the AppGif screen with IS_BWP false; as a () -> Unit it runs directly or after an
 * interstitial, and requireContext throws if the fragment is detached.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppGif
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenGif(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppGif::class.java) {
            putBoolean("IS_BWP", false)
        }
    }
}
