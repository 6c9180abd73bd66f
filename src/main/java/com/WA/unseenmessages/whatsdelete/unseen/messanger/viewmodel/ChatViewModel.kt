/*
 * View model that exposes chat rows from AppChatRepo as LiveData and loads file lists on a worker
 * thread. loadWPData and loadBwpData both post into the same wpData, so observers see whichever
 * load finished last. The ad flags all start false and are changed only by callers.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.WA.unseenmessages.whatsdelete.unseen.messanger.apprepo.AppChatRepo
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppCustomSharedPref
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppMainExecutor
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

import java.io.File

class ChatViewModel(
    application: Application,
    val exe: AppMainExecutor,
    val tinyDB: AppCustomSharedPref,
    val dataRepo: AppChatRepo
) : AndroidViewModel(application) {
    /**
     * Both lists are assigned once at construction from the repository.
     */
    val chatList: LiveData<List<ChatDatabseModel>> = dataRepo.getAllChats()
    val businessChatList: LiveData<List<ChatDatabseModel>> = dataRepo.getAllBusinessChats()
    val wpData = MutableLiveData<ArrayList<File>>()
    var settingAds : MutableLiveData<Boolean> = MutableLiveData(false)
    var wpChatAds : MutableLiveData<Boolean> = MutableLiveData(false)
    var wpMediaAds : MutableLiveData<Boolean> = MutableLiveData(false)
    var bwpChatAds : MutableLiveData<Boolean> = MutableLiveData(false)
    var bwpMediaAds : MutableLiveData<Boolean> = MutableLiveData(false)
    var reFreshData:((Boolean) -> Unit)? = null


    fun loadWPData(pos: Int){
        // postValue is needed because this runs off the main thread, and several posts before the
        // main thread runs deliver only the last one.
        exe.runWorker {
            wpData.postValue(dataRepo.getWP(pos))
        }
    }

    fun loadBwpData(pos: Int){
        exe.runWorker {
            wpData.postValue(dataRepo.getBwp(pos))
        }
    }

}
