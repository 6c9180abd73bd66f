/*
 * Lists stored chat messages as bubbles, each showing the message text and a date-and-time line
 * taken from a ChatDatabseModel. The list starts empty. setData replaces it as a whole, which
 * makes the RecyclerView rebind every row.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.BubbleItemBinding
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel

class AppMessagesAdapter(val context: Context) : RecyclerView.Adapter<AppMessagesAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: BubbleItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var msgsList: ArrayList<ChatDatabseModel> = ArrayList<ChatDatabseModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: BubbleItemBinding = BubbleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemBinding){
            val model  = msgsList[position]
            msgTxt.text = model.message
            // Date and time are joined with three spaces, so a date "d" and a time "t" show as "d
            // t".
            msgTime.text = model.date+"   "+model.time
        }
    }

    override fun getItemCount(): Int = msgsList.size

    /**
     * Keeps the caller's list object, not a copy, then asks for a full redraw because no per-item
     * change is tracked.
     */
    fun setData(data_list: ArrayList<ChatDatabseModel>) {
        msgsList = data_list
        notifyDataSetChanged()
    }
}
