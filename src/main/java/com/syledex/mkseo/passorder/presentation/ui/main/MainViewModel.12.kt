package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.auth.IntegrationUser
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase
import com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase
import com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase
import com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase
import com.ralrarix.domain.usecase.user.ClearDataStoreUseCase
import com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase
import com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase
import com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase
import com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase
import com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase
import com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.ralrarix.domain.util.formatDateString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * This holds the main screen's state for coupon counts, order history period and one-time UI
 * flags. It passes local flag reads and writes through to the use cases.
 */
class MainViewModel @Inject constructor(
    private val clearDataStoreUseCase: ClearDataStoreUseCase,
    private val clearUserRoomDataUseCase: ClearUserRoomDataUseCase,
    internal val sharedRepo: SharedPrefRepository,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    /** 100드링크 이벤트 미참여자 리스트 체크 유즈케이스 */
    private val checkStore100EventTargetUseCase: CheckStore100EventTargetUseCase,
    private val saveO2OPopUpDismissDateUseCase: SaveO2OPopUpDismissDateUseCase,
    private val postIntegrationAccountUseCase: PostIntegrationAccountUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    /** 만료 유저(커피선물 카카오 로그인) */
    private val getCoffeeGiftGuestKakaoSyncInfoUseCase: GetCoffeeGiftGuestKakaoSyncInfoUseCase,
    private val getIsReceivedCoffeeGiftEventKakaoSyncUseCase: GetIsReceivedCoffeeGiftEventKakaoSyncUseCase,
    private val setIsReceivedCoffeeGiftEventKakaoSyncUseCase: SetIsReceivedCoffeeGiftEventKakaoSyncUseCase,
    private val isFirstPassmoneyVisitedUseCase: IsFirstPassmoneyVisitedUseCase,
    private val checkIsShowCouponPointSnackBarRightAfterRegisterUseCase: CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val setIsShowCouponPointSnackBarRightAfterRegisterUseCase: SetIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val checkStore100PriceDiscountSnackBarDismissedUseCase: CheckStore100PriceDiscountSnackBarDismissedUseCase,
    private val setIsStore100PriceDiscountSnackBarDismissedUseCase: SetIsStore100PriceDiscountSnackBarDismissedUseCase,
    private val getIsSearchGuideTooltipShownUseCase: GetIsSearchGuideTooltipShownUseCase,
    private val setIsSearchGuideTooltipShownUseCase: SetIsSearchGuideTooltipShownUseCase
) : BaseViewModel() {

    // 일치성 계정 정보
    private val accountCertificationInfo: AccountCertificationInfo? = AccountCertificationInfo()
    private var accountDuplicateEnum: UserDuplicateEnum? = null

    // 유저 정보를 가져와 데이터를 반환하는 라이브데이터
    private val userInfoLiveData = MutableLiveData<User>()

    /** 현재 남아있는 쿠폰 개수 */
    private val _appAvailableCouponCnt = MutableStateFlow(0)

    /** 주문내역 바텀시트 */
    private val _periodText = MutableStateFlow("")
    private val _isRecentMode = MutableStateFlow(false)


    /** 로컬 데이터(DataStore, Room) 클리어 */
    fun clearLocalData() {
        // The clearing runs asynchronously, so this function returns before the data is gone. If
        // the ViewModel is cleared first, the work is cancelled with viewModelScope.
        viewModelScope.launch {
            clearDataStoreUseCase()
            // This runs only after the DataStore clearing has finished.
            clearUserRoomDataUseCase()
        }
    }

    /** 회원가입 이후의 스낵바(포인트) 보여줌 여부 */
    fun getIsCouponPointSnackBarAvailableRightAfterRegister(): Boolean =
        checkIsShowCouponPointSnackBarRightAfterRegisterUseCase()

    /** 회원가입 이후의 스낵바(포인트) 보여줌 여부 설정 **/
    fun setIsCouponPointDialogAvailable(isCouponPointAvailable: Boolean) {
        setIsShowCouponPointSnackBarRightAfterRegisterUseCase(isCouponPointAvailable)
    }

    /** 100드링크에서 가격 할인 스낵바 보여줬는지 여부 **/
    fun checkStore100PriceDiscountSnackBarDismissed(): Boolean =
        checkStore100PriceDiscountSnackBarDismissedUseCase()

    /** 100드링크에서 가격 할인 스낵바 dismiss 여부 설정 **/
    fun setIsStore100PriceDiscountSnackBarDismissed(isDismissed: Boolean) {
        setIsStore100PriceDiscountSnackBarDismissedUseCase(isDismissed)
    }

    /** O2O 팝업을 닫을때 사용한다. 날짜 로컬에 저장 */
    fun saveO2OPopUpDismissDate() {
        saveO2OPopUpDismissDateUseCase()
    }

    /** isRecentMode, periodText 업데이트 */
    fun updateIsRecentModeAndPeriodText(isRecentMode: Boolean) {
        _isRecentMode.value = isRecentMode
        // Recent mode shows a fixed label. Otherwise the label is the year and month of the order
        // history calendar.
        _periodText.value =if (isRecentMode) {
            "기간 설정"
        } else {
            orderHistoryCalendar.formatDateString("YYYY년 MM월")
        }
    }

    /** 일치성 등록 */
    suspend fun postIntegrationAccountUseCase(): IntegrationUser? {

        // Registration is attempted only for the CI_DUPLICATE_TWO_MORE case. Every other case, and
        // any failed request, returns null.
        return if (accountDuplicateEnum == UserDuplicateEnum.CI_DUPLICATE_TWO_MORE) {
            accountCertificationInfo?.let {
                postIntegrationAccountUseCase(it).getOrNull()
            }
        } else {
            null
        }
    }

    /** 패스오더 쿠폰 갯수에 100드링크 쿠폰 갯수를 더해 가져온다 */
    suspend fun getAppAvailableCouponCnt(): Int {
        // Without user info this returns 0 early. The StateFlow and the LiveData are left
        // unchanged.
        val userInfo = getAndSaveUserInfoUseCase() ?: return 0

        var store100EventEntity: UserStore100EventParticipatedModel? = null
        // 미참여자 리스트의 고객 정보 요청
        if (userInfo.successed_order_count == 0) {
            // Only users with zero successful orders are checked against the 100-drink list. A
            // failed request leaves this null.
            store100EventEntity = checkStore100EventTargetUseCase().getOrNull()
        }
        // postValue is used so this is safe off the main thread. The observers get the user before
        // the coupon count is computed.
        userInfoLiveData.postValue(userInfo)

        // A failed coupon count request falls back to a default-built model, so this method never
        // throws on that error.
        val userCouponCountInfo = getIssuedCouponCountInfoUseCase().getOrNull()?:IssuedCouponCountInfoModel()
        // The total is the issued available count plus the 100-drink coupon count. For example, 3
        // issued and 2 event coupons give 5. When the event lookup was skipped or failed, only the
        // issued count is used.
        _appAvailableCouponCnt.value = userCouponCountInfo.availableIssuedCouponCount +(store100EventEntity?.couponCount ?: 0)
        return _appAvailableCouponCnt.value
    }

    /** GPS맵 주문 다이얼로그 */
    fun getVisibleMapOrderTooltip() = sharedRepo.getVisibleMapOrderTooltip()

    /** GPS맵 주문 다이얼로그 */
    fun setVisibleMapOrderTooltip(isVislble: Boolean) {
        sharedRepo.setVisibleMapOrderTooltip(isVislble)
    }


    /** 검색 가이드 툴팁 표시 여부 */
    fun getIsSearchGuideTooltipShown(): Boolean = getIsSearchGuideTooltipShownUseCase()

    fun setIsSearchGuideTooltipShown(isShown: Boolean) {
        setIsSearchGuideTooltipShownUseCase(isShown)
    }
    /** 커피선물 게스트유저 카카오 로그인 정보 */
    suspend fun getCoffeeGiftEventGuestKakaoSyncInfo(): CoffeeGiftEventKakaoSyncInfo? {
        // A failed request is turned into null instead of an exception.
        return getCoffeeGiftGuestKakaoSyncInfoUseCase().getOrNull()
    }

    /** 패스머니 자동충전 */
    suspend fun getIsPassMoneyAutoChargeInLocal() =
        isPassMoneyAutoChargeInLocalUseCase() ?: false

    /** 커피선물 게스트유저 만료자 여부 **/
    fun getIsExitUser() = getIsReceivedCoffeeGiftEventKakaoSyncUseCase()

    /** 커피선물 게스트유저 만료자 여부 false 처리 **/
    fun releaseExitUser() {
        // This clears the stored flag, so getIsExitUser reflects false afterwards.
        setIsReceivedCoffeeGiftEventKakaoSyncUseCase(false)
    }

    /** 패스머니 최초방문 체크 */
    fun getIsFirstVisitedPassmoney() = isFirstPassmoneyVisitedUseCase()

}
