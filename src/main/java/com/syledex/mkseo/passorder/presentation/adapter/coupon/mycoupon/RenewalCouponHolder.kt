/*
 * Renders one coupon card in a RecyclerView coupon list. onBind works out whether the coupon is
 * unusable against originalPrice, hands the holder, the coupon and the flags to the data-binding
 * layout, greys the row icons for expired or unusable coupons, routes clicks to the adapter
 * listener, and finally sizes the info rows by how many of them are filled. The public text and
 * visibility functions each take a coupon and return a display value; binding.holder is set to
 * this holder so the layout can reach them. changeCheckPayload updates only the selection state,
 * so a check change does not need a full rebind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.serialized.coupon.CouponType
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemRenewalCouponBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import androidx.core.view.updatePadding

class RenewalCouponHolder(
    val originalPrice: Int? = null,
    val binding: ItemRenewalCouponBinding
) : RecyclerView.ViewHolder(binding.root) {

    // 뷰가 윈도우에 붙은 뒤 쿠폰 외곽선 적용
    init {
        val holder = this
        val view = binding.root

        // The outline provider needs the root to be attached, so it is set at once if already
        // attached and otherwise deferred; the listener removes itself, so the assignment runs on
        // the first attach only.
        if (view.isAttachedToWindow) {
            holder.binding.layoutCoupon.outlineProvider = CouponOutlineProvider
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    holder.binding.layoutCoupon.outlineProvider = CouponOutlineProvider
                }
                override fun onViewDetachedFromWindow(v: View) { }
            })
        }
    }

    private var tintDrawable : Drawable? = null

    init {
        // The icon is loaded and tinted orange500 once per holder at construction, not on every
        // bind.
        tintDrawable = getDrawable(R.drawable.ic_arrow_circle_right_outlined_small)?.apply {
            DrawableCompat.wrap(this).mutate()
            DrawableCompat.setTint(this, binding.root.context.getColorContextCompat(R.color.orange500))
        }
    }

    fun onBind(
        coupon: ResponseCoupon,
        listener: MyCouponRcvAdapter.CouponItemListener?,
        isUsed: Boolean,
    ) {
        // When originalPrice is null every coupon counts as usable. Otherwise minOrderPrice is the
        // threshold, falling back to benefit when it is 0. For example, a price of 10000 with
        // minOrderPrice 15000 gives true, while minOrderPrice 0 and benefit 3000 gives false.
        val notUsable = originalPrice?.let { originalPrice ->
            if(coupon.minOrderPrice != 0) {
                (coupon.minOrderPrice > originalPrice)
            }else{
                (coupon.benefit> originalPrice)
            }

        } ?: false

        binding.holder = this
        binding.coupon = coupon
        binding.usedMode = isUsed
        binding.notUsable = notUsable

        binding.checkboxCoupon.isChecked = coupon.isChecked

        binding.layoutCoupon.isSelected = coupon.isChecked
        // 재사용된 뷰의 이전 색상 필터 초기화
        binding.imgClock.colorFilter = null
        binding.imgPrice.colorFilter = null
        binding.imgPolicy.colorFilter = null

        // The filters were cleared just above, so a recycled row that was grey never keeps the
        // grey on a usable coupon.
        if(coupon.isExpired || notUsable) {
            binding.imgClock.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.grey500))
            binding.imgPrice.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.grey500))
            binding.imgPolicy.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.grey500))
        }

        // Taps on an unusable coupon are dropped. Otherwise the listener receives the checkbox's
        // current state, which comes from coupon.isChecked or from a later changeCheckPayload
        // call.
        binding.root.setOnSingleClickListener {
            if(!notUsable) {
                listener?.setOnClickItem(
                    coupon,
                    bindingAdapterPosition,
                    binding.checkboxCoupon.isChecked
                )
            }
        }

        binding.btnReceive.setOnSingleClickListener {
            listener?.setOnClickReceive(coupon)
        }

        setCouponInfoUI(coupon)
    }

    fun setCouponTitle(coupon: ResponseCoupon): String {
        // Store-hosted events truncate benefit to a whole number before formatting, and point
        // coupons show benefit as points.
        return if (coupon.type == CouponType.STORE_HOSTED_EVENT) {
            "${coupon.benefit.toInt().formatMoney()}원 사장님 할인"
        } else if(isPointCoupon(coupon)) {
            "%,.0fP 적립".format(coupon.benefit)
        } else {
            // A benefit below 1 is read as a rate, so 0.15 becomes "15% 할인", while 3000 becomes
            // "3,000원 할인".
            if(coupon.benefit < 1) "%,.0f%% 할인".format((coupon.benefit * 100)) else "%,.0f원 할인".format(coupon.benefit)
        }
    }

    fun setExpiredDate(coupon: ResponseCoupon): String {
        return if(coupon.isExpired) {
            coupon.expiryDate?.parseDate().formatDateString("yyyy년 MM월 dd일 만료됨")
        }else {
            coupon.expiryDate?.parseDate().formatDateString("yyyy년 MM월 dd일 만료 예정")
        }
    }

    fun setMinPriceText(coupon: ResponseCoupon): String {
        return "최소 주문 금액 ${coupon.minOrderPrice.formatMoney()}원"
    }

    private fun isPointCoupon(coupon: ResponseCoupon) =
        coupon.kind.equals("MILEAGE", ignoreCase = true) ||
                coupon.kind.equals("recommend_event", ignoreCase = true)

    fun isVisibleButton(coupon: ResponseCoupon): Boolean {
        // The button is hidden only when all three hold: not a point coupon, not an available
        // store coupon, and status exactly "AVAILABLE".
        return (!isPointCoupon(coupon) && !coupon.isAvailableStoreCoupon && coupon.status == "available".uppercase()).not()
    }

    fun setReceiveText(coupon: ResponseCoupon): String {
        // Status must match the upper-case code exactly; any other value, including lower case,
        // yields an empty label.
        val receiveText = when (coupon.status) {
            "available".uppercase() -> if(coupon.isAvailableStoreCoupon) "바로가기" else "지급 받기"
            "used".uppercase() -> if (coupon.kind.equals("MILEAGE", ignoreCase = true) ||
                coupon.kind.equals("recommend_event", ignoreCase = true)) "지급 완료" else "사용 완료"
            "expired".uppercase() -> "기간 만료"
            "selling".uppercase() -> "판매중"
            "sold".uppercase() -> "판매완료"
            else -> ""
        }
        return receiveText
    }

    /**
     * Called for payload updates; with no argument it clears both the selection highlight and the
     * checkbox.
     */
    fun changeCheckPayload(payload: Boolean = false) {
        binding.layoutCoupon.isSelected = payload
        binding.checkboxCoupon.isChecked = payload
    }

    fun getPolicyText(policyText: String?): String {
        // A null code gives an empty string without a lookup.
        return policyText?.let {
            StoreHostedEventPolicyType.findByCode(it).text
        } ?: ""
    }

    //쿠폰의 최소 요구 금액, 소비기한과 같은 디테일을 들고 있는 경우 UI 값들 조절
    private fun setCouponInfoUI(coupon: ResponseCoupon) {
        val defaultIconSize = 16
        val smallIconSize = 12
        val defaultTextSize = R.style.Nanum_regular_12dp
        val smallTextSize = R.style.Nanum_regular_11dp
        val defaultMargin = 4f
        val denseMargin = 6f
        val defaultPadding = 16
        val densePadding = 10

        binding.run {
            // 만료일 줄은 항상 표시되고, 최소 주문 금액과 정책 줄은 값이 있을 때만 추가됨
            val size = (if (coupon.minOrderPrice == 0) 0 else 1) + 1 + (if (coupon.policy != null) 1 else 0)

            // Three rows means a minimum price and a policy are both present. With, say,
            // minOrderPrice 5000 and a non-null policy, that gives 12dp icons, 11dp text, 6f row
            // margins and 10dp container padding. With fewer rows the values are 16dp, 12dp text,
            // 4f and 16dp.
            val iconSize = if (size >= 3) smallIconSize.getDp() else defaultIconSize.getDp()
            imgClock.setSize(iconSize)
            imgPrice.setSize(iconSize)
            imgPolicy.setSize(iconSize)

            val textStyle = if (size >= 3) smallTextSize else defaultTextSize
            val marginValue = if(size >= 3) denseMargin else defaultMargin

            txtExpireDate.setTextAppearance(textStyle)

            txtMinPrice.setTextAppearance(textStyle)
            txtMinPrice.margin(null, marginValue)

            txtPolicy.setTextAppearance(textStyle)
            txtPolicy.margin(null, marginValue)

            (if (size >= 3) densePadding.getDp() else defaultPadding.getDp()).let { containerCouponInfo.updatePadding(top = it, bottom = it) }
        }

    }
}
