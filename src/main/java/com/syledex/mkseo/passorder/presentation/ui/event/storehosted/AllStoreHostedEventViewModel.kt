/*
 * Loads store-hosted event stores page by page with a cursor and appends each page to the stores
 * StateFlow. It also holds locally saved reopen records from Room and a tooltip show/hide event
 * stream. The init block starts the first page load and the reopen load. fetchStores uses the
 * isLoading and isEnd flags so that loads never overlap and stop after the last page or the first
 * failure. getLocationInfo builds location info from stored preferences, with a fallback read
 * through the given context.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.naver.maps.geometry.LatLng
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.hosted.GetAllStoreHostedEventStoresUseCase
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class AllStoreHostedEventViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getAllStoreHostedEventStoresUseCase: GetAllStoreHostedEventStoresUseCase,
    private val localDatabase: LocalDatabase,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) : BaseViewModel() {

    /**
     * Read once when the ViewModel is constructed, so later nickname changes are not reflected
     * here.
     */
    val userNickname = userUseCase.getUserInfoSharedPref().nickname

    /**
     * Not read or written by code in this class; callers assign it.
     */
    var reopenNoticeTargetStore = ""

    /**
     * Captured at construction, while getLocationInfo reads the repository again on each call.
     */
    val currentLocation = sharedPrefRepository.currentLocation

    /**
     * Null requests the first page. After each success it takes the first value of the returned
     * pair for the next call.
     */
    private var cursorStoreId: Double? = null
    /**
     * Set when a page is short or a call fails, and never reset in this class, so fetchStores does
     * nothing from then on.
     */
    private var isEnd = false
    private var isLoading = false

    private val _stores = MutableStateFlow<List<StoreModel>>(listOf())
    val stores = _stores.asStateFlow()

    /**
     * No replay, so a value emitted while nothing collects is lost.
     */
    private val _tooltipUiEvent = MutableSharedFlow<Boolean>()
    val tooltipUiEvent = _tooltipUiEvent.asSharedFlow()


    private val _reopenSentStore = MutableStateFlow<List<RoomReopen>>(listOf())
    val reopenSentStore = _reopenSentStore.asStateFlow()

    init {
        fetchStores()
        refreshReopenSentStores()
    }

    fun fetchStores() {
        // 마지막 페이지까지 불러왔거나 오류가 난 경우 더이상 호출하지 않음
        if( isEnd || isLoading ) return
        isLoading = true

        viewModelScope.launch {
            // Falls back to the default location when no current location is known.
            val location = userUseCase.currentLocation ?: sharedPrefRepository.defaultLocation

            getAllStoreHostedEventStoresUseCase.invoke(location, cursorStoreId).apply {
                if ( isSuccess ) {
                    getOrNull()?.let { pair ->
                        val storeId = pair.first
                        val stores = pair.second
                        // Pages are appended. For example, pages of 20 and then 7 stores give a
                        // list of 27 and set isEnd.
                        _stores.value = _stores.value.plus(stores)
                        cursorStoreId = storeId
                        // A full page of 20 keeps paging. An empty next page then also ends it.
                        if(stores.isEmpty() || stores.size < 20) isEnd = true
                    }
                } else {
                    // A failure ends paging for this ViewModel, and this class has no retry path.
                    exceptionOrNull()?.let {
                        println(it)
                        isEnd = true
                    }
                }
            }
        }.invokeOnCompletion { isLoading = false }
    }

    fun refreshReopenSentStores() {
        viewModelScope.launch {
            // Replaces the whole list with the current Room contents on each call.
            _reopenSentStore.value = localDatabase.reopenDao().loadAllReopenStore()
        }
    }

    // 하단 툴팁 표시 or 숨김 이벤트 전달
    fun showOrHideBottomTooltip(isShow: Boolean) {
        viewModelScope.launch {
            _tooltipUiEvent.emit(isShow)
        }
    }

    /**
     * LocationInfo 생성
     */
    fun getLocationInfo(context: Context): LocationInfo? {
        // Stored y becomes latitude and x becomes longitude.
        val latLng = sharedPrefRepository.currentLocation?.let { LatLng(it.y, it.x) }
        return latLng?.let { userUseCase.makeLocationInfo(it) }
            ?: run {
                // 로케이션 정보 not found
                val savedLocation = Utils.getCurrentLocationOnSP(context)
                if( savedLocation != null ) {
                    userUseCase.makeLocationInfo(LatLng(savedLocation.latitude, savedLocation.longitude))
                } else {
                    // Passes latLng as it is, which is null when no current location is stored.
                    userUseCase.makeLocationInfo(latLng)
                }
            }
    }
}
