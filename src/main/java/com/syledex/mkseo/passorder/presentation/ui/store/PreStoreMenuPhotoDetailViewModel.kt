/*
 * Backs a paged viewer of a store's menu photos. It seeds the photo list, starting index, total
 * count and paging cursor from SavedStateHandle arguments, then appends further pages on request.
 * curIdx holds the current position, and isOptionShowing and curPage are both derived from it.
 * getMenuPhotos fetches the next page through StoreRepository, advances the cursor and end flag,
 * and reports loading, success and failure as one-shot events on uiEvent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PreStoreMenuPhotoDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {
    private val advanceStoreId: String?

    private val _menuPhotoList: MutableStateFlow<List<MenuPhoto>>
    val menuPhotoList: StateFlow<List<MenuPhoto>>
    val previousIdx: Int
    private val _totalDataCnt: MutableStateFlow<Int>
    val totalDataCnt: StateFlow<Int>

    private val _curIdx: MutableStateFlow<Int>
    val curIdx: StateFlow<Int>

    val isOptionShowing : StateFlow<Boolean>

    private val _uiEvent: MutableSharedFlow<PreStoreMenuPhotoDetailUiEvent>
    val uiEvent: SharedFlow<PreStoreMenuPhotoDetailUiEvent>

    val curPage: StateFlow<Int>

    /**
     * for infinity pagination
     */
    private var curRequestPage: Int

    /**
     * for infinity pagination
     */
    private var limit: Int

    /**
     * for infinity pagination
     */
    private var isEnd: Boolean

    private var menuPhotoJob: Job? = null

    init {
        advanceStoreId = savedStateHandle.get<String>("advanceStoreId")

        _menuPhotoList =
            MutableStateFlow(savedStateHandle.get<ArrayList<MenuPhoto>>("dataList")?.toList() ?: listOf())
        menuPhotoList = _menuPhotoList.asStateFlow()

        previousIdx = savedStateHandle.get<Int>("previousIdx") ?: DEFAULT_CUR_IDX

        // Without a passed count, the total falls back to the seeded list size, so 7 photos passed
        // with no count give 7.
        _totalDataCnt = MutableStateFlow(savedStateHandle.get<Int>("totalDataCnt") ?: menuPhotoList.value.size)
        totalDataCnt = _totalDataCnt.asStateFlow()

        _curIdx = MutableStateFlow(previousIdx)
        curIdx = _curIdx.asStateFlow()

        // True when the photo at the current index was posted by a user other than the stored one.
        // An index past the loaded list, such as 12 with 10 items, throws and yields false. This
        // is recomputed only when the index changes, not when pages are appended.
        isOptionShowing = curIdx.map {
            try {
                val menuPhoto = menuPhotoList.value[it]
                menuPhoto.user.id != sharedPrefRepo.getSharedPrefUserUUID()
            } catch (e: Exception) {
                false
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false
        )

        _uiEvent = MutableSharedFlow()
        uiEvent = _uiEvent.asSharedFlow()

        // Converts the zero-based index to a one-based page number, so index 0 shows as page 1.
        curPage = curIdx.map { it + 1 }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = previousIdx + 1
        )

        // Restoring the cursor lets the next fetch continue where the previous screen stopped; the
        // defaults are page 1 with a limit of 10.
        curRequestPage = savedStateHandle.get<Int>("curRequestPage") ?: DEFAULT_REQUEST_PAGE
        limit = savedStateHandle.get<Int>("limit") ?: DEFAULT_LIMIT
        isEnd = savedStateHandle.get<Boolean>("isEnd") ?: DEFAULT_IS_END_PAGE
    }

    fun updateCurIdx(newIdx: Int) {
        _curIdx.value = newIdx
    }

    fun getMenuPhotos() {
        // Calls are dropped after the last page, and also while a fetch is still running, so
        // repeated triggers neither duplicate requests nor append the same page twice.
        if (isEnd || menuPhotoJob?.isActive == true) return
        menuPhotoJob = viewModelScope.launch {
            // The flow has no replay, so an event emitted with no active collector is lost.
            _uiEvent.emit(PreStoreMenuPhotoDetailUiEvent.Loading)
            val result = storeRepository.getMenuPhotos(
                advanceStoreId.orEmpty(),
                curRequestPage,
                limit,
                totalDataCnt.value
            )
            if (result is ApiResult.Success) {
                val data = result.value
                // A new list is built so the StateFlow receives a different value and emits; the
                // received photos are appended without any de-duplication.
                _menuPhotoList.value = menuPhotoList.value.toMutableList().apply { addAll(data.data.menuPhotos) }
                // The page advances only on success, so a failed page is requested again on the
                // next call.
                curRequestPage++
                isEnd = data.isLastPage
                _totalDataCnt.value = data.data.totalDataCnt

                _uiEvent.emit(PreStoreMenuPhotoDetailUiEvent.Success.GetMenuPhoto)
            }
            if (result is ApiResult.HttpError) {
                val errorCode = result.code
                val exception = result.exception

                Dlog.e(exception?.message.toString())

                // HTTP failures carry the status code, while the generic Error branch below emits
                // the failure without one.
                _uiEvent.emit(PreStoreMenuPhotoDetailUiEvent.Failure.GetMenuPhoto(errorCode))
            }
            if (result is ApiResult.Error) {
                Dlog.e(result.exception?.message.toString())

                _uiEvent.emit(PreStoreMenuPhotoDetailUiEvent.Failure.GetMenuPhoto())
            }
        }
    }

    fun addReportMenuPhotoId(menuPhotoId: String) {
        sharedPrefRepo.setReportMenuPhoto(menuPhotoId)
    }

    companion object {
        const val DEFAULT_CUR_IDX = 0
        const val DEFAULT_REQUEST_PAGE = 1
        const val DEFAULT_LIMIT = 10
        const val DEFAULT_IS_END_PAGE = false
    }
}
