/*
 * Backs a store detail screen: initData first loads whether menu photos exist and then the store
 * info, publishing both through state flows, and records a visit once the info loads.
 * Receipt-review stories are paged through callPreStoreStory, which replaces the list with page
 * one and appends later pages until the server reports the last page or an error occurs. Like
 * changes update one list item and record its position. Reports reload stories from page one and
 * raise refreshStoryItem, and checkSuccessChangeStory clears both markers. The bookmark flag is
 * kept locally and flipped after a favorite add or remove succeeds.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.navi.model.Location
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.domain.model.store.BothStoreInfo
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.usecase.store.GetPreStoreInfoUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreStoreViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase,
    private val getPreStoreInfoUseCase: GetPreStoreInfoUseCase,
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {
    /**
     * Starts false, and no code here reads it from the store info, so it tracks only toggles made
     * in this view model.
     */
    private var _bookMarkStatus : Boolean = false
    private var refreshStoryItem : Boolean = false
    private val _bookMarkStatusApiSuccess = MutableLiveData<Boolean>()
    val bookMarkStatusApiSuccessLiveData: LiveData<Boolean>
        get() = _bookMarkStatusApiSuccess

    /**
     * Stays empty until initData runs, and the story and favorite calls send this value, so
     * initData must be called before them.
     */
    private var _storeUUID: String = ""

    private val _preStoreApiState = MutableStateFlow<PreStoreUIState>(PreStoreUIState.Empty)
    val preStoreApiState: StateFlow<PreStoreUIState> = _preStoreApiState.asStateFlow()

    private val _isMenuPhotoExists = MutableStateFlow(true)
    val isMenuPhotoExists: StateFlow<Boolean> = _isMenuPhotoExists.asStateFlow()

    private val _preStoreStoryList =
        ListLiveData<ReceiptReviewItem>()
    val preStoreStoryListLiveData: LiveData<List<ReceiptReviewItem>> =
        _preStoreStoryList.map { it!! }

    /**
     * A value of -1 means no like change is waiting to be applied by the screen.
     */
    var changePosition: Int = -1
        private set

    /**
     * _page is the next page to request; _isCallStory turns false once the last page is reached or
     * a request fails, which stops further paging.
     */
    private var _page = 1
    private var _isCallStory = true
    private var storyJob: Job? = null

    /**
     * Both loads run one after the other in the caller's coroutine, so the store state is set only
     * after the menu-photo check finishes.
     */
    suspend fun initData(storeUUID: String) {
        _storeUUID = storeUUID
        getPreStoreMenuPhotoExists(_storeUUID)
        callPreStoreInfo(storeUUID)
    }

    /**
     * A success publishes the info and then posts a store visit. A failure publishes Fail with its
     * exception, so the state leaves Empty either way.
     */
    private suspend fun callPreStoreInfo(storeUUID: String) {
        val storeInfo = getPreStoreInfoUseCase(storeUUID)
        storeInfo.onSuccess {
            _preStoreApiState.value = PreStoreUIState.Success(it)
            storeUseCase.postStoreVisit(storeUUID)
        }
        storeInfo.exceptionOrNull()?.let {
            _preStoreApiState.value = PreStoreUIState.Fail(it)
        }
    }

    /**
     * Any result other than Success leaves the flow at its previous value, which is true at first.
     */
    private suspend fun getPreStoreMenuPhotoExists(storeUUID: String) {
        val result = storeRepository.getPreStoreMenuPhotoExists(storeUUID)
        if (result is ApiResult.Success) {
            _isMenuPhotoExists.value = result.value
        }
    }

    /**
     * Null whenever the state is Empty or Fail.
     */
    val preStoreInfo: PreStoreInfo? get() = (preStoreApiState.value as? PreStoreUIState.Success)?.preStoreInfo

    /**
     * The result is built from the virtual phone with dashes removed, so "02-123-4567" becomes
     * "tel:021234567". A missing or blank number gives null.
     */
    fun getParseStoreNumber(): String? {
        return preStoreInfo?.virtualPhone.let {
            if (it.isNullOrBlank()) {
                null
            } else {
                "tel:${it.replace("-", "")}"
            }
        }
    }

    /**
     * With isFirst the running request is cancelled and paging restarts at page 1. Otherwise a
     * call returns early when paging has stopped or a request is still active, which keeps pages
     * from being requested twice.
     */
    fun callPreStoreStory(isFirst: Boolean = false) {
        if (isFirst) {
            storyJob?.cancel()
            _isCallStory = true
            _page = 1
        }
        if (!_isCallStory) return
        if (storyJob?.isActive == true) return
        // Copied before launching so the request uses the page number that was current when the
        // call was made.
        val requestPage = _page
        storyJob = viewModelScope.launch {
            val result = receiptReviewEventRepository.getReceiptReviewList(_storeUUID, requestPage)
            if (result is ApiResult.Success) {
                val pageWrapper = result.value
                _isCallStory = !pageWrapper.isLastPage
                launch(Dispatchers.Main) {
                    // The first page replaces the list, later pages are appended
                    if (_page == 1) {
                        _preStoreStoryList.postValue(pageWrapper.data.toMutableList())
                    } else {
                        _preStoreStoryList.addAll(pageWrapper.data.toMutableList())
                    }
                    // The page is advanced on Main after the list update, so the next call asks
                    // for the following page.
                    _page++
                }
            }
            // Both error kinds stop paging until a call with isFirst resets it.
            if (result is ApiResult.HttpError) {
                _isCallStory = false
            } else if (result is ApiResult.Error) {
                _isCallStory = false
            }
        }
    }

    /**
     * On success the returned item replaces the one at position, and changePosition tells the
     * observer which row changed. On failure an error message is posted instead.
     */
    fun changeStoryLikeState(item: ReceiptReviewItem, position: Int) {
        viewModelScope.launch {
            val result = receiptReviewEventRepository.changeReceiptReviewLike(item)
            if (result is ApiResult.Success) {
                val changedItem = result.value
                launch(Dispatchers.Main) {
                    changePosition = position
                    _preStoreStoryList.changeItemAt(changedItem, position)
                }
            }
            if (result is ApiResult.HttpError) {
                baseErrorMsg.postValue("스토리 '좋아요' 변경에 실패했어요.")
            } else if (result is ApiResult.Error) {
                baseErrorMsg.postValue("스토리 '좋아요' 변경에 실패했어요.")
            }
        }
    }

    /**
     * The report is saved first, and then the stories are reloaded from page one with
     * refreshStoryItem set for the screen.
     */
    fun saveReportUser(story: ReceiptReviewItem) {
        storeUseCase.saveReportUser(story.userIdentifier)
        refreshStoryItem = true
        callPreStoreStory(true)
    }

    fun saveReportStory(story: ReceiptReviewItem) {
        storeUseCase.saveReportStory(story.identifier)
        refreshStoryItem = true
        callPreStoreStory(true)
    }

    /**
     * runCatching swallows any failure, which leaves the bookmark flag unchanged and posts
     * nothing.
     */
    fun registerFavoriteStore() {
        viewModelScope.launch {
            runCatching {
                storeUseCase.postFavoriteStore(_storeUUID)
            }.onSuccess {
                changeBookMarkStatus()
                _bookMarkStatusApiSuccess.postValue(true)
            }
        }
    }

    fun cancelFavoriteStore() {
        viewModelScope.launch {
            runCatching {
                storeUseCase.deleteFavoriteStore(_storeUUID)
            }.onSuccess {
                changeBookMarkStatus()
                _bookMarkStatusApiSuccess.postValue(true)
            }
        }
    }

    fun getMapApplicationUrlScheme(mapType: EnumFindLocationType): String {
        return storeUseCase.makeMapApplicationUrlScheme(preStoreInfo, mapType)
    }

    /**
     * Missing store info yields an empty name with coordinates "0.0". Otherwise each coordinate
     * goes through Float before becoming text.
     */
    fun getKakaoNaviEndLocation(): Location {
        return preStoreInfo.run {
            Location(
                name = this?.name ?: "",
                x = (this?.longitude?.toFloat() ?: 0.0f).toString(),
                y = (this?.latitude?.toFloat() ?: 0.0f).toString()
            )
        }
    }

    fun changeBookMarkStatus() {
        _bookMarkStatus = !_bookMarkStatus
    }

    /**
     * Resets the markers set by like changes and reports once the screen has applied them.
     */
    fun checkSuccessChangeStory() {
        changePosition = -1
        refreshStoryItem = false
    }

    fun getBookMarkStatus() = _bookMarkStatus
    fun getRefreshStoryItem() = refreshStoryItem
}
