/*
 * Shows a fixed menu whose rows come from the parallel arrays AppConstants.MediaMenuTitle and
 * AppConstants.MediaMenuIcons, and passes taps back to the host through MenuListener as a row
 * index. The row count comes from the titles array alone, so the icons array must hold at least as
 * many entries.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.MediaMenuItemBinding

class AppMediaMenuAdapter(val context: Context, val listener : MenuListener)
    : RecyclerView.Adapter<AppMediaMenuAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: MediaMenuItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppMediaMenuAdapter.ViewHolder {
        val itemBinding: MediaMenuItemBinding = MediaMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AppMediaMenuAdapter.ViewHolder, position: Int) {
        with(holder.itemBinding){
            // The same position indexes both arrays, so entry i of the titles must belong with
            // entry i of the icons.
            tvMenuTitle.text = AppConstants.MediaMenuTitle[position]
            ivIcon.setImageResource(AppConstants.MediaMenuIcons[position])
            cRoot.setOnClickListener {
                // Only the row index reaches the listener, not the title or the icon.
                listener.onMenuClick(position)
            }
        }

    }

    override fun getItemCount(): Int = AppConstants.MediaMenuTitle.size

    interface MenuListener{
        fun onMenuClick(pos : Int)
    }
}
