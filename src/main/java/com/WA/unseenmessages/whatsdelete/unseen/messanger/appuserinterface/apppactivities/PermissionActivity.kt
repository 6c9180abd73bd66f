/*
 * Collects the access this app needs before it moves on to AppMainScreen: notification-listener
 * access, storage permission and, on Android 11 and later, persisted tree access to two fixed
 * media folders chosen through the storage access framework. Each switch starts a request only
 * when the user taps it. invalidateSwitch resets every switch from the current state on each
 * resume, so returning from system settings, a permission dialog or the folder picker updates the
 * screen. Folder picks come back to onActivityResult under request codes 101 and 202, which
 * getWpSAF and getBwpSAF send. btnNext proceeds only when hasAllPermissions returns true.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppNotificationListener
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.getPermissionsQ
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.isServiceRunning
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityPermissionBinding

class PermissionActivity : AppBaseScreen() {
    lateinit var binding: ActivityPermissionBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation, so both the window and the
        // inflated views use it.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            // Folder-tree access is requested only on API 30 and later; on older versions both
            // folder rows are hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // v.isPressed is true only for a user tap, so setting isChecked from
                // invalidateSwitch does not relaunch the picker; switching off does nothing and
                // revokes no access.
                swWpSAF.setOnCheckedChangeListener { v, isChecked ->
                    if (v.isPressed && isChecked && !this@PermissionActivity.hasWpSAF()) {
                        getWpSAF()
                    }
                }
                swBwpSAF.setOnCheckedChangeListener { v, isChecked ->
                    if (v.isPressed && isChecked && !this@PermissionActivity.hasBwpSAF()) {
                        getBwpSAF()
                    }
                }
            } else {
                safLay.Gone()
                wpSafLay.Gone()
            }
            swNotification.setOnCheckedChangeListener { v, isChecked ->
                if (v.isPressed && isChecked && !this@PermissionActivity.isServiceRunning( AppNotificationListener::class.java)) {
                    // Opens the system notification-access settings by their action string; the
                    // switch is corrected by invalidateSwitch when the user returns.
                    startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))

                }
            }

            swReadPerm.setOnCheckedChangeListener { v, isChecked ->
                if (v.isPressed && isChecked) {
                    // The request is made only when hasStoragePerm reports the permission as
                    // missing, so tapping an already granted switch shows no dialog.
                    if (!this@PermissionActivity.hasStoragePerm()) {
                        this@PermissionActivity.getPermissionsQ()
                    }
                }
            }

            btnNext.setOnClickListener {
                // On failure the user stays on this screen with a toast; on success finish removes
                // this activity, so Back from AppMainScreen does not return here.
                if (this@PermissionActivity.hasAllPermissions()) {
                    this@PermissionActivity.openActivity(AppMainScreen::class.java)
                    finish()
                } else {
                    this@PermissionActivity.shortToast("Enable Permissions")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the state here is what reflects grants made in other activities or dialogs,
        // since none of the requests report back into the switches directly.
        invalidateSwitch()
    }

    private fun invalidateSwitch() {
        binding.apply {

            // Setting isChecked fires the change listeners, but isPressed is false then, so no
            // request is started.
            swNotification.isChecked = this@PermissionActivity.isServiceRunning(AppNotificationListener::class.java)
            swReadPerm.isChecked = this@PermissionActivity.hasStoragePerm()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                swWpSAF.isChecked = this@PermissionActivity.hasWpSAF()
                swBwpSAF.isChecked = this@PermissionActivity.hasBwpSAF()
            }
        }
    }

    /**
     * Opens the folder picker with a starting-location hint built from the picker intent's own
     * INITIAL_URI: "/root/" is replaced by "/document/" and an encoded relative folder path is
     * appended after %3A, the encoded colon that separates the volume from the path inside a
     * document id.
     */
    private fun getWpSAF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val sm = getSystemService(StorageManager::class.java)
                val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI").toString()
                uri = uri.replace("/root/", "/document/")
                uri = "$uri%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri))
                // Request code 101 routes the result to the first branch of onActivityResult.
                startActivityForResult(intent, 101)
            } catch (e: Exception) {
                // Any exception while building or launching the intent ends here, and only a toast
                // is shown.
                shortToast("Can't find an app to select media, please active your 'Files' app and/or update your phone Google play services")
            }
        }
    }

    /**
     * Works like getWpSAF but appends a different folder path and uses request code 202.
     */
    private fun getBwpSAF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val sm = getSystemService(StorageManager::class.java)
                val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI").toString()
                uri = uri.replace("/root/", "/document/")
                uri = "$uri%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia"
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri))
                startActivityForResult(intent, 202)
            } catch (e: Exception) {
                shortToast("Can't find an app to select media, please active your 'Files' app and/or update your phone Google play services")
            }
        }
    }

    /**
     * Requests are started with startActivityForResult, so results still arrive through this
     * deprecated callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only successful results are handled; a cancelled picker or a result without data changes
        // nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                resultData.data?.let { uri ->
                    if (uri.toString() == AppConstants.WP_AndroidPermissionURI) {
                        // Persisting read and write grants keeps access to the tree after restarts
                        // instead of only while this task lives.
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    } else {
                        shortToast("Wrong Dir Permission..!")
                    }
                }
            }
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                resultData.data?.let { uri ->
                    if (uri.toString() == AppConstants.BWP_AndroidPermissionURI) {
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    } else {
                        shortToast("Wrong Dir Permission..!")
                    }
                }
            }
        }
    }

}
