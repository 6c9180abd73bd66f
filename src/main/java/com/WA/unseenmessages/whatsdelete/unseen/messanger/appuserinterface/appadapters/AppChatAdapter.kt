package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmodel.AppChatModel
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setImg
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ChatItemBinding

/**
 * Lists chats; a tap reports the chat's name to the listener.
 */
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

        // The picture is set only when a path exists; otherwise the recycled view keeps whatever
        // it showed before.
        chatModel.dpPath?.let {
            binding.dp.setImg(it)
        }

        binding.tvName.text = chatModel.name
        binding.tvLastMsg.text = chatModel.message
        binding.tvDate.text = chatModel.date
        binding.tvTime.text = chatModel.time

        binding.cvRoot.setOnClickListener {
            // Reads the list when clicked, at the position captured during this bind.
            listener.onChatClick(chatsList[position].name)
        }
    }

    interface ChatListener {
        fun onChatClick(name: String)
    }
}
