/*
 * Starts the same AppAudios screen as the audio opener but with IS_VOICE true and the "Voice
 * Notes" key, so one activity serves both list entries.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppAudios
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenVoiceNotes(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppAudios::class.java) {
            putBoolean("IS_BWP", false)
            putBoolean("IS_VOICE", true)
            putString("EXTRA_KEY", "Voice Notes")
        }
    }
}
