package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.model.event.O2OCouponEventStore
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.PointUseCase
import com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatAnotherDateString
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

@HiltViewModel
class MainViewModel @Inject constructor(
    val userUseCase: UserUseCase,
    private val pointUseCase: PointUseCase,
    private val giftUseCase: GiftUseCase,
    private val kakaoUseCase: KakaoUseCase,
    private val getRecommendO2OCouponEventStoreUseCase: GetRecommendO2OCouponEventStoreUseCase,
    internal val sharedRepo: SharedPrefRepository,
    private val authsRepo: AuthsRepository,
) : BaseViewModel() {

    private var _nowLocation: LatLng? = null

    private val _usableMileageInfoState = MutableLiveData<ApiResult<TotalMileage>>()
    private val _storeMileageSummaryList = ListLiveData<ResponsePasserMileage.MileageInfo>()

    fun getUserUsableMileageData() {
        viewModelScope.launch {
            val apiResult = pointUseCase.getUserTotalUsableMileage()
            // Only the first emitted result is posted. Later emissions from the flow are not
            // collected.
            _usableMileageInfoState.postValue(apiResult.first())
        }
    }

    fun getMileageStoresSummary(sort: EnumMileageInfoSort) {
        viewModelScope.launch {
            val response =
                userUseCase.getPasserMileageInfo(sort, 3) ?: return@launch

            _storeMileageSummaryList.postValue(response.mileageList.toMutableList())
        }
    }


    /**
     * 같이 꺼내쓰기 받지 않은 선물 수 조회
     */
    fun getNotReceivedPresentCount() {
        viewModelScope.launch {
            // Each call launches a new collection, so repeated calls can have several collectors
            // running at once.
            giftUseCase.getNotReceivedPresentCount().collectLatest(
                NotReceivedPresentCountCollector(this@MainViewModel)
            )
        }
    }

    /**
     * 받은 선물 읽음 처리
     */
    fun readNotReceivedPresent() {
        viewModelScope.launch {
            giftUseCase.putReceivedPresentRead().collectLatest(
                ReadNotReceivedPresentCollector(this@MainViewModel)
            )
        }
    }

    /**
     * 같이 꺼내쓰기 선물 받기
     */
    fun postReceivePresent(
        presentIdentifier: String, //선물 식별자
    ) {
        viewModelScope.launch {
            giftUseCase.postPresentReceive(presentIdentifier).collectLatest(
                PostReceivePresentCollector(this@MainViewModel))
        }
    }

    /**
     * 선물 정보 상세
     */
    fun getTogetherMileageDetailInfo(
        presentIdentifier: String
    ) {
        viewModelScope.launch {
            giftUseCase.getPresentDetailData(
                presentIdentifier
            ).collectLatest(TogetherMileageDetailInfoCollector(this@MainViewModel))
        }
    }

    /**
     * 선물 카카오 메시지 GetTemplateData
     */
    fun getKakaoFeedTemplate(
        giftInfo: GiftMileageInfo,

        ): Pair<Long, Map<String, String>> {
        // The use case's Pair is returned unchanged to the caller.
        val templateData = kakaoUseCase.getMileageGiftFeedTemplate(
            targetStoreName = giftInfo.storeName,
            usePointKind = giftInfo.getPointKindEnum(),
            possibleUsePoint = giftInfo.point,
            sentName = giftInfo.sentName,
            sentPhone = giftInfo.sentPhone,
            identifier = giftInfo.identifier,
            _isIdentifierOpen = giftInfo.isPhoneOpen,
            expiryDate = giftInfo.expiryDate.formatAnotherDateString(
                expectDate = "yyyy.MM.dd",
                emptyString = ""
            )
        )

        return templateData
    }

    /**
     * 선물 Default OS TEXT MESSAGE
     */
    fun getPresentDefaultOSTemplate(

        giftInfo: GiftMileageInfo,
        isDebugMode: Boolean

    ): String {
        val templateData = giftUseCase.getGiftCommentShareDefaultOS(
            isDebug = isDebugMode,
            infoIdentifier = giftInfo.identifier,
            sentName = giftInfo.sentName,
            targetStoreName = giftInfo.storeName,
            usePointKind = giftInfo.getPointKindEnum(),
            possibleUsePoint = giftInfo.point,
            sentPhone = giftInfo.sentPhone,
            isIdentifierPhoneOpen = giftInfo.isPhoneOpen,
            expectExpiryDate = giftInfo.expiryDate.formatAnotherDateString(
                expectDate = "yyyy.MM.dd",
                emptyString = "MM월 dd일"
            )
        )

        return templateData
    }

    /**
     * 주문 매장(사업양수도)의 선물 기능 사용 가능 여부 판별
     */
    suspend fun checkBusinessTransferStorePresentAvailable(order: Order): Boolean =
        giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order).isAvailablePresent


    fun getAccountStatus() = authsRepo.accountStatus

    fun isShowIntegrateModal() = authsRepo.isShowIntegrateModal

    /**
     * The nickname is read from shared preferences on every call and is not cached here.
     */
    fun getUserNickname(): String = sharedRepo.getSharedPrefUserInfo().nickname

    /**
     * 현재 위치 기준 추천쿠폰 매장 데이터 조회
     */
    suspend fun getRecommendO2OCouponEventStore(): O2OCouponEventStore? {
        // Without a known location both coordinates fall back to 0.0, so the use case is still
        // called, with (0.0, 0.0), instead of being skipped.
        val lat = _nowLocation?.latitude ?: 0.0
        val lng = _nowLocation?.longitude ?: 0.0

        val result = getRecommendO2OCouponEventStoreUseCase.invoke(lat, lng)
        // A failed result becomes null, so callers cannot tell a failure apart from having no
        // recommended store.
        return result.getOrNull()
    }


}
