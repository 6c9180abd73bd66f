/*
 * Sits between callers and two sources: the chat rows kept by AppChatDatabase through its chatDAO,
 * and the folders returned by AppFileOperation. The database calls pass straight through to the
 * DAO and add no caching or threading. A Context is taken once from the Application and used for
 * icon loading and every folder lookup. getWP and getBwp map a position number to a folder, list
 * its files, drop the ".nomedia" entry and hand back a new ArrayList.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.apprepo

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon

import androidx.lifecycle.LiveData

import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb.AppChatDatabase
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

import java.io.File

class AppChatRepo(private val application: Application, val appDatabase: AppChatDatabase) {
    /**
     * Assigned in the init block from the application context, so it lives as long as the app and
     * does not hold an Activity.
     */
    private val context: Context

    fun addMsgToDb(chatMsg: ChatDatabseModel) {
        appDatabase.chatDAO().insertChatMsg(chatMsg)
    }

    /**
     * The nullable result comes straight from the DAO, so callers must handle null.
     */
    fun getLastMsg(): ChatDatabseModel? {
        return appDatabase.chatDAO().getLastMsg()
    }

    /**
     * Returns the DAO's LiveData as is, so observers see the rows the DAO query returns.
     */
    fun getAllChats(): LiveData<List<ChatDatabseModel>> {
        return appDatabase.chatDAO().getAllChats()
    }

    fun getAllBusinessChats(): LiveData<List<ChatDatabseModel>> {
        return appDatabase.chatDAO().getAllBussinessChats()
    }


    init {
        context = application.applicationContext
    }

    /**
     * loadDrawable resolves the icon with the application context and can return null.
     */
    fun toDrawable(icon: Icon): Drawable? {
        return icon.loadDrawable(context)
    }

    /**
     * pos selects the folder: 0 image, 1 video, 2 audio, 3 voice, 4 docs, 5 gif, 6 getWpStickerDir.
     * Any other value falls back to images. The result is always a new list, empty when nothing is
     * found.
     */
    fun getWP(pos: Int): ArrayList<File> {
        // listFiles gives null when the folder is missing or cannot be read, so the safe calls
        // carry that null into fileList instead of throwing.
        val fileList: List<File>? = when (pos) {
            0 -> AppFileOperation.getWpImageDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            1 -> AppFileOperation.getWpVideoDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            2 -> AppFileOperation.getWpAudioDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            3 -> AppFileOperation.getWpVoiceDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            4 -> AppFileOperation.getWpDocsDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            5 -> AppFileOperation.getWpGifDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            6 -> AppFileOperation.getWpStickerDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            else -> AppFileOperation.getWpImageDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
        }

        // A null or empty fileList falls through to the empty ArrayList at the end, so callers
        // never get null.
        if (fileList!= null) {


            if (fileList.size > 0) {
                return ArrayList(fileList)
            }

        }

        return ArrayList()
    }

    /**
     * Same position mapping as getWP but over the Bwp folders, e.g. pos 6 lists getBwpStickerDir
     * and pos 9 falls back to getBwpImageDir.
     */
    fun getBwp(pos: Int): ArrayList<File> {
        val fileList: List<File>? = when (pos) {
            0 -> AppFileOperation.getBwpImageDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            1 -> AppFileOperation.getBwpVideoDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            2 -> AppFileOperation.getBwpAudioDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            3 -> AppFileOperation.getBwpVoiceDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            4 -> AppFileOperation.getBwpDocsDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            5 -> AppFileOperation.getBwpGifDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            6 -> AppFileOperation.getBwpStickerDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
            else -> AppFileOperation.getBwpImageDir(context).listFiles()?.asList()?.filter {
                it.name != ".nomedia"
            }
        }


        // A folder holding only ".nomedia" filters down to an empty list and returns a fresh empty
        // ArrayList here.
        if (fileList != null) {
            if (fileList.size > 0) {
                return ArrayList(fileList)
            }
        }


        return ArrayList()
    }
}
