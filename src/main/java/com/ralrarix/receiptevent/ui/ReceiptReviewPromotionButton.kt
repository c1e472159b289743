/*
 * A custom compound layout that inflates its button layout and adds that layout's root as a child
 * during construction.
 */
package com.ralrarix.receiptevent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrarix.feature.receiptevent.databinding.BtnShowPromotionPopupBinding

class ReceiptReviewPromotionButton(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false and added in init; the first access in init forces the lazy
     * inflation during construction.
     */
    private val binding by lazy {
        BtnShowPromotionPopupBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    init {
        addView(binding.root)
    }

}
