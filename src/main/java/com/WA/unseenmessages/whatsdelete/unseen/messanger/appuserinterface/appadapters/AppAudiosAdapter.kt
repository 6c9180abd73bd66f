/*
 * Shows audio files as rows with play/pause, a seek slider, export and delete, all sharing one
 * MediaPlayer, so at most one file is loaded at a time. mCurrentIndex holds the list index of the
 * loaded file (-1 when none), and each item's isPlaying flag decides how its row is drawn. A tap
 * flips these flags and redraws every row; onBindViewHolder then attaches the slider updater and
 * seek listener only to the playing row and records it in playingHolder. SliderUpdater reposts
 * itself every 100 ms to copy the player position onto that slider. The owner calls
 * releaseMediaPlayer when finished, after which the player can't be used again.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.appadapters

import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.appmediascreens.AppAudios
import com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding.AudioItemBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.slider.Slider
import java.io.File

class AppAudiosAdapter(val context : Context, private val listener : AudioListener) : RecyclerView.Adapter<AppAudiosAdapter.ViewHolder>() {


    class ViewHolder(val itemBinding: AudioItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Holder last bound for a playing item; SliderUpdater, stopMediaPlayer and releaseMediaPlayer
     * all act on its slider.
     */
    private var playingHolder: ViewHolder? = null
    var list = ArrayList<AppAudios.AudioModel>()

    private val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Indexes list, not a row on screen, so it stays valid across rebinds as long as the list
     * itself is not replaced.
     */
    private var mCurrentIndex: Int = -1
    private val sliderUpdater = SliderUpdater()
    /**
     * Only user drags seek; values written by SliderUpdater come in with fromUser false and don't
     * loop back into seekTo. Slider values are milliseconds, because valueTo is set to the
     * duration.
     */
    private val sliderListener = Slider.OnChangeListener { slider, value, fromUser ->
        if (fromUser) {
            mediaPlayer.seekTo(value.toInt())
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = AudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the caller's list without copying it and leaves mCurrentIndex unchanged, so the index
     * is then read against the new list.
     */
    fun setData(data_list: ArrayList<AppAudios.AudioModel>) {
        list = data_list
        notifyDataSetChanged()
    }

    /**
     * Time of the last accepted delete tap; a tap at 10 300 ms after one at 10 000 ms is ignored
     * by the 500 ms check.
     */
    var mLastClickTime: Long = 0
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.itemBinding
        val item = list[position]
        if (item.isPlaying) {
            playingHolder = holder
            binding.ivPlay.setImageResource(R.drawable.ic_pause_audio)
            // A 90-second clip gives 90 000, so the slider spans the file in milliseconds.
            binding.slider.valueTo = mediaPlayer.duration.toFloat()
            binding.slider.postDelayed(sliderUpdater, 100)
            binding.slider.addOnChangeListener(sliderListener)
        } else {
            binding.ivPlay.setImageResource(R.drawable.ic_play_audio)
            // A recycled holder that last showed the playing row may still carry the updater and
            // listener; removing them keeps it from tracking the player.
            binding.slider.removeCallbacks(sliderUpdater)
            binding.slider.removeOnChangeListener(sliderListener)
        }
        binding.ivPlay.setOnClickListener {
            // Four cases: playing with another row tapped switches files; playing with the same
            // row stops; idle with another row loads and starts; idle with the same row prepares
            // and starts the already loaded file again.
            if (mediaPlayer.isPlaying) {
                binding.ivPlay.setImageResource(R.drawable.ic_play_audio)
                if (mCurrentIndex != position) {
                    initMediaPlayer(item, position)
                } else {
                    item.isPlaying = false
                    mediaPlayer.stop()
                }
            } else {
                binding.ivPlay.setImageResource(R.drawable.ic_pause_audio)
                if (mCurrentIndex != position) {
                    initMediaPlayer(item, position)
                } else {
                    item.isPlaying = true
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                }
            }
            // Redraws every row so the previous row shows play and the new playing row gets its
            // slider hooked up.
            notifyDataSetChanged()
        }
        // The shared player holds a single completion listener, which each bind replaces. It resets
        // the row that was loaded into the player, whichever row was bound last.
        mediaPlayer.setOnCompletionListener {
            list.getOrNull(mCurrentIndex)?.isPlaying = false
            notifyItemChanged(mCurrentIndex)
            stopAudio()
        }
        binding.ivExport.setOnClickListener {
            listener.onExportClick(item.file)
        }
        binding.ivDelete.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // Playback is stopped and the index cleared before the owner is told to delete the
            // file.
            item.isPlaying = false
            notifyItemChanged(position)
            stopAudio()
            // The list is reloaded after a delete, so the loaded index no longer names the loaded file.
            stopMediaPlayer()
            mCurrentIndex = -1
            listener.onDeleteClick(item.file)
        }
    }

    private fun initMediaPlayer(item: AppAudios.AudioModel, position: Int) {
        // Clears the previously loaded item so only one row shows the pause icon.
        if (mCurrentIndex != -1) list[mCurrentIndex].isPlaying = false
        mCurrentIndex = position
        item.isPlaying = true
        // stop and reset put the player back to idle so setDataSource is accepted whatever state
        // it was in; prepare runs synchronously on the calling thread.
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.setDataSource(item.file.absolutePath)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    private fun stopAudio() {
        mediaPlayer.stop()
    }

    fun releaseMediaPlayer() {
        // Stops only if a file was loaded; the player is released in any case.
        if (mCurrentIndex != -1) {
            mediaPlayer.stop()
            playingHolder?.itemBinding?.slider?.removeCallbacks(sliderUpdater)
        }
        mediaPlayer.release()
    }

    /**
     * Stops, clears the loaded item's flag and redraws only that row, so it shows the play icon
     * again.
     */
    fun stopMediaPlayer() {
        if (mCurrentIndex != -1) {
            mediaPlayer.stop()
            list[mCurrentIndex].isPlaying = false
            playingHolder?.itemBinding?.slider?.removeCallbacks(sliderUpdater)
            notifyItemChanged(mCurrentIndex)
        }
    }

    inner class SliderUpdater : Runnable {
        override fun run() {
            playingHolder?.let {
                val binding = it.itemBinding

                // Reposts only while the position is within the duration, and stops once
                // playingHolder is null; the next bind of a playing row posts it again.
                if (mediaPlayer.currentPosition.toFloat() <= mediaPlayer.duration) {
                    binding.slider.value = mediaPlayer.currentPosition.toFloat()
                    binding.slider.postDelayed(this, 100)
                }
            }
        }
    }

    /**
     * Callbacks to the owning screen, each given the row's File.
     */
    interface AudioListener {
        fun onDeleteClick(file: File)
        fun onExportClick(file: File)
    }


    private var nativeAd: NativeAd? = null
    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        notifyDataSetChanged()
    }

}
