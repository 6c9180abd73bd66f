/*
 * Shows one row per chat with its picture, name, last message, date and time, and reports a tapped
 * row to ChatListener by the chat's name. setData replaces the whole list and redraws every row,
 * and each bind resets the picture, because rows are recycled between chats.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmodel.AppChatModel
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setImg
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ChatItemBinding

class AppChatAdapter(val context: Context, val listener: ChatListener) :
    RecyclerView.Adapter<AppChatAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: ChatItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var chatsList = ArrayList<AppChatModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount(): Int {
        return chatsList.size
    }

    fun setData(data_list: ArrayList<AppChatModel>) {
        chatsList = data_list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.itemBinding
        val chatModel = chatsList[position]

        // Without a picture path the row goes back to the default picture, and a load still
        // pending for the row's earlier chat is dropped.
        chatModel.dpPath?.let {
            binding.dp.setImg(it)
        } ?: binding.dp.apply { clear(); setImageResource(R.drawable.ic_dp) }

        binding.tvName.text = chatModel.name
        binding.tvLastMsg.text = chatModel.message
        binding.tvDate.text = chatModel.date
        binding.tvTime.text = chatModel.time

        binding.cvRoot.setOnClickListener {
            // Reads the list when tapped, not at bind time, and passes only the name, so two chats
            // sharing a name report the same value.
            listener.onChatClick(chatsList[position].name)
        }
    }

    interface ChatListener {
        fun onChatClick(name: String)
    }
}
