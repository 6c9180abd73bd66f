/*
 * Tests the media screens end to end. Each screen lists the files in the folder that
 * AppFileOperation gives for its messenger and media kind, opens a viewer for the tapped file, and
 * lets that file be exported to Downloads/<app_name> or deleted. The files are small text files,
 * so only their names and bytes matter. The helpers share one flow: files seeds a folder, open
 * starts a screen with extras, list waits for the loaded rows and lays them out, tap clicks a row
 * or one of its views, opened takes the started intent, and exportThenDelete works a viewer's two
 * buttons.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppBusinessMediaFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppBwpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppMediaFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppWpFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppMainScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppPhotoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppStickerViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppVideoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppAudios
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppDocs
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppGif
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppPhotos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppStickers
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppVideos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

class MediaScreensTest : AppTestBase() {

    /**
     * Each file holds text built from its own name, so an exported copy can be matched against its
     * source by content.
     */
    private fun files(dir: File, vararg names: String) = names.map { File(dir, it).apply { writeText("media $it") } }

    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java)
        // Booleans go in as booleans and every other value is cast to String, so any other type
        // fails with ClassCastException.
        extras.forEach { (key, value) -> if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Rows load on background threads, so it waits for the adapter to report items, then lays the
     * list out so that their holders exist.
     */
    private fun Activity.list(id: Int): RecyclerView = findViewById<RecyclerView>(id)!!.apply {
        waitFor { (adapter?.itemCount ?: 0) > 0 }
        relayout()
    }

    private fun Activity.title() = findViewById<View>(R.id.cab).findViewById<TextView>(R.id.tvTitle).text.toString()

    /**
     * With no id the whole row is clicked; otherwise the child view with that id is clicked.
     */
    private fun RecyclerView.tap(position: Int, id: Int? = null) {
        relayout()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    /**
     * Each call takes the next started activity off Robolectric's queue, so two calls never return
     * the same intent.
     */
    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity

    private fun exported(file: File) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${app.getString(R.string.app_name)}/${file.name}")

    /** Export copies to Downloads/<app_name>; Delete asks, No keeps the file, Yes removes it. */
    private fun Activity.exportThenDelete(file: File) {
        // Export finishes off the main thread, so the test polls for its toast before comparing
        // the copy with the source.
        findViewById<View>(R.id.btnExport).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Export Successfully..!" }
        assertEquals(file.readText(), exported(file).readText())

        findViewById<View>(R.id.btnDelete).performClick()
        // No is tapped first to show that declining keeps the file, then the dialog is opened
        // again for Yes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo).performClick()
        assertTrue(file.exists())
        findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(file.exists())
        assertEquals("Deleted..!", ShadowToast.getTextOfLatestToast())
        // A successful delete also closes the viewer.
        assertTrue(isFinishing)
    }

    @Test
    fun mediaMenusOpenEachScreenWithItsExtras() {
        val main = Robolectric.buildActivity(AppMainScreen::class.java).setup().get()
        idle(3)
        val wpMenu = main.supportFragmentManager.fragments.filterIsInstance<AppWpFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<AppMediaFrag>().single()
        val menu = wpMenu.binding.rvMenu.apply { relayout() }
        // The seven rows read back as AppConstants.MediaMenuTitle, in order.
        assertEquals(AppConstants.MediaMenuTitle, (0 until 7).map {
            menu.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvMenuTitle).text.toString()
        })
        // Each tap is followed at once by opened, so every intent lines up with the row that
        // started it.
        val screens = (0 until 7).map { menu.tap(it, R.id.cRoot); main.opened() }
        // Rows 2 and 3 both open AppAudios; the IS_VOICE flag and the title passed as EXTRA_KEY
        // tell them apart.
        assertEquals(listOf(AppPhotos::class, AppVideos::class, AppAudios::class, AppAudios::class, AppDocs::class, AppGif::class, AppStickers::class)
            .map { it.java.name }, screens.map { it.component!!.className })
        // The default true is read, so every screen must have received IS_BWP as false.
        assertTrue(screens.none { it.getBooleanExtra(AppConstants.IS_BWP, true) })
        assertEquals(listOf(false, true), screens.subList(2, 4).map { it.getBooleanExtra(AppConstants.IS_VOICE, false) })
        assertEquals(listOf("Audios", "Voice Notes"), screens.subList(2, 4).map { it.getStringExtra(AppConstants.EXTRA_KEY) })

        val bwpMenu = main.supportFragmentManager.fragments.filterIsInstance<AppBwpFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<AppBusinessMediaFrag>().single()
        // The business menu's fourth row opens voice notes with both IS_BWP and IS_VOICE set.
        bwpMenu.binding.rvMenu.tap(3, R.id.cRoot)
        val voice = main.opened()
        assertEquals(AppAudios::class.java.name, voice.component!!.className)
        assertTrue(voice.getBooleanExtra(AppConstants.IS_BWP, false) && voice.getBooleanExtra(AppConstants.IS_VOICE, false))
    }

    @Test
    fun photosListTheMirroredImagesAndTheViewerZoomsExportsAndDeletes() {
        val photos = files(AppFileOperation.getWpImageDir(app), "IMG-1.jpg", "IMG-2.jpg")
        val screen = open<AppPhotos>(AppConstants.IS_BWP to false)
        // IS_BWP false selects the messenger's image folder and the WP title.
        assertEquals("WP Photos", screen.title())
        val grid = screen.list(R.id.rvPhotos)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.tap(0)
        val viewerIntent = screen.opened()
        assertEquals(AppPhotoViewScreen::class.java.name, viewerIntent.component!!.className)
        val photo = File(viewerIntent.getStringExtra(AppConstants.EXTRA_KEY)!!)
        // The viewer gets the path of one of the two seeded photos; which row comes first is not
        // pinned down.
        assertTrue(photo in photos)

        val viewer = Robolectric.buildActivity(AppPhotoViewScreen::class.java, viewerIntent).setup().get()
        val preview = viewer.findViewById<ImageView>(R.id.ivPreview)
        val down = SystemClock.uptimeMillis()
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // Matrix values 2 and 5 are the x and y translation. Moving the touch from (100,100) to
        // (160,130) should shift them by 60 and 30.
        val before = FloatArray(9).also { preview.imageMatrix.getValues(it) }
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 160f, 130f, 0))
        val after = FloatArray(9).also { preview.imageMatrix.getValues(it) }
        assertEquals(60f, after[2] - before[2], 0.01f) // a one-finger drag pans the picture
        assertEquals(30f, after[5] - before[5], 0.01f)
        viewer.exportThenDelete(photo)
    }

    @Test
    fun businessVideosPlayInTheViewer() {
        files(AppFileOperation.getBwpVideoDir(app), "VID-1.mp4", "VID-2.mp4")
        // IS_BWP true reads from the business video folder and titles the screen BWP Videos.
        val screen = open<AppVideos>(AppConstants.IS_BWP to true)
        assertEquals("BWP Videos", screen.title())
        val grid = screen.list(R.id.rvVideos)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.tap(1)
        val viewerIntent = screen.opened()
        assertEquals(AppVideoViewScreen::class.java.name, viewerIntent.component!!.className)

        val viewer = Robolectric.buildActivity(AppVideoViewScreen::class.java, viewerIntent).setup().get()
        // The shadow records the path handed to the VideoView, which must match the path from the
        // intent and already be playing.
        val player = shadowOf(viewer.binding.vvPlayer)
        assertEquals(viewerIntent.getStringExtra(AppConstants.EXTRA_KEY), player.videoPath)
        assertTrue(viewer.binding.vvPlayer.isPlaying)
        // The file that was played is the one exported and then deleted.
        viewer.exportThenDelete(File(player.videoPath))
    }

    @Test
    fun voiceNotesPlayOneAtATimeAndCanBeExportedAndDeleted() {
        val notes = files(AppFileOperation.getWpVoiceDir(app), "PTT-1.opus", "PTT-2.opus", "PTT-3.opus")
        // The song in the audio folder must not show up among the voice notes.
        files(AppFileOperation.getWpAudioDir(app), "song.mp3")
        // Each note gets a length of 5000 ms plus 1000 per index, so 5000, 6000 and 7000,
        // registered with the shadow player under its path.
        val lengths = notes.mapIndexed { i, note -> note to 5000 + 1000 * i }.toMap()
        lengths.forEach { (note, ms) -> ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.absolutePath), ShadowMediaPlayer.MediaInfo(ms, 0)) }
        val screen = open<AppAudios>(AppConstants.IS_BWP to false, AppConstants.IS_VOICE to true, AppConstants.EXTRA_KEY to "Voice Notes")
        assertEquals("Voice Notes", screen.title())
        val rows = screen.list(R.id.rvAudios)
        val adapter = screen.mAdapter!!
        // Just the three voice notes are listed; they are compared as sets because the order is
        // not fixed.
        assertEquals(notes.toSet(), adapter.list.map { it.file }.toSet())

        rows.tap(0, R.id.ivPlay)
        rows.tap(1, R.id.ivPlay)
        idle()
        // Starting the second note stops the first, so one note plays at a time.
        assertEquals(listOf(false, true, false), adapter.list.map { it.isPlaying })
        rows.tap(1, R.id.ivPlay) // pause the playing one
        assertEquals(listOf(false, false, false), adapter.list.map { it.isPlaying })
        // played again to its end, the note's own row goes back to Play, though a later row was bound last
        rows.tap(1, R.id.ivPlay)
        rows.relayout()
        // Ten seconds outlast the longest note, 7000 ms, so whichever note is in row 1 plays to
        // its end.
        idle(10)
        assertEquals(listOf(false, false, false), adapter.list.map { it.isPlaying })

        val second = adapter.list[1].file
        rows.tap(1, R.id.ivExport)
        waitFor { ShadowToast.getTextOfLatestToast() == "Export Successfully..!" }
        // Exporting from a row copies that row's file into the same Downloads folder.
        assertTrue(exported(second).exists())

        SystemClock.sleep(600) // the delete button ignores taps in quick succession
        rows.tap(1, R.id.ivDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertFalse(second.exists())
        // Yes removes the file and its row, which leaves two.
        assertEquals(2, adapter.itemCount)
        // the note now in the deleted one's place plays its own file
        rows.tap(1, R.id.ivPlay)
        rows.relayout()
        val slider = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Slider>(R.id.slider)
        // The slider's end equals the length registered for the file now in row 1, not the deleted
        // file's length.
        assertEquals(lengths.getValue(adapter.list[1].file).toFloat(), slider.valueTo)
    }

    @Test
    fun documentsListNameAndExtensionAndTheOptionSheetExportsAndDeletes() {
        files(AppFileOperation.getWpDocsDir(app), "report.pdf", "notes.txt")
        val screen = open<AppDocs>(AppConstants.IS_BWP to false)
        assertEquals("WP Documents", screen.title())
        val grid = screen.list(R.id.rvDocs)
        val shown = (0..1).map {
            val row = grid.findViewHolderForAdapterPosition(it)!!.itemView
            // The name and the extension sit in separate views; joined with a dot, they give back
            // the file names.
            row.findViewById<TextView>(R.id.tvName).text.toString() + "." + row.findViewById<TextView>(R.id.tvExt).text
        }
        assertEquals(setOf("report.pdf", "notes.txt"), shown.toSet())

        grid.tap(0, R.id.ivOption)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // currentFile holds the file of the row whose option button was tapped.
        val chosen = screen.currentFile!!
        sheet.findViewById<View>(R.id.layExport)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Export Successfully..!" }
        assertTrue(exported(chosen).exists())

        grid.tap(0, R.id.ivOption)
        // Delete is clicked on the sheet object captured at the first tap.
        sheet.findViewById<View>(R.id.layDelete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(chosen.exists())
        assertEquals(1, grid.adapter!!.itemCount)
    }

    @Test
    fun gifsOpenInTheVideoViewer() {
        files(AppFileOperation.getBwpGifDir(app), "GIF-1.gif", "GIF-2.gif")
        val screen = open<AppGif>(AppConstants.IS_BWP to true)
        assertEquals("BWP GIF", screen.title())
        val grid = screen.list(R.id.rvGif)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.tap(0)
        // GIFs open in the video viewer rather than the photo viewer.
        assertEquals(AppVideoViewScreen::class.java.name, screen.opened().component!!.className)
    }

    @Test
    fun stickersOpenInTheStickerViewerWhichExportsAndDeletes() {
        files(AppFileOperation.getWpStickerDir(app), "STK-1.webp", "STK-2.webp")
        // With no extras, the screen shows the messenger's sticker folder, as its WP title
        // confirms.
        val screen = open<AppStickers>()
        assertEquals("WP Stickers", screen.title())
        val grid = screen.list(R.id.rvSticker)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.tap(1)
        val viewerIntent = screen.opened()
        assertEquals(AppStickerViewScreen::class.java.name, viewerIntent.component!!.className)

        val viewer = Robolectric.buildActivity(AppStickerViewScreen::class.java, viewerIntent).setup().get()
        val sticker = File(viewerIntent.getStringExtra(AppConstants.EXTRA_KEY)!!)
        // The drawee preview has a controller, so an image request was attached for the sticker.
        assertNotNull(viewer.findViewById<SimpleDraweeView>(R.id.ivPreview).controller)
        // a sticker removed behind the viewer's back can't be exported, and the viewer says so
        val content = sticker.readText()
        sticker.delete()
        viewer.findViewById<View>(R.id.btnExport).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Export Failed..!" }
        // The content is written back so that the normal export and delete can run.
        sticker.writeText(content)
        viewer.exportThenDelete(sticker)

        // with the last sticker gone from the folder as well, a refresh empties the grid
        AppFileOperation.getWpStickerDir(app).listFiles()!!.forEach { it.delete() }
        // reFreshData with true reloads the folder, which is now empty.
        screen.mViewModel.reFreshData!!.invoke(true)
        waitFor { grid.adapter!!.itemCount == 0 }
    }

    @Test
    fun emptyMediaScreensTellMissingAccessFromAnEmptyFolder() {
        // Without grants, the business photo screen finishes loading on the permission prompt, not
        // the empty state.
        val withoutAccess = open<AppPhotos>(AppConstants.IS_BWP to true)
        waitFor { withoutAccess.binding.progress.visibility == View.GONE }
        assertEquals(View.VISIBLE, withoutAccess.binding.permLay.visibility)
        assertEquals(View.GONE, withoutAccess.binding.noData.visibility)

        grantStorageAndNotificationAccess()
        // With storage, notification access and a persisted read grant on the business folder URI,
        // the empty folder shows the no-data view.
        app.contentResolver.takePersistableUriPermission(Uri.parse(AppConstants.BWP_AndroidPermissionURI), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val withAccess = open<AppPhotos>(AppConstants.IS_BWP to true)
        waitFor { withAccess.binding.noData.visibility == View.VISIBLE }
        assertEquals(View.GONE, withAccess.binding.permLay.visibility)
        assertEquals(View.GONE, withAccess.binding.progress.visibility)
    }
}
