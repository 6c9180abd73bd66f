/*
 * Checks the ad layer from the outside: the remote config fetch parsed into AdsRemoteConfigModel
 * and kept in RemoteClient.remoteAdSettings, native slot visibility, interstitial pacing on the
 * shared bottomTab counter, photo clicks that must still open the viewer, and the app-open check
 * when a screen returns. Tests switch slots by assigning RemoteClient.remoteAdSettings directly.
 * AppTestBase clears those settings and sets bottomTab back to 1 after each test, and this class
 * also clears the config source property so that a later fetch sees no file.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.app.Activity
import android.content.Intent
import android.view.View
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.LoadingAppOpen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.MainOpenApp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTab
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTabInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.showBusinessInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.showWhatsInterstitialAd
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppDisclaimerScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppPhotoViewScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppPhotos
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.AdsRemoteConfigModel
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteAdDetails
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class AdsTest : AppTestBase() {
    /**
     * A slot switch set to on, used to build settings with single slots enabled.
     */
    private val on = RemoteAdDetails(true)

    @After
    fun noConfigSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private fun anyScreen(): Activity = Robolectric.buildActivity(AppDisclaimerScreen::class.java).setup().get()

    /**
     * Runs the splash fetch, idles the main looper so a posted callback can run, and returns what
     * the callback got. The result is null when the callback got null or never ran.
     */
    private fun fetchConfig(): AdsRemoteConfigModel? {
        var received: AdsRemoteConfigModel? = null
        RemoteClient.getSplashRemoteConfig(anyScreen()) { received = it }
        idle()
        return received
    }

    @Test
    fun remoteConfigIsParsedIntoTheAdSettingsAndKeptOnlyWhenTheFetchWorks() {
        // With no source property set, the fetch yields the all-off defaults, and that same
        // instance is the one stored.
        val defaults = fetchConfig()!!
        assertEquals(AdsRemoteConfigModel(), defaults)
        assertSame(defaults, RemoteClient.remoteAdSettings)

        val source = File(app.cacheDir, "remote.json")
        // Two slots are served as on; every slot missing from the JSON keeps its off default.
        source.writeText("""{"ads_settings": {"admob_interistitial": {"value": true}, "admob_native_exit": {"value": true}}}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        val served = fetchConfig()!!
        assertEquals(AdsRemoteConfigModel(admob_interistitial = on, admob_native_exit = on), served)
        assertSame(served, RemoteClient.remoteAdSettings)

        // A path to a file that does not exist makes the fetch fail: nothing is handed back, and
        // the settings served before stay in place.
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, File(app.cacheDir, "missing.json").path)
        assertNull(fetchConfig())
        assertSame(served, RemoteClient.remoteAdSettings)
    }

    @Test
    fun aNativeSlotShowsItsPlaceholderWhileLoadingAndIsHiddenWithoutAnAdOrWithItsFlagOff() {
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel(admob_native_whats_media = on)
        val flagOn = Robolectric.buildActivity(AppPhotos::class.java).setup().get()
        val slot = flagOn.binding.smallAdLayout
        assertEquals(View.VISIBLE, slot.root.visibility)

        // Until the load answers, the shimmer shows and the ad container stays hidden.
        NativeMain(flagOn).setNativeAd(slot.splashShimmer, slot.nativeAdContainerView, R.layout.small_native_ad, "unit/test")
        assertEquals(View.VISIBLE, slot.splashShimmer.visibility)
        assertEquals(View.GONE, slot.nativeAdContainerView.visibility)
        idle() // the stand-in SDK answers: no ad
        // With no ad, the shimmer goes too and the slot shows nothing.
        assertEquals(View.GONE, slot.splashShimmer.visibility)
        assertEquals(View.GONE, slot.nativeAdContainerView.visibility)

        // Only the business media switch is on, so the same screen, opened the same way, hides its
        // whole slot.
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel(admob_native_business_media = on)
        val flagOff = Robolectric.buildActivity(AppPhotos::class.java).setup().get()
        assertEquals(View.GONE, flagOff.binding.smallAdLayout.root.visibility)
    }

    @Test
    fun interstitialsAlternateOnTheSharedCounterAndNeverHoldBackTheNextStep() {
        val screen = anyScreen()
        var steps = 0
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel(admob_interistitial = on)
        InterstitialClass.getInstance().loadInterstitialAd(screen)
        idle()
        screen.showWhatsInterstitialAd { steps++ }
        screen.showBusinessInterstitialAd { steps++ }
        // From 1, bottomTab reaches 4 over these three calls. Only the two calls that take a next
        // step add to steps.
        screen.bottomTabInterstitialAd()
        assertEquals(2, steps)
        assertEquals(4, bottomTab)

        // With every switch off, the next step still runs, but the counter stays at 4.
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel()
        screen.showWhatsInterstitialAd { steps++ }
        assertEquals(3, steps)
        assertEquals(4, bottomTab)
    }

    @Test
    fun aPhotoOpensOnEveryClickWhetherOrNotItsTurnForAnAdCame() {
        val photo = File(AppFileOperation.getWpImageDir(app), "IMG-1.jpg").apply { writeText("jpg") }
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel(admob_interistitial = on)
        val photos = Robolectric.buildActivity(AppPhotos::class.java, Intent().putExtra(AppConstants.IS_BWP, false)).setup().get()
        // Three clicks move the shared counter across turns with and without an ad, and each one
        // must still start the viewer with the photo's path.
        repeat(3) {
            photos.onPhotoClick(photo)
            val viewer = shadowOf(photos).nextStartedActivity
            assertEquals(AppPhotoViewScreen::class.java.name, viewer.component!!.className)
            assertEquals(photo.absolutePath, viewer.getStringExtra(AppConstants.EXTRA_KEY))
        }
    }

    @Test
    fun theAppOpenAdIsAskedForOnReturnAndNoLoadingScreenShowsWithoutOne() {
        MyAppClass.appOpen = MainOpenApp(app as MyAppClass)
        val controller = Robolectric.buildActivity(AppDisclaimerScreen::class.java).setup()
        idle()
        // Pausing and stopping sends the app to the background; idle(1) lets a second pass before
        // it comes back.
        controller.pause().stop()
        idle(1)
        controller.start().resume()
        idle()
        assertFalse(ShadowDialog.getLatestDialog() is LoadingAppOpen)
    }
}
