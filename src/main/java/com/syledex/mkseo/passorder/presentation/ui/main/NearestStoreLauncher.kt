/*
 * Opens the all-stores screen with an eat-in quick filter and NEAREST sorting, sharing the same
 * extras as the other store launchers. The launch goes through the fragment's activity-result
 * launcher, so the result returns to the fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreFilter
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreSort
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity

/** '가장 가까운 매장' action — 매장 식사 필터 + NEAREST 정렬 key 로 전체 매장 화면 실행 */
internal class NearestStoreLauncher(private val fragment: MainFragmentKt) {

    fun launch() {
        val intent = Intent(fragment.binding.root.context, AllStoreActivity::class.java)
        // The map holds two entries: the eat-in filter key mapped to the string "true", and the
        // sort key mapped to NEAREST's query key. Values are lists because the receiving screen
        // takes multiple values per key.
        val filterMap: HashMap<String, List<String>?> = hashMapOf(
            // 매장 식사 필터
            StoreFilter.QuickFilter.EatIn().transferQueryKey to listOf("true"),

            StoreSort(StoreSort.SortKind.NEAREST).let {
                it.transferQueryKey to listOf(
                    StoreSort.SortKind.NEAREST.transferQueryKey
                )
            }
        )

        // The extra keys match those used by MostStoriesStoreLauncher, so AllStoreActivity reads
        // both launches the same way.
        intent.putExtra("storeFilterSortList", filterMap)
        intent.putExtra("locationInfo", fragment.mainViewModel.getLocationInfo(fragment.binding.root.context))
        intent.putExtra("pre_store_filter", fragment.binding.checkBoxMainNearFilterPreStore.isChecked)
        fragment.requestStoreAndSearchActivityIntent.launch(intent)
    }
}
