/*
 * Renders a store-hosted discount event: its name, description, date or time, purchase policy and
 * an alarm-request area. bind sets visibility and text from the item's duration, policy and
 * participation and alarm flags. It also sets eventId and reqAlarmType, which the click listener
 * from init reads later. The alarm button therefore sends whichever id and type the most recent
 * bind left behind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event

import android.view.View
import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.model.event.durationTimeText
import com.ralrarix.core_ui.model.event.endDateText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.databinding.ItemStoreHostedDiscountEventCategoryBinding
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreMenuBaseViewHolder

class StoreHostedDiscountEventCategoryViewHolder(
    private val binding: ItemStoreHostedDiscountEventCategoryBinding,
    private val onEventListener: StoreMenuListAdapter.OnEventClickListener?
) : StoreMenuBaseViewHolder<StoreHostedDiscountEventUiModel>(binding) {

    private var eventId: String? = null

    /**
     * Only the alarm-title branches below assign this; the button listener reads it at click time.
     */
    private var reqAlarmType = StoreHostedAlarmType.NONE

    init {
        // Registered once per holder, so it reads the fields at click time rather than capturing
        // item values.
        binding.btnReqEventStartAlarm.setOnSingleClickListener {
            this.eventId?.run {
                onEventListener?.requestAlarm(this, reqAlarmType)
            }
        }
    }

    override fun bind(item: StoreHostedDiscountEventUiModel, isPriceDiscountBadgeShown: Boolean?) {
        eventId = item.eventId

        binding.txtName.text = item.name
        binding.txtDesc.visibility = if (item.description.isNullOrBlank().not()) View.VISIBLE else View.GONE
        binding.txtDesc.text = item.description

        // This equals !isEveryDay || isAllDay. For example, isEveryDay=true with isAllDay=false
        // hides the date and shows only the time, while isEveryDay=false shows the date.
        val isShownDate = item.duration.isEveryDay.not() || (item.duration.isEveryDay && item.duration.isAllDay)
        val isShownTime = item.duration.isAllDay.not()

        binding.imgDate.visibility = if (isShownDate) View.VISIBLE else View.GONE
        binding.txtDate.visibility = if (isShownDate) View.VISIBLE else View.GONE

        binding.imgTime.visibility = if (isShownTime) View.VISIBLE else View.GONE
        binding.txtTime.visibility = if (isShownTime) View.VISIBLE else View.GONE

        // Every-day events show fixed text instead of an end date, which only appears when the
        // date row is shown.
        binding.txtDate.text = if (item.duration.isEveryDay) "상시진행" else item.duration.endDateText
        binding.txtTime.text = item.duration.durationTimeText

        binding.groupPolicy.visibility = if (item.policy == StoreHostedEventPolicyType.ALWAYS_AVAILABLE)
            View.GONE
        else
            View.VISIBLE

        // The when covers all three policy values; ALWAYS_AVAILABLE gets empty text, and its group
        // is already hidden above.
        binding.txtPolicy.text = when (item.policy) {
            StoreHostedEventPolicyType.ALWAYS_AVAILABLE -> ""
            StoreHostedEventPolicyType.ONLY_ONE_TIME -> "1회에 한해 할인가로 구매 가능해요"
            StoreHostedEventPolicyType.ONCE_ONE_DAY -> "하루에 한 번만 할인가로 구매 가능해요"
        }

        // A sent alarm disables the button but does not hide the container; visibility is decided
        // separately below.
        binding.btnReqEventStartAlarm.isEnabled = item.isAlreadySendAlarm.not()

        // For a participant under ONCE_ONE_DAY, this follows isAbleParticipatedTomorrow. In every
        // other case, the button shows only while the event is outside its progress time.
        val isShownEventStartAlarmRequestButton = if (item.isAlreadyParticipate()) {
            when (item.policy) {
                StoreHostedEventPolicyType.ONCE_ONE_DAY -> item.isAbleParticipatedTomorrow
                else -> if (item.duration.isInProgressTime()) false else true
            }
        } else {
            if (item.duration.isInProgressTime()) false else true
        }

        binding.containerEventAlarm.visibility = if (isShownEventStartAlarmRequestButton) View.VISIBLE else View.GONE

        // Checked in priority order: a sent alarm, then participation and policy, then progress
        // time. A non-participant during progress time gets an empty title, and the container is
        // hidden in that case.
        val eventDateAlarmTitle = if (item.isAlreadySendAlarm) {
            "알림 신청이 완료되었어요!"
        } else {
            if (item.isAlreadyParticipate()) {
                if (item.policy == StoreHostedEventPolicyType.ONCE_ONE_DAY) {
                    reqAlarmType = StoreHostedAlarmType.CAN_PARTICIPATE_TOMORROW
                    "내일 다시 할인 받을 수 있어요"
                } else {
                    reqAlarmType = StoreHostedAlarmType.NOT_IN_PROGRESS_TIME
                    "아직 이벤트 진행 시간이 아니에요"
                }
            } else {
                if (item.duration.isInProgressTime()) "" else {
                    reqAlarmType = StoreHostedAlarmType.NOT_IN_PROGRESS_TIME
                    "아직 이벤트 진행 시간이 아니에요"
                }
            }
        }

        binding.txtEventAlarmTitle.text = eventDateAlarmTitle

        // Falls back to a zero TimeUnit when the duration has no time or no start, so the text is
        // never null.
        val eventStartText = item.duration.time?.start?.calculateExtraTimeWithSecondText()
            ?: TimeUnit(0, 0).calculateExtraTimeWithSecondText()
        binding.txtEventStartDate.text = eventStartText
    }
}
