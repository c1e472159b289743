package com.ralrarix.feature.mileagemarket.ui.nearstore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * description    : 주변 마일리지 마켓 리스트 뷰모델
 */
@HiltViewModel
class NearMileageMarketStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {


    private var isStoreListEnd = false //데이터 마지막 인지 여부
    private var storeListPage = 1 //페이지
    private var storeAmountLimit = 20 //20개씩 데이터 조회
    private var storeListJob: Job? = null //진행 중인 매장 리스트 조회

    //마일리지 마켓 매장 리스트
    private val _mileageMarketListLiveData = MutableStateFlow<List<MileageMarketSummaryItem>>(emptyList())
    val mileageMarketListLiveData: StateFlow<List<MileageMarketSummaryItem>> =
        _mileageMarketListLiveData.asStateFlow()

    private var _nowSelectLocalData: SaveLocalData? = null

    //화면 전달 인자로 받은 현재 위치
    init {
        savedStateHandle.get<SaveLocalData>(NearMileageMarketStoreActivity.CURRENT_LOCATION_ARGS)?.let {
            _nowSelectLocalData = it
        }
    }

    fun getStoreLimit(): Int = storeAmountLimit

    /**
     * 마일리지 마켓 매장 리스트 조회
     * */
    fun getMileageMarketList() {
        // Once the end is reached, repeated calls such as scroll triggers return without a
        // request.
        if (isStoreListEnd || storeListJob?.isActive == true) {
            return
        }

        storeListJob = viewModelScope.launch {
            val data = storeRepository.getMileageMarketStoreList(
                null,
                _nowSelectLocalData?.y,
                _nowSelectLocalData?.x,
                storeListPage,
                storeAmountLimit,
                1,
                1,
                null
            )

            data.collectLatest {

                if (it is ApiResult.Success) {
                    val data = it.value

                    withContext(Dispatchers.Main) {
                        // Page 1 replaces the list. Later pages append to it.
                        if (storeListPage == 1) {
                            _mileageMarketListLiveData.value = data //처음 매장 리스트 갱신일 경우
                        } else {
                            // A new list is built because StateFlow does not emit a value equal to
                            // the current one. Appending into a copy gives a different value,
                            // which is then emitted.
                            _mileageMarketListLiveData.value = mutableListOf<MileageMarketSummaryItem>().apply {
                                addAll(_mileageMarketListLiveData.value)
                                addAll(data)
                            }
                        }
                    }
                    // 제일 마지막 테이블 json list 길이를 알수 있어야함.
                    // 현재 기준 20개씩 가져오니까
                    // json list size 20개 미만인지 검사.
                    // 20개 미만이면 테이블 전체 읽었다
                    if (data.size < storeAmountLimit) {
                        // Example with a limit of 20: a page of 7 ends paging. If the last page
                        // has exactly 20 items, one more request runs before paging ends.
                        isStoreListEnd = true //현재 테이블 마지막의 데이터 저장 완료
                    }
                }
                if (it is ApiResult.HttpError) {
                    baseErrorNotice.postValue(
                        ErrorNotice(
                            "매장을 불러오는데 실패했어요", "error code : ${it.code}"
                        )
                    )
                    // Nothing resets this flag, so after an error further calls do nothing for the
                    // rest of this ViewModel's life.
                    isStoreListEnd = true //서버 에러 인 경우엔 상점 업데이트 추가 하지 않음
                }
                if (it is ApiResult.Error) {
                    baseErrorMsg.postValue(
                        "매장을 불러오는데 실패했어요. " + "잠시 후 다시 시도해주세요."
                    )
                    isStoreListEnd = true //서버 에러 인 경우엔 상점 업데이트 추가 하지 않음
                }

                // The page advances after every emission, whether success or error, so the next
                // call requests the following page.
                storeListPage++
            }
        }
    }
}
