/*
 * Flow collector that ignores each emitted shared food and only triggers the view model to reload
 * the menu sharing board.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.domain.serialized.sharingmenu.SharingMember

import kotlinx.coroutines.flow.FlowCollector

class UpdateMenuSharingBoardFoodCollector(
    private val viewModel: MenuSharingHomeViewModel
) : FlowCollector<SharingMember.SharingFood> {
    override suspend fun emit(value: SharingMember.SharingFood) {
        viewModel.callMenuSharingBoard()
    }

}
