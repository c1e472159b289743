package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.serialized.store.ResponseFranchiseInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Assigns each emitted [ResponseFranchiseInfo] to the view model's franchise info.
 */
internal class FranchiseInfoCollector(
    private val viewModel: PayResultViewModel,
) : FlowCollector<ResponseFranchiseInfo> {
    override suspend fun emit(value: ResponseFranchiseInfo) {
        // Each emission overwrites the previous one, so only the latest franchise info is kept.
        viewModel.franchiseInfo = value
    }
}
