/*
 * Carries a single flag telling whether a payment confirmation completed.
 */
package com.ralrarix.domain.model.order

data class ConfirmPayment(val isCompleted: Boolean)
