/*
 * Replaces the adapter's story list with getStoreStories(1) results, then redraws every row.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

suspend fun StoreActivityKt.reportUser(){
    contentsRcvAdapter.storeStoryDiffUtil = storeViewModel.getStoreStories(1).toMutableList()
    contentsRcvAdapter.notifyDataSetChanged()
}
