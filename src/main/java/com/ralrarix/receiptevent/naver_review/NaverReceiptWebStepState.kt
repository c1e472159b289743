/*
 * Names the three steps of the receipt review web flow: the main page, writing and completion.
 */
package com.ralrarix.receiptevent.naver_review

sealed interface NaverReceiptWebStepState {
    data object Main : NaverReceiptWebStepState
    data object Writing : NaverReceiptWebStepState
    data object Complete : NaverReceiptWebStepState
}
