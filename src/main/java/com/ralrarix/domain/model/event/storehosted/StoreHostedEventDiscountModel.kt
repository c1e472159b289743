/*
 * Describes a store-hosted discount event for kotlinx.serialization and implements
 * StoreHostedEventBase by overriding its shared fields. SerialName maps the snake_case JSON keys
 * onto these property names, while properties without it use their Kotlin names as keys.
 */
package com.ralrarix.domain.model.event.storehosted

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only eventId, status and policy lack defaults, so decoding fails when "identifier", "status" or
 * "participation_policy" is absent; a missing name becomes an empty string, not null.
 */
@Serializable
data class StoreHostedEventDiscountModel(
    @SerialName("identifier")
    override val eventId: String,

    @SerialName("name")
    override val eventName: String = "",

    @SerialName("description")
    override val description: String? = null,

    @SerialName("status")
    override val status: String,

    @SerialName("expected_end_date")
    override val expectedEndedDate: String? = null,

    @SerialName("started_date")
    override val startedDate: String? = null,

    @SerialName("finished_date")
    override val endedDate: String? = null,

    @SerialName("start_time")
    override val startTime: String? = null,

    @SerialName("end_time")
    override val endTime: String? = null,

    @SerialName("participation_policy")
    override val policy: String,

    @SerialName("maximum_benefit_amount")
    override val maxBenefitPrice: Int? = null,

    @SerialName("created_date")
    override val createdDate: String? = null,

    @SerialName("discount_policy")
    val discount: StoreHostedEventDiscount? = null,

    val menus: List<Menu>? = null,

    override val accumulatePolicy: String? = null,

    val canParticipate: Boolean = true,

    val lastParticipatedDate: String? = null,

    val isAlreadySendAlarm: Boolean = false
): StoreHostedEventBase {
    /**
     * Percentage and amount are nullable but have no default, so by default their keys must still
     * be present, even if null.
     */
    @Serializable
    data class StoreHostedEventDiscount(
        @SerialName("type")
        val type: String,

        @SerialName("percentage")
        val percentage: Float?,

        @SerialName("amount")
        val discountPrice: Int?
    )

    /**
     * Keys here are the property names themselves; maxCount may be null.
     */
    @Serializable
    data class Menu(
        val menuCode: String,
        val maxCount: Int?
    )
}
