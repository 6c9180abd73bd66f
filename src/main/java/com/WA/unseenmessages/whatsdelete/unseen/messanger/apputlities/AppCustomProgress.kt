/*
 * Keeps a single progress dialog in a process-wide field. startLoading replaces whatever dialog is
 * up with a new one, and dismissProgressDialog closes it and clears the field. Calling
 * dismissProgressDialog when nothing is shown does nothing, so callers can pair it with every
 * startLoading.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.LoadingDialogContentBinding

/**
 * One blocking progress dialog with a message, shown over an activity until it is dismissed.
 */
object AppCustomProgress {
    private var progressDialog: Dialog? = null

    fun startLoading(activity: Activity, text: String) {
        dismissProgressDialog()
        val binding = LoadingDialogContentBinding.inflate(activity.layoutInflater)
        binding.tvProgressDialogBox.text = text
        progressDialog = Dialog(activity).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The back key and taps outside cannot close it; only dismissProgressDialog does.
            setCancelable(false)
            setContentView(binding.root)
            show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        progressDialog = null
    }
}
