package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.NativeMain
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters.AppDocsAdapter
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppBaseScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.PermissionActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasBwpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.hasWpSAF
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Gone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.Visible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.hasStoragePerm
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.openActivity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.shortToast
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeModeProviderImp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.ThemeProvider
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ActivityDocsBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.BsOptionBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Activity that lists document files in a three-column grid and receives the adapter's option
 * clicks, which open a bottom sheet for exporting or deleting the chosen file.
 */
class AppDocs : AppBaseScreen(), AppDocsAdapter.DocListener {

    /**
     * Used wherever a context or lifecycle owner is needed, such as the grid layout manager and
     * the LiveData observer.
     */
    val contextThis: AppDocs = this

    private val colorModeProvider: ThemeProvider=ThemeModeProviderImp

    private var mAdapter: AppDocsAdapter?=null

    lateinit var binding: ActivityDocsBinding

    // for option bs
    private lateinit var bsOption: BottomSheetDialog
    /**
     * The file the sheet acts on; onOptionClick sets it, and both export and delete read it later,
     * so it always holds the most recently tapped file.
     */
    var currentFile: File?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the inflated views use the colored theme
        // from the provider.
        setTheme(colorModeProvider.getColoredTheme().first)
        super.onCreate(savedInstanceState)
        binding = ActivityDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

    }

    private fun initViews() {

        clearData()
        // Defaults to false when the extra is missing; this one flag picks the ad setting, the
        // title, the access check and the loader used below.
        val isBwp = intent.getBooleanExtra("IS_BWP", false)

        mAdapter = AppDocsAdapter(this, this)

        // bsOption is lateinit, so the sheet must be built here before any option click can reach
        // showBS.
        setupOptionBS()

        if (isBwp){

            // If remote settings have not arrived (null), the elvis branch hides the ad layout
            // just as a disabled flag does.
            RemoteClient.remoteAdSettings?.let {
                if (it.admob_native_business_media.value) {
                    displayNative(getString(R.string.admob_native_business_media))
                } else {
                    binding.smallAdLayout.root.beGone()
                }
            } ?: binding.smallAdLayout.root.beGone()

            binding.cab.tvTitle.text = "BWP Documents"

        }else{

            RemoteClient.remoteAdSettings?.let {
                if (it.admob_native_whats_media.value) {
                    displayNative(getString(R.string.admob_native_whats_media))
                } else {
                    binding.smallAdLayout.root.beGone()
                }
            } ?: binding.smallAdLayout.root.beGone()

            binding.cab.tvTitle.text = "WP Documents"
        }


        // On R and above, the screen needs both the matching SAF check and hasStoragePerm; below
        // R, hasStoragePerm alone decides. With access, the progress indicator shows until data
        // arrives, otherwise the permission layout shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (isBwp){

                if (this.hasBwpSAF() && hasStoragePerm()){
                    binding.progress.Visible()
                    binding.permLay.Gone()
                    binding.noData.Gone()
                }else{
                    binding.progress.Gone()
                    binding.noData.Gone()
                    binding.permLay.Visible()
                }

            }else{

                if (this.hasWpSAF() && hasStoragePerm()){
                    binding.progress.Visible()
                    binding.permLay.Gone()
                    binding.noData.Gone()
                }else{
                    binding.progress.Gone()
                    binding.noData.Gone()
                    binding.permLay.Visible()
                }

            }

        } else {
            if (hasStoragePerm()) {
                binding.progress.Visible()
                binding.permLay.Gone()
                binding.noData.Gone()

            } else {
                binding.progress.Gone()
                binding.noData.Gone()
                binding.permLay.Visible()
            }
        }

        // This activity is finished after opening PermissionActivity, so the screen is built again
        // from scratch when it is reopened.
        binding.btnAllowPerm.setOnClickListener {
            openActivity(PermissionActivity::class.java)
            finish()
        }

        binding.cab.btnBack.setOnClickListener {
            onBackPressed()
        }

        val rvDocs = binding.rvDocs
        rvDocs.layoutManager = GridLayoutManager(contextThis, 3)
        rvDocs.adapter = mAdapter

        // The first emission hides the progress indicator. An empty list repeats the access check
        // to choose between the no-data view and the permission layout, and a non-empty list hides
        // both.
        mViewModel.wpData.observe(contextThis) {
            binding.progress.Gone()
            if (it.isEmpty()) {
                // The empty list is still passed to the adapter so that items from an earlier load
                // are cleared.
                mAdapter?.setData(it)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (isBwp){
                        if (this.hasBwpSAF() && hasStoragePerm()){
                            binding.permLay.Gone()
                            binding.noData.Visible()
                        }else{
                            binding.noData.Gone()
                            binding.permLay.Visible()
                        }
                    }else{
                        if (this.hasWpSAF() && hasStoragePerm()){
                            binding.permLay.Gone()
                            binding.noData.Visible()
                        }else{
                            binding.noData.Gone()
                            binding.permLay.Visible()
                        }
                    }
                } else {

                   if (hasStoragePerm()){

                       binding.permLay.Gone()
                       binding.noData.Visible()
                   }else{
                       binding.noData.Gone()
                       binding.permLay.Visible()
                   }
                }

            } else {
                binding.noData.Gone()
                binding.permLay.Gone()
                mAdapter?.setData(it)
            }
        }

        // The observer is registered before the first load, and reFreshData lets the view model
        // reload the same variant later.
        loadData(isBwp)
        mViewModel.reFreshData = {
            loadData(isBwp)
        }

    }

    private fun loadData(isBwp: Boolean){
        if (isBwp){
            // Both branches pass the same argument, 4; only the loader differs.
            mViewModel.loadBwpData(4)
        }else{
            mViewModel.loadWPData(4)
        }
    }

    /**
     * The file is stored before the sheet opens, because the sheet's actions read currentFile
     * rather than taking the file as a parameter.
     */
    override fun onOptionClick(file: File) {
        currentFile = file
        showBS()
    }

    private fun setupOptionBS() {

        bsOption = BottomSheetDialog(this, R.style.BottomSheetTheme)
        // Touching outside does not close the sheet; closeBS is called after export and after the
        // delete dialog's Yes.
        bsOption.setCanceledOnTouchOutside(false)
        bsOption.setDismissWithAnimation(true)

        // This local binding shadows the activity's binding field and refers only to the sheet's
        // layout.
        val binding = BsOptionBinding.inflate(LayoutInflater.from(this))

        binding.layExport.setOnClickListener {

            // The flag starts false and becomes true only after the copy and the scan finish, and
            // the toast reads it to choose its message.
            var exported = false
            exe.runWorker({
                exe.runMain {
                    closeBS()
                    shortToast(if (exported) "Export Successfully..!" else "Export Failed..!")
                }
            }, {
                currentFile?.let { file ->
                    // Without an export folder nothing is copied.
                    val exportFile = File(exportFile() ?: return@let, file.name)
                    copy(file, exportFile)
                    // Scanning the new path lets the copy show up in the media index without
                    // waiting for a rescan.
                    scanFile(exportFile.absolutePath)
                    exported = true
                }
            })

        }

        binding.layDelete.setOnClickListener {
            showDeleteDialog()
        }

        bsOption.setContentView(binding.root)

    }

    private fun showBS() {
        bsOption.show()
    }

    fun closeBS() {
        bsOption.dismiss()
    }

    /**
     * The folder is named after the app and sits in Downloads on R and above, or in the storage
     * root below R. An existing folder is returned as is, a missing one is returned only if mkdirs
     * succeeds, and otherwise the result is null.
     */
    fun exportFile(): File? {
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(
                R.string.app_name))
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name))
        }

        return if (!dir.exists()) if (dir.mkdirs()) dir else null else dir
    }

    fun scanFile(path: String?) {
        try {
            // The completion callback does nothing, and any exception from the scan call is only
            // printed.
            MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, _ -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both streams are closed by use even if reading or writing throws. An existing destination
     * with the same name is overwritten, because FileOutputStream truncates it.
     */
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at the end of the file, which ends the loop. For example, a
                // 2500-byte file is written in chunks of 1024, 1024 and 452 bytes.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    private fun showDeleteDialog() {

        // With no file selected, the dialog is not shown at all.
        currentFile?.let { file ->

            val dialog = Dialog(this)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside taps do not dismiss the dialog; only the Yes and No buttons close
            // it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.delete_dialog)
            val butNo = dialog.findViewById<View>(R.id.btnNo)
            val butYes = dialog.findViewById<View>(R.id.btnYes)


            // on YES
            butYes.setOnClickListener {
                // Only a file that the storage really removed is reported and taken off the list.
                if (file.exists() && file.delete()) {
                    shortToast("Deleted..!")

                    // The file is removed from the LiveData's current list in place. File equality
                    // compares path names, so the same path matches even when the File instance
                    // differs.
                    mViewModel.wpData.value?.let { list ->
                        list.remove(file)
                        mAdapter?.setData(list)
                        mAdapter?.notifyDataSetChanged()
                    }

                }
                // The sheet and the dialog close whether or not the delete succeeded, and a failed
                // delete shows no message.
                closeBS()
                dialog.dismiss()
            }

            //   when press on NO
            butNo.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

        }

    }

    /**
     * NativeMain receives the shimmer view, the container, the small ad layout and the given ad
     * id.
     */
    private fun displayNative(adId:String){
        NativeMain(this).setNativeAd(
            binding.smallAdLayout.splashShimmer, binding.smallAdLayout.nativeAdContainerView,
            R.layout.small_native_ad, adId
        )
    }



}
