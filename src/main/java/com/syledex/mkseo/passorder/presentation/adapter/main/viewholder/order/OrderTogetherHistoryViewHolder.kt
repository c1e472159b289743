/*
 * Shows one order-together history entry as a card in a RecyclerView list and passes taps on that
 * card to an optional listener. The click handlers are set once in init and read the mutable order
 * field, which onBind replaces each time the row is reused, so a tap acts on the most recently
 * bound order. onBind applies status colors first and then fills in the order text, the mileage or
 * stamp progress, the story and receive buttons, the member list and the together-mileage button.
 * Taps made before the first bind do nothing, because order is still null.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main.viewholder.order

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getColorState
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemOrderTogetherHistoryBinding
import com.syledex.mkseo.passorder.domain.util.BtnGiftClickType
import com.syledex.mkseo.passorder.domain.util.getOnClickType
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableCorners
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardAdapter
import com.syledex.mkseo.passorder.presentation.extension.checkStoryWritable
import com.syledex.mkseo.passorder.presentation.extension.getReceiveTypeText
import com.syledex.mkseo.passorder.presentation.extension.isAbleReceiveByUser
import com.syledex.mkseo.passorder.presentation.extension.isCompleteMileage
import com.syledex.mkseo.passorder.presentation.extension.isNotAccept

class OrderTogetherHistoryViewHolder(
    private val binding: ItemOrderTogetherHistoryBinding,
    private val listener: OrderCardAdapter.OrderCardTouchListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind. Every click handler goes through order?.let, so a tap on
     * a row that was never bound does nothing.
     */
    private var order: Order? = null

    /**
     * Listeners are attached once per holder rather than in onBind, so binding the row again does
     * not stack handlers. bindingAdapterPosition is read when the tap happens, not when the row is
     * bound.
     */
    init {
        binding.containerStoreName.setOnSingleClickListener {
            order?.let {
                listener?.setOnOpenOfficialStore(it, bindingAdapterPosition)
            }
        }
        binding.btnMore.setOnSingleClickListener {
            // The analytics event is sent before the null check, so it fires even when no order is
            // bound.
            Utils.sendEventToFA(binding.root.context, "touch_order_history_more_btn")
            order?.let {
                listener?.moveToPayResultScreen(it)
            }
        }
        binding.btnWriteStory.setOnSingleClickListener {
            order?.let {
                listener?.setOnOrderReview(it, bindingAdapterPosition)
            }
        }
        binding.btnReceiveOrder.setOnSingleClickListener {
            order?.let {
                listener?.setOnDirectReceive(it, bindingAdapterPosition)
            }
        }

        // Whether this tap sends, resends or only shows a toast is decided at tap time from the
        // order's current state.
        binding.btnTogetherMileage.setOnSingleClickListener {
            order?.let { onClickSendMileageTogether(it) }
        }
    }

    /**
     * isAbleCollectTogether only controls whether the together-mileage button can appear. Every
     * other view is driven by the order alone.
     */
    fun onBind(order: Order, isAbleCollectTogether: Boolean) {
        this.order = order
        setTextColorByState(order)
        // The text is the created date in the given pattern, then a middle dot, then the receive
        // type text.
        binding.txtOrderDate.text = "${order.created_date.formatDateString(
            "yy년 MM월 dd일 HH:mm"
        )} ・ ${order.getReceiveTypeText(itemView.context)}"
        binding.txtStoreName.text = order.store_name.ellipsize(12)
        binding.txtOrderNumber.text = order.number.toString()
        // The status is found by matching order.status against each entry's value. A status with
        // no match leaves the text empty.
        binding.txtOrderStatus.text =
            Config.OrderStatus.entries.find { it.value == order.status }?.getName() ?: ""
        // Only the first two menu names are shown, joined by commas. If there are more than two,
        // ".. 등" is added. For menus A, B and C the text is "A,B.. 등". A null menu list gives an
        // empty string.
        binding.txtMenuDesc.text = "${
            order.menus?.take(2)?.let { menuList -> menuList.joinToString(",") { item -> item.name } } ?: ""
        }" + if ((order.menus?.size ?: 0) > 2) ".. 등" else ""

        binding.txtTotalPrice.text = "${order.price.formatMoney()}원"
        setPriceMethodText(order)

        // An order counts as order-together only when it has a point_kind and is not in the
        // not-accepted state.
        val isOrderTogether = order.point_kind != null && !order.isNotAccept()
        // When isOrderTogether is true, exactly one of the two mileage containers is shown, chosen
        // by isCompleteMileage. When it is false, both are hidden.
        binding.containerMileage.isVisible = isOrderTogether && !order.isCompleteMileage()
        binding.containerCompleteMileage.isVisible = isOrderTogether && order.isCompleteMileage()

        // Both mileage sections are filled on every bind, even the one that is hidden.
        setMileageInfo(order)
        setCompleteMileageInfo(order)

        // The button is enabled only for WRITABLE and ALREADY_WRITTEN_DELETED. Every other result
        // disables it.
        binding.btnWriteStory.isEnabled =
            when (order.checkStoryWritable()) {
                Config.StoryWritable.WRITABLE, Config.StoryWritable.ALREADY_WRITTEN_DELETED -> {
                    true
                }

                else -> {
                    false
                }
            }

        binding.btnReceiveOrder.isVisible = order.isAbleReceiveByUser()
        binding.txtOrderTogetherMemberCount.text = order.orderTogetherMembers.size.toString() + "명"
        binding.txtOrderTogetherMember.text =
            order.orderTogetherMembers.joinToString(", ") { item -> item!! }
        displayTogetherMileageButton(order, isAbleCollectTogether)
    }

    /**
     * When a card name is present, PassmoneyBillingCard shows its method name followed by the card
     * name in parentheses, and any other method shows the card name followed by "결제". When there
     * is no card name, the method's own name is shown, or an empty string if the lookup returns
     * null.
     */
    private fun setPriceMethodText(order: Order) {
        val method = OrderMethodOfPayment.getInstanceByInt(
            order.method_of_payment
        )
        with(binding.txtPayMethod) {
            if (!order.card_name.isNullOrBlank()) {
                // The comparison uses ==, so it is simply false when the lookup returned null.
                text = if (method == OrderMethodOfPayment.Passorder.PassmoneyBillingCard) {
                    "${method.orderHistoryMethodName}(${order.card_name})"
                } else {
                    "${order.card_name} 결제"
                }
            } else {
                text = method?.orderHistoryMethodName ?: ""
            }
        }
    }

    private fun setMileageInfo(order: Order) {
        with(binding.txtMileageTitle) {
            text = when (order.point_kind) {
                EnumStoreMileageWay.POINT.kind -> {
                    "보유 포인트"
                }

                EnumStoreMileageWay.STAMP.kind -> {
                    "보유 스탬프"
                }

                else -> {
                    ""
                }
            }
        }

        with(binding.txtUsableMileage) {
            text = when (order.point_kind) {
                EnumStoreMileageWay.POINT.kind -> {
                    "${(order.minPoint ?: 0).formatMoney()}P 부터 사용가능해요"
                }

                EnumStoreMileageWay.STAMP.kind -> {
                    "${order.couponConversionCount.formatMoney()}개를 모으면 쿠폰으로 사용할 수 있어요"
                }

                else -> {
                    ""
                }
            }
        }

        // The percentage is rounded and then truncated to an Int, and its label appears only at 80
        // or more. For example, minPoint 1000 with totalPoint 790 gives 79 and the label stays
        // hidden.
        val mileageAchievePercentage = calculateMileageAchievePercentage(order).toInt()
        binding.txtMileageAchieveRate.isVisible = mileageAchievePercentage >= 80
        binding.txtMileageAchieveRate.text = "$mileageAchievePercentage% 적립 달성"

        // The first value of each pair becomes the bar's max and the second becomes its progress.
        // Stamps use couponConversionCount as the max, and any other kind gives an empty 0/0 bar.
        val (maxProgress, progress) = when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> {
                order.minPoint to order.totalPoint
            }

            EnumStoreMileageWay.STAMP.kind -> {
                order.couponConversionCount to order.totalPoint
            }

            else -> {
                0 to 0
            }
        }

        // Nothing happens when the binding has no progressMileage. The values are applied on the
        // next global layout pass, and a new one-shot listener is added on every bind.
        binding.progressMileage?.run {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed first, so it runs only once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Any exception thrown while setting the values is caught and ignored, which
                    // leaves the bar as it was.
                    try {
                        // A null maximum or progress counts as 0.
                        max = maxProgress ?: 0
                        // Setting the progress to 0 without animation and then to the target with
                        // animation makes the bar fill from empty each time the row is laid out.
                        setProgressCompat(0, false)
                        setProgressCompat(progress ?: 0, true)
                    } catch (_: Exception) {

                    }
                }
            })
        }

        // Only POINT shows the plain formatted total with the point icon. Every other kind,
        // including STAMP and a null kind, shows "count / target" with the stamp icon.
        when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> {
                binding.txtAccumulateMileage.text = (order.totalPoint ?: 0).formatMoney()
                binding.imgMileage.setGlideDrawableCorners(R.drawable.vector_ic_mileage_point_fill_orange_17dp)
            }

            else -> {
                val percent = order.totalPoint ?: 0
                val total = order.couponConversionCount ?: 0
                // With totalPoint 3 and couponConversionCount 10, the text is "3 / 10". The span
                // then runs from index 1 to 6 and colors " / 10", while "3" keeps the text color
                // set in setTextColorByState.
                val stampDesc = "$percent / $total"
                binding.txtAccumulateMileage.text =
                    SpannableStringBuilder(stampDesc).apply {
                        setSpan(
                            ForegroundColorSpan(
                                getColor(
                                    when {
                                        order.isNotAccept() -> {
                                            // Not-accepted orders tint the " / target" part
                                            // grey600, and all other orders use grey700.
                                            R.color.grey600
                                        }

                                        else -> {
                                            R.color.grey700
                                        }
                                    }

                                )
                            ),
                            percent.toString().length,
                            stampDesc.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.imgMileage.setGlideDrawableCorners(R.drawable.vector_ic_mileage_stamp_fill_orange_17dp)
            }
        }
    }

    /**
     * Fills the section that is shown once mileage is complete: the usable amount, a prompt to use
     * it now, and an icon at the end of the amount text.
     */
    private fun setCompleteMileageInfo(order: Order) {
        binding.txtCompleteMileage.text = when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> {
                "${order.totalPoint.formatMoney()}P 사용 가능"
            }

            EnumStoreMileageWay.STAMP.kind -> {
                "${order.usableCouponsCount.formatMoney()}개 사용 가능"
            }

            else -> {
                ""
            }
        }

        binding.txtCompleteMileageDesc.text = when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> {
                "지금 포인트 사용하고 할인 혜택을 누려보세요"
            }

            EnumStoreMileageWay.STAMP.kind -> {
                "지금 쿠폰 사용하고 다양한 혜택을 누려보세요"
            }

            else -> {
                // When the kind is neither POINT nor STAMP, the coupon prompt is shown only if at
                // least one usable coupon exists. Otherwise the text is empty.
                if ((order.usableCouponsCount ?: 0) > 0) {
                    "지금 쿠폰 사용하고 다양한 혜택을 누려보세요"
                } else {
                    ""
                }
            }
        }
        // POINT orders show the coupon icon when they have usable coupons and the white point icon
        // when they don't. Every other kind always shows the coupon icon.
        when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> {
                val drawable = if ((order.usableCouponsCount ?: 0) > 0) {
                    getDrawable(
                        R.drawable.vector_ic_coupon_stroke_white_18dp
                    )
                } else {
                    getDrawable(
                        R.drawable.vector_ic_mileage_point_fill_white_17dp
                    )
                }
                // The icon goes in the relative end slot, so it moves to the left side in
                // right-to-left layouts.
                binding.txtCompleteMileage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
            }

            else -> {
                binding.txtCompleteMileage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(
                        R.drawable.vector_ic_coupon_stroke_white_18dp
                    ),
                    null
                )
            }
        }
    }

    /**
     * A missing target counts as 100 and missing points count as 0. For minPoint 1000 and
     * totalPoint 850 this gives 85.0. An unknown kind gives 100/100, which is 100.0. If only
     * totalPoint is null, minPoint 1000 gives 0.0.
     */
    private fun calculateMileageAchievePercentage(order: Order): Float {
        val default = 100
        val (pointSumMax, pointSum) = when (order.point_kind) {
            EnumStoreMileageWay.POINT.kind -> (order.minPoint ?: default) to (order.totalPoint ?: 0)
            EnumStoreMileageWay.STAMP.kind -> (order.couponConversionCount ?: default) to (order.totalPoint ?: 0)
            else -> default to default
        }
        return Math.rint((pointSum.toFloat() / pointSumMax * 100).toDouble()).toFloat()
    }

    /**
     * When getColorByOrderStatus returns null, nothing here changes. The reused row then keeps the
     * colors and story-button visibility from its previous bind.
     */
    private fun setTextColorByState(order: Order) {
        val enumType = ColorByStatus.getColorByOrderStatus(order)
        enumType?.run {
            binding.rootCard.setCardBackgroundColor(
                getColorState(card)
            )
            binding.imgOrderTogether.imageTintList = getColorState(
                accentTextColor
            )
            binding.txtOrderDate.setTextColor(
                getColor(
                    normalTextColor
                )
            )
            binding.txtOrderNumber.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.txtStoreName.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.txtOrderStatus.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.txtStoreName.compoundDrawableTintList = getColorState(
                normalTextColor
            )
            binding.txtMenuDesc.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.btnMore.setTextColor(
                getColorState(
                    btnMoreColor
                )
            )

            binding.txtTotalPrice.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.dividerPriceAndMethod.setBackgroundColor(
                getColor(accentTextColor)
            )
            binding.txtPayMethod.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.txtOrderTogetherMemberCount.setTextColor(
                getColorState(
                    accentTextColor
                )
            )
            binding.dividerCountAndMember.setBackgroundColor(
                getColor(accentTextColor)
            )
            binding.txtOrderTogetherMember.setTextColor(
                getColorState(
                    accentTextColor
                )
            )

            binding.containerMileage.setBackgroundColor(
                getColor(
                    mileageCardBackground
                )
            )
            binding.containerCompleteMileage.setBackgroundColor(
                getColor(
                    mileageCardBackground
                )
            )
            binding.txtCompleteMileageDesc.setTextColor(
                getColor(
                    accentTextColor
                )
            )
            binding.txtMileageTitle.setTextColor(
                getColor(
                    mileageTitle
                )
            )
            binding.txtAccumulateMileage.setTextColor(
                getColor(
                    accentTextColor
                )
            )
            binding.txtUsableMileage.setTextColor(
                getColor(
                    accentTextColor
                )
            )

            binding.txtReceiveOrder.setTextColor(
                getColor(
                    receiveButtonColor
                )
            )
            binding.imgReceiveOrder.imageTintList = getColorState(
                accentTextColor
            )

            binding.middleDivider.setBackgroundColor(
                getColor(
                    divider
                )
            )

            // A when expression with no else must cover every case, so these three branches are
            // all the ColorByStatus entries.
            binding.btnWriteStory.isVisible = when (this) {
                ColorByStatus.RECEIVE -> true

                ColorByStatus.IN_PROGRESS -> {
                    // In-progress orders show the story button unless their status is waiting.
                    order.status != Config.OrderStatus.waiting.value
                }

                ColorByStatus.CANCELED -> false
            }
        }
    }

    /**
     * The button is shown only when collecting together is allowed and the click type is not NONE.
     * Send-capable types get a white card, a grey800 stroke, icon and label. All others get a
     * grey300 card with no stroke and grey500 icon and label.
     */
    private fun displayTogetherMileageButton(order: Order, isAbleCollectTogether: Boolean) {
        val enumType = order.getOnClickType()
        binding.btnTogetherMileage.isVisible =
            isAbleCollectTogether && enumType != BtnGiftClickType.NONE
        binding.btnTogetherMileage.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (enumType.isAbleSendType()) R.color.white else R.color.grey300
            )
        )

        binding.btnTogetherMileage.setStrokeColor(
            ContextCompat.getColor(
                binding.root.context,
                if (enumType.isAbleSendType()) R.color.grey800 else R.color.transparent,
            )
        )

        binding.imgGift.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if (enumType.isAbleSendType()) {
                    R.drawable.ic_together_point_outlined_small_grey800
                } else {
                    R.drawable.ic_together_point_outlined_small_grey500
                },
            )
        )

        binding.txtPresent.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (enumType.isAbleSendType()) R.color.grey800 else R.color.grey500,
            )
        )
    }

    /**
     * The click type is computed again at tap time. EXPIRY and ALREADY_SENT only show a toast,
     * RESEND and SEND hand the order and its position to the listener, and NONE does nothing.
     */
    private fun onClickSendMileageTogether(order: Order) {
        val context = binding.root.context
        when (order.getOnClickType()) {
            BtnGiftClickType.EXPIRY -> {
                context.showToast("같이적립 기한이 만료되었어요")
            }

            BtnGiftClickType.ALREADY_SENT -> {
                context.showToast("같이적립을 이미 보냈어요")
            }

            BtnGiftClickType.RESEND -> {
                listener?.setOnGiftResend(order, bindingAdapterPosition)
            }

            BtnGiftClickType.SEND -> {
                listener?.setOnGift(order, bindingAdapterPosition)
            }

            // The button is already hidden for NONE when the row is bound. This branch only
            // handles a type that changed to NONE after binding.
            BtnGiftClickType.NONE -> {

            }
        }
    }
}
