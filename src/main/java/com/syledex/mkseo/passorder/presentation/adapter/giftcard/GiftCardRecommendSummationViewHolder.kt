/*
 * Shows one gift recommendation as a compact row: a friendship-kind title, a gift-to line built
 * from the nickname, and a circular profile photo or a placeholder icon. The bound item is stored
 * so that the single-click listener, set up once in init, passes the current item to itemClick.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemFriendRecommendSummationBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.circleGlide

class GiftCardRecommendSummationViewHolder(
    private val binding: ItemFriendRecommendSummationBinding,
    private val itemClick: (GiftCardRecommend) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var _item: GiftCardRecommend? = null

    init {
        binding.root.setOnSingleClickListener {
            _item?.run {
                itemClick(this)
            }
        }
    }

    fun onBind(item: GiftCardRecommend): Unit = with(binding) {

        _item = item

        tvTitleFirst.setText(item.getFriendShipKindStr())
        tvTitleSecond.setText("${item.nickName.ellipsize(5)}님에게 선물하기")

        ivFriendProfile.apply {
            // An empty profileImage path shows the add-friend drawable instead of loading an image
            // through circleGlide.
            if (item.profileImage.isEmpty()) {
                setImageResource(R.drawable.ic_friend_add)
            } else {
                circleGlide(this, item.profileImage)
            }
        }
    }
}
