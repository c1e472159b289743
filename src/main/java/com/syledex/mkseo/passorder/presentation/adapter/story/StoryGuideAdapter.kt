/*
 * Shows story guide entries, each an image with a text, using a single view type. Both the item
 * count and the item at each position come from StoryGuideDiffUtil. That object is given this
 * adapter when it is constructed, so the adapter and its data holder are created together and
 * share one lifetime.
 */
package com.syledex.mkseo.passorder.presentation.adapter.story

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.domain.model.story.StoryGuide
import com.syledex.mkseo.passorder.data.entity.diffutil.StoryGuideDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemStoryGuideBinding

class StoryGuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var storyGuideDiffUtil = StoryGuideDiffUtil(this)

    class StoryGuideViewHolder(val binding: ItemStoryGuideBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: StoryGuide) {
            // CenterCrop runs before RoundedCorners, so the 4-pixel corner rounding is applied to
            // the already cropped bitmap.
            Glide.with(itemView)
                .load(data.img)
                .transform(CenterCrop(), RoundedCorners(4))
                .into(binding.imgGuide)
            binding.txtGuide.text = data.contents
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoryGuideViewHolder(
            ItemStoryGuideBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = storyGuideDiffUtil.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StoryGuideViewHolder)?.onBind(storyGuideDiffUtil[position])
    }
}
