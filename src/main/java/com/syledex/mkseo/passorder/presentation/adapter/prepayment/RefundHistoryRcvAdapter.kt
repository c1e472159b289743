/*
 * Shows refund history rows, each either a bank-account refund or a card refund. The adapter reads
 * its count and items from passMoneyHistory. Each holder shows the account group or the card group
 * according to isCardCharge. It then fills both the account and card fields, plus the amount and
 * date.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.RefundHistory
import com.syledex.mkseo.passorder.data.entity.diffutil.RefundHistoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemRefundHistoryBinding

class RefundHistoryRcvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var passMoneyHistory = RefundHistoryDiffUtil(this)

    class RefundHistoryViewHolder(val binding : ItemRefundHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: RefundHistory) {
            // The two groups are always set opposite to each other, so each row shows exactly one
            // of the account details or the card details.
            binding.groupAccount.visibility = if (!data.isCardCharge) View.VISIBLE else View.GONE
            binding.groupCard.visibility = if (!data.isCardCharge) View.GONE else View.VISIBLE

            // The account fields are written even for card refunds. They only sit inside a hidden
            // group, so a recycled row never keeps stale account text.
            binding.txtOwner.text = data.bankOwnerName
            binding.txtBankName.text = data.bankName
            binding.txtBankAccount.text = data.bankAccount
            // When card is null, the card fields are cleared, so a recycled row does not keep its
            // earlier card text.
            binding.txtCardNameDesc.text = data.card?.cardName
            binding.txtCardNumberDesc.text = data.card?.cardNumber

            // The amount and date arrive as ready-made strings from RefundHistory, so no
            // formatting happens in this holder.
            binding.txtRefundPrice.text = data.refundPriceString
            binding.txtDate.text = data.dateString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RefundHistoryViewHolder(ItemRefundHistoryBinding.inflate(layoutInflater,parent,false))
    }

    override fun getItemCount(): Int {
        return passMoneyHistory.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RefundHistoryViewHolder)?.onBind(passMoneyHistory.get((position)))
    }
}
