/*
 * Receives the boolean result of a menu sharing status change, refreshes user info, then posts
 * that result to the view model field that matches the status fixed at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus

import kotlinx.coroutines.flow.FlowCollector

class UpdateMenuSharingCollector(
    private val viewModel: MenuSharingHomeViewModel,
    private val state: EnumMenuSharingStatus
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Refresh user info before publishing the new sharing state
        viewModel.userUseCase.getUserInfoApi()
        // Only FINISHED and CANCELED publish the value; for any other status the collector just
        // refreshes user info.
        when (state) {
            EnumMenuSharingStatus.FINISHED -> viewModel._isFinishMenuSharing.postValue(
                value
            )

            EnumMenuSharingStatus.CANCELED -> viewModel._isCloseMenuSharing.postValue(value)
            else -> {}
        }
    }
}
