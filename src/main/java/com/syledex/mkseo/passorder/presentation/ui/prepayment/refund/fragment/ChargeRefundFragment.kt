/*
 * Lists prepaid charges that may be refunded and sends a tapped charge to the matching refund
 * screen. The view model's chargeHistories flow feeds the adapter and switches between the list
 * and an empty state. The adapter's click callback passes each tapped charge to
 * handleChargeRefundItem, which picks a screen from the charge's status and whether it was a card
 * charge.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentChargeRefundBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.ChargeRefundWithAccountActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.adapter.ChargeRefundAdapter
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.card.ChargeRefundWithCardActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.ChargeRefundDisableActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business.ChargeRefundViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type.PassmoneyChargeRefundStatusType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChargeRefundFragment : Hilt_ChargeRefundFragment<FragmentChargeRefundBinding>(R.layout.fragment_charge_refund){

    private val chargeRefundViewModel by viewModels<ChargeRefundViewModel>()

    /**
     * The adapter is built once, on first use, and its listener forwards each tapped charge to
     * handleChargeRefundItem.
     */
    private val chargeRefundAdapter: ChargeRefundAdapter by lazy {
        ChargeRefundAdapter(object : ChargeRefundAdapter.OnItemClickListener {
            override fun onRefundClick(charge: PassmoneyChargeUiModel) {
                handleChargeRefundItem(charge)
            }
        })
    }

    override fun onCreateViewFromBase() {
        binding.rcvRefund.apply {
            adapter = chargeRefundAdapter
            setHasFixedSize(true)
            addItemDecoration(BaseLinearRcvItemDeco(20, 20, 0, 0, 0, bottomPadding = 0))
        }
    }

    /**
     * flowWithLifecycle pauses collection while the view lifecycle is below STARTED, and launchIn
     * on the view's lifecycleScope ends collection when the view is destroyed.
     */
    override fun setObserve() {
        super.setObserve()
        chargeRefundViewModel.chargeHistories
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { charges ->
                handleEmptyView(charges.isEmpty())
                chargeRefundAdapter.submitList(charges)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * When isEmpty is true, the notice, title and list are hidden and emptyView is shown; when it
     * is false, the reverse happens.
     */
    private fun handleEmptyView(isEmpty: Boolean){
        binding.apply {
            cardViewNotice.visibility = if(!isEmpty) View.VISIBLE else View.GONE
            txtTitle.visibility = if(!isEmpty) View.VISIBLE else View.GONE
            rcvRefund.visibility = if(!isEmpty) View.VISIBLE else View.GONE
            emptyView.visibility = if(!isEmpty) View.GONE else View.VISIBLE
        }
    }

    private fun handleChargeRefundItem(charge: PassmoneyChargeUiModel) {
        when(charge.status){
            // Charges that cannot be refunded open the explanation screen instead
            PassmoneyChargeRefundStatusType.NOT_REACHED_TO_REFUNDABLE_USAGE_RATE,
            PassmoneyChargeRefundStatusType.NON_REFUNDABLE_ORDER_EXISTS ->{
                // If the fragment has no context, no screen opens and no animation runs.
                context?.let {
                    ChargeRefundDisableActivity.start(it, charge)
                    openActivitySlideAnimation()
                }
            }

            else -> {
                // Any other status opens a refund screen: ChargeRefundWithCardActivity for card
                // charges and ChargeRefundWithAccountActivity for the rest.
                val intent = Intent(
                    context,
                    if(charge.isCardCharge) ChargeRefundWithCardActivity::class.java
                    else ChargeRefundWithAccountActivity::class.java
                )
                // The charge is passed under the "refund_charge" key.
                intent.putExtra("refund_charge", charge)
                // If the fragment has no context, no activity is started.
                context?.startActivity(intent)
            }
        }
    }
}
