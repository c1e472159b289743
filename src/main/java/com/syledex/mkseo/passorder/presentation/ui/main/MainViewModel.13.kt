package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.LogOutUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val checkIsShowCollectTogetherSuccessEventPopupUseCase: CheckIsShowCollectTogetherSuccessEventPopupUseCase,
    private val serviceAvailableAgeCheckUseCase: ServiceAvailableAgeCheckUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val getIsKarrotSharingPromotionOnUseCase: GetIsKarrotSharingPromotionOnUseCase,
    private val setLocalIsKarrotSharingPromotionOnUseCase: SetLocalIsKarrotSharingPromotionOnUseCase
) : BaseViewModel() {
    private var _isJustRegister = false
    val isJustRegister: Boolean
        get() = _isJustRegister

    private var _mainBrandingInfo: ResponseMainBrandingInfo? = null
    val mainBrandingInfo: ResponseMainBrandingInfo?
        get() = _mainBrandingInfo

    private var _nowLocation: LatLng? = null
    var nowLocation: LatLng?
        get() = _nowLocation
        set(value) {
            _nowLocation = value
        }

    private var _passOrderPoint = 0
    var passOrderPoint: Int
        get() = _passOrderPoint
        set(value) {
            _passOrderPoint = value
        }

    private var _reorderInfo: Order? = null
    val reorderInfo: Order?
        get() = _reorderInfo

    private var _reorderStore: ResponseStore? = null
    val reorderStore: ResponseStore?
        get() = _reorderStore

    var goToOSSetting = false

    var mainSnackBarUiModel: MainSnackBarUiModel? = null
        private set

    var participatedOrderTogether: OrderTogetherUiModel? = null
        private set

    private var _isRunning = false
    var isAutoScrollRunning: Boolean
        get() = _isRunning
        set(value) {
            _isRunning = value
        }

    var favoriteBannerAutoScroll = false

    private var _isChangeMainBranding = false
    var isAutoChangeMainBranding: Boolean
        get() = _isChangeMainBranding
        set(value) {
            _isChangeMainBranding = value
        }

    var needCallFreeSaleMileageCountApi = false
    val freeSaleMileageCountFlow: StateFlow<Int>
    val accountCertificationInfo: AccountCertificationInfo
    var accountDuplicateEnum: UserDuplicateEnum? = null
    var isShowAccountIntegration = false
    var integrationReferral: String = ""
    val saveLocalDataList: MutableLiveData<List<SaveLocalData>>
    val selectedTabIndexLiveData: LiveData<BottomBarManager.TabType>
    val orderListLiveData: ListLiveData<Order>
    val sendMainEnterUserActionEvent: MutableSharedFlow<Boolean>
    val newUserHasMileageLiveData: LiveData<Boolean>
    val isKarrotSharingPromotionOn: StateFlow<Boolean>
    val giftSnackbarOrder: LiveData<Order>
    val giftDeeplinkOrderLiveData: LiveData<Order>
    val isSuccessActiveOrderCountLiveData: LiveData<Boolean>
    val userInfoLiveData: MutableLiveData<User>
    val userNickName: LiveData<String>
    val accountInfoLiveData: MutableLiveData<AccountInfo>
    val noticeBannerList: LiveData<List<ResponseNoticeBanner>>
    val bannerSize: LiveData<Int>
    val isShowCompanyInfoLayoutLiveData: LiveData<Boolean>
    val bannerCurrentPosition: MutableLiveData<Int>
    val favoriteBannerCurrentPosition: MutableLiveData<Int>
    val nearStoreList: LiveData<List<StoreModel>>
    val popularStoreList: LiveData<List<StoreModel>>
    val eatingStoreList: LiveData<List<StoreModel>>
    val newStoreList: LiveData<List<StoreModel>>
    val saleMileageStoreListLiveData: LiveData<List<MileageMarketSummaryItem>>
    val postBranCollaborationStatus: LiveData<Int>
    val mainBrandingTitleInfo: LiveData<MainBrandingTitleData>
    val versionInfoLiveData: LiveData<String>
    val deeplinkOrder: LiveData<Order>
    val favoriteStoreList: LiveData<List<StoreModel>>
    val allOrders: LiveData<List<Order>>
    var orderHistoryPage = 0
    val availableReorderStoreLiveData: LiveData<Boolean>
    val notAvailableReorderCode: LiveData<Int>
    val notReadMileageCountLiveData: LiveData<Int>
    val resendPresentDataLiveData: LiveData<GiftMileageInfo>
    val presentReceiveStateLiveData: LiveData<Boolean>
    val appAvailableCouponCnt: StateFlow<Int>
    val isVisibleMileagMarketNewIcon: LiveData<Boolean>
    val visiblePresentGiftProductNewIcon: LiveData<Boolean>
    val periodText: StateFlow<String>
    val isRecentMode: StateFlow<Boolean>
    val isShowCoffeeGiftEventSnackBar: StateFlow<Boolean>
    val isAbleCollectTogether: StateFlow<Boolean>
    internal val moveToHomeTabAndOpenStores: StateFlow<TargetStoreType>

    // Falls back to showing the popup when the check fails
    suspend fun checkIsShowCollectTogetherSuccessEventPopup(): Boolean {
        return checkIsShowCollectTogetherSuccessEventPopupUseCase().getOrElse { true }
    }

    // A failed age check is treated as an available age
    fun isOverServiceAvailableAgeOrException(birth: String): Boolean = try {
        serviceAvailableAgeCheckUseCase(birth)
    } catch (e: Exception) {
        Dlog.e(e)
        true
    }

    suspend fun logout() {
        logOutUseCase()
    }

    fun loadKarrotPromotionStatus() {
        viewModelScope.launch {
            getIsKarrotSharingPromotionOnUseCase.invoke().onSuccess { isOn ->
                isOn?.let {
                    setKarrotSharingPromotionOn(it)
                    setLocalIsKarrotSharingPromotionOnUseCase.invoke(it)
                    Dlog.d("MainViewModel: KarrotPromotion updated to $it")
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
                Dlog.e(it)
            }
        }
    }

    fun updateMainSnackBarUiModel(mainSnackBarUiModel: MainSnackBarUiModel) {
        this.mainSnackBarUiModel = mainSnackBarUiModel
    }
}
