/*
 * Shows a fixed number of photo slots, size of them (10 by default), however many photos are
 * picked. Slots whose position is below the size of the list from setUri show that photo with a
 * delete icon and grey stroke, and the rest appear empty. Clicks go to the optional
 * StoryPhotoListener: delete reports the slot position, and tapping any slot, filled or empty,
 * asks to add a photo.
 */
package com.ralrarix.core_ui.rcv.adapter

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ItemStoryPhotoBinding

/**
 * 사진추가 CardView adapter
 */
class StoryPhotoAdapter(
    private val size: Int = 10
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var uriList: List<Uri> = mutableListOf()

    private var listener: StoryPhotoListener? = null

    init {
        notifyDataSetChanged()
    }

    interface StoryPhotoListener {
        fun addPhoto()
        fun deletePhoto(position: Int)
    }

    fun setUri(newUriList: List<Uri>) {
        // Stores the given list and rebinds every slot; entries at or beyond size are never shown.
        uriList = newUriList
        Dlog.i("새로운 이미지 uri 리스트 : $uriList")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemStoryPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = StoryPhotoViewHolder(binding)
        binding.imgDelete.setOnClickListener {
            // The position is read when the click happens, so it follows later rebinding rather
            // than the position at creation.
            listener?.deletePhoto(holder.absoluteAdapterPosition)
        }
        binding.imgPhoto.setOnClickListener {
            listener?.addPhoto()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StoryPhotoViewHolder)?.onBind(uriList.size)
    }

    override fun getItemCount() = size

    fun setStoryPhotoListener(l: StoryPhotoListener) {
        listener = l
    }

    inner class StoryPhotoViewHolder(
        val binding: ItemStoryPhotoBinding

    ) : RecyclerView.ViewHolder(binding.root) {


        fun onBind(photoSize: Int) {
            // Holders are recycled, so the previous Glide request and image are cleared first;
            // otherwise an earlier load could land in a slot that is now empty.
            Glide.with(itemView).clear(binding.imgPhoto)
            binding.imgPhoto.setImageDrawable(null)

            // E.g. with 3 photos, positions 0 to 2 load their URI and positions 3 to 9 stay empty.
            if (absoluteAdapterPosition <= photoSize - 1) {
                Dlog.i("이미지 들어가는 position : $absoluteAdapterPosition")
                Glide.with(itemView)
                    .load(uriList[absoluteAdapterPosition])
                    .transform(CenterCrop(), RoundedCorners(4))
                    .into(binding.imgPhoto)

                binding.imgDelete.visibility = View.VISIBLE
                binding.cardViewStoryPhoto.strokeColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey400
                )
            } else {
                binding.imgDelete.visibility = View.GONE
                binding.cardViewStoryPhoto.strokeColor = Color.TRANSPARENT
            }
        }
    }
}
