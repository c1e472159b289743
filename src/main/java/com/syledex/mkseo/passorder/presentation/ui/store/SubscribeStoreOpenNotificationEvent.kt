/*
 * Sealed states of a store open-notification subscription: Loading, Success carrying the store
 * identifier, AlreadyOpen, or Failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

sealed interface SubscribeStoreOpenNotificationEvent {
    data object Loading : SubscribeStoreOpenNotificationEvent
    sealed class Success(open val storeIdentifier : String) : SubscribeStoreOpenNotificationEvent {
        data class SuccessSubscribe(override val storeIdentifier : String) : Success(storeIdentifier)
        data class SuccessSubscribeAndMarketingAgreement(override val storeIdentifier : String) : Success(storeIdentifier)
    }
    /**
     * Only the store events have this state, and it carries no store identifier, unlike Success.
     */
    data object AlreadyOpen : SubscribeStoreOpenNotificationEvent
    data class Failure(val errorCode: Int?) : SubscribeStoreOpenNotificationEvent
}
