/*
 * Tells DiffUtil how a usable gift card list changed: cards match by identifier, and a matched
 * card is redrawn only when its remaining price, use flag or selection order differs.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.giftcard

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.UsableGiftCard

class UsableGiftCardItemCallback : DiffUtil.ItemCallback<UsableGiftCard>() {
    override fun areItemsTheSame(
        oldItem: UsableGiftCard,
        newItem: UsableGiftCard
    ): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(  // areItemsTheSame = true가 됐을 때 호출
        oldItem: UsableGiftCard,
        newItem: UsableGiftCard
    ): Boolean {
        // Changes to any other field are ignored, so the row keeps its old binding.
        return oldItem.run {
            remainPrice == newItem.remainPrice && isUse == newItem.isUse && selectSequence == newItem.selectSequence
        }
    }
}
