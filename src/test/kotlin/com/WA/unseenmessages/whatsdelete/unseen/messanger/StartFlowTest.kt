package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.view.View
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppDisclaimerScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppSplashScreen
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartFlowTest : AppTestBase() {

    @Test
    fun appStartsAtTheSplashAndOffersStartAfterSevenSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() is MyAppClass)
        assertTrue(GlobalContext.getOrNull() != null)
        assertTrue(Fresco.hasBeenInitialized())

        val splash = Robolectric.buildActivity(AppSplashScreen::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, splash.binding.progressbar.visibility)
        assertEquals(View.GONE, splash.binding.btnStart.visibility)

        idle(7)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)
        assertEquals(View.GONE, splash.binding.progressbar.visibility)

        splash.binding.btnStart.performClick()
        assertEquals(AppDisclaimerScreen::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
