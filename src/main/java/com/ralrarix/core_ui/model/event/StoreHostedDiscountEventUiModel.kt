/*
 * Describes a store-hosted discount event that appears in a menu list under the discount-event
 * category type and also serves as an event and category-tab model. Participation checks compare
 * the last participation date with today's date. The flag for participating tomorrow is fixed when
 * the object is built, but isAlreadyParticipate reads the clock on every call.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core_ui.model.menu.CategoryTabUiModel
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuListType
import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import java.time.LocalDate
import java.time.LocalDateTime

data class StoreHostedDiscountEventUiModel(
    val eventId: String,
    override val name : String,
    override val description: String?,
    override val categoryIndex: Int,
    val discountedPrice: StoreHostedEventDiscountedPrice,
    override val duration: StoreHostedEventDurationUiModel,
    override val policy: StoreHostedEventPolicyType,
    override val status: StoreHostedEventStatusType,
    override val createdDate: LocalDateTime,
    override val eventType: StoreHostedEventType = StoreHostedEventType.STORE_HOSTED_EVENT_DISCOUNT,
    val maxBenefitPrice: Int? = null,
    val menus: List<Menu>?,
    val canParticipate : Boolean = true,
    val lastParticipatedDate : LocalDate? = null,
    val isAlreadySendAlarm : Boolean,
    val expandableState: CategoryExpandableStateType,
    val accumulatePolicy : EventAccumulatePolicy

):  MenuListItem(eventId, MenuListType.STORE_HOSTED_DISCOUNT_EVENT_CATEGORY), StoreHostedEventUiModel, CategoryTabUiModel {
    /**
     * Reads the clock on every call, so a participation recorded yesterday counts as false after
     * midnight.
     */
    fun isAlreadyParticipate() : Boolean = if(lastParticipatedDate == null) false
    else (lastParticipatedDate == LocalDate.now())

    /**
     * A null or empty menu list matches nothing; otherwise the code must equal a menu code
     * exactly.
     */
    fun contains(menuCode : String) : Boolean {
        val list = menus?.map { it.code }
        return if(list.isNullOrEmpty()) false
        else list.contains(menuCode)
    }

    data class Menu(
        val code: String,
        val maxCount : Int?
    )

    /**
     * True only when participation is closed now, the policy is ONCE_ONE_DAY, the user joined
     * today and today is not the last day. For example, joining today on a three-day event's first
     * day gives true.
     */
    val isAbleParticipatedTomorrow : Boolean = if(
        canParticipate == true ||
        policy != StoreHostedEventPolicyType.ONCE_ONE_DAY ||
        !isAlreadyParticipate() ||
        duration.isLastDay
    ) false
    else true
}
