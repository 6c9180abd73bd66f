/*
 * Starts AppAudios for ordinary audio, with IS_VOICE false and the "Audios" key; the () -> Unit
 * type lets it run directly or as an interstitial's callback.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppAudios
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

class AppMediaFragOpenAudios(private val frag: AppMediaFrag): () -> Unit{
    override fun invoke() {
        frag.requireContext().openActivity(AppAudios::class.java) {
            putBoolean("IS_BWP", false)
            putBoolean("IS_VOICE", false)
            putString("EXTRA_KEY", "Audios")
        }
    }
}
