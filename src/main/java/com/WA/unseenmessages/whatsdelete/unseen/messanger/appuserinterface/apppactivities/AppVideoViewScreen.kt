/*
 * Plays one video file whose path arrives in the launching intent under "EXTRA_KEY", and lets the
 * user copy that file into a public export folder or delete it. onCreate sets the theme, inflates
 * the binding and fills or hides the native ad slot. initViews, called from onResume, wires the
 * player and the buttons. Export hands copy and then scanFile to exe as background work and
 * reports the result on the main thread. Delete removes the file from disk and from
 * mViewModel.wpData, then closes the screen.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.notifyObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityVideoViewBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class AppVideoViewScreen : AppBaseScreen() {
    /**
     * Assigned in onCreate, and initViews and displayNative both read it, so they must run after
     * inflation.
     */
    lateinit var binding: ActivityVideoViewBinding
    private var mediaController: MediaController? = null
    val contextThis = this
    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated so the inflated views pick up its
        // attributes; only the first value of the returned pair is used.
        setTheme(colorModeProvider.getColoredTheme().first)
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val wind = window
        // Together with clearing the translucent-status flag, this makes the window paint the
        // status bar background itself instead of drawing content under it.
        wind.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        wind.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        displayNative()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the screen builds a new
        // MediaController, sets the video path again and calls start again.
        initViews()
    }

    private fun initViews() {
        // Null when the extra is absent; the value goes straight to setVideoPath and is read again
        // by the export and delete handlers.
        val videoUrl = intent.getStringExtra("EXTRA_KEY")

        binding.apply {
            mediaController = MediaController(contextThis)
            mediaController!!.setAnchorView(this.vvPlayer)
            this.vvPlayer.setMediaController(mediaController)
            this.vvPlayer.setVideoPath(videoUrl)
            this.vvPlayer.requestFocus()
            this.vvPlayer.start()
            this.vvPlayer.setOnCompletionListener {
                contextThis.shortToast(txt = "Completed")
            }
            // Returning false marks the error as not handled, so VideoView continues with its own
            // default error handling after this toast.
            this.vvPlayer.setOnErrorListener { _, _, _ ->
                contextThis.shortToast("An Error Occurred While Playing")
                false
            }
            this.btnBack.setOnClickListener { onBackPressed() }

            this.btnExport.setOnClickListener {
                // The button stays unclickable until the main-thread callback turns it back on, so
                // repeated taps cannot queue overlapping copies.
                this.btnExport.isClickable=false
                // Written by the work lambda and read by the result lambda; it only becomes true
                // after copy and scanFile have both returned.
                var exported = false
                // runWorker receives the result lambda first and the work lambda second; the toast
                // reads "Export Successfully" only if the work lambda set exported before the
                // result lambda ran.
                exe.runWorker({
                    exe.runMain {
                        this.btnExport.isClickable=true
                        contextThis.shortToast(txt = if (exported) "Export Successfully..!" else "Export Failed..!")

                    }

                }, {
                    // If the extra is missing, nothing is copied and exported stays false, so the
                    // toast reports a failure.
                    intent.getStringExtra("EXTRA_KEY")?.let { path ->
                        File(path).also { file ->
                            // Without an export folder nothing is copied.
                            val target = File(exportFile() ?: return@also, file.name)
                            // The target keeps the source file's name, and FileOutputStream
                            // truncates an existing file, so exporting the same video twice
                            // overwrites the earlier copy.
                            copy(file, target)
                            // Registers the new file with the media scanner so gallery and media
                            // apps can find it.
                            scanFile(target.absolutePath)
                            exported = true
                        }
                    }
                })


            }
            this.btnDelete.setOnClickListener { showDeleteDialog() }
        }
    }

    /**
     * Picks the export folder by API level: on Android 11 and later it is <Downloads>/<app_name>;
     * below that it is <external storage root>/<app_name>.
     */
    fun exportFile(): File? {
        val externalPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(R.string.app_name))
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name))
        }
        // Returns the folder when it already exists or mkdirs creates it; null means it was
        // missing and could not be created.
        return if (!externalPath.exists()) if (!externalPath.mkdirs()) null else externalPath else externalPath
    }

    fun scanFile(path: String) {
        try {
            // The completion callback is empty, and any exception is only printed, so a scan
            // failure does not stop exported from being set.
            MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, _ -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams src into dst through a 1024-byte buffer; use closes both streams even when a read or
     * write throws.
     */
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` -> FileOutputStream(dst).use { out ->
            // Transfer bytes from in to out
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, which ends the loop; an empty source file
            // therefore leaves an empty target.
            while (`in`.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
        } }
    }

    private fun showDeleteDialog() {
        val dialog = Dialog(this)
        // A transparent window background lets the shape defined in delete_dialog show without a
        // default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, only btnYes or btnNo can close the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_dialog)
        dialog.findViewById<View>(R.id.btnYes).setOnClickListener {
            intent.getStringExtra("EXTRA_KEY")?.let { path ->
                File(path).apply {
                    // If the file is already gone or can't be deleted, the list is left untouched,
                    // but the dialog still closes and the screen still finishes.
                    if(exists() && delete()){

                        this@AppVideoViewScreen.shortToast(txt = "Deleted..!")
                        // java.io.File equality compares pathnames, so this removes the list entry
                        // with the same path; notifyObserver then pushes the changed list to its
                        // observers.
                        mViewModel.wpData.value?.remove(this)
                        mViewModel.wpData.notifyObserver()
                    }
                    dialog.dismiss()
                    this@AppVideoViewScreen.finish()
                }
            }
        }
        dialog.findViewById<View>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun displayNative() {
        val remoteAdSettings = RemoteClient.remoteAdSettings

        // Three cases: settings present with the flag on load the ad into the small layout; flag
        // off hides the slot; settings not yet available also hides it.
        remoteAdSettings?.let {
            if(it.admob_native_whats_media.value) {
                NativeMain(this).setNativeAd(
                    binding.smallAdLayout.splashShimmer,
                    binding.smallAdLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.admob_native_whats_media)
                )
            } else {
                binding.smallAdLayout.root.beGone()
            }
        } ?: kotlin.run {
            contextThis.binding.smallAdLayout.root.beGone()
        }
    }



}
