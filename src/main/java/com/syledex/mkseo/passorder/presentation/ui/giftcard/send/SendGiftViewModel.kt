/*
 * Holds the state behind the gift-sending screen. It pages through gift product groups, loads the
 * products of a chosen group sorted by price, and fetches the gift card's detail and term notices.
 * It also keeps the recipient list, split into friends added directly and friends added from
 * contacts. The screen must set the gift card and product group identifiers first, and the loaders
 * return early while those are unset. Results arrive on viewModelScope and go into LiveData, the
 * friend split lives in StateFlows whose sizes are combined into a live total, and one-off
 * outcomes leave through a SharedFlow.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.decodeFromString

class SendGiftViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("Auth") private val authsRepo: AuthsRepository,
    private val userUseCase: UserUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val checkIsShowCommonCoffeeGiftEventPopupUseCase: CheckIsShowCommonCoffeeGiftEventPopupUseCase,
) : BaseViewModel() {

    /**
     * Cap on selectable recipients, exposed as a plain value for the screen to check; nothing in
     * this class enforces it.
     */
    val giftFriendsMaxCnt = 20

    /**
     * Set true once the page just loaded equals the server's maxPage, after which
     * getGiftProductGroupList returns immediately; nothing in this class sets it back to false.
     */
    var isPageFinish = false
        private set
    /**
     * Last page number requested; 0 means nothing has been requested yet, so the next call asks
     * for page 1.
     */
    var currentPage = 0
        private set

    /**
     * With the default zero replay and no buffer, an event emitted while no collector is active is
     * dropped.
     */
    private val _uiEvent = MutableSharedFlow<SendGiftActivityUIEvent>()
    val uiEvent: SharedFlow<SendGiftActivityUIEvent> = _uiEvent.asSharedFlow()

    /**
     * Resets only the page counter; isPageFinish keeps its value.
     */
    fun initCurrentPage() {
        currentPage = 0
    }

    /**
     * Reading this through getGiftCardIdentifier or the GA methods before setGiftCardIdentifier
     * throws UninitializedPropertyAccessException, so getGiftCardDetail checks isInitialized
     * instead.
     */
    private lateinit var giftCardIdentifier: String
    fun getGiftCardIdentifier() = giftCardIdentifier
    fun setGiftCardIdentifier(identifier: String) {
        giftCardIdentifier = identifier
    }

    private val _giftProductGroupList =
        ListLiveData<SearchGiftGroupData.GiftProductGroupData>()
    val giftProductGroupList: LiveData<List<SearchGiftGroupData.GiftProductGroupData>> =
        _giftProductGroupList.map { it!! }

    /**
     * Same lateinit rule: getGiftProductList returns early while it is unset, but sendGiftOpenGA
     * reads it directly through getProductGroupIdentifier.
     */
    internal lateinit var productGroupIdentifier: String
    fun getProductGroupIdentifier() = productGroupIdentifier
    /**
     * Storing the group also starts loading its products, unlike setOnlyProductGroupIdentifier.
     */
    fun setProductGroupIdentifier(identifier: String) {
        productGroupIdentifier = identifier
        getGiftProductList()
    }

    /**
     * Stores the group without triggering a product fetch.
     */
    fun setOnlyProductGroupIdentifier(identifier: String) {
        productGroupIdentifier = identifier
    }

    /**
     * Null until a product is picked; getFirstTerm and sendGiftGA read it through safe calls.
     */
    internal var selectProduct: SearchGiftProduct? = null
    fun getSelectProduct(): SearchGiftProduct? = selectProduct
    fun setSelectProduct(product: SearchGiftProduct) {
        selectProduct = product
    }

    private val _giftProductList = MutableLiveData<List<SearchGiftProduct>>()
    val giftProductList: LiveData<List<SearchGiftProduct>> = _giftProductList

    private val _isProductBottomSheetShow = MutableLiveData<Boolean>()
    val isProductBottomSheetShow: LiveData<Boolean> = _isProductBottomSheetShow

    private val _selectedFriendData = ListLiveData<GiftFriendData>()
    val selectedFriendData: LiveData<List<GiftFriendData>> = _selectedFriendData.map { it!! }

    private val _giftCardDetail = MutableLiveData<SearchGiftCardData.GiftCardData>()
    val giftCardDetail: LiveData<SearchGiftCardData.GiftCardData> = _giftCardDetail

    private val _noticeData = MutableLiveData<Notice>()
    val noticeData: LiveData<Notice> = _noticeData

    // 직접 추가한 친구 목록
    private val _directAddFriendList = MutableStateFlow<List<GiftFriendData>>(listOf())
    val directAddFriendList = _directAddFriendList.asStateFlow()

    // 주소록에서 추가한 목록
    private val _contactAddFriendList = MutableStateFlow<List<GiftFriendData>>(listOf())
    val contactAddFriendList = _contactAddFriendList.asStateFlow()

    // 전체 갯수
    val totalSelectedFriendsCnt: StateFlow<Int> =
        combine(directAddFriendList, contactAddFriendList) { direct, contact ->
            direct.size + contact.size
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            0
        )

    val sendName = MutableLiveData<String>()

    var tossCardList = listOf<TossPayMethodData>()

    var gaugeIndex: Int = 100
    /**
     * Initialised during construction from getUserName, so it starts as the remembered sender name
     * or the nickname, after cleaning.
     */
    var saveSendNameText: String = getUserName() // 보내는이 텍스트 저장할 변수

    /**
     * Returns true when the input holds only letters and numbers, as the use case reports.
     */
    fun isInvalidSendName(inputText: String): Boolean {
        return simpleUseCase.containsOnlyLettersAndNumbers(inputText) // 입력값이 문자,숫자일 경우 true
    }

    fun updateSendNameText(inputText: String) {
        saveSendNameText = inputText
    }

    val senderNameMaxLength = 10

    /**
     * Starts the remote config read at construction, so tossCardList is filled asynchronously and
     * may still be empty when first read.
     */
    init {
        getCardListRemoteConfig()
    }

    /**
     * Uses the remembered sender name unless it is blank, in which case it falls back to the
     * stored nickname. The chosen string then goes through removeInvalidCharacters.
     */
    fun getUserName() = userUseCase.getRememberSendName().let {
        if (it.isBlank()) {
            userUseCase.getUserInfoSharedPref().nickname
        } else it
    }.let {
        simpleUseCase.removeInvalidCharacters(it!!)
    }

    fun setProductBottomSheetStatus(isShow: Boolean) {
        _isProductBottomSheetShow.value = isShow
    }

    fun getGiftCardDetail() {
        // 상품권 상세 정보
        if (!::giftCardIdentifier.isInitialized) return

        viewModelScope.launch {
            // Only a Success result updates the detail; any other result leaves the previous value
            // in place.
            when (val result = giftCardRepo.getGiftCardDetail(giftCardIdentifier)) {
                is ApiResult.Success -> {
                    _giftCardDetail.value = result.value
                }
                else -> {
                    // TODO: 에러
                }
            }
        }
    }

    /**
     * 받는이 목록
     */
    fun setSelectFriend(data: List<GiftFriendData>, addDefaultBlankIfEmpty: Boolean = true) {
        // Replaces the recipients rather than appending to them.
        _selectedFriendData.clear()
        data.onEach {
            // onEach mutates the caller's GiftFriendData objects in place, so their contactName is
            // cleaned for every other holder as well.
            it.contactName = simpleUseCase.removeInvalidCharacters(it.contactName)
        }.toMutableList().let {
            // An empty input becomes a single direct-input placeholder row when
            // addDefaultBlankIfEmpty is true, so the list is not left empty.
            if (addDefaultBlankIfEmpty && it.isEmpty()) {
                mutableListOf(GiftFriendData.getDirectInputFriend())
            } else it
        }.also {
            _selectedFriendData.addAll(it)
        }
        // TODO: 유효성 체크?
    }

    /**
     * Blank only when both name and phone are blank; a friend with just a phone number counts as
     * filled.
     */
    fun checkIfContactBlank(friend: GiftFriendData): Boolean = friend.let {
        it.contactName.isBlank() && it.phone.isBlank()
    }

    // 친구 데이터를 직접 추가와 주소록 추가로 각각 나눈다.
    fun groupFriendList(friendList: List<GiftFriendData>) {
        // A friend that is neither added directly nor matches the contact rule lands in neither
        // list, so the combined total can be smaller than friendList.size.
        _directAddFriendList.value = friendList.filter {
            it.isAddedDirectly
        }
        // 주소록에서 가져온 경우 (최근 친구도 포함)
        _contactAddFriendList.value = friendList.filter {
            // Contact side means not added directly and either isNewFriend set to any non-null
            // value or userIdentifier equal to "recent".
            !it.isAddedDirectly && (it.isNewFriend != null || it.userIdentifier == "recent")
        }
    }

    /**
     * api 호출
     */
    fun getGiftProductGroupList() {
        if (isPageFinish) return
        viewModelScope.launch {
            // The page number is increased before the request, so the first call fetches page 1
            // with a page size of 100.
            currentPage = currentPage + 1
            giftCardRepo.getGiftProductGroupListFlow(
                currentPage,
                100,
            ).collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        val res = it.value
                        // For example, with maxPage 3, the third successful load marks paging as
                        // finished.
                        if (res.maxPage == currentPage) {
                            isPageFinish = true
                        }
                        // The groups of this page replace the current list rather than being
                        // appended to earlier pages.
                        _giftProductGroupList.value = res.data.toMutableList()
                    }
                    else -> {
                        // error
                    }
                }
            }
        }
    }

    fun getGiftProductList() {
        if (!::productGroupIdentifier.isInitialized) return

        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            giftCardRepo.getGiftProductListFlow(getProductGroupIdentifier()).collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        val res = it.value
                        // Products are sorted by ascending price; sortedBy is stable, so equal
                        // prices keep the server's order.
                        _giftProductList.value = res.sortedBy { it.price }.toMutableList()
                    }
                    else -> {
                        // error
                    }
                }
            }
        }
    }

    private fun getCardListRemoteConfig() {
        FirebaseRemoteConfigUtil.getRemoteConfig { instance ->
            val remoteConfigValue = instance.getString("tosspayments_card_list")
            // A malformed or empty config value fails inside runCatching and leaves tossCardList
            // at its previous value, which starts out empty.
            runCatching {
                KotlinSerializationUtil.defaultJson.decodeFromString<List<TossPayMethodData>>(
                    remoteConfigValue
                )
            }.onSuccess { data ->
                this.tossCardList = data
            }
        }
    }

    fun getFirstTerm(termIdentifier: String) {
        viewModelScope.launch {
            when (val it = authsRepo.getFirstTerm(listOf(termIdentifier))) {
                is ApiResult.Success -> {
                    val notice = it.value
                    // Only for this one term identifier, the placeholder is replaced with the
                    // selected product's initialValidDaysAfterIssued; with no product selected,
                    // toString on null inserts the text "null".
                    if (termIdentifier == "3de1ce60-2229-4a80-bee0-ffaf527a5bbe") {
                        notice.contents = notice.contents.replace(
                            "#{유효기간}",
                            selectProduct?.initialValidDaysAfterIssued.toString()
                        )
                    }
                    _noticeData.value = notice
                }
                is ApiResult.HttpError -> {
                    val exception = it.exception
                    // HttpError and Error show the same toast, and any other result does nothing.
                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
                }
                is ApiResult.Error -> {
                    val exception = it.exception

                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
                }
                else -> {}
            }
        }
    }

    /**
     * GA
     */
    // 선물하기 결제 화면 진입 (진입점, 상품권 ID, 상품 그룹 ID, 선택한 친구 수)
    fun sendGiftOpenGA(referral: String) {
        // The value order is referral, gift card id, product group id, and the selected friend
        // count, which is 0 when selectedFriendData has no value yet.
        val eventValue = arrayOf(
            referral,
            giftCardIdentifier,
            getProductGroupIdentifier(),
            (selectedFriendData.value?.size ?: 0).toString(),
        )
        sendEventGAParamFromBase("view_send_gift", *eventValue)
    }

    // 선물하기 결제 (상품 ID, 상품권 ID, 문구 변경 여부(change, original), 직접 추가한 친구 수, 주소록에서 추가한 친구 수)
    fun sendGiftGA(isMessageChange: Boolean) {
        // Uses an empty string when no product is selected. The friend counts come from the
        // current StateFlow values, not from selectedFriendData.
        val eventValue = arrayOf(
            selectProduct?.identifier ?: "",
            giftCardIdentifier,
            if (isMessageChange) "change" else "original",
            directAddFriendList.value.size.toString(),
            contactAddFriendList.value.size.toString(),
        )
        sendEventGAParamFromBase("touch_send_gift_purchase_btn", *eventValue)
    }

    // 커피 선물 이벤트 팝업 노출 여부
    fun checkIsShowCoffeeGiftEventPopup() {
        viewModelScope.launch {
            // A true result emits the popup event, while false or a failure emits
            // FinishActivityResultOK, so the popup check does not keep the screen from finishing.
            checkIsShowCommonCoffeeGiftEventPopupUseCase()
                .onSuccess {
                    _uiEvent.emit(
                        if (it) SendGiftActivityUIEvent.ShowCoffeeGiftEventPopup
                        else SendGiftActivityUIEvent.FinishActivityResultOK
                    )
                }
                .onFailure {
                    _uiEvent.emit(SendGiftActivityUIEvent.FinishActivityResultOK)
                }
        }
    }
}
