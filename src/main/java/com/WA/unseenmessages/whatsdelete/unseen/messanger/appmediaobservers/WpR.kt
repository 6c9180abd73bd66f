package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.os.FileUtils
import android.provider.OpenableColumns
import androidx.documentfile.provider.DocumentFile
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Same folder mirroring as WpQ, but for the paths under Android media. From API 30, several
 * observers read the source through a persisted document tree instead of by file path.
 */
class WpR(val context: Context, val mViewModel: ChatViewModel) {

    var tree: DocumentFile? = null

    /**
     * tree holds the persisted grant whose URI string equals the expected one exactly. If no such
     * grant exists it stays null, and the API 30+ branches then copy nothing.
     */
    init {
        val persistentUris = context.contentResolver.persistedUriPermissions
        for (uri in persistentUris) {
            if (uri.uri.toString() == AppConstants.WP_AndroidPermissionURI) {
                tree = DocumentFile.fromTreeUri(context, uri.uri)
                break
            }
        }
    }

    /**
     * Returns the display name from the first row, or an empty string when the provider gives no
     * cursor.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val fileName = returnCursor.getString(nameIndex)
            returnCursor.close()
            return fileName
        } else
            return ""
    }

    /**
     * Does nothing while the view model's callback is unset.
     */
    fun ChatViewModel.reFreshData() {
        this.reFreshData?.invoke(true)
    }


