/*
 * Lists document files by base name and extension, with an option button per row that hands the
 * row's File back to the owner through DocListener. The list is swapped whole by setData, and
 * every row is redrawn.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.DocItemBinding
import java.io.File

class AppDocsAdapter(val context : Context, val listener : DocListener) : RecyclerView.Adapter<AppDocsAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: DocItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    var list = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = DocItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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

        // The name splits at its last dot: "report.final.pdf" shows "report.final" and "pdf",
        // while a name with no dot shows an empty extension.
        binding.tvName.text = list[position].nameWithoutExtension
        binding.tvExt.text = list[position].extension

        binding.ivOption.setOnClickListener {
            // Looks up the file at tap time, from whatever list is current then.
            listener.onOptionClick(list[position])
        }

    }


    interface DocListener{
        fun onOptionClick(file: File)
    }
}
