/*
 * Models the consent request states: idle, loading, success, or failure with a message.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

sealed interface PersonalInfoUiState {
    object Init : PersonalInfoUiState
    object Loading : PersonalInfoUiState
    object Success : PersonalInfoUiState
    data class Failure(val msg: String) : PersonalInfoUiState
}
