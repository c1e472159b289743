/*
 * Handles a failure of the main-branding info flow only by printing the stack trace, with nothing
 * passed to the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo

import kotlinx.coroutines.flow.FlowCollector

class MainBrandingInfoErrorHandler : suspend (FlowCollector<ResponseMainBrandingInfo>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseMainBrandingInfo>, e: Throwable) {
        e.printStackTrace()
    }
}
