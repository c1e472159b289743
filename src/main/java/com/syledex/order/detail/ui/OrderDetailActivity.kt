/*
 * Shows one order's details in a Compose screen hosted inside a view-binding layout, reading the
 * order, store and shared-order state from an injected view model. Back closes the activity, the
 * phone button opens the dialer with the store's number, and the cash-receipt button starts
 * another activity with the order's identifier.
 */
package com.syledex.order.detail.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.order.R
import com.syledex.order.databinding.ActivityOrderDetailBinding
import com.syledex.order.detail.business.OrderDetailViewModel
import com.syledex.order.detail.component.OrderDetailScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class
OrderDetailActivity : Hilt_OrderDetailActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {
    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is sent on every onCreate, so also again when the activity is recreated, for
        // example after rotation.
        sendGAEvent("view_order_history_detail")
        binding.container.setContent {
            // With no order in the view model, nothing is drawn and the screen stays empty.
            val order = orderDetailViewModel.order ?: return@setContent

            OrderDetailScreen(
                order = order,
                orderTogether = orderDetailViewModel.orderTogether.collectAsState().value,
                onBackPressed = {
                    finish()
                },
                storePhoneNumber = orderDetailViewModel.store?.phone,
                onClickPhoneButton = {
                    orderDetailViewModel.store?.phone?.let { phone ->
                        callToStore(phone)
                    }
                },
                onClickCashReceipt = {
                    startActivity(activityNavigator.navigateToOrderCashReceiptActivity(this@OrderDetailActivity, order.identifier))
                },
            )
        }
    }
    private fun callToStore(phoneNumber: String) {
        try {
            // ACTION_DIAL only fills in the dialer and does not place the call; if starting it
            // throws, the stack trace is printed and the screen stays as it was.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ORDER_ARGS = "order"
        const val STORE_ARGS = "store"
        const val ORDER_TOGETHER_ID_ARGS = "order_together_identifier"
    }
}
