/*
 * Shows the outcome of a gift product refund, read from the GiftProductRefundResult parcelable in
 * the "refund_result" intent extra, and offers two exits. The close icon and the system back
 * button both end the screen with RESULT_OK for the caller. The button instead opens
 * MyGiftCardActivity, clearing activities above an existing instance. It also forwards whether the
 * caller set the send-gift detail flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRefundResultBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity

class GiftProductRefundResultActivity : BaseActivity<ActivityGiftProductRefundResultBinding>(R.layout.activity_gift_product_refund_result) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // The close icon replaces the usual back action, so leaving this way reports success
        // rather than the default canceled result.
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) { openRefundStartActivity() }

        // Intercepts system back so it takes the same RESULT_OK path as the close icon.
        onBackPressedDispatcher.addCallback {
            openRefundStartActivity()
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // A missing extra throws inside runCatching, so onSuccess is skipped and the text views
        // keep whatever the layout gives them.
        runCatching {
            // API 33 and above use the type-checked overload; older versions use the deprecated
            // generic one.
            val refundData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("refund_result", GiftProductRefundResult::class.java)
            } else {
                intent.getParcelableExtra<GiftProductRefundResult>("refund_result")
            } ?: throw Exception()

            refundData
        }.onSuccess {
            binding.apply {
                txtDate.text = it.refundDate
                txtAccountOwner.text = it.owner
                txtAccountInfo.text = "${it.bankName} ${it.accountNumber}"
                // The formatted amount is followed by the won suffix.
                txtRefundPrice.text = "${formatMoney(it.expectRefundPrice)}원"
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnOpenMyGift.setOnSingleClickListener {
            openMyGiftProductActivity()
        }
    }

    private fun openRefundStartActivity(){
        setResult(RESULT_OK)
        finish()
    }

    private fun openMyGiftProductActivity(){
        val intent = Intent(this, MyGiftCardActivity::class.java)
        // CLEAR_TOP closes activities above an already running MyGiftCardActivity instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("referral", "gift_refund_request_complete")
        // Defaults to false when the caller never set the flag, so go_to_send_gift_tab is true
        // only when the flag was passed as true.
        intent.putExtra("go_to_send_gift_tab", this.intent.getBooleanExtra("is_from_send_gift_detail", false))
        startActivity(intent)
        openActivitySlideAnimation()
    }


}
