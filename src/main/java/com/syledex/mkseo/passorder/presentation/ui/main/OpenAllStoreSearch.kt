/*
 * Opens AllStoreActivity for a result, preset to the New quick filter, carrying location info and
 * whether the pre-store checkbox is checked.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity

internal suspend fun MainFragmentKt.openAllStoreSearch() {
    val intent = Intent(binding.root.context, AllStoreActivity::class.java)
    // The filter map has one entry: the New filter's query key mapped to a single "true".
    intent.putExtra("storeFilterSortList", hashMapOf( (StoreFilterAndSort.StoreFilter.QuickFilter.New()).transferQueryKey to listOf("true")) )
    intent.putExtra("locationInfo", mainViewModel.getLocationInfo(binding.root.context))
    intent.putExtra("pre_store_filter", binding.checkBoxMainNearFilterPreStore.isChecked)

    requestStoreAndSearchActivityIntent.launch(intent)
}
