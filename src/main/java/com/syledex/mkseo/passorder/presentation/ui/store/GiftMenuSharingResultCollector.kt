package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.core.util.Pair

import kotlinx.coroutines.flow.FlowCollector

/** Posts each emitted gift sharing result to the view model. */
internal class GiftMenuSharingResultCollector(
    private val viewModel: PayResultViewModel,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // postValue works from any thread; several posts before dispatch deliver only the latest.
        viewModel._menuSharingGiftResult.postValue(value)
    }
}
