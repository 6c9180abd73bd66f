/*
 * Shows a preview of each GIF file through the shared loadGif helper and passes the tapped row's
 * File to GifListener. setData replaces the list and redraws every row.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.loadGif
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.GifItemBinding
import java.io.File

class AppGifAdapter(val context : Context, val listener : GifListener) : RecyclerView.Adapter<AppGifAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: GifItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var list = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = GifItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data_list: ArrayList<File>) {
        list = data_list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.itemBinding

        // Each bind starts a load for the row's own path, so a recycled row switches to the file
        // it now shows.
        binding.ivPreview.loadGif(context, list[position].absolutePath)

        binding.root.setOnClickListener {
            // The File is read from the list when the row is tapped, not captured at bind.
            listener.onGifClick(list[position])
        }

    }


    interface GifListener{
        fun onGifClick(file: File)
    }
}
