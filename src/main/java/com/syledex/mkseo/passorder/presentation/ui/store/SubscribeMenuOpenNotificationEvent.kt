/*
 * Sealed states of a menu open-notification subscription: Loading, Success carrying the menu
 * identifier, or Failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

sealed interface SubscribeMenuOpenNotificationEvent {
    data object Loading : SubscribeMenuOpenNotificationEvent
    /**
     * Both variants override menuIdentifier, so callers can read it from Success without matching
     * on the variant.
     */
    sealed class Success(open val menuIdentifier: String) :
        SubscribeMenuOpenNotificationEvent {
        data class SuccessSubscribe(override val menuIdentifier : String) : Success(menuIdentifier)
        data class SuccessSubscribeAndMarketingAgreement(override val menuIdentifier : String) : Success(menuIdentifier)
    }
    data class Failure(val errorCode: Int?) : SubscribeMenuOpenNotificationEvent
}
