package com.syledex.mkseo.passorder.presentation.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.static_vars.Config.OrderStatus
import com.syledex.mkseo.passorder.common.static_vars.Config.StoryWritable
import com.syledex.mkseo.passorder.domain.util.calculateTimeDifference
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistanceByTime

import java.util.GregorianCalendar

import kotlin.math.floor

/**
 * 개별 주문 정보로 부터 스토리 작성 가능 여부 확인
 */
fun Order.checkStoryWritable() = when {
    // 쿠킹 이전에는 스토리 남기기 불가능
    status < OrderStatus.cooking.value -> StoryWritable.BEFORE_ORDER_RECEIVE
    // 스토리 작성이 이미 되어져 있는 경우
    !story_identifier.isNullOrBlank() -> StoryWritable.ALREADY_WRITTEN
    else -> {
        // 작성 가능한 기념일자(2)가 지났는지 확인
        val afterDays = calculateTodayDistanceByTime(created_date)
        when {
            // Two or more days after the order date, a new story can no longer be written.
            afterDays >= 2 -> {
                // 스토리 작성이 안되어 있고 가능한 기념일자가 지나고
                if (!is_write_first_story) {
                    // 해당 주문 내역이 첫주문내역이 아닌 경우 (첫주문건은 스토리 작성 가능)
                    StoryWritable.ALREADY_WRITTEN_DELETED
                } else {
                    StoryWritable.PASSED_SAVING_DATE
                }
            }
            else -> {
                StoryWritable.WRITABLE
            }
        }
    }
}

/**
 * 예상적립포인트 반환.
 * null 이거나 포인트적립률이 0 이하일땐 -1
 * 기념일이 지났을땐 0
 * 그외엔 적립예정포인트
 */
fun Order.getExpectedPoint(storyWritable: StoryWritable): Int = when {
    // A missing or non-positive rate is checked first, so it returns -1 even after the saving date
    // has passed.
    passorder_point_rate.let { it == null || it <= 0f } -> -1
    // Otherwise the result is price times rate, rounded down. For example, 4550 × 0.01 = 45.5
    // gives 45.
    storyWritable == StoryWritable.PASSED_SAVING_DATE -> 0
    else -> floor(price.toFloat().times(passorder_point_rate)).toInt()
}


/**
 * 주문 상태가 timeout_cancel 부터 waiting 사이인지 확인한다.
 */
fun Order.isNotAccept(): Boolean = OrderStatus.timeout_cancel.value <= status  && status <= OrderStatus.waiting.value

fun Order.isCompleteMileage(): Boolean = when(point_kind){
    EnumStoreMileageWay.POINT.kind -> {
        // Null totals and minimums count as 0. The mileage is complete once the total reaches the
        // minimum, or when a usable coupon exists.
        if(totalPoint ?: 0 >= minPoint ?: 0){
            true
        } else usableCouponsCount?.let { it > 0 } ?: false
    }
    EnumStoreMileageWay.STAMP.kind -> usableCouponsCount?.let { it > 0 } ?: false
    else -> false
}

/**
 * Returns a String for -1 and 0 but a Spannable for table numbers, so callers must handle both
 * types.
 */
fun Order.getReceiveTypeText(context: Context): Any = when(table_number) {
    -1 -> {
        "가져갈게요"
    }
    0 -> {
        "먹고갈게요"
    }
    else -> {
        SpannableStringBuilder("${this.table_number.toString()}번 테이블").apply {
            // The span is set before the suffix is inserted, so only the table text is coloured.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange500)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            insert(this.length, "에서 먹고갈게요")
        }
    }
}

/**
 * 매장에서 수령할 수 있는지 여부 판단한다. 조리중 상태에서는 주문 시각으로부터의 경과 시간에 따라서 수령 가능 여부 달라진다.
 */
fun Order.isAbleReceiveByUser(): Boolean = when(status) {
    Config.OrderStatus.cooking.value -> {
        try {
            created_date.parseDate()?.let {
                val currentTime = GregorianCalendar().time
                // An unparsable or null date, or any exception, makes a cooking order not
                // receivable.
                calculateTimeDifference(it, currentTime) >= 90
            } ?: false
        } catch (e: Exception) {
            false
        }
    }
    Config.OrderStatus.cooked.value -> true
    else -> false
}
