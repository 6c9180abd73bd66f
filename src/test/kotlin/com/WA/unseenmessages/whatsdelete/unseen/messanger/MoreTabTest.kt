/*
 * Checks the More tab of the main screen and the screens it opens: sharing the app, rating it and
 * picking a theme. openMoreTab builds the main screen and selects its third tab. The theme test
 * follows a picked colour from the preview on the themes screen, through Apply and the top-level
 * themeName and themeApplied values, to the main screen rebuilding itself in that colour.
 * forgetPickedTheme clears those two values after each test so a pick does not carry into the
 * next.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.content.Intent
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.ThemeAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags.AppMoreFrag
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppMainScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppRateUsScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppThemesScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeApplied
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.themeName
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityRateUsBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityThemesScreenBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class MoreTabTest : AppTestBase() {

    @After
    fun forgetPickedTheme() {
        themeName = ""
        themeApplied = false
    }

    /**
     * Returns the controller together with the only AppMoreFrag attached; single() fails if there
     * is none or more than one.
     */
    private fun openMoreTab(): Pair<ActivityController<AppMainScreen>, AppMoreFrag> {
        val controller = Robolectric.buildActivity(AppMainScreen::class.java).setup()
        // idle(3) first, the same wait after which StartFlowTest sees the main screen's loading
        // dialog closed.
        idle(3)
        // Tab index 2 is the More tab.
        controller.get().binding.bottomTabs.getTabAt(2)!!.select()
        idle()
        return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<AppMoreFrag>().single()
    }

    @Test
    fun moreTabSharesTheAppAndOpensRatingAndThemes() {
        val (controller, more) = openMoreTab()
        val main = controller.get()
        more.binding.shareApp.performClick()
        // Each nextStartedActivity call takes the next launched intent off the queue, so the three
        // reads below see the share chooser, the rating screen and the themes screen in click
        // order.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must end with this
        // package's id.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        more.binding.rateApp.performClick()
        assertEquals(AppRateUsScreen::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        more.binding.rvThemes.performClick()
        assertEquals(AppThemesScreen::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * A fresh screen for each case, since Close and Not now finish the one they are on.
     */
    private fun rateScreen(): Pair<AppRateUsScreen, ActivityRateUsBinding> {
        val screen = Robolectric.buildActivity(AppRateUsScreen::class.java).setup().get()
        return screen to screen.binding
    }

    @Test
    fun rateUsGoesBackUntilRatedThenOpensTheStoreOrAFeedbackMail() {
        val (closed, closeBinding) = rateScreen()
        closeBinding.ivClose.performClick()
        assertTrue(closed.isFinishing)
        val (notNow, notNowBinding) = rateScreen()
        notNowBinding.btnNot.performClick()
        assertTrue(notNow.isFinishing)

        val (screen, binding) = rateScreen()
        // A rating of 5 relabels the button Continue, and a click opens the market details page
        // for this package.
        binding.ratingBar.rating = 5f
        assertEquals("Continue", binding.btnNot.text.toString())
        binding.btnNot.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)

        // A rating of 3 relabels it Feedback, and a click opens a mail to the address in
        // R.string.mailaddress while the screen stays open.
        binding.ratingBar.rating = 3f
        assertEquals("Feedback", binding.btnNot.text.toString())
        binding.btnNot.performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(app.getString(R.string.mailaddress)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertFalse(screen.isFinishing)
    }

    /**
     * Binds to the content view's first child rather than going through the screen's own binding
     * field.
     */
    private fun themesBinding(screen: AppThemesScreen) =
        ActivityThemesScreenBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

    /**
     * Resolves colorPrimary through the activity's theme, following references, and returns the
     * colour value, which shows which style the activity was built with.
     */
    private fun colorPrimaryOf(activity: android.app.Activity) =
        TypedValue().also { activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }.data

    @Test
    fun aPickedThemeIsPreviewedAppliedEverywhereAndKept() {
        // Pink is stored first; the themes screen opens on it at position 3, with the pager and
        // the swatch list agreeing.
        ThemeModeProviderImp.switchColor("Pink")
        val (controller, _) = openMoreTab()
        val main = controller.get()

        val themes = Robolectric.buildActivity(AppThemesScreen::class.java).setup().get()
        val binding = themesBinding(themes)
        val swatches = binding.rvThemes.adapter as ThemeAdapter
        assertEquals(3, binding.viewpager.currentItem)
        assertEquals(3, swatches.checkedPosition)

        // Measures and lays the list out at 1080 by 200 so that it has view holders; without this,
        // findViewHolderForAdapterPosition(6) returns null.
        binding.rvThemes.apply { measure(1080, 200); layout(0, 0, 1080, 200) }
        // Clicking the vGreen view of swatch 6 picks Brown: the pager and the checked position
        // follow, and the status bar previews primaryBrownDark.
        binding.rvThemes.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<android.view.View>(R.id.vGreen).performClick()
        assertEquals("Brown", themeName)
        assertEquals(6, binding.viewpager.currentItem)
        assertEquals(6, swatches.checkedPosition)
        assertEquals(ContextCompat.getColor(app, R.color.primaryBrownDark), themes.window.statusBarColor)
        assertEquals("Pink", ThemeModeProviderImp.getColoredTheme().second) // nothing is kept before Apply

        // Apply keeps the pick, shows a toast and closes the themes screen.
        binding.cab.btnApply.performClick()
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast())
        assertTrue(themes.isFinishing)

        // back on the More tab the colour is switched and the screen rebuilt with it
        controller.pause().resume()
        assertTrue(main.isFinishing)
        assertEquals(AppMainScreen::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.style.BrownTheme to "Brown", ThemeModeProviderImp.getColoredTheme())
        assertFalse(themeApplied)
        val rebuilt = Robolectric.buildActivity(AppMainScreen::class.java).setup().get()
        // A main screen built now resolves colorPrimary to primaryBrownColor.
        assertEquals(ContextCompat.getColor(app, R.color.primaryBrownColor), colorPrimaryOf(rebuilt))

        // The name Neon comes back as AppTheme, reported as Purple.
        ThemeModeProviderImp.switchColor("Neon")
        assertEquals(R.style.AppTheme to "Purple", ThemeModeProviderImp.getColoredTheme())
    }
}
