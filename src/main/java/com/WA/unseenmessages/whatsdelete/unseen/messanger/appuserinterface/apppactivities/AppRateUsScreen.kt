/*
 * Shows a rate-us screen whose second button changes with the star rating. A five-star rating
 * sends the user to the store listing, and any lower rating opens an email for feedback. Until the
 * user picks a rating, both the close icon and that button just go back.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.content.Context
import android.os.Bundle
import android.view.View
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openAppOnPlayStore
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.sendMail
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityRateUsBinding

class AppRateUsScreen : AppBaseScreen() {

    lateinit var binding: ActivityRateUsBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setTheme(this.colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityRateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            ivClose.setOnClickListener { onBackPressed() }
            btnNot.setOnClickListener { onBackPressed() }
            // Each change replaces the button's listener, so the last rating wins. toInt
            // truncates, so 4.5 becomes 4 and leads to Feedback, not Continue.
            ratingBar.setOnRatingChangeListener { _, rating ->
                if (rating.toInt() == 5) {
                    btnNot.text = "Continue"
                    btnNot.setOnClickListener(this@AppRateUsScreen.listenerFiveRating())
                } else {
                    btnNot.text = "Feedback"
                    btnNot.setOnClickListener(this@AppRateUsScreen.listenerLowRating())
                }
            }
        }
    }

    /**
     * This is declared as a Context extension so that openAppOnPlayStore runs with this activity
     * as its receiver.
     */
    fun Context.listenerFiveRating(): View.OnClickListener {
        return View.OnClickListener { openAppOnPlayStore() }
    }

    /**
     * This is the same pattern as above: the activity is the receiver that sendMail runs against.
     */
    fun Context.listenerLowRating(): View.OnClickListener {
        return View.OnClickListener {
            sendMail()
        }
    }
}
