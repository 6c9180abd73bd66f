/*
 * Feeds a slider with images given as Int values, which are passed straight to the Coil image
 * loader as request data. setImages copies the supplied values into the adapter's own list. Each
 * bound holder then enqueues an asynchronous load that crossfades into its ImageView.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.ItemSliderBinding

class AppSliderAdapter(
    private val context: Context
) : RecyclerView.Adapter<AppSliderAdapter.SliderViewHolder>() {

    /**
     * The list is private and changed only by setImages, so callers cannot alter it behind the
     * adapter.
     */
    private val list: MutableList<Int> = mutableListOf()

    fun setImages(list: List<Int>) {
        // Clearing first makes each call a full replacement rather than an append.
        this.list.clear()
        this.list.addAll(list)
    }

    class SliderViewHolder(
        val binding: ItemSliderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: Int) {
            val view: ImageView = binding.ivSlider
            // Uses Coil's shared loader, so all rows share its cache instead of each building a
            // new loader.
            val loader = Coil.imageLoader(view.context)
            val builder = ImageRequest.Builder(view.context).data(url).target(view)
            builder.crossfade(true)
            loader.enqueue(builder.build())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder =
        SliderViewHolder(ItemSliderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
