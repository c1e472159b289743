/*
 * Defines the charge outcomes the recharge screen reacts to: a success carrying the new total, or
 * one of two failure shapes.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge

import com.ralrarix.domain.serialized.common.ErrorBody

sealed interface PassmoneyChargeUIEvent {
    data class Success(val totalPassmoney: Int) : PassmoneyChargeUIEvent
    data class Fail(val errorCode: Int, val message: String): PassmoneyChargeUIEvent
    data class FailWithErrorBody(val errorBody: ErrorBody?): PassmoneyChargeUIEvent
}
