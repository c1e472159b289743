/*
 * Read-only contract for an event shown in the UI, combining its kind, policy, status, duration
 * and creation time.
 */
package com.ralrarix.core_ui.model.event

import java.time.LocalDateTime

interface StoreHostedEventUiModel {
    val eventType: StoreHostedEventType
    val name: String
    val description: String?
    val duration: StoreHostedEventDurationUiModel
    val policy: StoreHostedEventPolicyType
    val status: StoreHostedEventStatusType
    val createdDate: LocalDateTime
}
