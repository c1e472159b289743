/*
 * Events from auto-sale actions: Loading, then a Success or a Fail for applying, modifying or
 * deleting. Every failure carries an error message.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

sealed interface MileageAutoSaleUiEvent {
    sealed interface Success : MileageAutoSaleUiEvent {
        data class ApplyAutoSale(val isWithOtherMileage: Boolean) : Success
        data object ModifyAutoSale : Success
        data object DeleteAutoSale : Success

    }

    sealed interface Fail : MileageAutoSaleUiEvent {
        data class ApplyAutoSale(val errorMessage: String) : Fail
        data class ModifyAutoSale(val errorMessage: String) : Fail
        data class DeleteAutoSale(val errorMessage: String) : Fail
    }

    data object Loading : MileageAutoSaleUiEvent
}
