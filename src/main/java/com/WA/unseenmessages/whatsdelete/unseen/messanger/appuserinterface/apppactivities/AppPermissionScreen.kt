/*
 * Checks whether the app's permissions are in place, using persisted folder grants, storage
 * permission and whether the notification listener service is running; hasAllPermissions combines
 * these, needing at least one of the two folder grants from Android 11 on.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.content.Context
import android.os.Build
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppNotificationListener
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.isServiceRunning

fun Context.hasWpSAF(): Boolean{
    // True only if a persisted grant's URI string equals the constant exactly; an empty grant list
    // gives false.
    return contentResolver.persistedUriPermissions.find { it.uri.toString() == AppConstants.WP_AndroidPermissionURI } != null
}

fun Context.hasBwpSAF(): Boolean{
    return contentResolver.persistedUriPermissions.find { it.uri.toString() == AppConstants.BWP_AndroidPermissionURI } != null
}

fun Context.hasAllPermissions() : Boolean{
   // Storage permission and the listener are always required; on Android 11 and up at least one
   // folder grant as well.
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        hasStoragePerm() && this.isServiceRunning(AppNotificationListener::class.java)
        && (hasWpSAF()
        || hasBwpSAF())
    } else hasStoragePerm() && this.isServiceRunning(AppNotificationListener::class.java)
}
