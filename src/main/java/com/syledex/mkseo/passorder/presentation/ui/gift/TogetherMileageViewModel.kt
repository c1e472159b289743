/*
 * Holds the UI state for the together-mileage screens: recommendable stores, sent and received
 * history, friends, counts, the detail item, promotion banners and benefit configs. Each load
 * method launches a coroutine in viewModelScope and collects a use-case flow with collectLatest.
 * Every emission goes to a result handler, and screens observe read-only LiveData views over the
 * mutable holders. The sent, received and friend lists each keep a page number and an end flag,
 * which a refresh resets to page 1 before the request. Share templates are built synchronously
 * from a GiftMileageInfo, and sending from an order only loads the order after an eligibility
 * check succeeds.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.entity.remoteconfig.MileagePresentBenefitRemoteConfig
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.sealed.togethermileage.PresentDetailState
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.formatAnotherDateString
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Bundles the use cases behind these screens; the mutable holders are internal, so code in the
 * same module, not only this class, can write them.
 */
@HiltViewModel
class TogetherMileageViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    internal val giftUseCase: GiftUseCase,
    private val kakaoUseCase: KakaoUseCase,
    private val orderUseCase: OrderUseCase,
    internal val postFriendContactUseCase: PostFriendContactUseCase,
    private val checkIsShowCollectTogetherSuccessEventPopupUseCase: CheckIsShowCollectTogetherSuccessEventPopupUseCase,
    private val checkIsAbleCollectTogetherUseCase: CheckIsAbleCollectTogetherUseCase,
) : BaseViewModel() {

    /** 최대 같이적립으로 적립 받을 수 있는 잔여 멤버십 잔행 포인트 **/
    internal val _maxPassPointBenefit = MutableLiveData<Int>()

    /**
     * 보낼 수 있는 추천 매장
     * **/
    internal val _sendMileageItems: ListLiveData<SendMileageStoreData> = ListLiveData()

    /**
     * Exposes the store list as a read-only List; the mapping runs only after the source has been
     * given a value, and each value is asserted non-null.
     */
    fun getSendMileageItems(): LiveData<List<SendMileageStoreData>> = _sendMileageItems.map {
        it!!
    }

    /**
     * 보낸 적립내역
     * **/
    internal val _sentGiftMileageItems: ListLiveData<GiftMileageInfo> = ListLiveData()
    /**
     * Same non-null mapping as the store list, for observers of the sent history.
     */
    fun getSentMileageItemsLiveData(): LiveData<List<GiftMileageInfo>> = _sentGiftMileageItems.map {
        it!!
    }

    /**
     * Synchronous snapshot for callers that need the current list; it gives an empty list before
     * the first load instead of null.
     */
    fun getSentMileageItems(): List<GiftMileageInfo> = _sentGiftMileageItems.value ?: emptyList()

    /**
     * 받은 적립내역
     * **/
    internal val _receiveGiftMileageItems: ListLiveData<GiftMileageInfo> = ListLiveData()
    /**
     * Same non-null mapping for the received history.
     */
    fun getReceiveGiftMileageItemsLiveData(): LiveData<List<GiftMileageInfo>> = _receiveGiftMileageItems.map {
        it!!
    }

    /**
     * Snapshot of the received history, empty until a value arrives.
     */
    fun getReceiveGiftMileageItems(): List<GiftMileageInfo> =
        _receiveGiftMileageItems.value ?: emptyList()

    /**
     * 같이적립에 대한 상세 정보. 같이적립 이용내역 history 상세 화면 state
     * **/
    internal val _presentDetailItem = MutableLiveData<PresentDetailState>()
    /**
     * Read-only view of the detail state set from getMileageDetailItem results.
     */
    val presentDetailItemLiveData: LiveData<PresentDetailState> = _presentDetailItem

    /**
     * 같이적립에 추천할 친구
     * **/
    internal val _friends = ListLiveData<MileageFriendData>()
    /**
     * Same non-null mapping for the friend list.
     */
    fun getMileageFriendsLiveData(): LiveData<List<MileageFriendData>> = _friends.map {
        it!!
    }

    /**
     * 같이적립 탭 같이적립 보낸내역 개수
     * **/
    internal val _sentMileageCount = MutableLiveData<Int>()
    val sentMileageCount: LiveData<Int> = _sentMileageCount

    /**
     * 같이적립 탭 같이적립 받은내역 개수
     * **/
    internal val _receiveMileageCount = MutableLiveData<Int>()
    val receivedMileageCount: LiveData<Int> = _receiveMileageCount

    /**
     * 같이적립 주의사항
     * **/
    internal val _togetherMileageCautionList = ListLiveData<String>()
    /**
     * Same non-null mapping for the caution texts.
     */
    fun getTogetherMileageCautionListLiveData(): LiveData<List<String>> = _togetherMileageCautionList.map {
        it!!
    }

    /**
     * 같이적립 history 페이지 혜택 Remote Config
     * **/
    internal val _historyPageBenefitRemoteConfig =
        MutableLiveData<MileagePresentBenefitRemoteConfig>()
    val historyPageBenefitRemoteConfig: LiveData<MileagePresentBenefitRemoteConfig> =
        _historyPageBenefitRemoteConfig

    /**
     * 같이적립 같이적립 탭 혜택 Remote Config
     * **/
    internal val _togetherMileageBenefitRemoteConfig =
        MutableLiveData<MileagePresentBenefitRemoteConfig>()
    val togetherMileageBenefitRemoteConfig: LiveData<MileagePresentBenefitRemoteConfig> =
        _togetherMileageBenefitRemoteConfig

    /**
     * Holds the order loaded by getOrderAndOpenSendPage; sendableOrderLiveData only exposes it for
     * reading.
     */
    internal val _sendableOrder = MutableLiveData<Order>()

    val sendableOrderLiveData: LiveData<Order> = _sendableOrder

    internal val _promotionBanners = ListLiveData<ResponseNoticeBanner>()

    /**
     * The internal mapped banner list, returned as-is by getPromotionBannersLiveData.
     */
    internal val promotionBannersLiveData: LiveData<List<ResponseNoticeBanner>> = _promotionBanners.map {
        it!!
    }

    fun getPromotionBannersLiveData(): LiveData<List<ResponseNoticeBanner>> =
        promotionBannersLiveData

    /**
     * Banner position is treated as 1-based: getPromotionBannerCurrentIndex subtracts one.
     */
    private val _promotionBannerCurrentPosition = MutableLiveData<Int>()

    private val promotionBannerCurrentPositionLiveData: LiveData<Int> = _promotionBannerCurrentPosition

    fun getPromotionBannerCurrentPositionLiveData(): LiveData<Int> = promotionBannerCurrentPositionLiveData

    /**
     * Converts the 1-based position to a 0-based index; position 3 gives 2, and an unset position
     * counts as 1, giving 0.
     */
    fun getPromotionBannerCurrentIndex() = (_promotionBannerCurrentPosition.value ?: 1) - 1

    internal val _promotionVisibleState = MutableLiveData<Boolean>()

    val promotionVisibleStateLiveData: LiveData<Boolean> = _promotionVisibleState

    // 이용내역이 있는지 여부를 나타냄
    private val _mileageHistoryEmptyState = MutableLiveData(true)
    /**
     * Starts as true, so the history counts as empty until changeMileageHistoryEmptyState assigns
     * it.
     */
    val mileageHistoryEmptyState: LiveData<Boolean> = _mileageHistoryEmptyState

    //보낸 내역
    internal var sentItemsPage = 1
    /**
     * While this is true, getSentMileageItemList returns without a request until a refresh clears
     * it.
     */
    internal var sentItemsEnd = false

    //받은 내역
    internal var receivedItemsPage = 1
    /**
     * Blocks getReceivedMileageItemList the same way until a refresh.
     */
    internal var receivedItemsEnd = false

    //같이적립 친구 내역
    internal var friendItemsPage = 1
    /**
     * Blocks getMyMileageFriends the same way until a refresh.
     */
    internal var friendItemsEnd = false
    /**
     * Plain public flag; this class only stores it.
     */
    var goToOSSetting = false

    /**
     * 보낼 수 있는 추천 매장 정보를 준다.
     * **/
    fun getSendableMileageItemList(limit: Int?) {
        Dlog.i("호출")
        viewModelScope.launch {
            // The handler is built with this view model; collectLatest cancels handling of an
            // earlier emission when a newer one arrives.
            giftUseCase.getSendableMileageItems(limit).collectLatest(SendableMileageItemsHandler(this@TogetherMileageViewModel)::invoke)
        }
    }

    /**
     * 사용자가 보낸 같이적립 내역을 준다.
     * **/
    fun getSentMileageItemList(
        stateChange: Boolean = false,
        limit: Int = 10,
        refresh: Boolean = false,
    ) {
        //refresh 시 처음 페이지부터 다시 가져오기
        if (refresh) {
            // Reset happens before the end-flag check, so a refresh always issues a request even
            // after the last page.
            sentItemsPage = 1
            sentItemsEnd = false
        }

        if (sentItemsEnd) return
        Dlog.i("호출")
        viewModelScope.launch {
            // Requests the current sentItemsPage with the given limit; limit and stateChange go to
            // applySentMileageItemList with each result.
            giftUseCase.getSentMileageItems(sentItemsPage, limit)
                .collectLatest { applySentMileageItemList(limit, stateChange, it) }
        }
    }

    /**
     * 사용자가 받은 같이적립 내역을 준다.
     * **/
    fun getReceivedMileageItemList(
        stateChange: Boolean = false,
        limit: Int = 10,
        refresh: Boolean = false,
    ) {
        //refresh 시 처음 페이지부터 다시 가져오기
        if (refresh) {
            // Same reset-before-check order as the sent history.
            receivedItemsPage = 1
            receivedItemsEnd = false
        }

        if (receivedItemsEnd) return
        viewModelScope.launch {
            // The loader gets the limit, this view model and stateChange along with each emitted
            // result.
            giftUseCase.getReceivedMileageItems(receivedItemsPage, limit)
                .collectLatest(ReceivedMileageItemsLoader(limit, this@TogetherMileageViewModel, stateChange)::invoke)
        }
    }

    /**
     * 같이적립 보낸 개수와 받은 개수를 가져온다.
     * **/
    fun getPresentCounts() {
        Dlog.i("호출")
        viewModelScope.launch {
            // One request returns both counts; each emission is passed to presentCountsResult.
            giftUseCase.getPresentCount().collectLatest { presentCountsResult(it) }
        }
    }

    /**
     * 같이적립을 보낼 수 있는 친구 목록을 가져온다.
     * **/
    fun getMyMileageFriends(refresh: Boolean = false) {
        // Resets paging first so a refresh works even after the last friend page was reached.
        if (refresh) {
            friendItemsEnd = false
            friendItemsPage = 1
        }

        if (friendItemsEnd) return
        viewModelScope.launch {
            // Friends are always requested in pages of 10.
            giftUseCase.getPresentFriends(friendItemsPage, 10)
                .collectLatest { myMileageFriendsResult(it) }
        }
    }

    /**
     * 같이적립에 대한 history 상세화면 data
     * **/
    fun getMileageDetailItem(presentItem: PresentDetailState?, deeplinkGiftIdentifier: String = "") {
        // presentItem is passed on to mileageDetailItemResult along with the response, whichever
        // identifier was used.
        viewModelScope.launch {
            // A passed item's identifier takes priority, and the deeplink identifier is used only
            // when there is no item.
            giftUseCase.getPresentDetailData(presentItem?.getGift()?.identifier ?: deeplinkGiftIdentifier)
                .collectLatest { mileageDetailItemResult(presentItem, it) }
        }
    }

    /**
     * 같이적립 history 데이터가 없는지 여부 확인
     * 같이적립 카테고리 및 상태에 따라 다를 수 있다.
     * **/
    fun changeMileageHistoryEmptyState(
        category: TogetherMileageHistoryAdapter.Position,
        giftInfoList: List<GiftMileageInfo> = emptyList(),
    ) {
        //이용내역에서 category 설정
        //이용내역에서 보낸내역이랑 받은내역을 왔다갔다 함, 따라서 category 정보를 애초에 설정
        _initChipCategorySelected = category

        //일단 data가 있다면 갯수로 판단하기
        if (giftInfoList.isNotEmpty()) {
            // Inside this branch the list is non-empty, so this always assigns false.
            _mileageHistoryEmptyState.value = giftInfoList.isEmpty()
            return
        }

        //data가 없다면 category에 따라 판단하기
        if (category == TogetherMileageHistoryAdapter.Position.SENT_ITEM) {
            // Only an empty stored sent list gives true; a stored list that is still null gives
            // false.
            _mileageHistoryEmptyState.value =
                if (_sentGiftMileageItems.value?.isEmpty() == true) true else false
        } else {
            // Used only for the log line; the state below is taken from the stored list, so a null
            // received list gives false here although isEmpty would be true.
            val isEmpty = (_receiveGiftMileageItems.value?.size ?: 0) <= 0
            Dlog.i(isEmpty.toString())
            // Mirrors the sent branch: true only for a non-null empty received list.
            _mileageHistoryEmptyState.value =
                if (_receiveGiftMileageItems.value?.isEmpty() == true) true else false
        }
    }

    /**
     * 친구 관계 확인을 위해 해당 친구에 대해 서버에 트리거 쏘기
     * **/
    fun checkFriendShip(friend: MileageFriendData, index: Int) {
        //이미 checkFriendShip을 체크한 친구가 그거에 대해 또 한번 트리거를 쏠 필요 없다.
        if (friend.checkFriendShip) return
        // The index is handed to checkFriendShipResult with the response.
        viewModelScope.launch {
            giftUseCase.postCheckFriend(friend).collectLatest { checkFriendShipResult(friend, index, it) }
        }
    }

    /**
     * 같이적립에 대한 감사 인사 보내기
     * **/
    fun sayThanks(presentIdentifier: String, message: String, replyTargetName: String?) {
        viewModelScope.launch {
            // A null replyTargetName is passed on as an empty string.
            giftUseCase.postThanks(presentIdentifier, message).collectLatest { notifySayThanksResult(replyTargetName ?: "", it) }
        }
    }


    /**
     * 카카오톡으로 공유하기 - 카카오톡 앱
     * **/
    fun getKakaoFeedTemplate(giftInfo: GiftMileageInfo) = kakaoUseCase.getMileageGiftFeedTemplate(
        storeName = giftInfo.storeName,
        pointKind = giftInfo.pointKindEnum,
        point = giftInfo.point,
        senderName = giftInfo.sentName,
        phoneNumber = giftInfo.sentPhone,
        presentIdentifier = giftInfo.identifier,
        isPhoneOpen = giftInfo.isPhoneOpen,
        expiryDate = giftInfo.expiryDate.formatAnotherDateString("yyyy.MM.dd", "MM월 dd일"),
    )

    /**
     * 카카오톡으로 공유하기 - 카카오톡 앱이 아닌 경우
     * **/
    fun getDefaultOSTemplate(giftInfo: GiftMileageInfo, isDebugMode: Boolean) =
        giftUseCase.getGiftCommentShareDefaultOS(
            isDebugMode = isDebugMode,
            presentIdentifier = giftInfo.identifier,
            senderName = giftInfo.sentName,
            storeName = giftInfo.storeName,
            pointKind = giftInfo.pointKindEnum,
            point = giftInfo.point,
            phoneNumber = giftInfo.sentPhone,
            isPhoneOpen = giftInfo.isPhoneOpen,
            expiryDate = giftInfo.expiryDate.formatAnotherDateString("yyyy.MM.dd", "MM월 dd일"),
        )

    //같이적립 가능 여부 확인 후 주문 데이터 가져오기
    fun getOrderAndOpenSendPage(orderIdentifier: String) {
        // The analytics event is sent before the eligibility check, so it fires even when sending
        // is refused.
        sendEventGAParamFromBase("touch_collect_x2_send_btn")

        viewModelScope.launch {
            // On success, a false result exits the whole coroutine through return@launch; on
            // failure onSuccess does not run, so nothing more happens.
            checkIsAbleCollectTogetherUseCase().onSuccess { isAble ->
                if (!isAble) return@launch

                // catch sits before collectLatest, so only errors from the order flow itself reach
                // orderSendPageError.
                orderUseCase.getOrderApi(orderIdentifier)
                    .catch { orderSendPageError(it) }
                    .collectLatest { orderSendableCheck(it) }
            }
        }
    }

    //프로모션 배너 리스트 업데이트
    fun getPromotionNoticeBanners() {
        viewModelScope.launch {
            // Banner results go to a handler built with this view model; a newer emission cancels
            // handling of the previous one.
            giftUseCase.getTogetherMileageBannerList()
                .collectLatest(PromotionNoticeBannersHandler(this@TogetherMileageViewModel)::invoke)
        }
    }

    fun setCurrentVisibleBannerPosition(position: Int) {
        // Expects the 1-based position read by getPromotionBannerCurrentIndex.
        _promotionBannerCurrentPosition.value = position
    }

    /**
     * 개인정보동의 여부 확인
     * **/
    fun isPersonalInfoAgree() = userUseCase.isPersonalInfoAgree()

    /**
     * 같이적립 보내기 전 친구 정보 업데이트 요청 및 결과 수신
     * **/
    fun updateFriendContact() {
        viewModelScope.launch {
            // The contact list is fetched with the arguments "asc", null, null. Upstream errors go
            // to onUpdateFriendContactError, and each emitted list is passed to
            // postFriendContacts.
            userUseCase.getContactList("asc", null, null)
                .catch { onUpdateFriendContactError(it) }
                .collectLatest { postFriendContacts(it) }
        }
    }

    /**
     * 친구 목록 자동 갱신 설정
     * **/
    fun updateAutoFriendRefresh() {
        // Stores the auto-refresh setting in shared preferences directly, without a use case.
        SharedPrefModule.setAutoFriendRefresh(true)
    }

    /**
     * Suspends until the use case returns; a failed result yields true.
     */
    suspend fun checkIsShowCollectTogetherSuccessEventPopup(): Boolean =
        checkIsShowCollectTogetherSuccessEventPopupUseCase().getOrDefault(true)

    /**
     * Starts as true; the public property below only reads and writes this backing field.
     */
    private var _isAutoScroll = true
    var isAutoScroll: Boolean
        get() {
            return _isAutoScroll
        }
        set(value) {
            _isAutoScroll = value
        }

    /**
     * Starts as false, behind a pass-through property.
     */
    private var _isCompleteShareLink = false
    var isCompleteShareLink: Boolean
        get() = _isCompleteShareLink
        set(value) {
            _isCompleteShareLink = value
        }

    /**
     * Starts as false, behind a pass-through property.
     */
    private var _isShowSharePage = false
    var isShowSharePage: Boolean
        get() = _isShowSharePage
        set(value) {
            _isShowSharePage = value
        }

    /**
     * Also written by changeMileageHistoryEmptyState, so it holds the last history category
     * checked there; it starts at SENT_ITEM.
     */
    private var _initChipCategorySelected: TogetherMileageHistoryAdapter.Position =
        TogetherMileageHistoryAdapter.Position.SENT_ITEM
    var initChipCategorySelected: TogetherMileageHistoryAdapter.Position
        get() = _initChipCategorySelected
        set(value) {
            _initChipCategorySelected = value
        }

    /**
     * Declared as var, so the holder itself can be replaced, while isSuccessThanksApi keeps the
     * instance assigned at construction.
     */
    internal var _isSuccessThanksApi = MutableLiveData<Boolean>()
    val isSuccessThanksApi: LiveData<Boolean> = _isSuccessThanksApi
}
