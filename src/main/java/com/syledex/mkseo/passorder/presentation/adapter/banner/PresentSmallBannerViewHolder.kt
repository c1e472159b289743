/*
 * Shows the present banner in one of two layouts: a friend layout when a contact name is given,
 * and a plain one otherwise. On tap it tells the listener which case was shown.
 */
package com.syledex.mkseo.passorder.presentation.adapter.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.databinding.ItemPresentSmallBannerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PresentSmallBannerViewHolder(
    private val binding: ItemPresentSmallBannerBinding,
    private val listener: OrderTabSmallBannerAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept from the last bind, so the tap handler reports true only when the name is not blank.
     */
    private var _friendContactName: String? = null
    init {
        binding.cardBanner.setOnSingleClickListener {
            listener?.onClickPresentBanner(_friendContactName.isNullOrBlank().not())
        }
    }

    fun onBind(friendContactName: String?) {
        _friendContactName = friendContactName
        // A null or blank name counts as no friend, and the two layouts always take opposite
        // visibility.
        binding.clNotFriend.visibility = if (friendContactName.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.clFriend.visibility = if (friendContactName.isNullOrBlank().not()) View.VISIBLE else View.GONE

        if (!friendContactName.isNullOrBlank()) {
            // The name goes through ellipsize(10) before it is placed in the sentence.
            binding.tvFriendFirstEnd.text = "인 ${friendContactName.ellipsize(10)}에게"
        }
    }
}
