/*
 * Follows the app's start: the application setup, the splash with its delayed Start button, the
 * disclaimer, the permission screen, and the main screen with its tabs and exit sheet. Each test
 * builds its activity fresh and reads where it leads with nextActivity. Access is given through
 * the first-run preference, grantStorageAndNotificationAccess and persisted folder grants, and the
 * route from the splash depends on the first-run flag and on all of these.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.view.View
import android.widget.TextView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppMediaService
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppDisclaimerScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppMainScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppSplashScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomSharedPref
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.io.File

class StartFlowTest : AppTestBase() {

    /**
     * Null when nothing was started or the intent has no component; each call takes one started
     * intent off the queue.
     */
    private fun nextActivity(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun appStartsAtTheSplashAndOffersStartAfterSevenSeconds() {
        // The application class has started Koin, Fresco and Timber before any screen is built.
        assertTrue(app is MyAppClass)
        assertNotNull(GlobalContext.getOrNull())
        assertTrue(Fresco.hasBeenInitialized())
        assertTrue(Timber.treeCount > 0)

        val splash = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        // Right after setup the progress bar shows and Start is hidden.
        idle()
        assertEquals(View.VISIBLE, splash.binding.progressbar.visibility)
        assertEquals(View.GONE, splash.binding.btnStart.visibility)

        // After idle(7) the two swap.
        idle(7)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)
        assertEquals(View.GONE, splash.binding.progressbar.visibility)

        splash.binding.btnStart.performClick()
        // On a first run, Start leads to the disclaimer.
        assertEquals(AppDisclaimerScreen::class.java.name, nextActivity(splash))
    }

    @Test
    fun startAfterTheFirstRunGoesToMainOnlyWithAllPermissions() {
        // IS_FIRST_TIME true is what accepting the disclaimer stores, so Start skips the
        // disclaimer; without any grant it leads to the permission screen.
        AppCustomSharedPref(app).putBoolean(AppConstants.IS_FIRST_TIME, true)
        val withoutAccess = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        withoutAccess.binding.btnStart.performClick()
        assertEquals(PermissionActivity::class.java.name, nextActivity(withoutAccess))

        // Storage and notification access together with the WP folder grant let Start reach the
        // main screen.
        grantStorageAndNotificationAccess()
        app.contentResolver.takePersistableUriPermission(Uri.parse(AppConstants.WP_AndroidPermissionURI), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val withAccess = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        withAccess.binding.btnStart.performClick()
        assertEquals(AppMainScreen::class.java.name, nextActivity(withAccess))
    }

    @Test
    fun splashHidesItsAdSlotOfflineAndWithTheFlagOff() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The current network is kept so it can be restored after the offline case.
        @Suppress("DEPRECATION") val network = manager.activeNetworkInfo
        // With no active network the ad slot is hidden right away.
        connectivity.setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        assertEquals(View.GONE, offline.binding.smallAdLayout.root.visibility)

        // online, the remote config (here its defaults: every ad off) decides
        connectivity.setActiveNetworkInfo(network)
        val online = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        idle()
        // The offline check reads smallAdLayout.root, while this one reads
        // smallAdLayout.rootLayout.
        assertEquals(View.GONE, online.binding.smallAdLayout.rootLayout.visibility)
    }

    @Test
    fun disclaimerAcceptIsStoredAndBackDoesNothing() {
        val disclaimer = Robolectric.buildActivity(AppDisclaimerScreen::class.java).setup().get()
        // Back is ignored, and the disclaimer stays open.
        disclaimer.onBackPressed()
        assertFalse(disclaimer.isFinishing)

        // Accept stores IS_FIRST_TIME as true, opens the permission screen and closes the
        // disclaimer.
        disclaimer.binding.btnAccept.performClick()
        assertTrue(AppCustomSharedPref(app).getBoolean(AppConstants.IS_FIRST_TIME))
        assertEquals(PermissionActivity::class.java.name, nextActivity(disclaimer))
        assertTrue(disclaimer.isFinishing)
    }

    @Test
    fun permissionSwitchesAskForTheirGrantsAndNextNeedsThemAll() {
        // the primary shared storage, which the folder pickers open at
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolume("primary",
            File("/storage/emulated/0"), File("/storage/emulated/0"), "Internal storage", true, false, true, false, false,
            0L, UserHandle.getUserHandleForUid(0), null, null, Environment.MEDIA_MOUNTED))
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        with(screen.binding) {
            // Each switch is set pressed before its click, as a touch would leave it.
            swNotification.isPressed = true
            swNotification.performClick()
            // The notification switch opens the notification-listener settings.
            assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).nextStartedActivity.action)

            swReadPerm.isPressed = true
            swReadPerm.performClick()
            // The storage switch asks for READ_EXTERNAL_STORAGE.
            assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in shadowOf(screen).lastRequestedPermission.requestedPermissions)
            // Taking this entry off the queue makes the next read return the folder picker.
            shadowOf(screen).nextStartedActivityForResult // the permission request itself

            swWpSAF.isPressed = true
            swWpSAF.performClick()
            val picker = shadowOf(screen).nextStartedActivityForResult
            // WP's folder picker uses request code 101 and BWP's uses 202; each result is handed
            // back with its picker's intent.
            assertEquals(101, picker.requestCode)
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

            btnNext.performClick()
            // With nothing granted, Next only shows a toast and the screen stays.
            assertEquals("Enable Permissions", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)

            // a picked folder other than the messenger's media folder is refused
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")))
            assertEquals("Wrong Dir Permission..!", ShadowToast.getTextOfLatestToast())
            assertTrue(app.contentResolver.persistedUriPermissions.isEmpty())

            swBwpSAF.isPressed = true
            swBwpSAF.performClick()
            val bwpPicker = shadowOf(screen).nextStartedActivityForResult
            assertEquals(202, bwpPicker.requestCode)
            // Returning BWP's own permission URI is accepted.
            shadowOf(screen).receiveResult(bwpPicker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(AppConstants.BWP_AndroidPermissionURI)))
        }
        // Pausing and resuming refreshes the switches from the persisted grants: BWP's is on, and
        // WP's stays off after the refused pick.
        controller.pause().resume()
        assertTrue(screen.binding.swBwpSAF.isChecked)
        assertFalse(screen.binding.swWpSAF.isChecked)

        // a folder grant alone is not enough: storage and notification access are still missing
        screen.binding.btnNext.performClick()
        assertEquals("Enable Permissions", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // on Android 11 and up, with those two, one folder grant is enough
        grantStorageAndNotificationAccess()
        // Now Next opens the main screen and closes the permission screen.
        screen.binding.btnNext.performClick()
        assertEquals(AppMainScreen::class.java.name, nextActivity(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun mainScreenStartsTheMediaServiceAndHandlesTabsAndBack() {
        val main = Robolectric.buildActivity(AppMainScreen::class.java).setup().get()
        idle()
        // Setting up the main screen starts AppMediaService.
        assertEquals(AppMediaService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // A loading dialog shows at once and is gone after idle(3).
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("Loading Ads", loading.findViewById<TextView>(R.id.tv_progress_dialog_box).text.toString())
        idle(3)
        assertFalse(loading.isShowing)

        with(main.binding) {
            // Three tabs; the selected tab's icon uses the active drawable and the others the
            // inactive one.
            assertEquals(3, bottomTabs.tabCount)
            assertEquals(R.drawable.ic_wp_active, shadowOf(bottomTabs.getTabAt(0)!!.icon).createdFromResId)
            bottomTabs.getTabAt(1)!!.select()
            assertEquals(1, tabsViewPager.currentItem)
            assertEquals(R.drawable.ic_bwp_active, shadowOf(bottomTabs.getTabAt(1)!!.icon).createdFromResId)
            assertEquals(R.drawable.ic_wp_inactive, shadowOf(bottomTabs.getTabAt(0)!!.icon).createdFromResId)

            // Back on a tab other than the first returns to tab 0 instead of leaving.
            main.onBackPressed()
            assertEquals(0, tabsViewPager.currentItem)
        }

        // Back on the first tab shows the exit sheet; Cancel dismisses it and the screen stays.
        main.onBackPressed()
        idle()
        val exitSheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(exitSheet.isShowing)
        exitSheet.findViewById<View>(R.id.btnCancel)!!.performClick()
        idle(1)
        assertFalse(exitSheet.isShowing)
        assertFalse(main.isFinishing)

        // Back again and then Exit finish the screen; the click goes to the sheet fetched above.
        main.onBackPressed()
        exitSheet.findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
