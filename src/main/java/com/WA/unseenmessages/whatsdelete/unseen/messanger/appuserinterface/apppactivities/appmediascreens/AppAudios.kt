/*
 * Shows a list of audio files and lets the user play them, export a copy to a public folder, or
 * delete them. onCreate applies the theme, inflates the binding and calls initViews. initViews
 * sets the first state of the spinner and permission layout, attaches the adapter and observes
 * mViewModel.wpData. It then asks the view model to load the files and keeps the same request as
 * the refresh hook. Each emission of the list is turned into AudioModel rows for AppAudiosAdapter.
 * The adapter calls back into onExportClick and onDeleteClick, and its player is stopped on pause
 * and released on destroy.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppAudiosAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.notifyObserver
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityAudiosBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class AppAudios : AppBaseScreen(), AppAudiosAdapter.AudioListener {

    private val colorModeProvider: ThemeProvider = ThemeModeProviderImp

    lateinit var binding: ActivityAudiosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick it up; the first element of the returned pair is the theme resource.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityAudiosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }


    /**
     * The adapter is only created in initViews; the safe calls in onPause and onDestroy do nothing
     * if it was never set.
     */
    var mAdapter: AppAudiosAdapter? = null
    private fun initViews() = with(binding) {
        clearData()
        // Both flags default to false, so an intent without these extras takes the non-BWP,
        // non-voice path everywhere below.
        val isBWP = intent.getBooleanExtra("IS_BWP", false)
        val isVoice = intent.getBooleanExtra("IS_VOICE", false)
        mAdapter = AppAudiosAdapter(this@AppAudios, this@AppAudios)
        intent.getStringExtra("EXTRA_KEY")?.let {
            cab.tvTitle.text = it
        }

        // From Android R on, the spinner shows only when storage permission and the matching SAF
        // check pass: hasBwpSAF for IS_BWP, hasWpSAF otherwise. Below R, storage permission alone
        // decides. On failure the permission layout is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isBWP) {
                if (this@AppAudios.hasBwpSAF() && this@AppAudios.hasStoragePerm()) {
                    progress.Visible()
                    permLay.Gone()
                    noData.Gone()
                } else {
                    progress.Gone()
                    noData.Gone()
                    permLay.Visible()
                }
            } else {
                if (this@AppAudios.hasWpSAF() && this@AppAudios.hasStoragePerm()) {
                    progress.Visible()
                    permLay.Gone()
                    noData.Gone()
                } else {
                    progress.Gone()
                    noData.Gone()
                    permLay.Visible()
                }
            }
        } else {
            if (this@AppAudios.hasStoragePerm()) {
                progress.Visible()
                permLay.Gone()
                noData.Gone()
            } else {
                progress.Gone()
                noData.Gone()
                permLay.Visible()
            }
        }



        // This screen finishes after opening PermissionActivity, so returning to it needs a new
        // launch.
        binding.btnAllowPerm.setOnClickListener {
            openActivity(PermissionActivity::class.java)
            finish()
        }

        cab.btnBack.setOnClickListener {
            onBackPressed()
        }


        rvAudios.layoutManager = LinearLayoutManager(contextThis)

        mAdapter?.let {
            rvAudios.adapter = it
        }

        // Every emission hides the spinner. Both branches pass the list to the adapter, so an
        // empty list also clears rows left from an earlier emission.
        mViewModel.wpData.observe(contextThis) {
            progress.Gone()
            if (it.size > 0) {
                noData.Gone()
                permLay.Gone()
                mAdapter?.setData(toAudioModel(it))
            } else {
                noData.Visible()
                permLay.Gone()
                mAdapter?.setData(toAudioModel(it))
            }
        }

        // The load is requested even when the permission layout is showing.
        loadData(isBWP, isVoice)

        // The lambda captures this intent's flags, so a later refresh repeats exactly this load
        // and ad request.
        mViewModel.reFreshData = {
            loadData(isBWP, isVoice)
        }


    }

    /**
     * The ad is shown only when the remote flag is exactly true; missing settings or a missing
     * flag hide the ad layout. The voice flag picks argument 3, and 2 is used otherwise.
     */
    private fun loadData(isBWP: Boolean, isVoice: Boolean) {
        if (isBWP) {
            if (RemoteClient.remoteAdSettings?.admob_native_business_media?.value == true) {
                displayNative(getString(R.string.admob_native_business_media))
            } else {
                binding.smallAdLayout.root.beGone()
            }
            if (isVoice) {
                mViewModel.loadBwpData(3)
            } else {
                mViewModel.loadBwpData(2)
            }
        } else {
            if (RemoteClient.remoteAdSettings?.admob_native_whats_media?.value == true) {
                displayNative(getString(R.string.admob_native_whats_media))
            } else {
                binding.smallAdLayout.root.beGone()
            }
            if (isVoice) {
                mViewModel.loadWPData(3)
            } else {
                mViewModel.loadWPData(2)
            }
        }
    }

    /**
     * Passed as the context for the layout manager and as the lifecycle owner for the observer.
     */
    val contextThis get() = this@AppAudios

    override fun onPause() {
        super.onPause()
        mAdapter?.stopMediaPlayer()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy while the adapter is still in use.
        mAdapter?.releaseMediaPlayer()
        super.onDestroy()
    }

    override fun onExportClick(file: File) {
        // Set by the worker lambda only after the copy and the scan return without throwing; the
        // toast lambda reads it to pick its message.
        var exported = false
        exe.runWorker({
            exe.runMain {
                shortToast(if (exported) "Export Successfully..!" else "Export Failed..!")
            }
        }, {
            // The copy keeps the source file name, so exporting the same file again overwrites the
            // earlier copy. Without an export folder nothing is copied.
            val target = File(exportFile() ?: return@runWorker, file.name)
            copy(file, target)
            scanFile(target.absolutePath)
            exported = true
        })
    }

    override fun onDeleteClick(file: File) {
        showDeleteDialog(file)
    }

    /**
     * Builds one model per file in the same order, with every row starting as not playing.
     */
    private fun toAudioModel(list: ArrayList<File>): ArrayList<AudioModel> {
        val audioList = arrayListOf<AudioModel>()
        for (f in list) {
            audioList.add(AudioModel(f))
        }
        return audioList
    }

    data class AudioModel(
        val file: File = File(""),
        var isPlaying: Boolean = false
    )

    /**
     * From Android R on, the folder is named after app_name and placed under the public Downloads
     * directory. Before R, it goes directly under external storage. An existing folder is reused.
     * Null comes back only when the folder is missing and mkdirs fails.
     */
    private fun exportFile(): File? {
        val exportDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(
                "${
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                }/" + getString(
                    R.string.app_name
                )
            )
        } else {
            File(
                "${
                    Environment.getExternalStorageDirectory().toString()
                }/" + getString(
                    R.string.app_name
                )
            )
        }
        if (exportDir.exists() || exportDir.mkdirs()) {

            return exportDir

        } else {
            return null
        }
    }

    private fun scanFile(str: String) {
        try {
            // The file is registered with the media scanner so other apps can see the copy. The
            // completion callback is empty, and an exception is printed and swallowed, so a failed
            // scan does not undo the export result.
            MediaScannerConnection.scanFile(this, arrayOf(str), null) { _, _ -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Copies through a 1024-byte buffer until read returns -1. A 2500-byte file is written as
     * 1024, 1024, then 452 bytes. Opening the output truncates an existing target. An IOException
     * propagates to the caller, which leaves the export flag false.
     */
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                while ((`in`.read(buf).also { len = it }) > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    private fun showDeleteDialog(file: File) {
        val dialog = Dialog(this)
        // The transparent window background lets the dialog layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, only the Yes or No buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_dialog)

        dialog.findViewById<View>(R.id.btnYes).setOnClickListener {
            // Only a file that the storage really removed is reported and taken off the list.
            if (file.exists() && file.delete()) {
                shortToast("Deleted..!")
                // The file is removed in place from the list held by wpData. notifyObserver then
                // re-emits that list, so the observer rebuilds the rows and shows the empty state
                // if the last file was deleted.
                mViewModel.wpData.value?.remove(file)
                mViewModel.wpData.notifyObserver()
            }
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnNo).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun displayNative(nativeId: String) {
        // A new NativeMain is built on every call, including each load repeated through the
        // refresh hook.
        val nativeMain = NativeMain(this)

        nativeMain.setNativeAd(
            binding.smallAdLayout.splashShimmer,
            binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            nativeId
        )
    }
}
