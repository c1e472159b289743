package com.ralrarix.domain.model.passmoneypoint

import com.ralrarix.domain.enumset.store.EnumMileageHistoryStatus

/**
 * One row of the pass money point history. date is already formatted for display, and expiryDate
 * is the display label, empty when there is no expiry date.
 */
data class PassMoneyPointHistoryModel(
    val orderIdentifier: String?,
    val point: Int,
    val status: EnumMileageHistoryStatus,
    val description: String,
    val date: String,
    val expiryDate: String,
)
