package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MainViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val noticeRepo: NoticeRepository,
    private val sharedRepo: SharedPrefRepository,
    private val localDataBase: LocalDatabase
): BaseViewModel() {

    fun getSavedLocalListAndUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                localDataBase.localDao().loadAllLocation()
            }.onSuccess {
                Dlog.i("위치 정보 Room에서 가져오기 성공했습니다.")
                // postValue because this runs on Dispatchers.IO; an empty result becomes a fresh
                // mutable list.
                getSaveLocalDataList().postValue(if(it.isEmpty()) mutableListOf() else it.toMutableList())
            }.onFailure {
                // On failure the list LiveData keeps its previous value.
                it.printStackTrace()
            }
        }
    }


    /**
     *  Shared Preference에 완전한 형태로 저장되어 있는 현재 위치값 반환
     * **/
    fun getPassiveCurrentLocation(): SaveLocalData? = sharedRepo.currentLocation
    fun setCurrentLocation(data: SaveLocalData?){
        sharedRepo.currentLocation = data
    }

    /**
     * Notice Banner
     * */
    private val _noticeBannerList = MutableLiveData<List<ResponseNoticeBanner>>()
    fun getBannerListApi() {
        viewModelScope.launch {
            runCatching {
                noticeRepo.getBannerList(
                    page = 1,
                    size = Config.NOTICE_LOAD_LIMIT,
                    appPlatform = 1,
                    isMainBranding = null,
                    status = Config.NoticeStatus.posting.ordinal
                )
            }.recoverCatching {
                // Retry once with a refreshed guest token
                sharedRepo.refreshGuestToken()
                // A second failure leaves the result failed, so onSuccess is skipped and the
                // banner list keeps its old value.
                noticeRepo.getBannerList(
                    page = 1,
                    size = Config.NOTICE_LOAD_LIMIT,
                    appPlatform = 1,
                    isMainBranding = null,
                    status = Config.NoticeStatus.posting.ordinal
                )
            }.onSuccess {
                _noticeBannerList.postValue(it)
            }
        }
    }

    fun getMainStoreApi(
        config: Config.Sort,
        filter : EnumStoreFilter = EnumStoreFilter.ALL
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadMainStore(config, this, filter)
        }
    }

    private val isShowCompanyInfoLayout = MutableLiveData(true)
    fun changeCompanyInfoShowing(){
        isShowCompanyInfoLayout.value?.let {
            // Toggles true to false and back; does nothing while the value is null. Uses value,
            // not postValue, so this must run on the main thread.
            isShowCompanyInfoLayout.value = !it
        }
    }

    //현재 위치 지정
    private var _nowLocation: LatLng? = null

    fun getLocationInfo(context: Context): LocationInfo {
        // Source order: in-memory location, then the location saved in preferences, then
        // makeLocationInfo with null.
        _nowLocation?.let {
            return userUseCase.makeLocationInfo(it)
        }

        val currentLocation = Utils.getCurrentLocationOnSP(context)
        if( currentLocation != null ){
            return userUseCase.makeLocationInfo(LatLng(currentLocation.latitude,currentLocation.longitude))
        }
        // _nowLocation is always null here, so this passes null.
        return userUseCase.makeLocationInfo(_nowLocation)
    }

    /**
     * MainBranding Info
     * */

    private var _mainBrandingTitleInfo = MutableLiveData<MainBrandingTitleData>()

    fun getMainBrandingInfoApi() {
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.getMainBrandingInfoApi()
                .catch { ex -> ex.printStackTrace() }
                .collect {
                    it.onSuccess { list ->
                        userUseCase.saveMainBrandingTitleInfo(list)
                        // The stack is replaced only if the DB save succeeds; on failure the old
                        // stack stays.
                        userUseCase.saveMainBrandingTitleInfoInDB(list).onSuccess { titleList ->
                            titleList.forEach { title ->
                                Dlog.i("타이틀 정보 \n id : ${title.id}  text : ${title.text} ")
                            }

                            Dlog.i("TitleStack : ${mainBrandingTitleStack.map { it.id }.toList()}")
                            // The log above prints the previous stack's ids; the saved list then
                            // replaces it, so any titles not yet shown are discarded.
                            mainBrandingTitleStack = titleList
                        }.onFailure { ex ->
                            ex.printStackTrace()
                        }
                    }

                    it.onFailure { ex ->
                        ex.printStackTrace()
                    }
                }
        }
    }

    private var mainBrandingTitleStack  = mutableListOf<MainBrandingTitleData>()

    fun setMainTitleAnimationInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            if(mainBrandingTitleStack.isEmpty()){
                mainBrandingTitleStack = userUseCase.choiceMainBrandingTitle()
            }

            // Pop a random title: shuffle, then take and drop the last slot, so each call shows a
            // different title until the stack runs out and is refilled. With 4 titles, idx is 3;
            // one is posted and 3 remain.
            val idx = mainBrandingTitleStack.size - 1
            Collections.shuffle(mainBrandingTitleStack)
            _mainBrandingTitleInfo.postValue(mainBrandingTitleStack[idx])
            mainBrandingTitleStack.removeAt(idx)
        }
    }

}
