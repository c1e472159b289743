/*
 * Emits a store list fixed at construction into whichever LiveData scope it is run with.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveDataScope

import com.ralrarix.domain.model.store.StoreModel

class EatingStoreListEmitter(
    private val query: List<StoreModel>
) {
    suspend fun run(scope: LiveDataScope<List<StoreModel>>) { scope.emit(query) }
}
