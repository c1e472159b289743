/*
 * Turns a flow of store responses into a cold flow of open flags, emitting one Boolean per store
 * and reading a null isOpen as false.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.domain.serialized.store.ResponseStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreOpenStateFlow(
    private val source: Flow<ResponseStore>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { store ->
            collector.emit(store.isOpen == true)
        }
    }
}
