/*
 * Holds the state for a gift screen: the friends selected to receive a gift, the gift product and
 * gift card lists, recommended friends, the consent to use personal information, and a coffee
 * gauge that turns a slider position into a coffee count. Public methods start repository or
 * use-case calls in viewModelScope and publish the results through LiveData and Flow fields. List
 * results go through separate handler classes that are given this view model. Each loader also
 * sets a matching state flag, and the mediator built in init combines those flags into one
 * completion signal. agreePersonalInfo needs personalInfoTerms to have loaded agreementV4 first.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardGauge
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.ralrarix.domain.model.store.Franchise
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.giftcard.GiftCardRemoteConfig
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftCardViewModel @Inject constructor(
    internal val userUseCase: UserUseCase,
    internal val postFriendContactUseCase: PostFriendContactUseCase,
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("User") private val userRepo: UserRepository,
    @Named("Store") private val storeRepo: StoreRepository,
    private val checkIsShowGiftHomeCoffeeGiftEventPopupUseCase: CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase,
) : BaseViewModel() {

    /**
     * One-off events for the screen. A MutableSharedFlow built with no arguments keeps no replay,
     * so an event emitted while nothing is collecting is lost.
     */
    private val _uiEvent = MutableSharedFlow<GiftCardActivityUIEvent>()
    val uiEvent = _uiEvent.asSharedFlow()
    private val noticeBaseUrl: String = "https://www.shop.example"

    /**
     * Built from noticeBaseUrl, so changing that base also changes this link.
     */
    val onBoardingUrl: String = "$noticeBaseUrl/gift-onboarding"

    /**
     * Init is the starting value before any gauge input arrives. GetCoffeeCount carries the gauge
     * entry chosen by setCoffeeNumber.
     */
    sealed interface CoffeeCountEvent {
        data object Init : CoffeeCountEvent
        data class GetCoffeeCount(val gaugeValue: EnumGiftCardGauge) : CoffeeCountEvent
    }

    private val _coffeeNumber = MutableStateFlow<CoffeeCountEvent>(CoffeeCountEvent.Init)
    val coffeeNumber: StateFlow<CoffeeCountEvent> = _coffeeNumber

    private val _agreeInfoData = MutableLiveData<Boolean>()
    val agreeInfoData: LiveData<Boolean> get() = _agreeInfoData

    private val _userData = MutableLiveData<User>()
    val userData: LiveData<User> get() = _userData

    internal val _birthdayFriendList = ListLiveData<GiftFriendData>()
    /**
     * The mapping asserts that the held list is non-null, so a null value here would throw when
     * observed. The three mapped lists below follow the same rule.
     */
    val birthdayFriendList: LiveData<List<GiftFriendData>> = _birthdayFriendList.map { it!! }

    private val _selectBirthdayFriend = ListLiveData<GiftFriendData>()
    val selectBirthdayFriend: LiveData<List<GiftFriendData>> = _selectBirthdayFriend.map { it!! }

    internal val _giftProductGroupList = ListLiveData<SearchGiftGroupData.GiftProductGroupData>()
    val giftProductGroupList: LiveData<List<SearchGiftGroupData.GiftProductGroupData>> =
        _giftProductGroupList.map { it!! }

    internal val _giftCardList = ListLiveData<SearchGiftCardData.GiftCardData>()
    val giftCardList: LiveData<List<SearchGiftCardData.GiftCardData>> = _giftCardList.map { it!! }

    private val _recommendFriendList = MutableLiveData<List<GiftCardRecommend>>()
    val recommendFriendList: LiveData<List<GiftCardRecommend>> = _recommendFriendList

    private val _isPersonalInfoAgree = MutableLiveData<Boolean>()
    val isPersonalInfoAgree: LiveData<Boolean> = _isPersonalInfoAgree

    internal val _postContactResult = MutableLiveData<Boolean>()
    val postContactResult: LiveData<Boolean> = _postContactResult

    internal val _giftCardRemoteConfigData = MutableLiveData<GiftCardRemoteConfig>()
    val giftCardRemoteConfigData: LiveData<GiftCardRemoteConfig> = _giftCardRemoteConfigData

    /**
     * This is null until the remote-config handler started in init has posted a value.
     */
    val giftCardRemoteConfig get() = giftCardRemoteConfigData.value

    /**
     * A mediator fed by the six flags registered in init. Its value is recomputed by
     * isProcessCompleteState whenever any one of them changes.
     */
    val _isProcessComplete = MediatorLiveData<Boolean>()
    internal val _isBirthdayFriendListState = MutableLiveData<Boolean>()
    internal val _isGiftCardListState = MutableLiveData<Boolean>()
    private val _isRecommendFriendListState = MutableLiveData<Boolean>()
    internal val _isGiftProductGroupListState = MutableLiveData<Boolean>()
    private val _isContactAgreeState = MutableLiveData<Boolean>()

    /**
     * Holds the heading text shown for the current friend selection. The caller picks the variant
     * through updateFriendSelectTextTemplate.
     */
    private var _friendSelectTextTemplate =
        MutableStateFlow<FriendSelectTextTemplate>(FriendSelectTextTemplate.SelectionEmpty)
    val friendSelectTextTemplate = _friendSelectTextTemplate.asStateFlow()

    /**
     * The last gift product group page requested. getGiftProductList increments it before each
     * request, so the first request asks for page 1.
     */
    var currentPage = 0
        private set

    /**
     * Records how the consent bottom sheet was opened. getPersonalInfoAgree stores this in
     * isPersonalAgree.
     */
    enum class BottomSheetState {
        INIT,
        RESUME,
        SEARCH_BUTTON
    }

    /**
     * Each variant gives a two-line full text, a one-line short text, and the part of the full
     * text to highlight.
     */
    sealed interface FriendSelectTextTemplate {
        val fullText: String
        val shortenText: String
        val textToHighlightWhenFullText: String

        /**
         * Because this is an object, its properties are computed once, on first access. A nickname
         * saved to SharedPrefModule after that point is not reflected in these texts.
         */
        data object SelectionEmpty : FriendSelectTextTemplate {
            override val fullText: String =
                "${SharedPrefModule.userInfo.nickname.ellipsize(10)}님,\n선물 받을 친구를 선택해 주세요!"
            override val shortenText: String = "선물 받을 친구를 선택해 주세요!"
            override val textToHighlightWhenFullText: String =
                "${SharedPrefModule.userInfo.nickname.ellipsize(10)}님,"
        }

        data class SingleSelection(val selectedFriends: List<GiftFriendData>) :
            FriendSelectTextTemplate {
            /**
             * joinToString uses its default ", " separator. Each contact name is first passed
             * through ellipsize(5).
             */
            private val name =
                selectedFriends.joinToString { giftFriendData -> giftFriendData.contactName.ellipsize(5) }
            override val fullText: String = "${name}님을\n위한 선물하기"
            override val shortenText: String = "${name}님을 위한 선물하기"
            override val textToHighlightWhenFullText: String = name

        }

        data class SingleBirthdaySelection(val selectedFriends: List<GiftFriendData>) :
            FriendSelectTextTemplate {
            private val name =
                selectedFriends.joinToString { giftFriendData -> giftFriendData.contactName.ellipsize(5) }
            override val fullText: String = "생일인 ${name}님을\n위한 선물하기"
            override val shortenText: String = "생일인 ${name}님을 위한 선물하기"
            override val textToHighlightWhenFullText: String = name

        }

        data class TwoSelection(val selectedFriends: List<GiftFriendData>) :
            FriendSelectTextTemplate {
            private val names =
                selectedFriends.joinToString { giftFriendData -> giftFriendData.contactName.ellipsize(5) }
            override val fullText: String = "${names}님을\n위한 선물하기"
            /**
             * Unlike the full text, the short text shows only a count. For example, two friends
             * give "2명의 친구를 위한 선물하기".
             */
            override val shortenText: String = "${selectedFriends.size}명의 친구를 위한 선물하기"
            override val textToHighlightWhenFullText: String = names
        }

        /**
         * Reads indexes 0 and 1, so the list must hold at least two friends or building this
         * variant throws. With five friends the full text names the first two and then says "외
         * 3명".
         */
        data class MoreThanThreeSelection(val selectedFriends: List<GiftFriendData>) :
            FriendSelectTextTemplate {
            override val fullText: String =
                "${selectedFriends[0].contactName.ellipsize(5)}, " +
                        "${selectedFriends[1].contactName.ellipsize(5)}님\n" +
                        "외 ${selectedFriends.size - 2}명을 위한 선물하기"
            override val shortenText: String =
                "${selectedFriends.size}명의 친구를 위한 선물하기"
            override val textToHighlightWhenFullText: String =
                "${selectedFriends[0].contactName.ellipsize(5)}, " +
                        "${selectedFriends[1].contactName.ellipsize(5)}"
        }

    }

    fun updateFriendSelectTextTemplate(template: FriendSelectTextTemplate) {
        _friendSelectTextTemplate.value = template
    }

    /**
     * Sets isPersonalAgree to status before posting the agreement result, so observers of
     * isPersonalInfoAgree can already read the new sheet state when they are notified.
     */
    fun getPersonalInfoAgree(status: BottomSheetState) {
        viewModelScope.launch {
            val isPersonalInfoAgree = userRepo.checkUserAgreement("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")
            isPersonalAgree = status
            _isPersonalInfoAgree.value = isPersonalInfoAgree
        }
    }

    fun updateContactAgreeState(isContactAgree: Boolean) {
        _isContactAgreeState.value = isContactAgree
    }

    /**
     * The result depends on consent. If both personal-info consent and contact consent are true,
     * only the recommended-friend load decides it. Otherwise the gift card list and the product
     * group list must both have loaded. The birthday-friend flag only triggers a recompute and
     * never enters the condition.
     */
    private fun isProcessCompleteState(): Boolean {
        return if (_isPersonalInfoAgree.value == true && _isContactAgreeState.value == true) {
            _isRecommendFriendListState.value == true
        } else {
            _isGiftCardListState.value == true && _isGiftProductGroupListState.value == true
        }
    }

    /** 약관 그룹 조회 */
    var agreementV4: Agreement? = null
        private set

    /**
     * goToOSSetting and isPageFinish are plain flags that this class only stores. Other code reads
     * and writes them.
     */
    var goToOSSetting = false
    var isPageFinish: Boolean = false
        internal set
    /**
     * Set by setIntentBirthdayFriend and cleared by setSelectFriend.
     */
    var isBirthdayAccess: Boolean = false
        private set

    /**
     * Loads agreement group 64 into agreementV4. If the call does not succeed, agreementV4 keeps
     * its previous value (null at first), and agreePersonalInfo then shows a toast instead of
     * submitting.
     */
    fun personalInfoTerms() {
        isInitPersonalPage = true
        viewModelScope.launch {
            val resultPersonToV4 =
                userRepo.getSearchAgreementFlow(64)
            if (resultPersonToV4 is ApiResult.Success) {
                agreementV4 = resultPersonToV4.value
            }
        }
    }

    /**
     * Submits two consent entries as true: the fixed identifier also checked by
     * getPersonalInfoAgree, and the identifier from the loaded agreement group. runCatching covers
     * only the submit call.
     */
    fun agreePersonalInfo(isContactAgree: Boolean) {
        val agreementList = ArrayList<AgreementDump>()
        val agreementDumpInfo = agreementV4
        if (agreementDumpInfo == null) {
            baseToastMsg.value = "이용약관을 서버에서 불러오는데 실패하였습니다. 다시 시도해주세요."
            return
        }
        agreementList.addAll(
            arrayOf(
                AgreementDump("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf", true),
                AgreementDump(agreementDumpInfo.identifier, true)
            )
        )
        val serializedDumps = AgreementDump.serializeAgreementDumps(agreementList)
        viewModelScope.launch {
            sendEventGAParamFromBase(
                "aos_passorder_event",
                "[GiftCardViewModel] 개인정보 이용 수집 동의 진행"
            )
            val user = runCatching {
                userRepo.alertUserEventPush(serializedDumps)
            }
            // On success, refreshes the cached user, marks the agreement as accepted, and then
            // syncs contacts using the caller's contact-consent choice.
            if (user.isSuccess) {
                sendEventGAParamFromBase(
                    "aos_passorder_event",
                    "[GiftCardViewModel] 개인정보 이용 수집 동의 성공"
                )
                _userData.value = userUseCase.getUserInfoApi()
                _agreeInfoData.value = true
                updateFriendContact(isContactAgree)
            }
            // On failure, logs the exception message and publishes false. The user data and the
            // contact sync are left alone.
            user.onFailure { t ->
                sendEventGAParamFromBase(
                    "aos_passorder_event",
                    "[GiftCardViewModel] 개인정보 이용 수집 동의 실패",
                    t.message.toString()
                )
                _agreeInfoData.value = false
            }
        }
    }

    /**
     * Each page emitted by the flow goes to a fresh BirthdayFriendResultHandler. collectLatest
     * cancels handling of an earlier emission when a newer one arrives.
     */
    fun getBirthdayFriend() {
        viewModelScope.launch {
            giftCardRepo.getBirthdayFriendFirstPageFlow()
                .collectLatest { BirthdayFriendResultHandler(this@GiftCardViewModel).handle(it) }
        }
    }

    var isInitPersonalPage: Boolean = true
    /**
     * Starts at the THREE entry's ordinal. setCoffeeNumber updates it from the slider progress.
     */
    var coffeeGaugeIndex = EnumGiftCardGauge.THREE.ordinal
        private set
    var deepLinkLocationValue = EnumGiftCardScrollPosition.GIFT_CARD_TOP
        private set
    /**
     * Written by getPersonalInfoAgree. It starts as INIT.
     */
    var isPersonalAgree: BottomSheetState = BottomSheetState.INIT

    fun setDeepLinkLocation(value: EnumGiftCardScrollPosition) {
        deepLinkLocationValue = value
    }

    /**
     * Adds to the current selection without clearing it first, unlike setSelectFriend. Repeated
     * calls therefore build up the list.
     */
    fun setIntentBirthdayFriend(data: GiftFriendData, isBirthday: Boolean) {
        isBirthdayAccess = isBirthday
        _selectBirthdayFriend.add(data)
    }

    /**
     * Replaces the whole selection and marks it as not reached through a birthday entry.
     */
    fun setSelectFriend(data: List<GiftFriendData>) {
        isBirthdayAccess = false
        _selectBirthdayFriend.clear()
        _selectBirthdayFriend.addAll(data.toMutableList())
    }

    /** 커피 게이지 */
    fun setCoffeeNumber(progress: Float) {
        // The count comes from coffeeCountList at the same index that is stored in
        // coffeeGaugeIndex.
        val getCoffeeCount = getCoffeeCountByValue(progress)
        coffeeGaugeIndex = getCoffeeIndexByProgress(progress)
        // Every entry whose count matches is written in turn, so if several entries share a count,
        // the last one is the value left.
        EnumGiftCardGauge.entries.forEach {
            if (it.count == getCoffeeCount) {
                _coffeeNumber.value = CoffeeCountEvent.GetCoffeeCount(it)
            }
        }
    }

    /**
     * The page number advances even when the request fails, so a retry asks for the next page
     * rather than the failed one. Pages hold 4 groups.
     */
    fun getGiftProductList() {
        viewModelScope.launch {
            currentPage += 1
            giftCardRepo.getGiftProductGroupListFlow(currentPage, 4)
                .collectLatest { GiftProductListResultHandler(this@GiftCardViewModel).handle(it) }
        }
    }

    /**
     * Always requests the first page of up to 10 cards for the single category passed in.
     */
    fun getGiftCardList(type: Int) {
        val containCategory = listOf(type) // 선물금액권 조회
        val pageNumber = 1
        val maxSize = 10
        viewModelScope.launch {
            giftCardRepo.getGiftCardList(containCategory, pageNumber, maxSize)
                .collectLatest { GiftCardListResultHandler(this@GiftCardViewModel).handle(it) }
        }
    }

    /**
     * Called from init. The handler is given the config key and this view model, so it can publish
     * into _giftCardRemoteConfigData.
     */
    internal fun getGiftCardRemoteConfig() {
        FirebaseRemoteConfigUtil.getRemoteConfig(onSuccess = GiftCardRemoteConfigHandler("send_gift_default_id_info", this))
    }

    fun updateAutoFriendRefresh() {
        SharedPrefModule.setAutoFriendRefresh(true)
    }

    /**
     * Inside launch, this refers to the coroutine's scope, and the handler receives that scope
     * along with the consent flag.
     */
    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            FriendContactSyncHandler(isContactAgree, this@GiftCardViewModel).handle(this)
        }
    }

    private val _isPersonalInfoAgreeChecked = MutableStateFlow(false)
    fun updateIsPersonalInfoAgreeChecked(isChecked: Boolean) {
        _isPersonalInfoAgreeChecked.value = isChecked
    }

    val isPersonalInfoAgreeChecked: StateFlow<Boolean> = _isPersonalInfoAgreeChecked

    /**
     * A successful true result shows the event popup. A successful false result, or any failure,
     * emits CloseActivity instead.
     */
    fun checkShowCoffeeGiftEventPopup() {
        viewModelScope.launch {
            val result = checkIsShowGiftHomeCoffeeGiftEventPopupUseCase.invoke()
            if (result.isSuccess) {
                val isShowCoffeeGiftEventPopup = result.getOrThrow()
                _uiEvent.emit(
                    if (isShowCoffeeGiftEventPopup) {
                        GiftCardActivityUIEvent.ShowCoffeeGiftEventPopup
                    } else {
                        GiftCardActivityUIEvent.CloseActivity
                    }
                )
            }
            result.exceptionOrNull()?.let {
                _uiEvent.emit(GiftCardActivityUIEvent.CloseActivity)
            }
        }
    }

    /**
     * First writes franchise names onto the returned objects, then publishes only the entries that
     * pass the event-type filter.
     */
    fun getRecommendedFriend() {
        viewModelScope.launch {
            when (val response = giftCardRepo.getRecommendedFriend()) {
                is ApiResult.Success -> {
                    val recommendedFriends = response.value

                    val franchiseNameKeys = recommendedFriends.mapNotNull {
                        it.franchiseIdentifierVisitedMoreThanHalf
                    }

                    // The names are assigned to the same GiftCardRecommend objects held in
                    // recommendedFriends, so the filtered list published below still carries them.
                    findFranchiseName(
                        franchiseNameKeys,
                        recommendedFriends,
                    )

                    val filteredRecommendFriendFilter = getFilteredRecommendFriendList(
                        recommendFriendList = recommendedFriends
                    )

                    _recommendFriendList.value = filteredRecommendFriendFilter
                    _isRecommendFriendListState.value = true
                }

                is ApiResult.Error -> {
                    response.exception?.message
                    _isRecommendFriendListState.value = true
                    baseToastMsg.value = "친구 선물 추천 서버 통신에 실패 했습니다."
                }

                is ApiResult.HttpError -> {
                    response.exception?.message
                    _isRecommendFriendListState.value = true
                    baseToastMsg.value = "친구 선물 추천 서버 통신에 실패 했습니다."
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps only the entries whose event type is GIFT_RECEIVED or
     * TOGETHER_COLLECTING_REWARD_RECEIVED. Every other type is dropped.
     */
    private fun getFilteredRecommendFriendList(recommendFriendList: List<GiftCardRecommend>): List<GiftCardRecommend> {
        return recommendFriendList.filter {
            it.friendShipEventType == "GIFT_RECEIVED"
                    || it.friendShipEventType == "TOGETHER_COLLECTING_REWARD_RECEIVED"
        }
    }

    /**
     * Looks up names for the franchise identifiers collected by the caller. On any non-success
     * result it does nothing, and the friends keep their existing franchiseName.
     */
    private suspend fun findFranchiseName(
        franchiseNameKeys: List<String>,
        recommendedFriend: List<GiftCardRecommend>,
    ) {
        when (val storeResult =
            storeRepo.findFranchiseName(franchiseNameKeys)
        ) {
            is ApiResult.Success -> {
                val findFranchise = storeResult.value
                // Maps each franchise identifier to its name. If an identifier repeats, associate
                // keeps the last pair.
                val franchiseNameMap =
                    findFranchise.associate { franchise: Franchise ->
                        Pair(
                            franchise.identifier,
                            franchise.name
                        )
                    }
                val filteredRecommendFriendFilter = getFilteredRecommendFriendList(
                    recommendFriendList = recommendedFriend
                )

                // A friend with no identifier, or with one missing from the map, gets the default
                // "개인카페".
                _recommendFriendList.value = filteredRecommendFriendFilter.map {
                    it.franchiseName = franchiseNameMap[it.franchiseIdentifierVisitedMoreThanHalf]
                        ?: "개인카페"
                    it
                }
            }

            is ApiResult.Error -> {}
            is ApiResult.HttpError -> {}
            else -> {}
        }
    }

    private fun getCoffeeCountByValue(progress: Float) =
        coffeeCountList[getCoffeeIndexByProgress(progress)]

    /**
     * One count per gauge entry, in declaration order, so an index into this list is also an entry
     * ordinal.
     */
    private val coffeeCountList = EnumGiftCardGauge.entries.map { it.count }

    /**
     * Splits 0..1 into equal steps, one per entry, and returns the first bucket whose upper edge
     * is at or above progress. With four entries the step is 0.25, and 0.3 fails the 0.25 test but
     * passes 0.5, giving index 1. Progress at or below the first edge, including 0, gives 0. A
     * value above 1.0 matches no bucket and throws.
     */
    fun getCoffeeIndexByProgress(progress: Float): Int {
        val step = 1.0 / coffeeCountList.size
        coffeeCountList.indices.forEach { i ->
            if (progress <= (i + 1) * step) {
                return i
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Returns the lower edge of the bucket. With four entries, index 2 gives 0.5.
     */
    fun getProgressByCoffeeGaugeIndex(index: Int) = index * 1.0f / coffeeCountList.size

    /**
     * The count text and the tooltip below both read the gauge entry chosen by
     * getCoffeeIndexByProgress, so they share its bucket rules.
     */
    fun getCoffeeCountByProgress(progress: Float) = EnumGiftCardGauge.entries[getCoffeeIndexByProgress(progress)].countText

    fun getCoffeeTooltipByProgress(progress: Float) = EnumGiftCardGauge.entries[getCoffeeIndexByProgress(progress)].title

    init {
        // Starts the remote-config fetch as soon as the view model is created.
        getGiftCardRemoteConfig()

        // All six sources run the same recompute, so a change in any flag refreshes
        // _isProcessComplete.
        _isProcessComplete.addSource(_isBirthdayFriendListState) {
            _isProcessComplete.value = isProcessCompleteState()
        }
        _isProcessComplete.addSource(_isGiftCardListState) {
            _isProcessComplete.value = isProcessCompleteState()
        }
        _isProcessComplete.addSource(_isRecommendFriendListState) {
            _isProcessComplete.value = isProcessCompleteState()
        }
        _isProcessComplete.addSource(_isGiftProductGroupListState) {
            _isProcessComplete.value = isProcessCompleteState()
        }
        _isProcessComplete.addSource(_isContactAgreeState) {
            _isProcessComplete.value = isProcessCompleteState()
        }
        _isProcessComplete.addSource(_isPersonalInfoAgree) {
            _isProcessComplete.value = isProcessCompleteState()
        }
    }
}
