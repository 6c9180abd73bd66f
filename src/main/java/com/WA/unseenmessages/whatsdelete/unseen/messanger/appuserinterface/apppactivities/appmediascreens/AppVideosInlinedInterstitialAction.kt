package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppVideoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity

import java.io.File

/**
 * Opens the video viewer for one file and fits anywhere a () -> Unit callback is taken.
 */
class AppVideosInlinedInterstitialAction(
    private val videos: AppVideos,
    private val file: File,
) : () -> Unit {

    override fun invoke() {
        videos.openActivity(AppVideoViewScreen::class.java) {
            // Uses the same "EXTRA_KEY" as onVideoClick.
            putString("EXTRA_KEY", file.absolutePath)
        }
    }
}
