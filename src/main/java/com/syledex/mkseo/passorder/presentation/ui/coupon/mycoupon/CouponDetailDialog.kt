/*
 * Shows one coupon's details in a dialog. initView gives the binding both the dialog and the
 * coupon, so the binding can reach the public string methods that build the title, expiry,
 * minimum-price and policy text. initView then sizes icons, text and padding by how many info rows
 * apply. setClickEvent wires the close button to dismiss the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.serialized.coupon.CouponType
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogRenewalCouponBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import androidx.core.view.updatePadding

/**
 * CouponDetailDialog
 * - 쿠폰 상세 정보 다이얼로그
 */
class CouponDetailDialog(
    context: Context,
    private val coupon: ResponseCoupon,
    cancelable: Boolean = false,
) : BaseDialog<DialogRenewalCouponBinding>(
    {
        // Inflated from the dialog's own context rather than the supplied inflater
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_renewal_coupon, null, false)
    },
    context,
    cancelable,
) {

    override fun initView() {
        binding.also { binding ->
            binding.dialog = this
            binding.coupon = coupon

            // Runs after the binding variables are assigned, and only adjusts sizes, styles and
            // spacing.
            setCouponInfoUI(coupon)
        }
    }

    override fun setClickEvent() {
        binding.also { binding ->
            binding.btnClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    fun setCouponTitle(coupon: ResponseCoupon): String {
        // The store-hosted check wins over the point check. A benefit below 1 is treated as a
        // rate: 0.15 gives "15% 할인" and 2000 gives "2,000원 할인".
        return when {
            // The benefit is truncated to Int before formatting, so 3000.0 gives "3,000원 사장님 할인".
            coupon.type == CouponType.STORE_HOSTED_EVENT -> "${formatMoney(coupon.benefit.toInt())}원 사장님 할인"
            isPointCoupon(coupon) -> "%,.0fP 적립".format(coupon.benefit)
            else -> if (coupon.benefit < 1) {
                "%,.0f%% 할인".format(coupon.benefit * 100)
            } else {
                "%,.0f원 할인".format(coupon.benefit)
            }
        }
    }

    fun setExpiredDate(coupon: ResponseCoupon): String {
        // Both branches use the same date pattern; only the suffix differs, chosen by isExpired.
        return if (coupon.isExpired) {
            coupon.expiryDate?.parseDate().formatDateString("yyyy년 MM월 dd일 만료됨")
        } else {
            coupon.expiryDate?.parseDate().formatDateString("yyyy년 MM월 dd일 만료 예정")
        }
    }

    fun setMinPriceText(coupon: ResponseCoupon): String {
        return "최소 주문 금액 ${formatMoney(coupon.minOrderPrice)}원"
    }

    fun getPolicyText(policyText: String?): String {
        return policyText?.let {
            // Maps the policy code to its display text; a null code yields an empty string.
            StoreHostedEventPolicyType.findByCode(it).text
        } ?: ""
    }

    private fun setCouponInfoUI(coupon: ResponseCoupon) {
        binding.also { binding ->
            var infoCount = 1
            if (coupon.minOrderPrice != 0) infoCount += 1
            if (coupon.policy != null) infoCount += 1

            // With 3 rows the layout is compact: 12dp icons, 11dp text, 6f top margin and 10dp
            // vertical padding. Otherwise it uses 16dp icons, 12dp text, 4f margin and 16dp
            // padding.
            val defaultPadding = if (infoCount >= 3) 12 else 16
            val iconSize = getDp(defaultPadding)
            binding.imgClock.setSize(iconSize)
            binding.imgPrice.setSize(iconSize)
            binding.imgPolicy.setSize(iconSize)

            val nanumRegularStyle: Int
            val margin: Float
            if (infoCount >= 3) {
                nanumRegularStyle = R.style.Nanum_regular_11dp
                margin = 6f
            } else {
                nanumRegularStyle = R.style.Nanum_regular_12dp
                margin = 4f
            }
            binding.txtExpireDate.setTextAppearance(nanumRegularStyle)
            binding.txtMinPrice.setTextAppearance(nanumRegularStyle)
            binding.txtMinPrice.margin(top = margin)
            binding.txtPolicy.setTextAppearance(nanumRegularStyle)
            binding.txtPolicy.margin(top = margin)
            getDp(if (infoCount >= 3) 10 else defaultPadding).let { binding.containerCouponInfo.updatePadding(top = it, bottom = it) }
        }
    }

    private fun isPointCoupon(coupon: ResponseCoupon): Boolean {
        // Both kinds are matched case-insensitively, so "mileage" also counts as a point coupon.
        return coupon.kind.equals("MILEAGE", true) ||
                coupon.kind.equals("recommend_event", true)
    }
}
