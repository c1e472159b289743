/*
 * Closed set of receipt review states: six singleton signals, each naming a screen or dialog to
 * open, plus a failure carrying a message.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview

sealed interface ReceiptReviewUiState {

    data object OpenNaverReviewOnboarding: ReceiptReviewUiState
    data object OpenNaverReview: ReceiptReviewUiState
    data object OpenPaperReview: ReceiptReviewUiState
    data object ShowAlreadyParticipateEventDialog : ReceiptReviewUiState
    data object ShowNaverReviewCloseDialog : ReceiptReviewUiState
    data object OpenBlackList : ReceiptReviewUiState
    /**
     * The only state holding data, so it is compared by its message.
     */
    data class Fail(val message: String) : ReceiptReviewUiState

}
