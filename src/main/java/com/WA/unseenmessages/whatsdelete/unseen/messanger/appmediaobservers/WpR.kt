/*
 * Mirrors the external-folder media observers for a second set of source folders, copying new
 * entries into the same app-owned folders. On Android R and later, the documents, voice and
 * stickers observers read through a persisted document tree instead of direct file paths. They
 * open each match as a read-only file descriptor and stream it out with FileUtils.copy. On older
 * versions, and for images, videos, audio and GIFs on any version, the file is copied by path. The
 * tree is resolved once, in init, and read by the observers each time an event arrives.
 */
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

class WpR(val context: Context, val mViewModel: ChatViewModel) {

    /**
     * Stays null when no persisted permission matches, and then every tree-based branch skips its
     * copy.
     */
    var tree: DocumentFile? = null

    init {
        // Only URI permissions the app has already persisted are searched, and the first one whose
        // string equals the constant is used.
        val persistentUris = context.contentResolver.persistedUriPermissions
        for (uri in persistentUris) {
            if (uri.uri.toString() == AppConstants.WP_AndroidPermissionURI) {
                tree = DocumentFile.fromTreeUri(context, uri.uri)
                break
            }
        }
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the query result. It returns an empty
     * string when the resolver gives back no cursor.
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

    fun ChatViewModel.reFreshData() {
        this.reFreshData?.invoke(true)
    }


    /**
     * Uses the same ATTRIB-triggered copy-by-path pattern as the other path-based observers, aimed
     * at this class's folder constants.
     */
    val images = object : FileObserver(File(AppConstants.WP_Images_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpImageDir = AppFileOperation.getWpImageDir(context)
            val source = File(AppConstants.WP_Images_Android, name.toString())
            val dest = File(wpImageDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    val videos = object : FileObserver(File(AppConstants.WP_Video_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpVideoDir = AppFileOperation.getWpVideoDir(context)
            val source = File(AppConstants.WP_Video_Android, name.toString())
            val dest = File(wpVideoDir, name.toString())
            AppFileOperation.copyFileToInternal(source, dest)
            mViewModel.reFreshData()
        }
    }

    /**
     * Copies by path like the images observer but does not request a view model reload afterward.
     */
    val audios = object : FileObserver(File(AppConstants.WP_Audio_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpAudioDir = AppFileOperation.getWpAudioDir(context)
                val source = File(AppConstants.WP_Audio_Android, name.toString())
                val dest = File(wpAudioDir, name.toString())
                AppFileOperation.copyFileToInternal(source, dest)

        }
    }

    val docs = object : FileObserver(File(AppConstants.WP_Documents_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            // On R and later the copy goes through the document tree. On older versions the folder
            // is read by plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val treeRoot = tree
                if (treeRoot != null) {
                    // Looks up a child of the tree root by its exact folder name, then a file in
                    // it whose name equals the event's name. If either is missing, the whole chain
                    // stops with no copy.
                    treeRoot.listFiles().find { it.name == "WhatsApp Documents" }?.let {
                        it.listFiles().find { it.name == name }?.let {
                            // The document is read through its content URI with a read-only
                            // descriptor, not through a file path.
                            val pfd =
                                context.contentResolver.openFileDescriptor(it.uri, "r", null)
                            val inputStream = FileInputStream(pfd?.fileDescriptor)
                            val wpDocsDir = AppFileOperation.getWpDocsDir(context)
                            val fileOut = File(wpDocsDir, name.toString())
                            val outputStream = FileOutputStream(fileOut)
                            // The nested use blocks close the output, then the input, then the
                            // descriptor, even if the copy throws.
                            pfd.use { inputStream.use { outputStream.use { FileUtils.copy(inputStream, outputStream) } } }
                            mViewModel.reFreshData()
                        }
                    }
                }
            } else {
                // This uses the same path-based copy as the other observers, with the source taken
                // from the folder constant.
                val wpDocsDir = AppFileOperation.getWpDocsDir(context)
                val source = File(AppConstants.WP_Documents_Android, name.toString())
                val dest = File(wpDocsDir, name.toString())
                AppFileOperation.copyFileToInternal(source, dest)
                mViewModel.reFreshData()
            }
        }
    }

    /**
     * Uses the same mask as the other voice observer, so onEvent sees every event and filters them
     * itself.
     */
    @SuppressLint("SdCardPath")
    val voice = object :
        FileObserver(
            File(AppConstants.WP_Voice_Android).absolutePath,
            FileObserver.CLOSE_WRITE or FileObserver.CLOSE_NOWRITE or FileObserver.ALL_EVENTS
        ) {
        @SuppressLint("SdCardPath")
        override fun onEvent(event: Int, name: String?) {
            // Both branches react only to the same directory close event and copy the newest entry
            // of the named sub-folder. They differ only in reaching it through the tree or through
            // the file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // a sub-directory was closed without being written to
                if (event == 0x40000000 + FileObserver.CLOSE_NOWRITE) {
                    if (name != null) {
                        val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                        val treeRoot = tree
                        if (treeRoot != null) {
                            // name is a sub-folder of "WhatsApp Voice Notes" in the tree. The
                            // newest entry in it is copied under its own name.
                            val newestNote =
                                treeRoot.listFiles().find { it.name == "WhatsApp Voice Notes" }
                                    ?.let { notesDir ->
                                        notesDir.listFiles().find { it.name == name }
                                            ?.let { noteDir -> noteDir.listFiles().maxByOrNull { it.lastModified() } }
                                    }
                            // Nothing is copied when the voice notes folder, the named sub-folder
                            // or any entry inside it is missing.
                            if (newestNote != null) {
                                // The destination takes the document's display name, so the copy
                                // keeps the note's own name.
                                val dest = File(wpVoiceDir, newestNote.name)
                                val pfd =
                                    context.contentResolver.openFileDescriptor(newestNote.uri, "r", null)
                                val inputStream = FileInputStream(pfd?.fileDescriptor)
                                val outputStream = FileOutputStream(dest)
                                pfd.use { inputStream.use { outputStream.use { FileUtils.copy(inputStream, outputStream) } } }
                            }
                        }
                    }
                }
            } else {
                // The check matches the R branch's directory close event exactly.
                if (event == 0x40000000 + FileObserver.CLOSE_NOWRITE) {
                    if (name != null) {
                        val wpVoiceDir = AppFileOperation.getWpVoiceDir(context)
                        // Same lookup by path in the watched folder: the newest entry in the
                        // named sub-folder is copied under its own name.
                        val newestNote =
                            File(AppConstants.WP_Voice_Android).listFiles()?.find { it.name == name }?.listFiles()
                                ?.maxByOrNull { it.lastModified() }
                        if (newestNote != null) {
                            val dest = File(wpVoiceDir, newestNote.name)
                            AppFileOperation.copyFileToInternal(newestNote, dest)
                        }
                    }
                }
            }
        }
    }

    val stickers = object : FileObserver(File(AppConstants.WP_Stickers_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            // Same split as the docs observer: tree lookup under "WhatsApp Stickers" on R and
            // later, direct path otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                val treeRoot = tree
                if (treeRoot != null) {
                    treeRoot.listFiles().find { it.name == "WhatsApp Stickers" }?.let { stickersDir ->
                        stickersDir.listFiles().find { it.name == name }?.let {
                            val pfd =
                                context.contentResolver.openFileDescriptor(it.uri, "r", null)
                            val inputStream = FileInputStream(pfd?.fileDescriptor)
                            val wpStickerDir = AppFileOperation.getWpStickerDir(context)
                            // The output is named after the event's name, which matched the
                            // document's name during the lookup.
                            val fileOut = File(wpStickerDir, name.toString())
                            val outputStream = FileOutputStream(fileOut)
                            pfd.use { inputStream.use { outputStream.use { FileUtils.copy(inputStream, outputStream) } } }
                            mViewModel.reFreshData()
                        }
                    }
                }
            } else {
                val wpStickerDir = AppFileOperation.getWpStickerDir(context)
                val source = File(AppConstants.WP_Stickers_Android, name.toString())
                val dest = File(wpStickerDir, name.toString())
                AppFileOperation.copyFileToInternal(source, dest)
                mViewModel.reFreshData()
            }
        }
    }

    /**
     * Always copies by path, with no version check, from the GIF folder constant, then requests a
     * reload.
     */
    val gif = object : FileObserver(File(AppConstants.WP_GIF_Android).absolutePath, FileObserver.ATTRIB) {
        override fun onEvent(event: Int, name: String?) {
            val wpGifDir = AppFileOperation.getWpGifDir(context)
                val source = File(AppConstants.WP_GIF_Android, name.toString())
                val dest = File(wpGifDir, name.toString())
                AppFileOperation.copyFileToInternal(source, dest)
                mViewModel.reFreshData()

        }
    }
}
