/*
 * Shows a store's image URLs as pages loaded with setGlide. A tap opens ZoomActivity with the
 * whole list and the tapped index.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.data.slider.ZoomActivity
import com.syledex.mkseo.passorder.databinding.ItemStoryImgBinding
import com.syledex.mkseo.passorder.domain.util.setGlide
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 가게 신규 이미지 리스트
 */
class StoreStoryVpAdapter : RecyclerView.Adapter<StoreStoryVpAdapter.StoreStoryVpViewHolder>() {
    inner class StoreStoryVpViewHolder(val binding: ItemStoryImgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: String) {
            binding.imgStory.setGlide(data)
            // The intent reads mediaList and bindingAdapterPosition when the tap happens, not when
            // the row was bound. It sends the same index under both position keys.
            itemView.setOnSingleClickListener {
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        ZoomActivity::class.java
                    ).apply {
                        putExtra("picture_urls", mediaList.toTypedArray())
                        putExtra("position", bindingAdapterPosition)
                        putExtra("viewpager_position", bindingAdapterPosition)
                    }
                )
            }
        }
    }

    /**
     * Holds the image URLs, one page each. Assigning a new list does not notify the adapter, so
     * the caller must refresh it.
     */
    var mediaList: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreStoryVpViewHolder {
        val binding = ItemStoryImgBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )


        return StoreStoryVpViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.mediaList.size
    }

    override fun onBindViewHolder(holder: StoreStoryVpViewHolder, position: Int) {
        holder.onBind(this.mediaList[position])
    }
}
