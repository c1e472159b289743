/*
 * Holds the state of a store's menu screen. initData stores the store info, enables the call
 * button when a virtual phone exists, and starts the menu load and the menu-photo load in separate
 * coroutines. Loaded menus are cached in storeMenu and filtered through StoreUseCase with the
 * current search query into the searched list. Menu photos are fetched one page at a time.
 * Failures to fetch them are sent as one-off events on uiEvent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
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

class PreStoreMenuViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val storeUseCase: StoreUseCase,
    @Named("Store") private val storeRepository: StoreRepository,
    private val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase
): BaseViewModel() {
    var preStoreInfo = MutableLiveData<PreStoreInfo>()

    var isUserScrolling: Boolean = false

    private var storeMenu: List<ResponseMenu> = emptyList()

    /**
     * Builds a dial URI from the virtual phone with its dashes removed, so 02-123-4567 becomes
     * tel:021234567. It is null until preStoreInfo is set, and also when the number is blank.
     */
    val parseStoreNumber: String?
        get() {
            val virtualPhoneNumber = preStoreInfo.value?.virtualPhone?: return null
            if(virtualPhoneNumber.isBlank()) return null
            return "tel:${virtualPhoneNumber.replace("-", "")}"
        }

    /**
     * The flow has no replay or buffer, so a failure emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<PreStoreMenuUiEvent>()
    val uiEvent: SharedFlow<PreStoreMenuUiEvent> = _uiEvent.asSharedFlow()

    private val _searchedStoreMenu = ListLiveData<ResponseMenu>()
    val searchedStoreMenuLiveData: LiveData<List<ResponseMenu>> = _searchedStoreMenu.map { it!! }

    private val _isSuccessGetStoreMenu = MutableLiveData<Boolean>()
    val isSuccessGetStoreMenuLiveData: LiveData<Boolean> = _isSuccessGetStoreMenu

    // 메뉴 사진 불러오기
    private val _menuPhotoList = MutableStateFlow<List<MenuPhoto>>(emptyList())
    val menuPhotoList: StateFlow<List<MenuPhoto>> = _menuPhotoList.asStateFlow()
    /**
     * This is the next page to request. It starts at 1 and advances only after a successful fetch,
     * so a failed request is retried on the same page.
     */
    var menuPhotoPage: Int = 1
    val menuPhotoLimit: Int = 10
    /**
     * Copied from the response's last-page flag, and stays false until a fetch succeeds.
     */
    var menuPhotoResultsEnd: Boolean = false
        private set
    private val _totalPhotoCnt = MutableStateFlow<Int>(0)
    val totalPhotoCnt: StateFlow<Int> = _totalPhotoCnt.asStateFlow()

    // 전화 on/off
    private val _isBtnEnabled = MutableStateFlow<Boolean>(false)
    val isBtnEnabled: StateFlow<Boolean> = _isBtnEnabled.asStateFlow()

    private fun setPreStoreInfo(preStoreInfo: PreStoreInfo){
        this.preStoreInfo.value = preStoreInfo
    }

    /**
     * The callback runs only after the photo request finishes and reports whether the photo list
     * is non-empty. Errors leave the list unchanged, so on a first load they report false. The
     * menu load runs independently and may finish before or after.
     */
    fun initData(store: PreStoreInfo, onGetMenuPhotoDone: (Boolean) -> Unit) {
        setPreStoreInfo(store)
        _isBtnEnabled.value = !store.virtualPhone.isNullOrBlank()
        getStoreMenuList(store.identifier)
        viewModelScope.launch {
            getMenuPhotos(store.identifier)
            onGetMenuPhotoDone.invoke(menuPhotoList.value.isNotEmpty())
        }
    }

    /**
     * On success, caches the menus and refilters them with the current query before posting true.
     * On failure, only posts false and leaves any earlier menus in place.
     */
    private fun getStoreMenuList(storeIdentifier: String){
        viewModelScope.launch {
            getStoreMenuWithStoreOpenStateUseCase(storeIdentifier = storeIdentifier)
                .onSuccess {
                    storeMenu = it.storeMenus
                    searchMenu()
                    _isSuccessGetStoreMenu.postValue(true)
                }
                .onFailure {
                    _isSuccessGetStoreMenu.postValue(false)
                }
        }
    }

    /**
     * Replaces the photo list with the returned page rather than appending to it. An HTTP error
     * emits a failure carrying its status code, and any other error emits one without a code.
     */
    suspend fun getMenuPhotos(storeId: String) {
        val result = storeRepository.getMenuPhotos(advanceStoreId = storeId, page = menuPhotoPage, limit = menuPhotoLimit)
        if (result is ApiResult.Success) {
            val wrapper = result.value
            val model = wrapper.data
            menuPhotoPage++
            _menuPhotoList.value = model.menuPhotos
            _totalPhotoCnt.value = model.totalDataCnt
            menuPhotoResultsEnd = wrapper.isLastPage
        }
        if (result is ApiResult.HttpError) {
            val code = result.code
            Dlog.e(result.exception?.message.toString())
            _uiEvent.emit(PreStoreMenuUiEvent.Failure.GetMenuPhoto(code))
        }
        if (result is ApiResult.Error) {
            Dlog.e(result.exception?.message.toString())
            _uiEvent.emit(PreStoreMenuUiEvent.Failure.GetMenuPhoto())
        }
    }

    // search
    val searchQueryLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Filters the cached menus by the current query, which is still null before any input. Until
     * the menu load succeeds, storeMenu is empty.
     */
    fun searchMenu() {
        _searchedStoreMenu.value = storeUseCase
            .searchStoreMenu(
                menuList = storeMenu,
                query = searchQueryLiveData.value
            )
            .toMutableList()
    }

    /**
     * Only resets the query; the searched list is not refreshed until searchMenu runs again.
     */
    fun clearSearchQuery(){
        searchQueryLiveData.value = ""
    }

    fun getUserInfo(): User {
        return userUseCase.getUserInfoSharedPref()
    }
}
