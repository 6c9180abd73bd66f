/*
 * Shows sticker files as animated previews through loadGif and reports the tapped File through
 * StickerListener. The backing list starts empty. setData replaces it as a whole, after which
 * every row is rebound. Taps resolve the file by position at the moment of the click.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.loadGif
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.StickerItemBinding
import java.io.File

class AppStickerAdapter(val context: Context, val listener : StickerListener) :
    RecyclerView.Adapter<AppStickerAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: StickerItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var list: ArrayList<File> = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: StickerItemBinding = StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemBinding){
            // loadGif receives the adapter's context, not the holder view's, together with the
            // file's absolute path.
            ivPreview.loadGif(context,list[position].absolutePath)
            root.setOnClickListener {
                // The file is looked up when the row is tapped, so the current list decides which
                // File is reported.
                listener.onStickerClick(list[position])
            }
        }
    }

    override fun getItemCount(): Int = list.size
    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    fun setData(data_list: ArrayList<File>) {
        list = data_list
        notifyDataSetChanged()
    }

    interface StickerListener{
        fun onStickerClick(file : File)
    }
}
