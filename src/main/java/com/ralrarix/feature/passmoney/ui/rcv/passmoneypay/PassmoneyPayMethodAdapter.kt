/*
 * Shows a RecyclerView list of pay-method items, creating one of three row holders from each
 * item's view type and handing each holder the click callbacks given to the constructor.
 * ListAdapter compares each submitted list with the previous one through the diff callback and
 * keeps the current snapshot in currentList, which both the view-type lookup and the count read.
 * Card rows and balance rows are bound to their item on each bind. Empty-card rows are never bound
 * and only keep their callbacks.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyBalancesBinding
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyCardBinding
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyCardEmptyBinding
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyPayMethodItem
import com.ralrarix.feature.passmoney.model.PassmoneyPayMethodViewType
import com.ralrarix.feature.passmoney.ui.rcv.PassmoneyPayMethodItemDiffUtilCallback

class PassmoneyPayMethodAdapter(
    private val onPassmoneyCardRegisterClick: () -> Unit,
    private val onPassmoneyCardClick: (position: Int) -> Unit,
    private val onPassmoneyCardEmptyUiClick: (position: Int) -> Unit,
    private val onPassmoneyBalanceClick: (balanceId: Int) -> Unit,
    private val onPassmoneyRechargeClick: () -> Unit
) :
    ListAdapter<PassmoneyPayMethodItem, PassmoneyPayMethodViewHolder>(PassmoneyPayMethodItemDiffUtilCallback()) {
    /**
     * Each item's viewType is used directly as the RecyclerView view type, and onCreateViewHolder
     * matches it against enum ordinals. Reordering the PassmoneyPayMethodViewType constants
     * therefore changes which layout each item gets.
     */
    override fun getItemViewType(position: Int) = currentList[position].viewType

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassmoneyPayMethodViewHolder {
        // Only the empty-card and balance ordinals are matched. Every other value, including any
        // unknown one, falls through to a card holder.
        return when (viewType) {
            PassmoneyPayMethodViewType.PASSMONEY_EMPTY_CARD.ordinal -> PassmoneyEmptyCardViewHolder(
                binding = ItemPassmoneyCardEmptyBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                onPassmoneyCardRegisterClick = onPassmoneyCardRegisterClick,
                onPassmoneyCardEmptyUiClick = onPassmoneyCardEmptyUiClick
            )
            PassmoneyPayMethodViewType.PASSMONEY_BALANCE.ordinal -> PassmoneyBalanceViewHolder(
                binding = ItemPassmoneyBalancesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                onPassmoneyBalanceClick = onPassmoneyBalanceClick,
                onPassmoneyRechargeClick = onPassmoneyRechargeClick
            )
            else -> PassmoneyCardViewHolder(
                binding = ItemPassmoneyCardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
                onPassmoneyCardClick = onPassmoneyCardClick
            )
        }
    }

    /**
     * Each holder is bound only when the item at that position casts to the matching UI model. On
     * a mismatch, nothing is bound. Empty-card holders match no branch and so receive no bind
     * call.
     */
    override fun onBindViewHolder(holder: PassmoneyPayMethodViewHolder, position: Int) {
        when {
            holder is PassmoneyCardViewHolder -> {
                (getItem(position) as? PassmoneyCardUiModel)?.let { item ->
                    holder.onBind(item)
                }
            }
            holder is PassmoneyBalanceViewHolder -> {
                (getItem(position) as? PassmoneyBalanceUiModel)?.let { item ->
                    holder.onBind(item)
                }
            }
        }
    }
}
