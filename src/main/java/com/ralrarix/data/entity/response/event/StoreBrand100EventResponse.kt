/*
 * Decodes a store event payload from JSON and converts it into the domain StoreBrand100Event,
 * including its nested menu list. Callers decode the response first, then call
 * toStoreBrand100Event.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.model.event.StoreBrand100Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each default applies when its key is absent from the JSON, so an empty object yields an event
 * with no menus that still allows participation.
 */
@Serializable
data class StoreBrand100EventResponse(
    @SerialName("event_identifier")
    val menuEventIdentifier: String = "",
    @SerialName("status")
    val status: String = "",
    @SerialName("is_able_to_participate")
    val isAbleToParticipate: Boolean = true,
    @SerialName("is_participated")
    val isParticipated: Boolean = false,
    @SerialName("is_budget_exceeded")
    val isBudgetExceeded: Boolean = false,
    @SerialName("event_menus")
    val eventMenus: List<EventMenuResponse> = emptyList()
) {
    /**
     * Arguments are positional, so their order must match the domain constructor; menus keep their
     * list order.
     */
    fun toStoreBrand100Event(): StoreBrand100Event = StoreBrand100Event(
        menuEventIdentifier,
        isAbleToParticipate,
        isParticipated,
        isBudgetExceeded,
        eventMenus.map { it.toBrand100EventMenu() }
    )

    /**
     * A missing sales_menu_identifier stays null rather than empty, and a missing price becomes 0.
     */
    @Serializable
    data class EventMenuResponse(
        @SerialName("sales_menu_identifier")
        val salesMenuIdentifier: String? = null,
        @SerialName("original_price")
        val originalPrice: Int = 0
    ) {
        // Arguments are positional, matching the domain menu's parameter order.
        fun toBrand100EventMenu(): StoreBrand100Event.Brand100EventMenu = StoreBrand100Event.Brand100EventMenu(
            salesMenuIdentifier,
            originalPrice
        )
    }
}
