/*
 * Shows image files as previews and hands the tapped File back through PhotoListener. Each preview
 * is loaded by the setImg extension from the file's absolute path. setData swaps the backing list
 * as a whole and redraws every row.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.setImg
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.PhotoItemBinding
import java.io.File

class AppPhotosAdapter(val context: Context, val listener : PhotoListener) :
    RecyclerView.Adapter<AppPhotosAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: PhotoItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var list: ArrayList<File> = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: PhotoItemBinding = PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemBinding){
            ivPreview.setImg(list[position].absolutePath)
            root.setOnClickListener {
                // The lookup runs when the row is tapped, not when it is bound, so it reads
                // whatever list is current at that moment.
                listener.onPhotoClick(list[position])
            }
        }
    }

    override fun getItemCount(): Int = list.size
    /**
     * Stores the given list by reference and redraws everything, since no per-item difference is
     * computed.
     */
    fun setData(data_list: ArrayList<File>) {
        list = data_list
        notifyDataSetChanged()
    }

    interface PhotoListener{
        fun onPhotoClick(file : File)
    }
}
