/*
 * Emits true for each non-null complaint and false for null, so it flags whether an earlier
 * complaint is present.
 */
package com.ralrarix.complaint.menu

import com.ralrarix.complaint.model.PriceComplaintUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class IsModifiedModeCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<PriceComplaintUiModel?> {
    override suspend fun emit(value: PriceComplaintUiModel?) {
        collector.emit(value != null)
    }
}
