/*
 * Drives the media service's file observers by hand and checks that each new file in a messenger's
 * folder ends up, with the same content, in the matching folder of the app. The first test starts
 * the service, reaches its observers through its companion and feeds them events for an image, a
 * document and voice-note subfolders. The second takes the observers from Koin, and
 * StorageDocuments serves the Android 11 style folders, recording each descriptor it opens. A
 * counter on the view model's refresh hook shows the hook runs after each of the first two copies.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.FileObserver
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppMediaService
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileDescriptor

/**
 * Robolectric's FileObserver does not deliver ATTRIB or close events: the test hands each observer
 * the event the system would send once the file is there.
 */
class MediaServiceTest : AppTestBase() {

    /**
     * Which layouts exist decides which observers the service uses: below it is asserted that WP's
     * Android/media layout is found and BWP's is not, so the events go to wpAndroid and bwpQ.
     */
    @Test
    fun serviceMirrorsNewFilesOfBothMessengersIntoTheAppsFolders() {
        // WP keeps its media under Android/media, BWP only in the older layout (Robolectric's
        // FileObserver, unlike Android's, cannot watch a folder that is not there)
        with(AppConstants) {
            listOf(WP_Images_Android, WP_Video_Android, WP_Audio_Android, WP_Documents_Android, WP_Voice_Android, WP_Stickers_Android, WP_GIF_Android,
                BWP_Images, BWP_Video, BWP_Audio, BWP_Documents, BWP_Voice, BWP_Stickers, BWP_GIF).forEach { File(it).mkdirs() }
            // Removing BWP's Android/media root is what makes isBWPAndroid() false, so BWP uses
            // the older folders created above.
            File(BWP_Media_Android).deleteRecursively()
        }
        var refreshes = 0
        // Swaps the view model's refresh hook for a counter; the mirrored image and document raise
        // it to 1 and then 2.
        GlobalContext.get().get<ChatViewModel>().reFreshData = { refreshes++ }

        // create() and then startCommand with flags 0 and startId 1 run the service as a start
        // request would; the companion's observers are used only after this.
        val controller = Robolectric.buildService(AppMediaService::class.java).create().startCommand(0, 1)
        // The service must have put itself in the foreground, and its notification's title is
        // checked.
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Watching", foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(AppMediaService.isWPAndroid())
        assertFalse(AppMediaService.isBWPAndroid())

        File(AppConstants.WP_Images_Android, "IMG-1.jpg").writeText("picture")
        // The event is sent only after the file is written; the name passed is relative to the
        // watched folder.
        AppMediaService.wpAndroid.images.onEvent(FileObserver.ATTRIB, "IMG-1.jpg")
        assertEquals("picture", File(AppFileOperation.getWpImageDir(app), "IMG-1.jpg").readText())
        assertEquals(1, refreshes)

        File(AppConstants.BWP_Documents, "bill.pdf").writeText("pdf")
        // BWP's document goes through bwpQ, the observer set for the older layout, because its
        // Android/media root is gone.
        AppMediaService.bwpQ.docs.onEvent(FileObserver.ATTRIB, "bill.pdf")
        assertEquals("pdf", File(AppFileOperation.getBwpDocsDir(app), "bill.pdf").readText())
        assertEquals(2, refreshes)

        // a voice note lands in a dated subfolder: the newest note there is taken
        val day = File(AppConstants.BWP_Voice, "202612").apply { mkdirs() }
        // PTT-2 is written first but gets the later timestamp (2,000,000 ms against 1,000,000), so
        // the newest note is picked by modification time, not by name or write order, and only
        // PTT-2 is expected in the copy folder.
        File(day, "PTT-2.opus").apply { writeText("new"); setLastModified(2_000_000) }
        File(day, "PTT-1.opus").apply { writeText("old"); setLastModified(1_000_000) }
        // Voice observers get the subfolder's name, with the mask the second test calls dirClosed,
        // not a file name.
        AppMediaService.bwpQ.voice.onEvent(0x40000000 or FileObserver.CLOSE_NOWRITE, "202612")
        assertEquals(listOf("PTT-2.opus"), AppFileOperation.getBwpVoiceDir(app).list()!!.toList())
        // a subfolder that holds no note yet copies nothing
        File(AppConstants.WP_Voice, "202701").mkdirs()
        AppMediaService.wpQ.voice.onEvent(0x40000000 or FileObserver.CLOSE_NOWRITE, "202701")
        // The folder exists but is empty, so list() gives an empty array rather than null.
        assertTrue(AppFileOperation.getWpVoiceDir(app).list()!!.isEmpty())

        // Ends the service through its lifecycle, so its onDestroy runs.
        controller.destroy()
    }

