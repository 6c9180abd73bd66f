/*
 * A full-screen white loading dialog bound to an Activity, whose dismiss can be called safely more
 * than once.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R

class LoadingAppOpen(private val context: Activity) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // MATCH_PARENT on both axes makes the dialog cover the screen rather than wrap its layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun dismiss() {
        try {
            // Dismissing an already hidden dialog, or dismissing during activity teardown, does
            // nothing, and any exception is ignored.
            if (this.isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
