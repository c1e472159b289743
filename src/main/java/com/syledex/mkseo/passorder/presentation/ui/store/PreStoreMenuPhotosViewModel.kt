/*
 * Loads a store's menu photos page by page from the repository and exposes the growing list as a
 * StateFlow, reporting each request's progress through a one-shot event flow. It also reads the
 * store name, ID and a phone number from saved state, turning the number into a dial URI and a
 * button-enabled flag. Callers invoke getMenuPhotos repeatedly, and the paging state (page, total,
 * end flag) carries over between calls. Once the end flag is set, further calls return at once.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PreStoreMenuPhotosViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {

    // 메뉴 사진
    private val _menuPhotoList = MutableStateFlow<List<MenuPhoto>>(emptyList())
    val menuPhotoList: StateFlow<List<MenuPhoto>> = _menuPhotoList.asStateFlow()
    /**
     * Set from the repository's last-page flag, and once true getMenuPhotos does nothing.
     */
    var menuPhotoResultsEnd = false
        private set
    /**
     * Next page to request, starting at 1 and advanced only after a successful response.
     */
    var menuPhotoPage = 1
    val menuPhotoLimit = 10
    /**
     * Total reported by the latest successful response, which is sent back when later pages are
     * requested.
     */
    var totalPhotoCnt = 0

    // 사전예약 가게 ID
    val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow("advance_store_name", "")
    /**
     * Read once at construction and empty when the key is absent.
     */
    val advanceStoreId: String = savedStateHandle.get<String>("advance_store_id") ?: ""

    // VirtualPhone flow 구현
    /** 가상번호 업데이트 flow (ex. 1588-0000) */
    private val virtualPhoneNum = savedStateHandle.getStateFlow<String?>("virtual_phone_num", null)
    /** 가상번호 업데이트 후 전화번호 형식으로 변경하는 flow (ex. tel:15880000) */
    val formattedVirtualNum: StateFlow<String> = virtualPhoneNum
        .map { value ->
            if (value.isNullOrBlank()) {
                ""
            } else {
                "tel:${value.replace("-", "")}"
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")
    /** 가상번호 업데이트 후 버튼 enabled flow (ex. true/false) */
    val isBtnEnabled: StateFlow<Boolean> = virtualPhoneNum
        .map { value -> !value.isNullOrBlank() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // UI 이벤트 대응 flow
    private val _uiEvent = MutableSharedFlow<PreStoreMenuPhotosUiEvent>()
    /**
     * Created with no replay, so an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    val uiEvent: SharedFlow<PreStoreMenuPhotosUiEvent> = _uiEvent.asSharedFlow()

    suspend fun getMenuPhotos() {
        if (menuPhotoResultsEnd) return

        // Loading is emitted before every request, including retries after a failure.
        _uiEvent.emit(PreStoreMenuPhotosUiEvent.Loading)
        // 첫 페이지 이후에는 전체 개수를 함께 전달
        val totalDataCount = if (menuPhotoPage != 1) totalPhotoCnt else null
        // The result is checked against Success, HttpError and Error in turn, and each match emits
        // one closing event.
        val result = storeRepository.getMenuPhotos(
            advanceStoreId,
            menuPhotoPage,
            menuPhotoLimit,
            totalDataCount
        )

        if (result is ApiResult.Success) {
            val wrapped = result.value
            // For example, after page 1 succeeds the counter becomes 2, so the next call asks for
            // page 2 and passes totalPhotoCnt.
            menuPhotoPage++
            totalPhotoCnt = wrapped.data.totalDataCnt
            menuPhotoResultsEnd = wrapped.isLastPage

            _menuPhotoList.value = if (menuPhotoPage == 1) {
                wrapped.data.menuPhotos
            } else {
                // The photos are appended to a copy, so a new list is assigned rather than
                // mutating the one collectors already hold.
                val currentList = menuPhotoList.value.toMutableList()
                currentList.addAll(wrapped.data.menuPhotos)
                currentList
            }
            _uiEvent.emit(
                PreStoreMenuPhotosUiEvent.Success.GetMenuPhoto
            )
        }
        // On either error the paging fields stay untouched, so the next call requests the same
        // page again.
        if (result is ApiResult.HttpError) {
            val code = result.code
            val exception = result.exception
            // When there is no exception, the logged text is the string "null".
            Dlog.e(exception?.message.toString())
            _uiEvent.emit(
                PreStoreMenuPhotosUiEvent.Failure.GetMenuPhoto(code)
            )
        }
        if (result is ApiResult.Error) {
            val exception = result.exception
            Dlog.e(exception?.message.toString())
            // Error carries no status code, so the failure's code stays null.
            _uiEvent.emit(
                PreStoreMenuPhotosUiEvent.Failure.GetMenuPhoto()
            )
        }
    }
}
