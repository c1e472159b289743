/*
 * Builds one list row for a phone-order event coupon: a store header, one inflated sub-row per
 * call order, and a bottom guide area, all styled by the store's pre-store status. The bind method
 * converts the raw status code to an EnumPreStoreStatus, wires the click listeners, rebuilds the
 * sub-rows, resets the shared visibilities and then applies status-specific text and colors. The
 * isPauseState check is used by both the row and each sub-row, so both get the grey overlay under
 * the same rule. A coupon list of five or more call orders switches the ACTIVE layout and click
 * target to the "full" variant.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus
import com.ralrarix.domain.enumset.store.getEnumPreStoreStatus
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemCallOrderEventCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemCallOrderEventCouponIndividualBinding

/**
 * Holds one inflated row binding and an optional listener; every click callback is invoked with a
 * safe call, so a null listener makes taps do nothing.
 */
class CallOrderEventCouponViewHolder(
    val binding: ItemCallOrderEventCouponBinding,
    val listener: CallOrderEventCouponAdapter.CallOrderCouponClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Redraws every status-dependent view each time, because a recycled holder still carries the
     * previous item's texts, colors, listeners and child views.
     */
    fun bind(callOrderEventCoupon: CallOrderEventCoupon) {
        val enablePreStoreStatus = callOrderEventCoupon.advanceStoreStatus.getEnumPreStoreStatus()
        // Listeners are set before any view styling; the styling below never touches them.
        setClickListener(callOrderEventCoupon)
        // 회색 오버레이 - 매장 일시정지, advanceMappingInfo가 없는 READY 상태도 매장 일시정지로 간주한다.
        binding.layoutItemCallOrderEventCoupon.setBackgroundColor(
            if ( isPauseState(enablePreStoreStatus.code, callOrderEventCoupon.advanceMappingInfo) ) getColor(R.color.grey300)
            else Color.TRANSPARENT
        )
        // Clears sub-rows added by an earlier bind, otherwise a recycled row would accumulate
        // children from previous items.
        binding.layoutItemCallOrderEventCoupon.removeAllViews()
        val layoutInflater = LayoutInflater.from(binding.root.context)
        // One sub-row per call order, so an empty list leaves the container empty while still
        // showing the grey pause background if applicable.
        callOrderEventCoupon.callOrders.forEach { callOrder ->
            val individualCouponBinding = ItemCallOrderEventCouponIndividualBinding.inflate(
                layoutInflater, binding.layoutItemCallOrderEventCoupon, false
            )
            // Each sub-row is passed the raw status code, not the enum, and converts it again
            // inside bindIndividualCoupon.
            individualCouponBinding.bindIndividualCoupon(callOrderEventCoupon.advanceStoreStatus, callOrder, callOrderEventCoupon.advanceMappingInfo)
            binding.layoutItemCallOrderEventCoupon.addView(individualCouponBinding.root)
        }
        // These three visibilities form the default state; only the ACTIVE-full and TERMINATION
        // cases below change them.
        binding.layoutItemCallOrderCouponFull.visibility = GONE
        binding.layoutItemCallOrderEventCouponTerminated.visibility = GONE
        binding.layoutItemCallOrderCouponExceptTerminated.visibility = VISIBLE
        // A formally launched store shows the mapped store name, the orange header and an arrow
        // guide with no body text.
        if (enablePreStoreStatus == EnumPreStoreStatus.FORMAL_STORE_COMPLETED) {
            binding.layoutItemCallOrderCouponTopBar.setBackgroundColor(getColor(R.color.orange100))
            // When advanceMappingInfo is null the name text is set to null, which leaves the
            // TextView empty.
            binding.txtItemCallOrderCouponStoreName.text = callOrderEventCoupon.advanceMappingInfo?.storeName
            binding.txtItemCallOrderCouponStoreType.text = "앱주문 매장"
            binding.txtItemCallOrderCouponStoreType.setTextColor(getColor(R.color.orange500))
            binding.cardViewItemCallOrderCouponBottomGuide.setCardBackgroundColor(getColor(R.color.grey350))
            binding.txtItemCallOrderCouponBottomTitle.text = "발급된 쿠폰을 확인해보세요!"
            binding.imgItemCallOrderCouponBottomArrow.visibility = VISIBLE
            binding.txtItemCallOrderCouponBottomContent.visibility = GONE
            binding.viewItemCallOrderCouponBottomSpace.visibility = VISIBLE
        } else {
            // Every non-launched status starts from the grey header and the advance store name
            // before the pause text and the per-status when are applied.
            binding.layoutItemCallOrderCouponTopBar.setBackgroundColor(getColor(R.color.grey300))
            binding.txtItemCallOrderCouponStoreName.text = callOrderEventCoupon.advanceStoreName
            binding.txtItemCallOrderCouponStoreType.text = "전화 매장"
            // Runs before the when, so for READY without mapping info the pause text stays, since
            // the READY branch below does nothing in that case.
            if (isPauseState(enablePreStoreStatus.code, callOrderEventCoupon.advanceMappingInfo)) {
                binding.cardViewItemCallOrderCouponBottomGuide.setCardBackgroundColor(getColor(R.color.grey350))
                binding.txtItemCallOrderCouponBottomTitle.text = "이벤트 일시정지"
                binding.imgItemCallOrderCouponBottomArrow.visibility = GONE
                binding.txtItemCallOrderCouponBottomContent.visibility = VISIBLE
                binding.txtItemCallOrderCouponBottomContent.text = "매장의 사정으로 이벤트가 잠시 중단되었어요.\n이벤트가 다시 참여 가능할 때 패스오더에서 알려드릴게요!"
                binding.viewItemCallOrderCouponBottomSpace.visibility = GONE
            }

            when(enablePreStoreStatus) {
                EnumPreStoreStatus.READY -> {
                    // 선주문 이벤트 매칭 상태
                    callOrderEventCoupon.advanceMappingInfo?.let {
                        binding.cardViewItemCallOrderCouponBottomGuide.setCardBackgroundColor(getColor(R.color.orange200))
                        binding.txtItemCallOrderCouponBottomTitle.text = "매장이 오픈 준비 중이에요! 🎉"
                        binding.imgItemCallOrderCouponBottomArrow.visibility = GONE
                        binding.txtItemCallOrderCouponBottomContent.visibility = VISIBLE
                        binding.txtItemCallOrderCouponBottomContent.text = "쿠폰이 발급 완료되면 빠르게 패스오더에서 알려드릴게요!"
                        binding.viewItemCallOrderCouponBottomSpace.visibility = GONE
                    }
                }
                EnumPreStoreStatus.ACTIVE -> {
                    // With the cap of 5, a coupon with 5 or 6 call orders shows the full banner
                    // and orange guide, while 4 keeps the grey "when is it issued" guide.
                    if (callOrderEventCoupon.callOrders.size >= MAX_INDIVIDUAL_COUPON_CNT) {
                        binding.layoutItemCallOrderCouponFull.visibility = VISIBLE
                        binding.cardViewItemCallOrderCouponBottomGuide.setCardBackgroundColor(getColor(R.color.orange200))
                        binding.txtItemCallOrderCouponBottomTitle.text = "가득찬 쿠폰을 빠르게 발급받는 법!"
                    } else {
                        binding.cardViewItemCallOrderCouponBottomGuide.setCardBackgroundColor(getColor(R.color.grey350))
                        binding.txtItemCallOrderCouponBottomTitle.text = "쿠폰은 언제 발급되나요?"
                    }
                    binding.imgItemCallOrderCouponBottomArrow.visibility = VISIBLE
                    binding.txtItemCallOrderCouponBottomContent.visibility = GONE
                    binding.viewItemCallOrderCouponBottomSpace.visibility = VISIBLE
                }
                // Hides the whole non-terminated block and shows the terminated layout instead,
                // whose own button receives the click set in setClickListener.
                EnumPreStoreStatus.TERMINATION -> {
                    // 종료된 이벤트 매장
                    binding.viewItemCallOrderCouponBottomSpace.visibility = GONE
                    binding.layoutItemCallOrderEventCouponTerminated.visibility = VISIBLE
                    binding.layoutItemCallOrderCouponExceptTerminated.visibility = GONE
                }

                else -> {

                }
            }
        }
    }

    /**
     * Pause means status PAUSE, or READY with no mapping info; for example READY plus a non-null
     * mapping info is not paused, while READY plus null is.
     */
    private fun isPauseState(
        advanceStoreStatus: Int,
        advanceMappingInfo: CallOrderEventCoupon.AdvanceMappingInfo?,
    ) = advanceStoreStatus == EnumPreStoreStatus.PAUSE.code || (advanceStoreStatus == EnumPreStoreStatus.READY.code && advanceMappingInfo == null)

    /**
     * Fills one call-order sub-row; the launched styling runs first and the pause overlay second,
     * so on overlap the overlay colors and disabled icon take precedence.
     */
    private fun ItemCallOrderEventCouponIndividualBinding.bindIndividualCoupon(
        advanceStoreStatus: Int,
        callOrder: CallOrderEventCoupon.CallOrder,
        advanceMappingInfo: CallOrderEventCoupon.AdvanceMappingInfo?,
    ) {
        // Shows the order's creation date as year.month.day followed by the phone-order label.
        txtItemCallOrderCouponIndividualDate.text = "${callOrder.createdDate.formatDateString("yyyy.MM.dd")} 전화주문"
        val enablePreStoreStatus = advanceStoreStatus.getEnumPreStoreStatus()
        if (enablePreStoreStatus == EnumPreStoreStatus.FORMAL_STORE_COMPLETED) {
            txtItemCallOrderCouponIndividualName.text = "일반 쿠폰 발급"
            txtItemCallOrderCouponIndividualName.setTextColor(getColor(R.color.grey600))
            txtItemCallOrderCouponIndividualDate.setTextColor(getColor(R.color.grey500))
            imgItemCallOrderCouponIndividual.setImageDrawable(getDrawable(R.drawable.ic_call_order_coupon_complete))
            txtItemCallOrderCouponIssuedStatus.text = "발급 완료"
            txtItemCallOrderCouponIssuedStatus.setTextColor(getColor(R.color.orange450))
        }
        // 회색 오버레이 - 매장 일시정지, advanceMappingInfo가 없는 READY 상태도 매장 일시정지로 간주한다.
        if ( isPauseState(enablePreStoreStatus.code, advanceMappingInfo) ) {
            root.setBackgroundColor(getColor(R.color.grey300))
            imgItemCallOrderCouponIndividual.setImageDrawable(getDrawable(R.drawable.ic_call_order_coupon_disabled))
            txtItemCallOrderCouponIndividualName.setTextColor(getColor(R.color.grey600))
            txtItemCallOrderCouponIssuedStatus.setTextColor(getColor(R.color.grey500))
        }
    }

    /**
     * 클릭 리스너 설정
     *
     * 하단 이벤트문구, 상단 매장명 클릭하는 경우 두개로 나뉨.
     * [READY], [PAUSE] -> 상단 매장명만 클릭이벤트 있음.
     * [ACTIVE] -> 상단 매장명, 하단 이벤트문구 두가지 케이스 다 클릭이벤트 있음.
     * [FORMAL_STORE_COMPLETED] -> 상단, 하단 두 가지 케이스 다 클릭이벤트 있음.
     * [TERMINATION] -> 상단, 하단 두가지 케이스 다 클릭이벤트 있음.
     */
    private fun setClickListener(callOrderEventCoupon: CallOrderEventCoupon) {
        // Derives the status again from the raw code rather than reusing the value computed in
        // bind.
        val enablePreStoreStatus = callOrderEventCoupon.advanceStoreStatus.getEnumPreStoreStatus()

        // No else branch: statuses not named here leave whatever listeners the views already had.
        when (enablePreStoreStatus) {
            EnumPreStoreStatus.READY -> {
                binding.layoutItemCallOrderCouponTopBar.setOnSingleClickListener {listener?.onTransitionUnableStoreNameClick()}
                // An empty handler replaces any handler left on this card when the holder showed a
                // different item.
                binding.cardViewItemCallOrderCouponBottomGuide.setOnSingleClickListener {  }
            }

            EnumPreStoreStatus.ACTIVE -> {
                // 상단 매장명
                binding.layoutItemCallOrderCouponTopBar.setOnSingleClickListener {listener?.onActiveAdvanceStoreNameClick(callOrderEventCoupon.advanceStoreId, callOrderEventCoupon.advanceStoreName)}
                // 하단 이벤트문구
                binding.cardViewItemCallOrderCouponBottomGuide.setOnSingleClickListener {
                    // The size is read when the tap happens, using the same cap as the layout, so
                    // under 5 orders calls the under-max callback and 5 or more calls the over-max
                    // one.
                    if (callOrderEventCoupon.callOrders.size < MAX_INDIVIDUAL_COUPON_CNT) {
                        listener?.onActiveAdvanceStoreUnderMaxCntBottomBtnClick(callOrderEventCoupon.advanceStoreId, callOrderEventCoupon.advanceStoreName)
                    } else {
                        listener?.onActiveAdvanceStoreOverMaxCntBottomBtnClick(callOrderEventCoupon.advanceStoreId, callOrderEventCoupon.advanceStoreName)
                    }
                }
            }

            EnumPreStoreStatus.FORMAL_STORE_COMPLETED -> {
                // 상단
                binding.layoutItemCallOrderCouponTopBar.setOnSingleClickListener { listener?.onFormalLaunchedStoreNameClick(callOrderEventCoupon.advanceMappingInfo?.storeId) }
                // 하단
                binding.cardViewItemCallOrderCouponBottomGuide.setOnSingleClickListener { listener?.onFormalLaunchedStoreBottomBtnClick() }
            }
            EnumPreStoreStatus.TERMINATION -> {
                // 상단
                binding.layoutItemCallOrderCouponTopBar.setOnSingleClickListener { listener?.onTransitionUnableStoreNameClick() }
                // 하단
                binding.btnItemCallOrderCouponTerminated.setOnSingleClickListener { listener?.onTerminatedStoreBottomBtnClick() }
            }

            EnumPreStoreStatus.PAUSE -> {
                // 상단
                binding.layoutItemCallOrderCouponTopBar.setOnSingleClickListener { listener?.onTransitionUnableStoreNameClick() }
                // 하단
                binding.cardViewItemCallOrderCouponBottomGuide.setOnSingleClickListener {  }
            }
        }
    }

    companion object {
        /**
         * Sub-row count at which the coupon counts as full, used both for the layout and for
         * choosing the bottom click callback.
         */
        private const val MAX_INDIVIDUAL_COUPON_CNT = 5
    }
}
