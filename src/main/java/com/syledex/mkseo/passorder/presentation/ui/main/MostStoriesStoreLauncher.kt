/*
 * Opens the all-stores screen sorted by most stories through the fragment's activity-result
 * launcher, so the result comes back to the fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreSort
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity

/** '가장 핫한 스토리 매장' action — MOST_STORIES 정렬 key 로 전체 매장 화면 실행 */
internal class MostStoriesStoreLauncher(private val fragment: MainFragmentKt) {

    fun launch() {
        val intent = Intent(fragment.binding.root.context, AllStoreActivity::class.java)
        // The map has a single entry, keyed by the sort's query key, whose value is a one-element
        // list holding the MOST_STORIES kind's query key.
        val filterMap: HashMap<String, List<String>?> = hashMapOf(
            // 가장 핫한 스토리 매장
            StoreSort(StoreSort.SortKind.MOST_STORIES).let {
                it.transferQueryKey to listOf(
                    StoreSort.SortKind.MOST_STORIES.transferQueryKey
                )
            }
        )
        intent.putExtra("storeFilterSortList", filterMap)
        // The location and the pre-store checkbox state are copied at launch time. Later changes
        // on the main screen do not reach the opened screen.
        intent.putExtra("locationInfo", fragment.mainViewModel.getLocationInfo(fragment.binding.root.context))
        intent.putExtra("pre_store_filter", fragment.binding.checkBoxMainNearFilterPreStore.isChecked)
        fragment.requestStoreAndSearchActivityIntent.launch(intent)
    }
}
