/*
 * A ConstraintLayout that inflates the receipt review promotion badge layout and adds it as its
 * only child at construction.
 */
package com.ralrarix.core_ui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrarix.core_ui.databinding.BadgeReceiptReviewPromotionBinding

class ReceiptReviewPromotionBadge constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is false, so initView must call addView; first access happens there.
     */
    private val binding by lazy {
        BadgeReceiptReviewPromotionBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    init {
        initView()
    }

    private fun initView() {
        addView(binding.root)
    }
}
