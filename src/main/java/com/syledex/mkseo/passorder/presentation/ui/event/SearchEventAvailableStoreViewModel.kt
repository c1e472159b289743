/*
 * Loads pages of stores for a receipt event around a location and exposes them to the UI. Results
 * build up in a StateFlow list, and each fetch outcome goes out as a one-shot event. A cursor
 * field carries paging state between calls, and a single job field makes sure only one fetch runs
 * at a time.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.common.BaseCursor
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class SearchEventAvailableStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val getStoreListUseCase: GetReceiptEventStoreListUseCase
) : BaseViewModel() {

    /**
     * Taken from the "location" saved-state argument, falling back to the stored default location
     * when absent.
     */
    val location = savedStateHandle.get<SaveLocalData>("location")
        ?: sharedPrefRepository.defaultLocation

    /**
     * Holds the typed keyword for the UI; the fetch method never reads it, so callers must pass
     * the query themselves.
     */
    val searchKeyword = MutableStateFlow("")

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped.
     */
    private val _uiEvent = MutableSharedFlow<SearchEventAvailableStoreUiEvent>()
    val uiEvent: SharedFlow<SearchEventAvailableStoreUiEvent> = _uiEvent.asSharedFlow()

    private val _searchedStoreListState = MutableStateFlow<List<ReceiptEventStoreSummary>>(listOf())
    val searchedStoreListState: StateFlow<List<ReceiptEventStoreSummary>> = _searchedStoreListState.asStateFlow()

    private var cursorInfo = BaseCursor(false)

    private var fetchJob: Job? = null

    /**
     * A reset cancels any running fetch and starts again from a fresh cursor. A non-reset call is
     * ignored while a fetch is running, so the same page is never requested twice.
     */
    fun getReceiptEventStores(query: String = "", reset: Boolean = false) {
        if (reset) {
            cursorInfo = BaseCursor(false)
            fetchJob?.cancel()
        } else if (fetchJob?.isActive == true) return
        if (cursorInfo.isLastPage) return

        fetchJob = viewModelScope.launch {
            val result = getStoreListUseCase(
                location.y,
                location.x,
                emptyList(),
                cursorInfo.nextCursor,
                10,
                query
            )
            // If a reset cancelled this job while the request was in flight, stop here so a stale
            // page can't overwrite the new list or cursor.
            ensureActive()
            
            result.onSuccess { newData ->
                val finalList = if (reset) newData.data else _searchedStoreListState.value.toMutableList().apply { addAll(newData.data)}
                _searchedStoreListState.value = finalList
                // The response itself becomes the cursor, so its next cursor and last-page flag
                // drive the following call.
                cursorInfo = newData
                // Empty is sent only when a reset's first page has no stores; an empty later page
                // still sends Success.
                val successEvent = if (newData.data.isEmpty() && reset) SearchEventAvailableStoreUiEvent.Empty else SearchEventAvailableStoreUiEvent.Success
                _uiEvent.emit(successEvent)
            }

            result.onFailure {
                // A reset call discards this failure cursor and starts from a fresh one.
                cursorInfo = BaseCursor(true)
                // Only an HttpException carries a status code; other errors give a null code. A
                // blank query marks the nearby-store listing, otherwise a keyword search.
                val failureEvent = if (it is HttpException) {
                    val errorCode = it.code()

                    if (query.isBlank()) {
                        SearchEventAvailableStoreUiEvent.Failure.GetNearStore(errorCode)
                    } else {
                        SearchEventAvailableStoreUiEvent.Failure.GetSearchResult(errorCode)
                    }
                } else {
                    if (query.isBlank()) {
                        SearchEventAvailableStoreUiEvent.Failure.GetNearStore()
                    } else {
                        SearchEventAvailableStoreUiEvent.Failure.GetSearchResult()
                    }
                }
                _uiEvent.emit(failureEvent)
            }
        }
    }
}
