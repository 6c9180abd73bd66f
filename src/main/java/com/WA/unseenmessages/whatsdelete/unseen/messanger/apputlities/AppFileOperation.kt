/*
 * Builds per-category storage folders inside the app's private files directory and copies files
 * byte by byte into them. There are two parallel trees, one under the WP folder and one under the
 * BWP folder, each with the same category subfolders taken from AppConstants. Every getter
 * resolves its path fresh on each call and creates any missing folder level first. The copy
 * reports success or failure as a Boolean instead of throwing.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object AppFileOperation {
    /**
     * The root is the app-private files directory supplied by the Context.
     */
    private fun getInternalRootPath(context: Context) = context.filesDir


    /**
     * The parent folder is created before the child because mkdir makes only one path level; every
     * getter below follows this same two-step pattern.
     */
    fun getWpDpDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.DP))
    fun getWpImageDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.IMAGES))
    fun getWpVideoDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.VIDEOS))
    fun getWpAudioDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.AUDIOS))
    fun getWpDocsDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.DOCS))
    fun getWpVoiceDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.VOICE))
    fun getWpStickerDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.STICKERS))
    fun getWpGifDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.WP)),AppConstants.GIF))

    /**
     * The BWP getters mirror the WP ones under a separate top-level folder, so each category name
     * exists independently under both roots.
     */
    fun getBwpDpDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.DP))
    fun getBwpImageDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.IMAGES))
    fun getBwpVideoDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.VIDEOS))
    fun getBwpAudioDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.AUDIOS))
    fun getBwpDocsDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.DOCS))
    fun getBwpVoiceDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.VOICE))
    fun getBwpStickerDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.STICKERS))
    fun getBwpGifDir(context: Context) = createIfMissing(File(createIfMissing(File(getInternalRootPath(context), AppConstants.BWP)),AppConstants.GIF))

    /**
     * The result of mkdir is ignored, so a failed creation still returns the File, and the failure
     * only shows when something is later written there. exists is also true when a plain file sits
     * at the path, and that file is returned unchanged.
     */
    private fun createIfMissing(dirPath: File): File {
        if (!dirPath.exists())
            dirPath.mkdir()

        return dirPath
    }

    /**
     * Opening the output stream truncates an existing destination file. If a failure happens
     * partway, a partial copy is left behind and false is returned.
     */
    fun copyFileToInternal(srcFilePath: File, destFilePath: File): Boolean {
        try {
            FileInputStream(srcFilePath).use { inputStream ->
                FileOutputStream(destFilePath).use { output ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // The also block stores the byte count before the comparison; read returns -1
                    // at end of file, which ends the loop.
                    while ((inputStream.read(buf).also { len = it }) > 0) {
                        // Only len bytes are written, so a short final chunk does not carry over
                        // stale bytes from the previous fill of buf.
                        output.write(buf, 0, len)
                    }
                }
            }
        } catch (_: Throwable) {
            // A copy that fails is reported as false.
            return false
        }

        // This is reached only after both use blocks have closed their streams without error.
        return true
    }

}
