/*
 * Sets the text of the story list's empty-state row in one of two variants: the store variant also
 * applies a 128f bottom margin through the margin helper, while the pre-store variant changes only
 * the message.
 */
package com.syledex.mkseo.passorder.presentation.adapter.story

import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemStoryEmptyBinding
import com.syledex.mkseo.passorder.domain.util.margin

class StoryEmptyViewHolder(
    private val binding: ItemStoryEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindStoreStoryEmpty() {
        binding.txtEmpty.run {
            this.text = binding.root.context.getString(R.string.body_story_empty)
            binding.txtEmpty.margin(bottom = 128f)
        }
    }

    fun bindPreStoreStoryEmpty() {
        binding.txtEmpty.run {
            this.text = binding.root.context.getString(R.string.string_body_prestore_story_empty)
        }
    }
}
