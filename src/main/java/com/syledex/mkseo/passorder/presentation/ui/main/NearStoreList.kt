/*
 * Emits the given nearby store list into a LiveData builder scope.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveDataScope

import com.ralrarix.domain.model.store.StoreModel

/**
 * 가까운 매장 리스트
 * */
suspend fun LiveDataScope<List<StoreModel>>.nearStoreList(query: List<StoreModel>?) {

    // A null list throws NullPointerException here instead of emitting anything.
    emit(query!!)

}
