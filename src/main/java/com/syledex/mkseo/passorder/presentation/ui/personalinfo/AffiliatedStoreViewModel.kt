/*
 * Loads the store list one page at a time and appends each page to a list exposed as LiveData.
 * getStores starts one collection job for the current page. On success it appends the items,
 * updates the end flag and advances the page. On any failure it stops paging for good.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class AffiliatedStoreViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase
) : BaseViewModel() {

    private val _stores = ListLiveData<ResponseStoreSummary>()
    val stores: LiveData<List<ResponseStoreSummary>> = _stores

    /**
     * Once true, every later getStores call returns at once. It is set by a short page or by any
     * error.
     */
    private var isEnd: Boolean = false

    private var page: Int = 1

    private var loadJob: Job? = null

    fun getStores() {
        // Drops a call made while the previous load is still running, so repeated triggers cannot
        // request the same page twice.
        if (isEnd || loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            storeUseCase.getStoreListWithoutFilter(page).flowOn(Dispatchers.Main)
                .collectLatest {
                    when (it) {
                        is ApiResult.Success -> {
                            val value = it.value.toMutableList()
                            // Appends rather than replaces, so the list grows by one page per
                            // successful call.
                            _stores.addAll(value)
                            // fewer than a full page means there is nothing more to load
                            isEnd = value.isEmpty() || value.size < 10
                            // Example: page 1 returns 10 items, so isEnd stays false and the next
                            // call asks for page 2. If page 2 returns 3 items, isEnd becomes true.
                            page++
                        }

                        is ApiResult.HttpError -> {
                            isEnd = true
                        }

                        else -> {
                            isEnd = true
                        }
                    }
                }
        }
    }
}
