/*
 * Shows one prepaid-money charge row with its balance, charged amount, charge date, a
 * refund-status note and a refund button. Button taps go to the adapter's OnItemClickListener. The
 * click handler is set once in init. It reads whichever charge the latest onBind stored, so a
 * recycled holder always reports the item it currently shows.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.util.ext.format
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.databinding.ItemChargeRefundBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.adapter.ChargeRefundAdapter
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type.PassmoneyChargeRefundStatusType

class ChargeRefundViewHolder(
    private val binding: ItemChargeRefundBinding,
    private val onItemClickListener: ChargeRefundAdapter.OnItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.btnRefund.setOnSingleClickListener {
            // charge stays null until the first onBind, so taps before any bind are ignored.
            charge?.let { onItemClickListener.onRefundClick(it) }
        }
    }

    private var charge: PassmoneyChargeUiModel? = null
    fun onBind(charge: PassmoneyChargeUiModel) {
        this.charge = charge
        with(binding) {
            txtBalance.text = "잔액 ${charge.remainPrice.formatMoney()}원"

            txtChargePrice.text = "${charge.chargePrice.formatMoney()}원"
            txtChargeDate.text = charge.chargeDate.format("yyyy.MM.dd")

            // Only four statuses get a note. Any other status, such as AVAILABLE_REFUND or
            // INSUFFICIENT_BALANCE, sets an empty string, so a recycled view does not keep an
            // earlier row's note.
            txtChargeStatus.text =
                when (charge.status) {
                    PassmoneyChargeRefundStatusType.NOT_REACHED_TO_REFUNDABLE_USAGE_RATE ->
                        "(환불불가 : 60%미만 사용)"

                    PassmoneyChargeRefundStatusType.NON_REFUNDABLE_ORDER_EXISTS ->
                        "(환불불가 : 3일 내 주문건 존재)"

                    PassmoneyChargeRefundStatusType.COMPLETE_REFUND ->
                        "(환불 신청 완료)"
                    PassmoneyChargeRefundStatusType.CHARGE_CANCELED_PASSMONEY ->
                        "(충전 취소 완료)"
                    else -> ""
                }

            // The button is visible when isRefundable is true, and also for the two not-refundable
            // statuses below whatever isRefundable says. For example, COMPLETE_REFUND with
            // isRefundable false hides it.
            btnRefund.visibility =
                when {
                    charge.isRefundable ->
                        View.VISIBLE
                    charge.status == PassmoneyChargeRefundStatusType.NOT_REACHED_TO_REFUNDABLE_USAGE_RATE -> View.VISIBLE
                    charge.status == PassmoneyChargeRefundStatusType.NON_REFUNDABLE_ORDER_EXISTS -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }
}
