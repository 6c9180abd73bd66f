/*
 * Room queries on chat_table: two LiveData lists ordered newest first, one with all rows and one
 * with only rows where isBwp is set, plus an insert and a lookup of the newest row.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

@Dao
interface AppChatDAO {
    @Query("Select * from chat_table order by timestamp DESC")
    fun getAllChats(): LiveData<List<ChatDatabseModel>>

    /**
     * Room stores Boolean columns as 1 or 0, so isBwp=1 matches true.
     */
    @Query("select * from chat_table where isBwp=1 order by timestamp DESC")
    fun getAllBussinessChats(): LiveData<List<ChatDatabseModel>>

    /**
     * A row whose id already exists overwrites the stored row, while id 0 gets a newly generated
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatMsg(chatMsg: ChatDatabseModel)

    /**
     * Returns the single newest row by timestamp, or null while the table is empty.
     */
    @Query("Select * from chat_table order by timestamp DESC limit 1")
    fun getLastMsg(): ChatDatabseModel?
}
