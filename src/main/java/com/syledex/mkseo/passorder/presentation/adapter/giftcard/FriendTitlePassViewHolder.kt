/*
 * Binds the all-friends section header: count, title and a passer-only toggle. The toggle's icon
 * tint and label color follow item.isPasser, and tapping it reports the current value to
 * onlyPassClick.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.FriendListItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemFriendAllTitleBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.setDrawableColorTint

class FriendTitlePassViewHolder(
    private val binding: ItemFriendAllTitleBinding,
    private val onlyPassClick: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: FriendListItem.TitlePass) {
        binding.tvFriendCount.text = item.count.toString()
        binding.tvFriendTitle.text = item.title
        binding.setPasserColor(item.isPasser)
        // The callback receives the state shown now, not the new one, so the caller has to flip it
        // and rebind for the colors to change.
        binding.clPasser.setOnSingleClickListener {
            onlyPassClick(item.isPasser)
        }
    }

    /**
     * Both parts of the toggle are recolored together, so icon and label always show the same
     * state.
     */
    private fun ItemFriendAllTitleBinding.setPasserColor(isPasser: Boolean) {
        ivCheckPasser.setPasserIconColor(isPasser)
        tvPasser.setPasserColor(isPasser)
    }

    private fun ImageView.setPasserIconColor(isPasser: Boolean) {
        // The icon is tinted orange500 when isPasser is true and grey600 when it is false.
        setDrawableColorTint(
            this,
            if (isPasser) {
                ContextCompat.getColor(
                    itemView.context,
                    R.color.orange500
                )
            } else {
                ContextCompat.getColor(
                    itemView.context,
                    R.color.grey600
                )
            }
        )
    }

    private fun TextView.setPasserColor(isPasser: Boolean) {
        // The label uses grey800 when on; when off it shares grey600 with the icon.
        this.setTextColor(
            if (isPasser) {
                ContextCompat.getColor(itemView.context, R.color.grey800)
            } else {
                ContextCompat.getColor(itemView.context, R.color.grey600)
            }
        )
    }
}
