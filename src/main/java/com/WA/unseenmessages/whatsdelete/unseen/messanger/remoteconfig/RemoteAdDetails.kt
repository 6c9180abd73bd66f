/*
 * Gson model that reads a boolean from the "value" JSON key, defaulting to false.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(@SerializedName("value") val value : Boolean = false)
