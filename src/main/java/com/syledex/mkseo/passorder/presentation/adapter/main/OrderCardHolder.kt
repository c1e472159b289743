/*
 * Binds one order to a card row in an order list and answers the layout's questions about it.
 * onBind stores the order and listener, hands both the order and this holder to the data-binding
 * object, then runs the styling steps in a fixed sequence: status color scheme and mileage
 * layouts, table text, story flag, mileage text and icons, gift button look, and a progress bar
 * animated after layout. The public get and bind methods turn order fields into strings or
 * visibility values. Click handlers show a toast, open a screen, or forward the order and its
 * adapter position to the listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.util.convertVisibility
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBinding
import com.syledex.mkseo.passorder.domain.util.BtnGiftClickType
import com.syledex.mkseo.passorder.domain.util.calculateTimeDifference
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistanceByTime
import com.syledex.mkseo.passorder.domain.util.getOnClickType
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableCorners
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity

import java.io.Serializable
import java.util.GregorianCalendar
import kotlin.math.floor
import kotlin.math.round

class OrderCardHolder(private val binding: ItemOrderCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Colors are resolved once per holder from the root view's context and reused on every bind as
     * the holder is recycled.
     */
    private val colorPrimary = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
    private val colorNavy100 = ContextCompat.getColor(binding.root.context, R.color.navy100)
    private val colorNavy600 = ContextCompat.getColor(binding.root.context, R.color.navy600)
    private val colorWhite = ContextCompat.getColor(binding.root.context, R.color.white)
    private val colorGray400 = ContextCompat.getColor(binding.root.context, R.color.grey400)
    private val colorGray600 = ContextCompat.getColor(binding.root.context, R.color.grey600)
    private val colorGray700 = ContextCompat.getColor(binding.root.context, R.color.grey700)
    private val colorGray800 = ContextCompat.getColor(binding.root.context, R.color.grey800)
    private val colorOrange200 = ContextCompat.getColor(binding.root.context, R.color.orange200)
    private val colorOrange500 = ContextCompat.getColor(binding.root.context, R.color.orange500)

    /**
     * Each arrow is mutated before tinting so the three tints stay separate; drawables loaded from
     * one resource share state, and tinting one without mutate could recolor the others.
     */
    private val whiteArrow = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right_outlined_medium)?.mutate()?.also { it.setTint(colorWhite) }
    private val grey800Arrow = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right_outlined_medium)?.mutate()?.also { it.setTint(colorGray800) }
    private val grey600Arrow = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_chevron_right_outlined_medium)?.mutate()?.also { it.setTint(colorGray600) }

    /**
     * Null until the first onBind; the gift click listener reads this field at tap time, so a tap
     * before any bind does nothing.
     */
    private var order: Order? = null
    private var listener: OrderCardAdapter.OrderCardTouchListener? = null

    init {
        // Registered once per holder rather than per bind; it always acts on whichever order was
        // bound last.
        binding.btnGift.setOnSingleClickListener { order?.let { onClickSendMileageTogether(it) } }
    }

    /**
     * 데이터 세팅
     */
    fun onBind(order: Order, listener: OrderCardAdapter.OrderCardTouchListener? = null, isAbleCollectTogether: Boolean) {

        // The order and listener are stored before styling so that click handlers fired after this
        // bind see the new values, not those of the previously bound row.
        this.order = order
        binding.order = order
        binding.holder = this@OrderCardHolder
        this.listener = listener

        // Must run with a non-null status, since displayCardDesign uses status!! and throws
        // otherwise; it also sets which mileage layout is shown.
        displayCardDesign(order)
        setTableType(order)
        setStoryWritable(order)
        displayMileageInfo(order)
        displayTogetherMileageButton(order, isAbleCollectTogether)
        startMileageProgress(order)
    }

    /**
     * Example: card_name "X" with the passmoney billing card gives that method's history name
     * followed by "(X)"; any other method gives "X 결제". A null or blank card name falls back to
     * the method's own history name, or "" when the int maps to no known method.
     */
    fun getMethodName(order: Order): String {
        val methodOfPayment = OrderMethodOfPayment.getInstanceByInt(order.method_of_payment)
        order.card_name?.let { name ->
            if(name.isNotBlank()) {
                return if(methodOfPayment == OrderMethodOfPayment.Passorder.PassmoneyBillingCard) {
                    "${OrderMethodOfPayment.Passorder.PassmoneyBillingCard.orderHistoryMethodName}($name)"
                } else {
                    "$name 결제"
                }
            }
        }
        return methodOfPayment?.orderHistoryMethodName ?: ""
    }

    /**
     * Shows at most the first two menu names. Example: menus A, B, C builds "A, B, ", the trailing
     * separator is dropped to "A, B", and since there are more than two it becomes "A, B.. 등".
     * Null or empty menus give "".
     */
    fun getMenuString(order: Order): String {
        val stringBuilder = StringBuilder()
        order.menus?.let {
            for((i, menu) in it.withIndex()) {
                // Stops after two entries, so longer lists are summarized by the suffix added
                // below.
                if(i == 2) break

                stringBuilder.append("${menu.name}, ")
            }
        }
        stringBuilder.removeSuffix(", ").run {
            stringBuilder.clear()
            stringBuilder.append(this)
        }
        if(order.menus != null && order.menus!!.size > 2) stringBuilder.append(".. 등")
        return stringBuilder.toString()
    }

    /**
     * Example: 4500 formats through formatMoney and gets the won suffix appended.
     */
    fun getFormatPrice(price: Int): String {
        return "${price.formatMoney()}원"
    }

    fun getFormatDateTime(order: Order): String {
        // Pattern gives a two-digit year, month and day plus 24-hour time.
        return order.created_date.formatDateString("yy년 MM월 dd일 HH:mm")
    }

    fun getOrderStatusName(order: Order): String {
        // Linear scan over every status; the first whose value equals order.status supplies the
        // name, and an unknown or null status yields "".
        for(item in Config.OrderStatus.values()) {
            if(order.status == item.value) return item.getName()
        }
        return ""
    }

    /**
     * While cooking, the button appears only once calculateTimeDifference between creation and now
     * reaches 90; below that, or on any failure parsing the date, it stays hidden. Cooked orders
     * always show it; every other status hides it.
     */
    fun setDisplayDirectAcceptBtn(order: Order): Int {
        return when (order.status) {
            Config.OrderStatus.cooking.value -> {
                try {
                    // A null parse result is turned into an exception so it lands in the catch
                    // below and hides the button.
                    val orderCreateDate = order.created_date.parseDate() ?: throw NullPointerException()
                    val todayDate = GregorianCalendar().time

                    if (calculateTimeDifference(orderCreateDate, todayDate) < 90) View.GONE
                    else View.VISIBLE
                } catch (e: Exception) { View.GONE }
            }
            Config.OrderStatus.cooked.value -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Example: a truncated percentage of 80 or more shows the badge, so 8 of 10 points (80) shows
     * it and 79 hides it.
     */
    fun bindMileagePercentageBadgeVisible(order: Order): Int = (calculateMileagePercentage(order).toInt() >= 80).convertVisibility()

    /**
     * Uses the same rounded percentage as the badge, truncated to a whole number.
     */
    fun bindMileagePercentageText(order: Order): String = "${calculateMileagePercentage(order).toInt()}% 적립 달성"

    fun bindMileageInfoTitleText(order: Order): String {

        // Title depends only on point_kind; any kind other than point or stamp gets an empty
        // title.
        return when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind -> {
                "보유 포인트"
            }

            EnumStoreMileageWay.STAMP.kind -> {
                "보유 스탬프"
            }

            else -> ""
        }
    }

    fun bindMileageMinimumPointText(order: Order): String {

        // Point orders read minPoint with a default of 0; stamp orders read couponConversionCount
        // as it is.
        return when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind -> {

                "${(order.minPoint ?: 0).formatMoney()}P 부터 사용가능해요"
            }

            EnumStoreMileageWay.STAMP.kind -> {

                "${order.couponConversionCount.formatMoney()}개를 모으면 쿠폰으로 사용할 수 있어요"
            }

            else -> ""
        }
    }

    fun bindMileageUsableContents(order: Order): String {

        // Branch order matters: a point order with no usable coupons shows its point total; a
        // non-stamp order with no usable coupons (which by then excludes point orders) shows
        // nothing; every other case, including any order with at least one usable coupon, reaches
        // the coupon count line.
        return when {

            EnumStoreMileageWay.POINT.kind == order.point_kind &&
            (order.usableCouponsCount == null || order.usableCouponsCount <= 0) -> {
                
                "${order.totalPoint.formatMoney()}P 사용 가능"
            }

            EnumStoreMileageWay.STAMP.kind != order.point_kind &&
            (order.usableCouponsCount == null || order.usableCouponsCount <= 0) -> ""

            else -> {

                "쿠폰 ${order.usableCouponsCount.formatMoney()}개 사용 가능"
            }
        }
    }

    fun bindMileageUsableSubContents(order: Order): String {

        // Mirrors the conditions of bindMileageUsableContents, so the sub text always matches the
        // main usable text.
        return when {

            EnumStoreMileageWay.POINT.kind == order.point_kind &&
            (order.usableCouponsCount == null || order.usableCouponsCount <= 0) -> {

                binding.root.context.getString(R.string.contents_use_point_and_enjoy_discount)
            }

            EnumStoreMileageWay.STAMP.kind != order.point_kind &&
            (order.usableCouponsCount == null || order.usableCouponsCount <= 0) -> ""

            else -> {

                binding.root.context.getString(R.string.contents_use_coupon_and_enjoy_discount)
            }
        }
    }

    fun openPayResultActivity(order: Order) {
        // An analytics event is sent before the detail screen opens.
        Utils.sendEventToFA(binding.root.context, "touch_order_history_more_btn")

        Intent(binding.root.context, PayResultActivity::class.java).apply {
            // The cast fails at runtime if the Order instance is not Serializable; the extra flag
            // tells the result screen it was opened from the order history.
            putExtra("order", order as Serializable)
            putExtra("from_order_history", true)
            itemView.context.startActivity(this)
        }
    }

    fun startReorder(order: Order) {
        listener?.setOnReorder(order)
    }

    fun openStoreActivity(order: Order) {
        // Passes bindingAdapterPosition so the listener can refer back to this row.
        listener?.setOnOpenOfficialStore(order, bindingAdapterPosition)
    }

    fun openStoryWritingActivity(order: Order) {
        // A deleted story counts as writable and goes to the listener like a fresh one; statuses
        // not listed, such as before the order is received, get the generic refusal toast.
        when(getStoryWritable(order)) {

            Config.StoryWritable.ALREADY_WRITTEN -> {
                binding.root.context.showToast("스토리가 이미 작성되었어요")
            }

            Config.StoryWritable.PASSED_VALIDATE_DATE,
            Config.StoryWritable.PASSED_SAVING_DATE -> {
                binding.root.context.showToast("스토리 작성 기한이 만료되었어요")
            }

            Config.StoryWritable.ALREADY_WRITTEN_DELETED,
            Config.StoryWritable.WRITABLE -> {
                listener?.setOnOrderReview(order, bindingAdapterPosition)
            }

            else -> {
                binding.root.context.showToast("스토리를 작성할 수 없어요")
            }
        }
    }

    fun startDirectAccept(order: Order) {
        listener?.setOnDirectReceive(order, bindingAdapterPosition)
    }

    private fun onClickSendMileageTogether(order: Order) {
        with(binding.root.context) {
            // Same click type that displayTogetherMileageButton used for styling; NONE does
            // nothing, matching the button being hidden in that case.
            when(order.getOnClickType()) {
                BtnGiftClickType.NONE -> {}
                BtnGiftClickType.SEND -> listener?.setOnGift(order, bindingAdapterPosition)
                BtnGiftClickType.EXPIRY -> { showToast("같이적립 기한이 만료되었어요") }
                BtnGiftClickType.ALREADY_SENT -> { showToast("같이적립을 이미 보냈어요")  }
                BtnGiftClickType.RESEND -> listener?.setOnGiftResend(order, bindingAdapterPosition)
            }
        }
    }

    private fun displayTogetherMileageButton(order: Order, isAbleCollectTogether: Boolean) {
        val clickType = order.getOnClickType()

        // Shown only when the list allows together-collection and the order's click type is not
        // NONE.
        binding.btnGift.visibility =
            if(isAbleCollectTogether && clickType != BtnGiftClickType.NONE) View.VISIBLE else View.GONE
        // isAbleSendType drives every style below: active types get a white card with a dark
        // stroke, icon and text; others get a grey card, no stroke, and grey icon and text.
        binding.btnGift.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if(clickType.isAbleSendType()) R.color.white
                else R.color.grey300
            )
        )

        binding.btnGift.setStrokeColor(
            ContextCompat.getColor(
                binding.root.context,
                if(clickType.isAbleSendType()) R.color.grey800
                else R.color.transparent
            )
        )

        binding.imgGift.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if(clickType.isAbleSendType()) R.drawable.ic_together_point_outlined_small_grey800
                else R.drawable.ic_together_point_outlined_small_grey500
            )
        )

        binding.txtPresent.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if(!clickType.isAbleSendType()) R.color.grey500
                else R.color.grey800
            )
        )
    }

    /**
     * 달성률 반환
     */
    private fun calculateMileagePercentage(order: Order): Float {

        // Example: a point order with minPoint 500 and totalPoint 400 gives 400 / 500 × 100 = 80.
        // A null minPoint or conversion count falls back to 100, and an unknown kind uses 100 for
        // both values, giving 100%.
        val maxMileageVal = when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind -> {

                (order.minPoint ?: 100).toFloat()
            }

            EnumStoreMileageWay.STAMP.kind -> {

                (order.couponConversionCount ?: 100).toFloat()
            }

            else -> {

                100f
            }
        }

        // Both point and stamp kinds measure progress by totalPoint, treating a null total as 0.
        val currentMileageVal = when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind,
            EnumStoreMileageWay.STAMP.kind -> {

                (order.totalPoint ?: 0).toFloat()
            }

            else -> {

                100f
            }
        }

        // Rounded to the nearest whole percent, e.g. 2 of 3 gives 66.67 and then 67. A maximum of
        // 0 divides by zero in float, giving Infinity (or NaN when the total is also 0), which
        // callers' toInt turns into Int.MAX_VALUE or 0.
        return round(currentMileageVal / maxMileageVal * 100)
    }

    /**
     * 마일리지 표시
     */
    private fun displayMileageInfo(order: Order) {
        // A null total is shown as 0 in both branches.
        val mileageVal = order.totalPoint ?: 0

        when(order.point_kind) {

            // Point orders show the formatted total; the usable icon is a coupon when at least one
            // coupon is usable, otherwise a point icon.
            EnumStoreMileageWay.POINT.kind -> {

                binding.txtMileagePoint.text = mileageVal.formatMoney()

                binding.imgMileagePoint.setGlideDrawableCorners(R.drawable.vector_ic_mileage_point_fill_orange_17dp)
                binding.imgUsableMileage.setGlideDrawableCorners(if(order.usableCouponsCount != null && order.usableCouponsCount > 0) R.drawable.vector_ic_coupon_stroke_white_18dp else R.drawable.vector_ic_mileage_point_fill_white_17dp)
            }

            else -> {

                val conversionCouponCount = order.couponConversionCount ?: 0

                // Every kind other than point, including null, uses the stamp form "total /
                // conversion count".
                val stampString = "$mileageVal / $conversionCouponCount"

                val stampSpan = SpannableStringBuilder(stampString)
                // Throws on a null status; statuses from waiting through cooked get the darker
                // grey, all others the lighter one.
                val spanColor =
                    if(order.status!! in Config.OrderStatus.waiting.value..Config.OrderStatus.cooked.value) colorGray700
                    else colorGray600

                // The span starts after the total's digits, so for "3 / 10" only " / 10" is
                // recolored; the total is not formatted here so its string length matches the
                // text.
                stampSpan.setSpan(ForegroundColorSpan(spanColor), mileageVal.toString().length, stampString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.txtMileagePoint.text = stampSpan

                binding.imgMileagePoint.setGlideDrawableCorners(R.drawable.vector_ic_mileage_stamp_fill_orange_17dp)
                binding.imgUsableMileage.setGlideDrawableCorners(R.drawable.vector_ic_coupon_stroke_white_18dp)
            }
        }
    }

    /**
     * 마일리지 현황 표시
     */
    private fun displayMileageCard(order: Order) {

        // When point_kind is set and the status lies outside timeout_cancel..waiting, exactly one
        // of the two layouts is shown, chosen by checkMileageUsable; otherwise both are hidden.
        binding.layoutMileageCompleteInfo.setVisibleOrGone {

            order.point_kind != null && order.status!! !in Config.OrderStatus.timeout_cancel.value..Config.OrderStatus.waiting.value && checkMileageUsable(order)
        }

        binding.layoutMileageInfo.setVisibleOrGone {

            order.point_kind != null && order.status!! !in Config.OrderStatus.timeout_cancel.value..Config.OrderStatus.waiting.value && !checkMileageUsable(order)
        }
    }

    /**
     * POINT 일 경우 마지노선 이상이면 true or 쿠폰 보유갯수가 없는 경우 false
     * STAMP 일 경우 쿠폰 보유갯수가 있으면 true
     */
    private fun checkMileageUsable(order: Order): Boolean {

        // Example: a point order with total 300, minPoint 500 and no coupons gives false; with
        // minPoint null the threshold is 0, so any non-negative total gives true. Stamp orders
        // depend only on usable coupons; other kinds are never usable.
        return when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind -> {

                (order.totalPoint ?: 0) >= (order.minPoint ?: 0) || (order.usableCouponsCount != null && order.usableCouponsCount > 0)
            }

            EnumStoreMileageWay.STAMP.kind -> {

                order.usableCouponsCount != null && order.usableCouponsCount > 0
            }

            else -> false
        }
    }

    /**
     * 마일리지 progress
     */
    private fun startMileageProgress(order: Order) {
        // Both values stay 0 for an unknown kind, giving an empty bar.
        var maxProgress = 0
        var progress = 0

        when(order.point_kind) {

            EnumStoreMileageWay.POINT.kind -> {

                maxProgress = order.minPoint ?: 0
                progress = order.totalPoint ?: 0
            }

            EnumStoreMileageWay.STAMP.kind -> {

                maxProgress = order.couponConversionCount ?: 0
                progress = order.totalPoint ?: 0
            }

            else -> { }
        }

        binding.progressMileage.apply {
            // The bar is set only after the next layout pass, so the animation runs once the view
            // has been measured; the listener removes itself so it fires once per bind.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@apply.max = maxProgress
                    // Resetting to 0 without animation first makes the animation start from empty
                    // rather than from a value left by a recycled row.
                    this@apply.setProgressCompat(0, false)
                    this@apply.setProgressCompat(progress, true)
                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * 테이블 정보 표시
     */
    private fun setTableType(order: Order) {
          // Example: -1 gives take-out text, 0 gives eat-in text, and table 5 gives "5번 테이블" in
          // orange followed by "에서 먹고갈게요" in the view's own color.
          binding.txtTableType.text = when(order.table_number) {
               -1 -> "가져갈게요"
               0 -> "먹고갈게요"
               else -> SpannableStringBuilder("${order.table_number}번 테이블").run {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.orange500)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Inserting at the span's end with an exclusive-exclusive span does not extend
                    // the orange color over the appended words.
                    insert(length, "에서 먹고갈게요")
                    return@run this
               }
          }
     }

    /**
     * 스토리 작성가능 세팅
     */
    private fun setStoryWritable(order: Order) {

        // Only a writable state or a deleted earlier story enables the story button binding.
        binding.storyEnable = when(getStoryWritable(order)) {

            Config.StoryWritable.WRITABLE,
            Config.StoryWritable.ALREADY_WRITTEN_DELETED -> true

            else -> false
        }
    }

    /**
     * 스토리 작성 가능한 상태 반환
     */
    private fun getStoryWritable(order: Order): Config.StoryWritable {

        // Checks run in order: status before cooking, then an existing story id, then age.
        // Example: a cooking order with no story id, created less than 2 units ago by
        // calculateTodayDistanceByTime, is writable. Both status!! and is_write_first_story!!
        // throw when null.
        return when {

            order.status!! < Config.OrderStatus.cooking.value -> {

                Config.StoryWritable.BEFORE_ORDER_RECEIVE
            }

            !order.story_identifier.isNullOrBlank() -> {

                Config.StoryWritable.ALREADY_WRITTEN
            }

            calculateTodayDistanceByTime(order.created_date) >= 2 -> {

                // Past the age limit, an order flagged as having written its first story is past
                // the saving date; otherwise it is treated like a deleted story and stays
                // writable.
                if(order.is_write_first_story!!) Config.StoryWritable.PASSED_SAVING_DATE else Config.StoryWritable.ALREADY_WRITTEN_DELETED
            }

            else -> Config.StoryWritable.WRITABLE
        }
    }

    /**
     * 카드 색상 변경
     */
    private fun displayCardDesign(order: Order) {

        // Throws on a null status; a status outside all three ranges changes no colors.
        when(order.status!!) {

            in Config.OrderStatus.timeout_cancel.value..Config.OrderStatus.payment_checking.value -> {

                changeCardStatusCancel()
            }

            in Config.OrderStatus.waiting.value..Config.OrderStatus.cooked.value -> {

                changeCardStatusProcess(order)
            }

            in Config.OrderStatus.receive.value..Config.OrderStatus.receive.value -> {

                changeCardStatusReceive(order)
            }
        }

        // Runs for every status so the mileage layouts are reset on each bind.
        displayMileageCard(order)
    }

    /**
     * 수령 상태 색상 변경
     */
    private fun changeCardStatusReceive(order: Order) {

        // Received orders get a white card with dark text, and both the story and reorder buttons
        // are shown.
        binding.txtDate.setTextColor(colorGray700)
        binding.txtDividerDateAndTableType.setTextColor(colorGray700)
        binding.txtTableType.setTextColor(colorGray700)
        binding.txtNumber.setTextColor(colorGray800)
        binding.txtStatus.setTextColor(colorGray800)

        binding.layoutCardContainer.setCardBackgroundColor(colorWhite)

        binding.txtStoreName.setTextColor(colorGray800)
        binding.txtStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, grey800Arrow, null)
        binding.txtMileageInfoTitle.setTextColor(colorOrange500)

        binding.btnDirectAccept.setCompoundDrawablesWithIntrinsicBounds(null, null, grey600Arrow, null)

        binding.btnMore.setTextColor(colorGray700)
        binding.txtMenus.setTextColor(colorGray800)
        binding.txtPayMethod.setTextColor(colorGray800)
        binding.viewBar.setBackgroundColor(colorGray800)
        binding.txtPrice.setTextColor(colorGray800)

        binding.layoutMileageInfo.setBackgroundColor(colorOrange200)
        binding.layoutMileageCompleteInfo.setBackgroundColor(colorOrange200)
        binding.txtMileagePoint.setTextColor(colorGray800)
        binding.txtMileageContents.setTextColor(colorGray800)
        binding.txtMileageUsable.setTextColor(colorGray800)

        binding.line.setBackgroundColor(colorGray400)

        binding.btnStory.visibility = View.VISIBLE

        binding.btnReorder.visibility = View.VISIBLE
    }

    /**
     * 진행 상태 색상 변경
     */
    private fun changeCardStatusProcess(order: Order) {

        // In-progress orders use the primary color with white text; story and reorder buttons are
        // hidden only while the status is waiting.
        binding.txtDate.setTextColor(colorNavy100)
        binding.txtDividerDateAndTableType.setTextColor(colorNavy100)
        binding.txtTableType.setTextColor(colorNavy100)
        binding.txtNumber.setTextColor(colorWhite)
        binding.txtStatus.setTextColor(colorWhite)

        binding.layoutCardContainer.setCardBackgroundColor(colorPrimary)

        binding.txtStoreName.setTextColor(colorWhite)
        binding.txtStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, whiteArrow, null)
        binding.txtMileageInfoTitle.setTextColor(colorWhite)

        binding.btnDirectAccept.setCompoundDrawablesWithIntrinsicBounds(null, null, whiteArrow, null)

        binding.btnMore.setTextColor(colorWhite)
        binding.txtMenus.setTextColor(colorWhite)
        binding.txtPayMethod.setTextColor(colorWhite)
        binding.viewBar.setBackgroundColor(colorWhite)
        binding.txtPrice.setTextColor(colorWhite)

        binding.layoutMileageInfo.setBackgroundColor(colorNavy600)
        binding.layoutMileageCompleteInfo.setBackgroundColor(colorNavy600)
        binding.txtMileagePoint.setTextColor(colorWhite)
        binding.txtMileageContents.setTextColor(colorWhite)
        binding.txtMileageUsable.setTextColor(colorWhite)

        binding.line.setBackgroundColor(colorNavy600)

        binding.btnStory.visibility = if(order.status != Config.OrderStatus.waiting.value) View.VISIBLE else View.GONE

        binding.btnReorder.visibility = if(order.status != Config.OrderStatus.waiting.value) View.VISIBLE else View.GONE
    }

    /**
     * 취소 상태 색상 변경
     */
    private fun changeCardStatusCancel() {

        // Cancelled orders get a muted grey scheme, and both the story and reorder buttons are
        // always hidden.
        binding.txtDate.setTextColor(colorGray600)
        binding.txtDividerDateAndTableType.setTextColor(colorGray600)
        binding.txtTableType.setTextColor(colorGray600)
        binding.txtNumber.setTextColor(colorGray600)
        binding.txtStatus.setTextColor(colorGray600)

        binding.layoutCardContainer.setCardBackgroundColor(colorWhite)

        binding.txtStoreName.setTextColor(colorGray800)
        binding.txtStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, grey800Arrow, null)

        binding.btnDirectAccept.setCompoundDrawablesWithIntrinsicBounds(null, null, grey600Arrow, null)

        binding.btnMore.setTextColor(colorGray700)
        binding.txtMenus.setTextColor(colorGray800)
        binding.txtMileageInfoTitle.setTextColor(colorOrange500)
        binding.txtPayMethod.setTextColor(colorGray800)
        binding.viewBar.setBackgroundColor(colorGray800)
        binding.txtPrice.setTextColor(colorGray800)

        binding.layoutMileageInfo.setBackgroundColor(colorOrange200)
        binding.layoutMileageCompleteInfo.setBackgroundColor(colorOrange200)
        binding.txtMileagePoint.setTextColor(colorGray800)
        binding.txtMileageContents.setTextColor(colorGray800)
        binding.txtMileageUsable.setTextColor(colorGray800)

        binding.line.setBackgroundColor(colorGray400)

        binding.btnStory.visibility = View.GONE

        binding.btnReorder.visibility = View.GONE
    }

    /**
     * 예상 적립 포인트 할당
     * @param order 주문
     * @return 예상 포인트
     */
    private fun getExpectedPoint(order: Order): Int {
        Dlog.i("point_rate : ${order.passorder_point_rate}")

        // Example: price 12,000 with rate 0.01 gives floor(120.0) = 120. A missing or non-positive
        // rate gives -1, and an order past the story saving date gives 0.
        val ratio = order.passorder_point_rate

        return if(ratio == null || ratio <= 0f) -1
        else if(getStoryWritable(order) == Config.StoryWritable.PASSED_SAVING_DATE) 0 //일정 기한이 지났을 경우 0
        else floor(order.price.toFloat() * ratio).toInt()
    }
}
