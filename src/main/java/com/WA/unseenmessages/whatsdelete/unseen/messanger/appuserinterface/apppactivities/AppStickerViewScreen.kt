/*
 * Displays one sticker file and lets the user copy it to a public folder or delete it. All three
 * actions use the path from the intent. When the path is missing, the preview stays empty, and
 * export and delete do nothing. Export runs the copy through exe and posts its result through
 * exe.runMain. Delete goes through a confirm dialog that also updates the shared wpData list.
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
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppFileOperation
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.notifyObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityStickerViewBinding
import java.io.File

/**
 * Shows the sticker whose path arrives in "EXTRA_KEY", with back, export and delete as the photo
 * viewer has them.
 */
class AppStickerViewScreen : AppBaseScreen() {
    lateinit var binding: ActivityStickerViewBinding
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and before the layout is inflated, or the
        // views take the default theme.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityStickerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val path = intent.getStringExtra("EXTRA_KEY")
        with(binding) {
            path?.let { ivPreview.setImageURI(Uri.fromFile(File(it))) }
            btnBack.setOnClickListener { onBackPressed() }
            btnExport.setOnClickListener {
                if (path == null) return@setOnClickListener
                // Blocks repeat taps until the result toast is shown, where the button is enabled
                // again.
                btnExport.isClickable = false
                // Set by the copy block and read by the block that posts the toast.
                var exported = false
                exe.runWorker({
                    exe.runMain {
                        btnExport.isClickable = true
                        shortToast(if (exported) "Export Successfully..!" else "Export Failed..!")
                    }
                }) {
                    val target = File(exportDir(), File(path).name)
                    exported = AppFileOperation.copyFileToInternal(File(path), target)
                    // Adds the new file to the media index so that gallery apps list it.
                    MediaScannerConnection.scanFile(this@AppStickerViewScreen, arrayOf(target.absolutePath), null, null)
                }
            }
            btnDelete.setOnClickListener { path?.let { showDeleteDialog(File(it)) } }
        }
    }

    /** Downloads/<app name> from Android 11 on, <storage root>/<app name> before. */
    private fun exportDir(): File {
        val root = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            Environment.getExternalStorageDirectory()
        }
        // mkdirs creates any missing folders; a folder that already exists is kept as it is.
        return File(root, getString(R.string.app_name)).apply { mkdirs() }
    }

    private fun showDeleteDialog(file: File) {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled, so only Yes or No closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_dialog)
        dialog.findViewById<View>(R.id.btnYes).setOnClickListener {
            if (file.exists() && file.delete()) {
                shortToast("Deleted..!")
                // Removes the file from the shared list in place; notifyObserver then sets the
                // value again so that observers see the change.
                mViewModel.wpData.value?.remove(file)
                mViewModel.wpData.notifyObserver()
            }
            dialog.dismiss()
            // The screen closes after Yes even when the delete did not happen, and in that case no
            // toast is shown.
            finish()
        }
        dialog.findViewById<View>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