    /**
     * Only ATTRIB events are requested and the event code is not checked, so every attribute
     * change on an entry triggers a copy.
     */
    val images = object : FileObserver(File(AppConstants.WP_Images_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpImageDir = AppFileOperation.getWpImageDir(context)
            val file = File(AppConstants.WP_Images_Android, name.toString())
            val file1 = File(wpImageDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    val videos = object : FileObserver(File(AppConstants.WP_Video_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpVideoDir = AppFileOperation.getWpVideoDir(context)
            val file = File(AppConstants.WP_Video_Android, name.toString())
            val file1 = File(wpVideoDir, name.toString())
            AppFileOperation.copyFileToInternal(file, file1)
            mViewModel.reFreshData()
        }
    }

    val audios = object : FileObserver(File(AppConstants.WP_Audio_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpAudioDir = AppFileOperation.getWpAudioDir(context)
                val file = File(AppConstants.WP_Audio_Android, name.toString())
                val file1 = File(wpAudioDir, name.toString())
                AppFileOperation.copyFileToInternal(file, file1)

        }
    }

    val docs = object : FileObserver(File(AppConstants.WP_Documents_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            // From API 30 the source is read through the document tree. Events still arrive by
            // path, but the file is matched by display name inside the tree.
            if (Build.VERSION.SDK_INT >= 30) {
                val tree1 = tree
                if (tree1 != null) {
                    // Both lookups match on display name. If the folder or the file is absent,
                    // nothing is copied and no refresh happens.
                    tree1.listFiles().find { it.name == "WhatsApp Documents" }?.let {
                        it.listFiles().find { it.name == name }?.let {
                            val pfd1 =
                                context.contentResolver.openFileDescriptor(it.uri, "r", null)
                            val inputStream1 = FileInputStream(pfd1?.fileDescriptor)
                            val wpDocsDir = AppFileOperation.getWpDocsDir(context)
                            val fileOut = File(wpDocsDir, name.toString())
                            val outputStream = FileOutputStream(fileOut)
                            pfd1.use { inputStream1.use { outputStream.use { FileUtils.copy(inputStream1, outputStream) } } }
                            mViewModel.reFreshData()
                        }
                    }
                }
            } else {
                val wpDocsDir = AppFileOperation.getWpDocsDir(context)
                val file = File(AppConstants.WP_Documents_Android, name.toString())
                val file1 = File(wpDocsDir, name.toString())
                AppFileOperation.copyFileToInternal(file, file1)
                mViewModel.reFreshData()
            }
        }
    }

    /**
     * ALL_EVENTS already includes both close flags, so every event reaches onEvent and only the
     * event check selects what is copied.
     */
    @SuppressLint("SdCardPath")
    val voice = object :
        FileObserver(
            File(AppConstants.WP_Voice_Android).absolutePath,
            FileObserver.CLOSE_WRITE or FileObserver.CLOSE_NOWRITE or FileObserver.ALL_EVENTS
        ) {
        @SuppressLint("SdCardPath")
        override fun onEvent(event: Int, name: String?) {
            if (Build.VERSION.SDK_INT >= 30) {
                // a sub-directory was closed without being written to
                if (event == 1073741840) {
                    if (name != null) {
                        val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                        val tree1 = tree
                        if (tree1 != null) {
                            // name is a sub-folder of "WhatsApp Voice Notes" in the tree. The
                            // newest entry in it is copied under its own name.
                            val file1 =
                                tree1.listFiles().find { it.name == "WhatsApp Voice Notes" }
                                    ?.let { file1 ->
                                        file1.listFiles().find { it.name == name }
                                            ?.let { file2 -> file2.listFiles().maxByOrNull { it.lastModified() } }
                                    }
                            if (file1 != null) {
                                val file2 = File(wpVoiceDir, file1.name)
                                val pfd1 =
                                    context.contentResolver.openFileDescriptor(file1.uri, "r", null)
                                val inputStream1 = FileInputStream(pfd1?.fileDescriptor)
                                val outputStream = FileOutputStream(file2)
                                pfd1.use { inputStream1.use { outputStream.use { FileUtils.copy(inputStream1, outputStream) } } }
                            }
                        }
                    }
                }
            } else {
                if (event == 1073741840) {
                    if (name != null) {
                        val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                        // Same lookup by path in the watched folder: the newest entry in the
                        // named sub-folder is copied under its own name.
                        val file1 =
                            File(AppConstants.WP_Voice_Android).listFiles()?.find { it.name == name }?.listFiles()
                                ?.maxByOrNull { it.lastModified() }
                        if (file1 != null) {
                            val file2 = File(wpVoiceDir, file1.name)
                            AppFileOperation.copyFileToInternal(file1, file2)
                        }
                    }
                }
            }
        }
    }

    val stickers = object : FileObserver(File(AppConstants.WP_Stickers_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            // From API 30 the sticker is matched by name inside "WhatsApp Stickers" in the
            // document tree. With no tree or no match, nothing is copied and no refresh happens.
            if (Build.VERSION.SDK_INT >= 30) {

                val tree1 = tree
                if (tree1 != null) {
                    tree1.listFiles().find { it.name == "WhatsApp Stickers" }?.let { file1 ->
                        file1.listFiles().find { it.name == name }?.let {
                            val pfd1 =
                                context.contentResolver.openFileDescriptor(it.uri, "r", null)
                            val inputStream1 = FileInputStream(pfd1?.fileDescriptor)
                            val wpSickerDir = AppFileOperation.getWpSickerDir(context)
                            val fileOut = File(wpSickerDir, name.toString())
                            val outputStream = FileOutputStream(fileOut)
                            pfd1.use { inputStream1.use { outputStream.use { FileUtils.copy(inputStream1, outputStream) } } }
                            mViewModel.reFreshData()
                        }
                    }
                }
            } else {
                // Below API 30 the source is read by path through the shared copy helper.
                val wpSickerDir = AppFileOperation.getWpSickerDir(context)
                val file = File(AppConstants.WP_Stickers_Android, name.toString())
                val file1 = File(wpSickerDir, name.toString())
                AppFileOperation.copyFileToInternal(file, file1)
                mViewModel.reFreshData()
            }
        }
    }

    val gif = object : FileObserver(File(AppConstants.WP_GIF_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpGifDir = AppFileOperation.getWpGifDir(context)
                val file = File(AppConstants.WP_GIF_Android, name.toString())
                val file1 = File(wpGifDir, name.toString())
                AppFileOperation.copyFileToInternal(file, file1)
                mViewModel.reFreshData()

        }
    }
}
