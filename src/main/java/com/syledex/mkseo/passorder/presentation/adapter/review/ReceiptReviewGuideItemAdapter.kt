/*
 * Supplies a fixed set of three receipt review guide cards to a RecyclerView. The cards are built
 * once in init. activeReviewEvent chooses the contents of cards two and three and the image of
 * card three. Nothing adds or removes cards afterwards, so the count stays at three.
 */
package com.syledex.mkseo.passorder.presentation.adapter.review

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.review.ReceiptReviewGuideItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemReceiptReviewGuideBinding

class ReceiptReviewGuideItemAdapter(
    private val activeReviewEvent: Boolean = true
) : RecyclerView.Adapter<ReceiptReviewGuideItemViewHolder>() {

    /**
     * Filled only by setGuide, and the order of additions is the on-screen order of the cards.
     */
    private val guideItemList = mutableListOf<ReceiptReviewGuideItem>()

    init {
        // This runs after guideItemList is initialized because Kotlin runs property initializers
        // and init blocks in declaration order. Placed above the list declaration, setGuide would
        // touch an uninitialized list.
        setGuide()
    }

    private fun setGuide() {

        guideItemList.add(
            ReceiptReviewGuideItem(
                title = "1 주문 및 결제",
                contents = "전화 또는 현장 주문 후\n매장에서\n결제하세요",
                titleColor = R.color.review_guide_title_color_1,
                backgroundColor = R.color.review_guide_background_color_1,
                drawable = R.drawable.drawable_review_event_guide1
            )
        )

        guideItemList.add(
            ReceiptReviewGuideItem(
                title = "2 이벤트 참여",
                contents = if (activeReviewEvent) "영수증을 꼭 챙기고\n리뷰를\n작성해주세요"
                else "매장에서 영수증을\n꼭 챙겨주세요",
                titleColor = R.color.review_guide_title_color_2,
                backgroundColor = R.color.review_guide_background_color_2,
                drawable = R.drawable.drawable_review_event_guide2
            )
        )

        // With activeReviewEvent false, this card switches both its text and its drawable to the
        // off variant, while card two changes only its text.
        guideItemList.add(
            ReceiptReviewGuideItem(
                title = "3 영수증 리뷰 이벤트",
                contents = if (activeReviewEvent) "리뷰를 작성하면\n선착순으로\n쿠폰을 드려요"
                else "영수증을 인증하면\n200 포인트\n즉시 지급",
                titleColor = R.color.review_guide_title_color_3,
                backgroundColor = R.color.review_guide_background_color_3,
                drawable = if (activeReviewEvent) R.drawable.drawable_review_event_guide3
                else R.drawable.drawable_review_event_off_guide3
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptReviewGuideItemViewHolder {
        val binding = ItemReceiptReviewGuideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReceiptReviewGuideItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptReviewGuideItemViewHolder, position: Int) {
        holder.onBind(guideItemList[position])
    }

    override fun getItemCount(): Int = guideItemList.size
}
