/*
 * Shows the result of a review reward in one of two modes, picked by storeNameMatchStatus through
 * isManualCheckReward. When the store name did not match, it shows a local image, a message that
 * the review will be checked before a coupon is sent, and only the OK button. Otherwise it loads a
 * remote image, shows the formatted successPoint amount and offers both buttons. initView fills
 * the views and setClickEvent routes the taps to the base class's clickListener.
 */
package com.ralrarix.receiptevent.dialog

import android.content.Context
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.bindingadapter.setDrawableRes
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.DialogSuccessNaverReceiptReviewBinding

class SuccessNaverReviewDialog(
    context: Context,
    private val successPoint: Int = 500,
    private val storeNameMatchStatus: EnumReceiptReviewStoreNameCrawlingState = EnumReceiptReviewStoreNameCrawlingState.UNKNOWN,
) : BaseDialog<DialogSuccessNaverReceiptReviewBinding>(
    DialogSuccessNaverReceiptReviewBinding::inflate,
    context
) {

    override fun initView() {
        displayMainImage()
        displayRewardText()
        displayButton()
    }

    override fun setClickEvent() {
        binding.btnOk.setOnSingleClickListener {
            // In the manual-check mode, OK is reported as a cancel, so the listener never treats
            // that acknowledgement as accepting a reward. Both branches then close the dialog.
            if (isManualCheckReward()) clickListener?.setClickCancel(this)
            else clickListener?.setClickOk(this)
            dismiss()
        }

        binding.btnCancel.setOnSingleClickListener {
            clickListener?.setClickCancel(this)
            dismiss()
        }
    }

    /**
     * Only NOT_MATCHED selects the manual-check mode. The UNKNOWN default and every other state
     * show the reward mode.
     */
    private fun isManualCheckReward() = (storeNameMatchStatus == EnumReceiptReviewStoreNameCrawlingState.NOT_MATCHED)

    private fun displayMainImage() {
        if (isManualCheckReward()) {
            binding.imgMain.setDrawableRes(R.drawable.img_check_receipt_review_result)
            return
        }
        binding.imgMain.setImagePathWithBaseUrl(
            "advance-store/animation/Win400.png",
            RequestOptions().placeholder(R.drawable.img_naver_review_success_placeholder),
        )
    }

    private fun displayRewardText() {
        if (isManualCheckReward()) {
            binding.txtTitle.text = "리뷰 내역을 확인하고\n쿠폰을 보내드릴게요!"
            binding.txtDescription.text = "쿠폰 지급이 완료되면 즉시 알려드릴게요"
            return
        }
        // With the default successPoint of 500, the title begins with formatMoney(500) followed by
        // 원.
        binding.txtTitle.text = "${formatMoney(successPoint)}원 쿠폰 지급 완료"
        binding.txtDescription.text = "내 근처 이벤트 매장을 확인하고\n선착순 쿠폰 또 받아볼까요?"
    }

    private fun displayButton() {
        binding.btnOk.setBtnText(
            if (isManualCheckReward()) "네, 확인했어요!"
            else "네, 받을래요!"
        )
        // Cancel is hidden in the manual-check mode, which leaves OK as the only button.
        binding.btnCancel.visibility = if (!isManualCheckReward()) View.VISIBLE else View.GONE
    }
}