    /** The shared storage's documents provider: document "primary:<path>" is the file at <path> under the storage root. */
    class StorageDocuments : ContentProvider() {
        /**
         * Descriptors handed out by openFile, kept so a test can check afterwards that each one
         * was closed.
         */
        val opened = mutableListOf<FileDescriptor>()
        /**
         * The storage root, two levels above WP_Media; document ids are paths relative to it.
         */
        private val root = File(AppConstants.WP_Media).parentFile!!.parentFile!!
        /**
         * Example: id "primary:X/y.pdf" maps to the file X/y.pdf under root.
         */
        private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).removePrefix("primary:"))

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // A URI whose last segment is "children" lists the folder's entries, and any other
                // URI yields the one file; listFiles()!! fails when the path is not a folder.
                val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri))
                files.forEach { file ->
                    addRow(projection!!.map {
                        when (it) {
                            // Ids are rebuilt relative to root so that they map back through
                            // file().
                            Document.COLUMN_DOCUMENT_ID -> "primary:" + file.relativeTo(root).path
                            Document.COLUMN_DISPLAY_NAME -> file.name
                            else -> file.lastModified()
                        }
                    })
                }
            }

        /**
         * Opens read-only whatever mode is asked for, and records the descriptor.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY).also { opened += it.fileDescriptor }

        /**
         * The remaining members are inert: creation succeeds, there is no MIME type, and insert,
         * delete and update change nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun fromAndroid11DocumentsStickersAndVoiceNotesAreReadThroughTheFolderGrantAndClosed() {
        // Registered under the external-storage documents authority, so content URIs built on that
        // authority from the folder grants resolve to this provider.
        val documents = Robolectric.setupContentProvider(StorageDocuments::class.java, "com.android.externalstorage.documents")
        // Persisted read grants on both permission URIs stand for the folder grants a user would
        // give.
        listOf(AppConstants.WP_AndroidPermissionURI, AppConstants.BWP_AndroidPermissionURI)
            .forEach { app.contentResolver.takePersistableUriPermission(Uri.parse(it), Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        // Event mask for a closed subfolder, used for both voice events.
        val dirClosed = 0x40000000 or FileObserver.CLOSE_NOWRITE
        with(AppConstants) {
            File(WP_Documents_Android, "report.pdf").apply { parentFile!!.mkdirs(); writeText("report") }
            File(BWP_Stickers_Android, "STK-1.webp").apply { parentFile!!.mkdirs(); writeText("sticker") }
            File(BWP_Voice_Android, "202612/PTT-1.opus").apply { parentFile!!.mkdirs(); writeText("note") }
            // An empty WP voice subfolder, to show that it leads to no opened file.
            File(WP_Voice_Android, "202701").mkdirs()
        }
        // Here the observers come from Koin, and the service is not started.
        val wp = GlobalContext.get().get<WpR>()
        val bwp = GlobalContext.get().get<BwpR>()
        wp.docs.onEvent(FileObserver.ATTRIB, "report.pdf")
        bwp.stickers.onEvent(FileObserver.ATTRIB, "STK-1.webp")
        bwp.voice.onEvent(dirClosed, "202612")
        wp.voice.onEvent(dirClosed, "202701") // no note in it yet

        assertEquals("report", File(AppFileOperation.getWpDocsDir(app), "report.pdf").readText())
        assertEquals("sticker", File(AppFileOperation.getBwpStickerDir(app), "STK-1.webp").readText())
        assertEquals("note", File(AppFileOperation.getBwpVoiceDir(app), "PTT-1.opus").readText())
        // Three files were copied, so three descriptors were opened; the empty subfolder opened
        // none.
        assertEquals(3, documents.opened.size)
        // valid() is false once a descriptor is closed, so every file read through the provider
        // was closed again.
        assertTrue(documents.opened.none { it.valid() })
    }
}
