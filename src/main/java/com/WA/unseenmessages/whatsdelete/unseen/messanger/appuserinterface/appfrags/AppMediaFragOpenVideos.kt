/*
 * Starts the AppVideos screen with IS_BWP false; as a () -> Unit it serves both the direct path
 * and the interstitial callback in AppMediaFrag.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppVideos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenVideos(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppVideos::class.java) {
            putBoolean("IS_BWP", false)
        }
    }
}
