/*
 * Shows one image whose file path arrives in the "EXTRA_KEY" intent extra, with pinch-to-zoom, and
 * lets the user export or delete that file. Export runs on a worker through exe.runWorker: it
 * copies the file into an app-named folder, asks the media scanner to index the copy, and then
 * reports the result on the main thread through exe.runMain. Delete asks for confirmation in a
 * dialog, removes the file from storage and from the shared mViewModel.wpData list, and closes the
 * screen. A native ad is shown only when the remote ad settings allow it.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.notifyObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setImg
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityPhotoViewBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class AppPhotoViewScreen : AppBaseScreen() {
    lateinit var binding: ActivityPhotoViewBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation so the inflated views use
        // its colors.
        this.setTheme(this.colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Together with the previous flag, this lets the window paint the status bar with the
        // theme color instead of a translucent overlay.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        with(binding) {
            val imageView = ivPreview
            // If the extra is missing, the preview stays empty, and the export and delete handlers
            // find no path either.
            intent.getStringExtra("EXTRA_KEY")?.let { imageView.setImg(it) }
            imageView.setOnTouchListener(ImageMatrixTouchHandler(imageView.context))
            btnBack.setOnClickListener { this@AppPhotoViewScreen.onBackPressed() }
            btnExport.setOnClickListener {
                // The button stays disabled until the completion callback re-enables it, so a
                // second tap cannot start an overlapping export.
                btnExport.isClickable = false
                // This is set only after copy and scan have finished. Any early return leaves it
                // false, so the toast reports failure.
                var exported = false
                // The completion callback touches views and shows a toast, so it hops back to the
                // main thread first.
                exe.runWorker(onCompletion = {

                    exe.runMain {
                        btnExport.isClickable = true
                        shortToast(if (exported) "Export Successfully..!" else "Export Failed..!")
                    }
                }) {
                    val path: String? = intent.getStringExtra("EXTRA_KEY")
                    if (path != null) {
                        val file = File(path)
                        // The exported copy keeps the source file name, so exporting the same
                        // image twice overwrites the earlier copy. Without an export folder
                        // nothing is copied.
                        val desFile = File(exportFile() ?: return@runWorker, file.name)
                        copy(file, desFile)
                        // Indexing the new file lets gallery and media apps list the exported
                        // copy.
                        scanFile(desFile.absolutePath)
                        exported = true
                    }
                }
            }
            btnDelete.setOnClickListener { this@AppPhotoViewScreen.showDeleteDialog() }

            displayNative()
        }
    }

    /**
     * On Android R and later the folder is Downloads/<app name>; on earlier versions it is
     * <external storage root>/<app name>. Null is returned only when the folder is missing and
     * mkdirs cannot create it.
     */
    private fun exportFile(): File? {
        var exportDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(R.string.app_name))
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name))
        }
        if (!exportDir.exists()) {
            val isCreate: Boolean = exportDir.mkdirs()
            if (!isCreate) {
                return null
            }
        }
        return exportDir
    }

    private fun scanFile(path: String) {
        try {
            // The completion callback ignores its result, so a failed scan is silent, and an
            // exception thrown by the call itself is only logged.
            MediaScannerConnection.scanFile(
                this, arrayOf(path), null
            ) { _: String?, _: Uri? -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both streams are closed by use even when a read or write throws, and the IOException still
     * reaches the caller. An existing destination is truncated and overwritten. A 2500-byte file
     * is copied in chunks of 1024, 1024 and 452 bytes, and the loop ends when read returns -1.
     */
    @Throws(IOException::class)
    fun copy(src: File?, dst: File?) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    private fun showDeleteDialog() {
        val dialog: Dialog = Dialog(this)
        // A transparent window background lets the custom layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be dismissed with back or an outside tap, so only Yes or No can close
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_dialog)
        dialog.findViewById<View>(R.id.btnYes).setOnClickListener {
            val path = intent.getStringExtra("EXTRA_KEY")
            // With no path, tapping Yes does nothing and the dialog stays open.
            if (path != null) {
                val file = File(path)
                // Only a file that the storage really removed is reported and taken off the list.
                if (file.exists() && file.delete()) {
                    shortToast("Deleted..!")
                    // File equality compares paths, so the entry is removed only if the list holds
                    // a File with the same path. notifyObserver is then called so that observers
                    // of the list are told.
                    mViewModel.wpData.apply {
                        this.value?.remove(file)
                    }.notifyObserver()
                }
                // The dialog closes and the screen finishes even when the deletion failed.
                dialog.dismiss()
                this@AppPhotoViewScreen.finish()
            }
        }
        dialog.findViewById<View>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        dialog.show()

    }

    private fun displayNative() {
        val adSettings = RemoteClient.remoteAdSettings
        // If no remote ad settings are loaded, or the flag is off, the ad area is hidden so no
        // empty space remains.
        if (adSettings != null) {
            if (adSettings.admob_native_whats_media.value)
                NativeMain(this).setNativeAd(
                    binding.smallAdLayout.splashShimmer,
                    binding.smallAdLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.admob_native_whats_media)
                )
            else
                binding.smallAdLayout.root.beGone()
        } else
            binding.smallAdLayout.root.beGone()
    }
}
