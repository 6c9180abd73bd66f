/*
 * Disclaimer screen that ignores back presses and waits for its accept button, which stores the
 * IS_FIRST_TIME flag, then opens the main screen if hasAllPermissions reports true, or the
 * permission screen otherwise.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.os.Bundle

import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityDisclaimerBinding

class AppDisclaimerScreen : AppBaseScreen() {
    lateinit var binding: ActivityDisclaimerBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so the first value of the theme pair styles the
        // views inflated below.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnAccept.setOnClickListener {
            tinyDB.putBoolean("IS_FIRST_TIME", true)
            if (this.hasAllPermissions())
            {
                openActivity(AppMainScreen::class.java)
            }else {
                openActivity(PermissionActivity::class.java)
            }

            // Finishing removes this screen from the back stack, so back from the next screen does
            // not return here.
            finish()
        }

    }
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
