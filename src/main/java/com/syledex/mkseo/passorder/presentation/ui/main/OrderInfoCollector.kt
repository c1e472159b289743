/*
 * Collects a flow of orders and routes each one by a flag fixed at construction. Gift-friend
 * deeplinks go to the ViewModel's present-order check, and all others are posted to
 * _deeplinkOrder.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

import kotlinx.coroutines.flow.FlowCollector

class OrderInfoCollector<T>(
    private val isGiftFriendDeeplink: Boolean,
    private val model: MainViewModel
) : FlowCollector<@JvmSuppressWildcards T> {


    override suspend fun emit(value: T) {
        (value as Order).apply {
            if (isGiftFriendDeeplink) {//선물하기 인경우
                model.checkPresentOrderDeeplink(this)
            } else {
                model._deeplinkOrder.postValue(this)
            }
        }
    }
}
