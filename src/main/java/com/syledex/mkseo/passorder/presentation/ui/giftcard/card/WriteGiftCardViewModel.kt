/*
 * Backs the screen where a user picks a gift card design and writes its message.
 * setSendGiftCardMode must run first: it loads the season category from Remote Config once, builds
 * the tab order, sets the message length limit and starts the first page load. getCardList then
 * fetches cards for the selected tab page by page through the repository, replacing the list on
 * page 1 and appending after it, while selectCategory resets paging. Selecting a card pushes its
 * default message unless the user has written their own, and several flags let the view tell
 * card-driven text changes apart from typing.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@HiltViewModel
class WriteGiftCardViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    private val giftCardUseCase: GiftCardUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * Passed as the page size to every getGiftCardListFlow request; the page number itself
         * lives in page.
         */
        private const val PAGE_SIZE = 10 //페이지당 아이템 개수
    }

    /**
     * Null until the Remote Config lookup finishes; it also stays null when the lookup fails or is
     * cancelled, so the next setSendGiftCardMode or getCardList call tries again.
     */
    private var giftCardSeasonCategoryInfo : GiftCardSeasonCategoryRemoteConfig?= null

    internal val _giftCardList = ListLiveData<SearchGiftCardData.GiftCardData>()
    /**
     * The non-null assertion assumes _giftCardList never emits null.
     */
    val giftCardList = _giftCardList.map { it!! }

    /** 카테고리 순서. Remote Config에 시즌 카테고리 제목이 있으면 시즌 카테고리를 두 번째에 추가한다 **/
    private val _typeOrder = ListLiveData<EnumGiftCardType>()
    val typeOrder = _typeOrder.map { it!! }

    /**
     * Set only through setSelectedGiftCard, always to the card at the index that was just
     * activated.
     */
    private val _selectedGiftCard = MutableLiveData<SearchGiftCardData.GiftCardData>()
    val selectedGiftCard : SearchGiftCardData.GiftCardData?
       get() = _selectedGiftCard.value
    val selectedGiftCardLiveData : LiveData<SearchGiftCardData.GiftCardData> = _selectedGiftCard

    private val _cardDefaultMessage = MutableLiveData<String?>()
    val cardDefaultMessage : LiveData<String?> = _cardDefaultMessage

    /**
     * True between a card-driven default message push and the view calling
     * changeCardDefaultMsgState.
     */
    var cardDefaultMsgChangeState : Boolean = false
        private set

    /**
     * Raised by selectCategory and lowered by changeCategorySelectState, so the view can react
     * once to a tab switch.
     */
    var changeCategory : Boolean = false
        private set

    private val _keyboardShowingState = MutableLiveData<Boolean>()
    val keyboardShowingState : LiveData<Boolean> = _keyboardShowingState

    /**
     * True once the user has typed non-blank text; while it is true, choosing another card leaves
     * the message alone.
     */
    var userWriteMessageState = false
        private set

    var isUserWriteGAEventSent = false
        private set

    /**
     * 200 in send mode and 64 otherwise, set by setSendGiftCardMode.
     */
    private val _maxLength = MutableLiveData<Int>()
    val maxLength : LiveData<Int> = _maxLength

    /**
     * sendMode : 송금/송금요청 판별 변수 default = true(송금 모드)
     * cardChangeState : 카드 선택으로 메세지가 바뀐 경우 사용자 작성으로 처리하지 않기 위한 플래그
     * */
    private var sendMode: Boolean = true
    /**
     * Consumed by the next setUserModifyMessage call, which clears it again.
     */
    private var cardChangeState = false
    /**
     * Once true, getCardList returns at once until selectCategory resets it.
     */
    private var pageEnd = false
    private var page : Int = 1
    private var cardListJob : Job? = null

    /**
     * Used to pick the initially selected card on the first successful page-1 load, then cleared.
     */
    private var _defaultCardIdentifier = ""

    suspend fun setSendGiftCardMode(
        isSendGiftCard : Boolean ,
        defaultCategory : EnumGiftCardType = EnumGiftCardType.ALL ,
        defaultCardIdentifier : String = ""
    ){
        // AtomicBoolean lets only the first of success, failure or cancellation resume the
        // continuation; the other paths see the flag already set and do nothing. The decoded title
        // is also written into the shared SEASON enum entry.
        if (giftCardSeasonCategoryInfo == null) {
            // Remote Config에서 시즌 카테고리 정보를 조회한다. 실패하거나 취소되면 null
            giftCardSeasonCategoryInfo = suspendCancellableCoroutine<GiftCardSeasonCategoryRemoteConfig?> { cont ->
                val isCompleted = AtomicBoolean(false)
                FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig: FirebaseRemoteConfig ->
                    runCatching {
                        val json = remoteConfig.getString("gift_card_season_category_info")
                        KotlinSerializationUtil.defaultJson.decodeFromString(
                            GiftCardSeasonCategoryRemoteConfig.serializer(), json
                        )
                    }.onSuccess { config ->
                        if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                            try {
                                EnumGiftCardType.SEASON.remoteTitle = config.title
                                cont.resume(config)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }.onFailure {
                        if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                            try {
                                cont.resume(null)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
                cont.invokeOnCancellation {
                    if (isCompleted.compareAndSet(false, true)) {
                        try {
                            cont.resume(null)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }

        // A season tab appears only when the decoded config has a non-blank title.
        val isSeason = giftCardSeasonCategoryInfo?.title.isNullOrBlank().not()
        val categoryOrderList = if (isSendGiftCard) {
            mutableListOf(
                EnumGiftCardType.ALL ,
                EnumGiftCardType.CELEBRATION ,
                EnumGiftCardType.LOVE ,
                EnumGiftCardType.CHEER ,
                EnumGiftCardType.THANKS ,
                EnumGiftCardType.IMPRESSION
            )
        } else {
            mutableListOf(
                EnumGiftCardType.ALL ,
                EnumGiftCardType.IMPRESSION ,
                EnumGiftCardType.CELEBRATION ,
                EnumGiftCardType.LOVE ,
                EnumGiftCardType.CHEER ,
                EnumGiftCardType.THANKS
            )
        }
        if(isSeason) {
            EnumGiftCardType.SEASON.remoteTitle = giftCardSeasonCategoryInfo?.title
            // Inserted at index 1, so the season tab is always second. In send mode with a season
            // title the tabs become ALL, SEASON, CELEBRATION, LOVE, CHEER, THANKS, IMPRESSION.
            categoryOrderList.add(1 , EnumGiftCardType.SEASON)
        }

        _defaultCardIdentifier = defaultCardIdentifier

        selectedType = defaultCategory
        // Must be set before getCardList, whose guard returns while the tab order is null or
        // empty.
        _typeOrder.value = categoryOrderList
        _maxLength.value = if(isSendGiftCard) 200 else 64
        sendMode = isSendGiftCard

        getCardList()
    }

    var selectedType = EnumGiftCardType.ALL
        private set

    /**
     * Switches to the tab at index and restarts paging from page 1.
     */
    fun selectCategory(
        index: Int
    ) {

        changeCategory = true

        // An index outside the tab list, or no tab list yet, makes get throw or yield null, and
        // either way the type falls back to ALL.
        selectedType = runCatching {
            val type = _typeOrder.value?.get(index) ?: EnumGiftCardType.ALL
            type
        }.getOrDefault(EnumGiftCardType.ALL)

        // Cancelling first makes the old job inactive, so the isActive guard in getCardList does
        // not block the new load.
        cardListJob?.cancel()
        pageEnd = false
        page = 1

        getCardList()
    }

    fun getCardList(){
        // The isActive check stops repeated calls, such as scroll callbacks, from starting a
        // second request for the same page.
        if(pageEnd || _typeOrder.value.isNullOrEmpty() || cardListJob?.isActive == true) return

        cardListJob = viewModelScope.launch {

            // Repeats the Remote Config lookup in case setSendGiftCardMode could not get the
            // config.
            if (giftCardSeasonCategoryInfo == null) {
                // Remote Config에서 시즌 카테고리 정보를 조회한다. 실패하거나 취소되면 null
                giftCardSeasonCategoryInfo = suspendCancellableCoroutine<GiftCardSeasonCategoryRemoteConfig?> { cont ->
                    val isCompleted = AtomicBoolean(false)
                    FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig: FirebaseRemoteConfig ->
                        runCatching {
                            val json = remoteConfig.getString("gift_card_season_category_info")
                            KotlinSerializationUtil.defaultJson.decodeFromString(
                                GiftCardSeasonCategoryRemoteConfig.serializer(), json
                            )
                        }.onSuccess { config ->
                            if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                                try {
                                    EnumGiftCardType.SEASON.remoteTitle = config.title
                                    cont.resume(config)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }.onFailure {
                            if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                                try {
                                    cont.resume(null)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                    }
                    cont.invokeOnCancellation {
                        if (isCompleted.compareAndSet(false, true)) {
                            try {
                                cont.resume(null)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
            }

            val isSeason = giftCardSeasonCategoryInfo?.title.isNullOrBlank().not()
            // The ALL tab asks for every category at once, in the same order as its tabs; a single
            // tab asks only for its own type.
            val categoryList = when(selectedType){
                EnumGiftCardType.ALL -> {
                    val list = ArrayList<Int>()
                    if(sendMode){
                        list.addAll(
                            listOf(
                                EnumGiftCardType.CELEBRATION.type,
                                EnumGiftCardType.LOVE.type,
                                EnumGiftCardType.CHEER.type,
                                EnumGiftCardType.THANKS.type,
                                EnumGiftCardType.IMPRESSION.type
                            )
                        )
                    } else {
                        list.addAll(
                            listOf(
                                EnumGiftCardType.IMPRESSION.type,
                                EnumGiftCardType.CELEBRATION.type,
                                EnumGiftCardType.LOVE.type,
                                EnumGiftCardType.CHEER.type,
                                EnumGiftCardType.THANKS.type
                            )
                        )
                    }
                    if (isSeason) {
                        // With a season title, the SEASON type is first in the request list, even
                        // though its tab is second.
                        list.add(0 , EnumGiftCardType.SEASON.type)
                    }
                    list
                }
                else -> listOf(selectedType.type)
            }

            giftCardRepo.getGiftCardListFlow(categoryList , page , PAGE_SIZE).first().run {
                when(this){
                    is ApiResult.Success -> {
                        // This local pageEnd shadows the property, so the next line assigns the
                        // property explicitly.
                        val (pageEnd , giftCardList) = value

                        this@WriteGiftCardViewModel.pageEnd = pageEnd
                        // LiveData values are set on the main thread.
                        withContext(Dispatchers.Main) {
                            val gcList = giftCardList.data.toMutableList()
                            // Later pages are appended. Page 1 replaces the list and selects the
                            // default card, so a tab switch starts from a fresh list.
                            if (page != 1){
                                _giftCardList.addAll(gcList)
                            }else {
                                _giftCardList.value = gcList
                                setSelectedGiftCard(giftCardUseCase.findDefaultCardIndex(gcList , _defaultCardIdentifier))
                            }
                        }
                        // Page advances only on success. For example, after loading page 1 of ten
                        // cards, the next call requests page 2.
                        _defaultCardIdentifier = ""
                        page++
                    }
                    is ApiResult.HttpError -> {
                        // Any failure ends paging for this tab until selectCategory resets
                        // pageEnd.
                        pageEnd = true
                    }
                    is ApiResult.Error -> {
                        pageEnd = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Activates the card at index through the use case and pushes its default message unless the
     * user has written their own. runCatching swallows failures such as an index out of range, so
     * a bad index leaves the state unchanged.
     */
    fun setSelectedGiftCard(index: Int) {
        runCatching {
            // Raised before the message changes, so the text update caused by the default message
            // is not counted as the user's writing.
            cardChangeState = true
            giftCardUseCase.setActiveGiftCard(index , _giftCardList.value.orEmpty()).toMutableList().also {
                _giftCardList.value = it
                _selectedGiftCard.value = it[index]

                if(userWriteMessageState.not()) {
                    cardDefaultMsgChangeState = true
                    _cardDefaultMessage.value = it[index].defaultMessage
                }
            }
        }
    }

    fun setKeyboardShowing(isShow: Boolean) {
        _keyboardShowingState.value = isShow
    }

    /**
     * Counts text as the user's own only when it is non-blank, the keyboard is showing and no card
     * change caused it. Blank text clears the flag, and any other case leaves the flag as it was.
     * For example, a card's default message arriving with the keyboard up keeps the flag false
     * because cardChangeState is true.
     */
    fun setUserModifyMessage(message: String) {
        if (message.isNotBlank() && keyboardShowingState.value == true && !cardChangeState) {
            userWriteMessageState = true
        }else if(message.isBlank()){
            userWriteMessageState = false
        }
        _cardMessage.value = message
        cardChangeState = false
    }

    /**
     * Called by the view after it has handled a card-driven default message push.
     */
    fun changeCardDefaultMsgState() {
        cardDefaultMsgChangeState = false
    }

    fun changeCategorySelectState() {
        changeCategory = false
    }

    /**
     * 이미지 : 기본 보기 상태 / 이미지 선택 화면 전환구분
     */
    var isMessageCardFlipMode: Boolean = true
        private set
    fun updateIsMessageCardFlipMode(isMessageCardFlipMode: Boolean) {
        this.isMessageCardFlipMode = isMessageCardFlipMode
    }

    /**
     * One-way flag; nothing here sets it back to false.
     */
    fun updateIsUserWriteGAEventSent() {
        isUserWriteGAEventSent = true
    }

    /**
     * Holds the latest text passed to setUserModifyMessage, whoever wrote it.
     */
    private val _cardMessage = MutableLiveData<String>()
    val cardMessage : LiveData<String> = _cardMessage
}
