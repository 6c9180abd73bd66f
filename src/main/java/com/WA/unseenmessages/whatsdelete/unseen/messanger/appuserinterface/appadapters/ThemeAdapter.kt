/*
 * Shows a list of color resource IDs as tinted swatches and marks one as selected. Tapping a
 * swatch reports its bound position to the listener, stores the holder's adapter position as the
 * selection and rebinds every row, so only the row whose position matches shows its check box.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beGone
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.beVisible
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ThemeItemBinding

class ThemeAdapter(
    private val themesList: ArrayList<Int>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ThemeAdapter.ThemeHolder>() {
    /**
     * Starts at 0, so the first swatch appears checked before any tap.
     */
    var checkedPosition = 0

    interface ItemClickListener {
        fun itemClick(position: Int)
    }

    class ThemeHolder(val binding: ThemeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeHolder {
        return ThemeHolder(
            ThemeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {
        val item = themesList[position]
        with(holder.binding)
        {
            vGreen.setOnClickListener {
                itemClickListener.itemClick(position)
                checkedPosition = holder.adapterPosition
                // Rebinding all rows is what hides the box on the previously checked swatch;
                // without it the old mark would stay visible.
                notifyDataSetChanged()
            }
            // Each list entry is a color resource ID, resolved against the view's context.
            vGreen.setColorFilter(ContextCompat.getColor(vGreen.context, item))
            if (checkedPosition == holder.adapterPosition) {
                ivGreenBox.beVisible()
            } else {
                ivGreenBox.beGone()
            }
        }
    }

    override fun getItemCount(): Int {
        return themesList.size
    }

}
