/*
 * Gives subclass fragments a shared ChatViewModel, executor and shared-preferences helper taken
 * from the Koin scope, plus ThemeModeProviderImp as their theme provider.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appfrags

import androidx.fragment.app.Fragment
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomSharedPref
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppMainExecutor
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel
import org.koin.android.ext.android.getKoinScope

open class AppBaseFrag : Fragment() {
     /**
      * These lookups run while the fragment object is constructed, so Koin must already be
      * started.
      */
     val mViewModel : ChatViewModel = getKoinScope().get()
    val exe = getKoinScope().get<AppMainExecutor>()
    val tinyDB = getKoinScope().get<AppCustomSharedPref>()
    val colorModeProvider: ThemeProvider = ThemeModeProviderImp
}
