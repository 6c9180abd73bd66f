/*
 * Mutable chat entry with name, message, nullable dpPath, timestamp, date and time strings, and an
 * isBwp flag.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmodel

class AppChatModel  (
    var id: Int = 0,
    var name: String = "",
    var message: String = "",
    var dpPath: String? =null,
    var timestamp: Long = 0L,
    var date:String="",
    var time:String="",
    var isBwp:Boolean=false
)
