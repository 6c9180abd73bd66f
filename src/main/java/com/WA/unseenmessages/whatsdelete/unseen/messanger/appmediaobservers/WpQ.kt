package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers

import android.content.Context
import android.os.FileObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import java.io.File

/**
 * Each observer here watches one media folder by path and mirrors its files into the app's
 * matching internal folder. Watching starts only once startWatching is called on that observer.
 */
class WpQ(val context: Context, val mViewModel: ChatViewModel) {

    /**
     * Only ATTRIB events are requested and the event code is not checked, so every attribute
     * change on an entry triggers a copy.
     */
    val images = object : FileObserver(File(AppConstants.WP_Images).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpImageDir = AppFileOperation.getWpImageDir(context)
            val file = File(AppConstants.WP_Images, name.toString())
            val file1 = File(wpImageDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            // The callback runs only after the copy call has returned.
            mViewModel.reFreshData()
        }
    }

    val videos = object : FileObserver(File(AppConstants.WP_Video).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpVideoDir = AppFileOperation.getWpVideoDir(context)
            val file = File(AppConstants.WP_Video, name.toString())
            val file1 = File(wpVideoDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    val audios = object : FileObserver(File(AppConstants.WP_Audio).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpAudioDir = AppFileOperation.getWpAudioDir(context)
            val file = File(AppConstants.WP_Audio, name.toString())
            val file1 = File(wpAudioDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    val docs = object : FileObserver(File(AppConstants.WP_Documents).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpDocsDir = AppFileOperation.getWpDocsDir(context)
            val file = File(AppConstants.WP_Documents, name.toString())
            val file1 = File(wpDocsDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    /**
     * ALL_EVENTS already includes both close flags, so every event on the folder reaches onEvent
     * and only the check below decides what is copied.
     */
    val voice = object :
        FileObserver(
            File(AppConstants.WP_Voice).absolutePath,
            FileObserver.CLOSE_WRITE or FileObserver.CLOSE_NOWRITE or FileObserver.ALL_EVENTS
        ) {
        override fun onEvent(event: Int, name: String?) {
            // a sub-directory was closed without being written to
            if (event == 1073741840) {
                if (name != null) {
                    val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                    val file1 =
                        File(AppConstants.WP_Voice).listFiles()?.find { it.name == name }?.listFiles()?.maxByOrNull { it.lastModified() }
                    if (file1 != null) {
                        val file2 = File(wpVoiceDir, file1.name)
                        AppFileOperation.copyFileToInternal(file1, file2)
                    }
                }
            }
        }
    }

    val stickers = object : FileObserver(File(AppConstants.WP_Stickers).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpSickerDir = AppFileOperation.getWpSickerDir(context)
            val file = File(AppConstants.WP_Stickers, name.toString())
            val file1 = File(wpSickerDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    val gif = object : FileObserver(File(AppConstants.WP_GIF).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpGifDir = AppFileOperation.getWpGifDir(context)
            val file = File(AppConstants.WP_GIF, name.toString())
            val file1 = File(wpGifDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    /**
     * Does nothing while the view model's callback is unset.
     */
    fun ChatViewModel.reFreshData() {
        this.reFreshData?.invoke(true)
    }
}
