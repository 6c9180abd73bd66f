/*
 * Base activity giving subclasses a chat view model, an executor and a preferences helper, all
 * fetched from the Koin scope as the instance is constructed.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import androidx.appcompat.app.AppCompatActivity

import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomSharedPref
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppMainExecutor
import com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel.ChatViewModel

import org.koin.android.ext.android.getKoinScope

open class AppBaseScreen : AppCompatActivity() {
    val mViewModel : ChatViewModel = getKoinScope().get()
    val exe : AppMainExecutor = getKoinScope().get()
    val tinyDB: AppCustomSharedPref = getKoinScope().get()


    /**
     * Clears wpData's current contents in place; does nothing while it holds null.
     */
    fun clearData() {
        mViewModel.wpData.value?.clear()
    }
}
