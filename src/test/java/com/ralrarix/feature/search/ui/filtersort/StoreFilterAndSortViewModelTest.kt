/*
 * Tests for the state list of the store filter and sort view model. initFilterSortList builds the
 * list, from query parameters when they are given, and selections and reset then rewrite it in the
 * container's state. The first test runs Main on Default and waits on stateFlow. The second resets
 * Main to the main looper and reads stateFlow.value straight after each call, expecting the change
 * to be there with no waiting.
 */
package com.ralrarix.feature.search.ui.filtersort

import android.app.Application
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFilterAndSortViewModelTest {
    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun reset() = Dispatchers.resetMain()

    @Test
    fun filtersFromTheLinkAreSelectedWithResetFirstAndResetClearsThem() = runBlocking {
        val viewModel = StoreFilterAndSortViewModel()
        // Query values arrive as string lists: open=true selects the Open quick filter, and
        // max_travel_time=10 picks the MaxTravelTime(10) option.
        viewModel.initFilterSortList(transferQueryParamsMap = mapOf("open" to listOf("true"), "max_travel_time" to listOf("10")))
        val selected = withTimeout(10_000) { viewModel.container.stateFlow.first { it.filterSortList.isNotEmpty() } }.filterSortList
        // With a filter selected, the Reset entry heads the list.
        assertEquals(StoreFilterAndSort.Reset, selected.first())
        assertTrue(selected.filterIsInstance<StoreFilterAndSort.StoreFilter.QuickFilter.Open>().single().isSelected)
        assertEquals(
            StoreFilterAndSort.StoreFilter.DependentFilter.DependentFilterKind.MaxTravelTime(10),
            selected.filterIsInstance<StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime>().single().selectedOption
        )

        viewModel.resetFilterAndSort()
        // Waits for a list with no Reset entry, which the test expects once nothing is selected.
        val cleared = withTimeout(10_000) { viewModel.container.stateFlow.first { state -> state.filterSortList.none { it == StoreFilterAndSort.Reset } } }.filterSortList
        assertFalse(cleared.any { it.isSelected })
        // After reset, the sort falls back to NEAREST.
        assertEquals(StoreFilterAndSort.StoreSort.SortKind.NEAREST, cleared.filterIsInstance<StoreFilterAndSort.StoreSort>().single().selectedSort)
    }

    @Test
    fun aFilterOrASortTappedOnTheMainThreadIsInTheStateTheSearchRightAfterReads() {
        // As in the app: Main is the main looper, and StoreSearchActivity searches right after the tap.
        Dispatchers.resetMain()
        val viewModel = StoreFilterAndSortViewModel()
        // null means no link, so the default list is built with nothing selected.
        viewModel.initFilterSortList(transferQueryParamsMap = null)
        // Open(false) is the unselected filter; selecting it turns it on in the state.
        viewModel.selectOrUnselectFilter(StoreFilterAndSort.StoreFilter.QuickFilter.Open(false))
        assertTrue(viewModel.container.stateFlow.value.filterSortList.filterIsInstance<StoreFilterAndSort.StoreFilter.QuickFilter.Open>().single().isSelected)
        viewModel.selectSort(StoreFilterAndSort.StoreSort.SortKind.MOST_STORIES)
        assertEquals(StoreFilterAndSort.StoreSort.SortKind.MOST_STORIES, viewModel.container.stateFlow.value.filterSortList.filterIsInstance<StoreFilterAndSort.StoreSort>().single().selectedSort)
    }
}
