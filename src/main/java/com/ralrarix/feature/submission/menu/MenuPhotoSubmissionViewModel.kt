/*
 * Holds the state for a screen where the user picks menu photos for a store named in the
 * navigation arguments and then submits them. The selected photos live in one StateFlow. Adding or
 * deleting a photo copies the list and replaces it, and the button state and remaining count are
 * derived from that list. Submission runs in viewModelScope and reports Loading, then Success or
 * Failure, as one-off events.
 */
package com.ralrarix.feature.submission.menu

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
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
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class MenuPhotoSubmissionViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	@Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {

	/**
	 * Read from saved state as a flow, with an empty string when the argument is absent.
	 */
	val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow("advance_store_name", "")

	/**
	 * Read once at construction, so later saved-state changes are not seen; empty when missing.
	 */
	val advanceStoreId: String = savedStateHandle.get<String>("advance_store_id") ?: ""

	private val _selectedPhotoList = MutableStateFlow<List<Uri>>(emptyList())
	val selectedPhotoList: StateFlow<List<Uri>> = _selectedPhotoList.asStateFlow()

	val guideImage1Path = "advance-store/guide/img_1.png"
	val guideImage2Path = "advance-store/guide/img_2.png"
	val guideImage3Path = "advance-store/guide/img_3.png"

	val maxPhotoCnt = 3
	val photoLimitGuideMsg = "메뉴판 이미지는 최대 ${maxPhotoCnt}장까지 제보할 수 있습니다."

	/**
	 * True only while at least one photo is selected; it starts false and stops collecting five
	 * seconds after the last subscriber leaves.
	 */
	val isBtnEnabled: StateFlow<Boolean> = _selectedPhotoList.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

	/**
	 * Computed on each read; for example, two selected photos give 3 - 2 = 1. addPhotoUris does
	 * not check this value itself.
	 */
	val selectablePhotoCnt: Int
		get() = maxPhotoCnt - selectedPhotoList.value.size

	/**
	 * Has no replay, so events emitted while nothing is collecting are lost.
	 */
	private val _uiEvent = MutableSharedFlow<MenuPhotoSubmissionUiEvent>()
	val uiEvent: SharedFlow<MenuPhotoSubmissionUiEvent> = _uiEvent.asSharedFlow()

	fun deletePhotoUri(position: Int) {
		// A new list is assigned so the StateFlow sees a changed value; mutating the list it
		// already holds would not notify collectors.
		val list = _selectedPhotoList.value.toMutableList()
		// position must be a valid index into the current list, or removeAt throws.
		list.removeAt(position)
		_selectedPhotoList.value = list
	}

	fun addPhotoUris(selectedPhotoList: List<Uri>) {
		val list = _selectedPhotoList.value.toMutableList()
		list.addAll(selectedPhotoList)
		_selectedPhotoList.value = list
	}

	fun submitPreStoreMenuPhotos() {

		viewModelScope.launch {

			_uiEvent.emit(MenuPhotoSubmissionUiEvent.Loading)

			// Sends the list as it is at this moment, so later edits do not change this request.
			val result = storeRepository.submitPreStoreMenuPhotos(advanceStoreId, selectedPhotoList.value)

			if (result is ApiResult.Success) {
				val responseBody: ResponseBody = result.value
				_uiEvent.emit(MenuPhotoSubmissionUiEvent.Success)
			}

			if (result is ApiResult.HttpError) {
				// HTTP errors pass their status code to Failure, while other error results use
				// Failure() without a code.
				val code = result.code
				val throwable = result.exception

				Dlog.e(throwable?.message.toString())
				_uiEvent.emit(MenuPhotoSubmissionUiEvent.Failure(code = code))
			} else if (result is ApiResult.HttpError) {
				val throwable = result.exception
				Dlog.e(throwable?.message.toString())
				_uiEvent.emit(MenuPhotoSubmissionUiEvent.Failure())

			} else if (result is ApiResult.Error) {
				val throwable = result.exception
				Dlog.e(throwable?.message.toString())
				_uiEvent.emit(MenuPhotoSubmissionUiEvent.Failure())
			}
		}
	}
}
