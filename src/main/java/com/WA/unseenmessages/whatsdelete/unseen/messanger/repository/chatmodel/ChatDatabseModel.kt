/*
 * Room entity for one chat_table row. An id of 0 lets Room generate the key, and timestamp orders
 * every DAO query.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_table")
class ChatDatabseModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String = "",
    var message: String = "",
    var timestamp: Long = 0L,
    var date: String = "",
    var time: String = "",
    var isBwp : Boolean = false
)
