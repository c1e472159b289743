/*
 * UI events for a menu price complaint request; Fail carries a nullable numeric code.
 */
package com.ralrarix.complaint.menu

sealed interface MenuPriceComplaintUiEvent {
	data object Loading : MenuPriceComplaintUiEvent
	data object Success : MenuPriceComplaintUiEvent
	data class Fail(val code: Int?) : MenuPriceComplaintUiEvent
}
