/*
 * Starts the AppDocs screen with IS_BWP false; implementing () -> Unit lets AppMediaFrag pass it
 * straight to the ad callback, and requireContext throws if detached.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppDocs
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenDocs(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppDocs::class.java) {
            putBoolean("IS_BWP", false)
        }
    }
}
