/*
 * Copies each file that shows up in a set of fixed external media folders into matching app-owned
 * folders, one FileObserver per media type. Each observer reacts to events in its own folder,
 * copies the named entry with AppFileOperation.copyFileToInternal, and most then ask the shared
 * ChatViewModel to reload. The voice observer is the exception: it reacts to a sub-folder being
 * closed and copies the newest file inside it. An observer reports events only after
 * startWatching() has been called on it.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers

import android.content.Context
import android.os.FileObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import java.io.File

/**
 * All observers share the same context and view model, and each looks up its destination folder at
 * event time rather than at construction.
 */
class WpQ(val context: Context, val mViewModel: ChatViewModel) {

    /**
     * The ATTRIB mask reports metadata changes only, so a file triggers a copy when its attributes
     * change, not on creation alone.
     */
    val images = object : FileObserver(File(AppConstants.WP_Images).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpImageDir = AppFileOperation.getWpImageDir(context)
            // name is relative to the watched folder, so joining it with the same folder constant
            // gives the source, and joining it with the internal folder keeps the same file name
            // in the copy.
            val source = File(AppConstants.WP_Images, name.toString())
            val dest = File(wpImageDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            // The copy finishes before the reload is requested, so the view model can see the new
            // file when it reloads.
            mViewModel.reFreshData()
        }
    }

    val videos = object : FileObserver(File(AppConstants.WP_Video).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpVideoDir = AppFileOperation.getWpVideoDir(context)
            val source = File(AppConstants.WP_Video, name.toString())
            val dest = File(wpVideoDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    val audios = object : FileObserver(File(AppConstants.WP_Audio).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpAudioDir = AppFileOperation.getWpAudioDir(context)
            val source = File(AppConstants.WP_Audio, name.toString())
            val dest = File(wpAudioDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    val docs = object : FileObserver(File(AppConstants.WP_Documents).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpDocsDir = AppFileOperation.getWpDocsDir(context)
            val source = File(AppConstants.WP_Documents, name.toString())
            val dest = File(wpDocsDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    /**
     * ALL_EVENTS already covers both close flags, so every event type reaches onEvent and the
     * check below filters them.
     */
    val voice = object :
        FileObserver(
            File(AppConstants.WP_Voice).absolutePath,
            FileObserver.CLOSE_WRITE or FileObserver.CLOSE_NOWRITE or FileObserver.ALL_EVENTS
        ) {
        override fun onEvent(event: Int, name: String?) {
            // a sub-directory was closed without being written to
            if (event == 0x40000000 + FileObserver.CLOSE_NOWRITE) {
                if (name != null) {
                    val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                    // listFiles() returns null when name is not a readable folder, and maxByOrNull
                    // returns null for an empty one, so either case copies nothing. For a
                    // sub-folder holding a.opus modified at 100 and b.opus at 200, b.opus is
                    // chosen.
                    val newestNote =
                        File(AppConstants.WP_Voice).listFiles()?.find { it.name == name }?.listFiles()?.maxByOrNull { it.lastModified() }
                    if (newestNote != null) {
                        // The copy keeps the note's own file name, not the sub-folder name from
                        // the event.
                        val dest = File(wpVoiceDir, newestNote.name)
                        AppFileOperation.copyFileToInternal(newestNote, dest)
                    }
                }
            }
        }
    }

    val stickers = object : FileObserver(File(AppConstants.WP_Stickers).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpStickerDir = AppFileOperation.getWpStickerDir(context)
            val source = File(AppConstants.WP_Stickers, name.toString())
            val dest = File(wpStickerDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    val gif = object : FileObserver(File(AppConstants.WP_GIF).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpGifDir = AppFileOperation.getWpGifDir(context)
            val source = File(AppConstants.WP_GIF, name.toString())
            val dest = File(wpGifDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    /**
     * The callback on the view model is nullable, so a refresh does nothing until something has
     * assigned it.
     */
    fun ChatViewModel.reFreshData() {
        this.reFreshData?.invoke(true)
    }
}
