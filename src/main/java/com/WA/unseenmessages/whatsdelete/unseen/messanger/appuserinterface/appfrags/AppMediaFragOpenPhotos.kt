/*
 * Starts the AppPhotos screen with IS_BWP false; being a () -> Unit, it can be invoked directly or
 * handed to the interstitial as its completion callback.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppPhotos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenPhotos(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppPhotos::class.java) {
            putBoolean("IS_BWP", false)
        }
    }
}
