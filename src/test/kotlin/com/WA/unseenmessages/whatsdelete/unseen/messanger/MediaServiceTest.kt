package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.app.Notification
import android.os.FileObserver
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

/**
 * Robolectric's FileObserver does not deliver ATTRIB or close events: the test hands each observer
 * the event the system would send once the file is there.
 */
class MediaServiceTest : AppTestBase() {

    @Test
    fun serviceMirrorsNewFilesOfBothMessengersIntoTheAppsFolders() {
        // WP keeps its media under Android/media, BWP only in the older layout (Robolectric's
        // FileObserver, unlike Android's, cannot watch a folder that is not there)
        with(AppConstants) {
            listOf(WP_Images_Android, WP_Video_Android, WP_Audio_Android, WP_Documents_Android, WP_Voice_Android, WP_Stickers_Android, WP_GIF_Android,
                BWP_Images, BWP_Video, BWP_Audio, BWP_Documents, BWP_Voice, BWP_Stickers, BWP_GIF).forEach { File(it).mkdirs() }
            File(BWP_Media_Android).deleteRecursively()
        }
        var refreshes = 0
        GlobalContext.get().get<ChatViewModel>().reFreshData = { refreshes++ }

        val controller = Robolectric.buildService(AppMediaService::class.java).create().startCommand(0, 1)
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Watching", foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(AppMediaService.isWPAndroid())
        assertFalse(AppMediaService.isBWPAndroid())

        File(AppConstants.WP_Images_Android, "IMG-1.jpg").writeText("picture")
        AppMediaService.wpAndroid.images.onEvent(FileObserver.ATTRIB, "IMG-1.jpg")
        assertEquals("picture", File(AppFileOperation.getWpImageDir(app), "IMG-1.jpg").readText())
        assertEquals(1, refreshes)

        File(AppConstants.BWP_Documents, "bill.pdf").writeText("pdf")
        AppMediaService.BwpQ.docs.onEvent(FileObserver.ATTRIB, "bill.pdf")
        assertEquals("pdf", File(AppFileOperation.getBwpDocsDir(app), "bill.pdf").readText())
        assertEquals(2, refreshes)

        // a voice note lands in a dated subfolder: the newest note there is taken
        val day = File(AppConstants.BWP_Voice, "202612").apply { mkdirs() }
        File(day, "PTT-2.opus").apply { writeText("new"); setLastModified(2_000_000) }
        File(day, "PTT-1.opus").apply { writeText("old"); setLastModified(1_000_000) }
        AppMediaService.BwpQ.voice.onEvent(0x40000000 or FileObserver.CLOSE_NOWRITE, "202612")
        assertEquals(listOf("PTT-2.opus"), AppFileOperation.getBwpVoiceDir(app).list()!!.toList())

        controller.destroy()
    }
}
