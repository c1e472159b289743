/*
 * Stores each emitted main-branding info object in the view model, so the latest emission replaces
 * any earlier one.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo

import kotlinx.coroutines.flow.FlowCollector

class MainBrandingInfoCollector(private val viewModel: MainViewModel) : FlowCollector<ResponseMainBrandingInfo> {
    override suspend fun emit(value: ResponseMainBrandingInfo) {
        viewModel._mainBrandingInfo = value
    }
}
