/*
 * Collects a flow of booleans and shows the hosted-event badge for true, or hides it with GONE for
 * false.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class BadgeVisibilityCollector(
    private val activity: StoreActivityKt,
) : FlowCollector<Boolean> {
    override suspend fun emit(visible: Boolean) {
        activity.binding.badgeStoreHostedEvent.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
