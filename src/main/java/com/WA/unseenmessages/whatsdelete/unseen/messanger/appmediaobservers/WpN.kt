/*
 * Mirrors files from the folders named by the AppConstants WP_* paths into app-internal
 * directories, using one FileObserver per media kind. Most observers react to MOVED_TO, copy the
 * moved-in file under its own name through AppFileOperation, and then tell ChatViewModel to
 * refresh via reFreshData. The voice observer instead waits for a subfolder close event and copies
 * that subfolder's newest note. All kinds use plain File paths on every API level, so no document
 * tree or persisted permission is involved.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers

import android.content.Context
import android.os.FileObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import java.io.File

class WpN(val context: Context, val mViewModel: ChatViewModel) {

    /**
     * MOVED_TO fires only when an entry is moved into the folder, not when a file is created or
     * written there in place.
     */
    val images = object : FileObserver(File(AppConstants.WP_Images).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val imageDir = AppFileOperation.getWpImageDir(context)
            // fileName is interpolated, so a null name gives a path ending in the text "null"
            // instead of throwing.
            val copyFromPath = File(AppConstants.WP_Images, "$fileName")
            val copyToPath = File(imageDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
            mViewModel.reFreshData()
        }
    }

    /**
     * Same flow as images, against the video source and video target directories.
     */
    val videos = object : FileObserver(File(AppConstants.WP_Video).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val videoDir = AppFileOperation.getWpVideoDir(context)
            val copyFromPath = File(AppConstants.WP_Video, "$fileName")
            val copyToPath = File(videoDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
            mViewModel.reFreshData()
        }
    }



    /**
     * Copies like the others but does not call reFreshData afterwards.
     */
    val audios = object : FileObserver(File(AppConstants.WP_Audio).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val audioDir = AppFileOperation.getWpAudioDir(context)
            val copyFromPath = File(AppConstants.WP_Audio, "$fileName")
            val copyToPath = File(audioDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
        }
    }

    val docs = object : FileObserver(File(AppConstants.WP_Documents).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val docDir = AppFileOperation.getWpDocsDir(context)
            val copyFromPath = File(AppConstants.WP_Documents, "$fileName")
            val copyToPath = File(docDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
            mViewModel.reFreshData()
        }
    }

    /**
     * ALL_EVENTS is needed because the check below matches a directory close event; every other
     * event is dropped.
     */
    val voice = object : FileObserver(File(AppConstants.WP_Voice).absolutePath, ALL_EVENTS) {
        override fun onEvent(event: Int, fileName: String?) {
            // inotify directory flag (0x40000000) combined with CLOSE_NOWRITE
            if (0x40000000 + CLOSE_NOWRITE ==
                event && fileName != null
            ) {
                // fileName here names a subfolder of WP_Voice, so the copied note keeps its own
                // name rather than the event's.
                val voiceDir = AppFileOperation.getWpVoiceDir(context)
                // Takes the newest entry of the matching subfolder. If the
                // subfolder is not found or cannot be listed, nothing is copied.
                val newestNote =
                    File(AppConstants.WP_Voice).listFiles()
                        ?.firstOrNull { it.name == fileName }
                        ?.listFiles()
                        ?.maxByOrNull { it.lastModified() }
                // With notes last modified at 100 and 250, the one at 250 is copied. No refresh is
                // sent afterwards.
                newestNote?.let { file ->
                    val copyToPath = File(voiceDir, file.name)
                    AppFileOperation.copyFileToInternal(file, copyToPath)
                }
            }

        }
    }

    /**
     * Moved-in stickers are copied and then a refresh is signalled, following the same pattern as
     * images.
     */
    val stickers = object : FileObserver(File(AppConstants.WP_Stickers).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val stickerDir = AppFileOperation.getWpStickerDir(context)
            val copyFromPath = File(AppConstants.WP_Stickers, "$fileName")
            val copyToPath = File(stickerDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
            mViewModel.reFreshData()
        }
    }

    /**
     * Moved-in GIFs follow the same copy-then-refresh pattern.
     */
    val gif = object : FileObserver(File(AppConstants.WP_GIF).absolutePath, MOVED_TO) {
        override fun onEvent(event: Int, fileName: String?) {
            val gifDir = AppFileOperation.getWpGifDir(context)
            val copyFromPath = File(AppConstants.WP_GIF, "$fileName")
            val copyToPath = File(gifDir, "$fileName")
            AppFileOperation.copyFileToInternal(copyFromPath, copyToPath)
            mViewModel.reFreshData()
        }
    }

    /**
     * reFreshData on ChatViewModel is a nullable callback, so nothing happens when it is unset;
     * every observer that refreshes passes true.
     */
    fun ChatViewModel.reFreshData() {
        reFreshData?.invoke(true)
    }


}
