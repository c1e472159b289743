/*
 * Status helpers for events; unlike isInProgressStatus, isInProgressTime also requires the
 * duration's own in-progress check.
 */
@file:JvmName("StoreHostedEventUiModelKt")

package com.ralrarix.core_ui.model.event

val StoreHostedEventUiModel.isInProgressTime: Boolean
    get() = status == StoreHostedEventStatusType.IN_PROGRESS && duration.isInProgressTime()

val StoreHostedEventUiModel.isInProgressStatus: Boolean
    get() = status == StoreHostedEventStatusType.IN_PROGRESS
