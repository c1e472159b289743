/*
 * Binds one collapsible question row. Tapping the title shows or hides the content and turns the
 * arrow.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.auth.QuestionItem
import com.syledex.mkseo.passorder.databinding.ItemAccountQuestionBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountQuestionViewHolder(private val binding: ItemAccountQuestionBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind resets the row to collapsed and cancels any running arrow animation, because a
     * recycled holder may still be expanded or mid-rotation. The expand state is not stored, so a
     * row that is rebound comes back collapsed.
     */
    fun onBind(item: QuestionItem) {
        with(binding) {
            tvQuestionTitle.text = item.title
            tvContent.text = item.content
            tvContent.visibility = View.GONE
            ivArrow.animate().cancel()
            ivArrow.rotation = 0F
            clTitle.setOnSingleClickListener {
                binding.tvContent.visibility = if (binding.tvContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Passes true when the content is now hidden. For example, the first tap makes the
                // content VISIBLE, passes false, and turns the arrow to 180 degrees over 200 ms.
                imageRotation(binding.ivArrow, binding.tvContent.visibility != View.VISIBLE)
            }
        }
    }

    /**
     * true animates the arrow back to 0 degrees, and false animates it to 180.
     */
    private fun imageRotation(image: ImageView, isExpand: Boolean) {
        if (isExpand) image.animate().setDuration(200).rotation(0F) else image.animate().setDuration(200).rotation(180F)
    }
}
