/*
 * Holds the state of the mileage gift compose screen and turns it into one of three gift requests:
 * send to a phone contact, create a share link, or edit an existing gift. The init block fills the
 * sender name, user info and card tooltip flag from stored user data. The card list loads in a
 * coroutine, and its checked card becomes the selection. Setters such as cardModeActive recompute
 * the send button state, and isSendableState posts a toast for the first invalid field. Each
 * request launches in viewModelScope, collects the GiftUseCase flow and posts every emitted result
 * to LiveData.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileagePresentData
import com.ralrarix.domain.model.togethermileage.PresentCardData
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MileagePresentViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val giftUseCase: GiftUseCase,
    private val kakaoUseCase: KakaoUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val checkIsShowCollectTogetherSuccessEventPopupUseCase: CheckIsShowCollectTogetherSuccessEventPopupUseCase,
) : BaseViewModel() {

    private val _userInfo = MutableLiveData<User>()
    val userInfoLiveData: MutableLiveData<User> get() = _userInfo

    /**
     * Set to true only by setPresentEditData. The private setter keeps other classes from changing
     * it.
     */
    var isEditMode = false
        private set

    /**
     * Passed unchanged to presentByPhone and makePresentShareLink, so an empty string is sent if
     * it was never assigned.
     */
    private var _orderIdentifier = ""
    var orderIdentifier:String
        get() = _orderIdentifier
        set(value){ _orderIdentifier = value}

    private val _receiverContactData = MutableLiveData<ContactMileageGiftUserData>()
    /**
     * Has no value until setContactUserData supplies a contact.
     */
    val receiverName:LiveData<String> = _receiverContactData.map { it.name }

    /**
     * Read with an empty-string fallback wherever a request or share message is built.
     */
    val senderName = MutableLiveData("")
    val cardComment = MutableLiveData("")

    private val _isActiveButton = MutableLiveData(false)
    val isActiveButton:LiveData<Boolean> get() = _isActiveButton

    val acceptOpenPhoneNumber = MutableLiveData(false)

    /**
     * Exposed internally so other classes in the module can read or post the raw list.
     */
    internal val _presentCardList = ListLiveData<PresentCardData>()
    val presentCardList: LiveData<List<PresentCardData>> = _presentCardList.map {
        it!!
    }

    internal val _selectedPresentCard = MutableLiveData<PresentCardData>()
    val selectedPresentCard: LiveData<PresentCardData> get() = _selectedPresentCard

    private var _storeName = ""
    var storeName:String
        get() = _storeName
        set(value){_storeName = value }

    private var _expiryDate = ""
    var expiryDate: String
        get() = _expiryDate
        set(value) { _expiryDate = value }

    private var _cardModeActive = false
    /**
     * Every assignment re-runs checkSendButtonActive. For example, with name "Kim" and a blank
     * comment, switching card mode on disables the button and switching it off enables it again.
     */
    var cardModeActive: Boolean
        get() = _cardModeActive
        set(value) {
            _cardModeActive = value
            checkSendButtonActive()
        }

    private val _cardModeTooltipState = MutableLiveData<Boolean>()
    val cardModeTooltipState: LiveData<Boolean> get() = _cardModeTooltipState

    private var _isCompleteShareLink = false
    var isCompleteShareLink: Boolean
        get() = _isCompleteShareLink
        set(value) {_isCompleteShareLink = value}

    private var _isShowKakaoSharePage = false
    var isShowKakaoSharePage: Boolean
        get() = _isShowKakaoSharePage
        set(value) {_isShowKakaoSharePage = value}

    private var _isShowSharePage = false
    var isShowSharePage: Boolean
        get() = _isShowSharePage
        set(value) {_isShowSharePage = value}

    /**
     * This and the following store, point type and expiry values only feed the share template and
     * share message builders.
     */
    private var _mileagePoint = 0
    var mileagePoint: Int
        get() = _mileagePoint
        set(value) {_mileagePoint = value }

    private var _presentPointKind: EnumPresentPointType = EnumPresentPointType.PASS_ORDER_POINT
    var presentPointKind: EnumPresentPointType
        get() = _presentPointKind
        set(value) {_presentPointKind = value}

    private var _presentType: EnumPresentType = EnumPresentType.LINK_SHARE
    var presentType: EnumPresentType
        get() = _presentType
        set(value) {_presentType = value }

    /**
     * Set only together with isEditMode. editPresent sends it as the gift to modify.
     */
    var editPresentIdentifier: String = ""
        private set

    init {
        _cardModeTooltipState.value = giftUseCase.showTogetherMileageCardTooltip
        // If the stored gift sender name is blank, the user's nickname from shared preferences is
        // used instead.
        senderName.value = userUseCase.getGiftSendName().let {
            it.ifBlank { userUseCase.getUserInfoSharedPref().nickname }
        }
        userInfoLiveData.value = userUseCase.getUserInfoSharedPref()
    }

    fun setContactUserData(contactUserData: ContactMileageGiftUserData) {
        _receiverContactData.value = contactUserData
    }

    /**
     * Pre-fills the form from an existing gift and loads the card list with that gift's card
     * identifier.
     */
    fun setPresentEditData(mileageInfo: GiftMileageInfo) {
        isEditMode = true
        editPresentIdentifier = mileageInfo.identifier

        senderName.value = mileageInfo.sentName // 선물한 사람 이름
        acceptOpenPhoneNumber.value = mileageInfo.isPhoneOpen // 번호 공개 여부
        cardComment.value = mileageInfo.sentComment // 기프티콘 문구
        // A non-blank identifier stops getPresentCardList from overwriting the comment set just
        // above with the card's default message.
        getPresentCardList(mileageInfo.cardIdentifier)
    }

    fun saveMileagePresentSendName() {
        userUseCase.setGiftSendName(senderName.value ?: "")
    }

    /**
     * Without card mode only a non-blank sender name is required. With card mode a non-blank
     * comment is required as well.
     */
    fun checkSendButtonActive() {
        val name = senderName.value ?: ""
        val comment = cardComment.value ?: ""
        _isActiveButton.value = if (_cardModeActive) name.isNotBlank() && comment.isNotBlank() else name.isNotBlank()
    }

    fun selectPresentCard(index: Int) {
        // Does nothing until the card list has loaded.
        _presentCardList.value?.let { items ->
            val card =
                if (index in items.indices) items[index]
                else null

            // Captured before the selection changes, so the comparison below uses the previous
            // card's default text. For example, if the old default is "A" and the comment is still
            // "A", the comment becomes the new card's default. A comment typed by the user, such
            // as "hello", stays unchanged.
            val defaultMessage = _selectedPresentCard.value?.defaultMessage ?: ""

            _selectedPresentCard.apply {

                // For an index outside the list this returns from selectPresentCard itself. The
                // selection, comment and analytics event are then left untouched.
                card ?: return

                this.value = card

                // Replace the comment only while it is still the previous card's default text
                if (cardComment.value == defaultMessage) {
                    cardComment.value = card.defaultMessage
                }

                // Logs "contact" when the present type is DIRECT and "link" for any other type,
                // together with the card title.
                sendEventGAParamFromBase(
                    "touch_write_collect_x2_card_item",
                    if (_presentType == EnumPresentType.DIRECT) "contact"
                    else "link",
                    card.title
                )

            }
        }
    }

    /**
     * Stores the flag through the use case and hides the tooltip in the current screen.
     */
    fun disableCardModeTooltip() {
        giftUseCase.showTogetherMileageCardTooltip = false
        _cardModeTooltipState.value = false
    }

    /**
     * A null phone-visibility value is treated the same as not sharing the number.
     */
    fun getKakaoFeedTemplate(presentIdentifier: String): Pair<Long, Map<String, String>> {
        return kakaoUseCase.getMileageGiftFeedTemplate(
            _storeName, _presentPointKind, _mileagePoint, senderName.value ?: "", userUseCase.getUserInfoSharedPref().phone,
            presentIdentifier, acceptOpenPhoneNumber.value == true, _expiryDate
        )
    }

    /**
     * Builds a plain share text from the same data as the share template, plus the debug flag and
     * the gift identifier.
     */
    fun getDefaultOsShareMessage(presentIdentifier: String, isDebugMode: Boolean): String {
        return giftUseCase.getGiftCommentShareDefaultOS(
            isDebugMode,
            presentIdentifier,
            senderName.value ?: "",
            _storeName,
            _presentPointKind,
            mileagePoint,
            userUseCase.getUserInfoSharedPref().phone,
            acceptOpenPhoneNumber.value == true,
            expiryDate,
        )
    }

    /** 번호로 선물하기 */
    internal val _presentByPhoneResult = MutableLiveData<ApiResult<MileagePresentData>>()
    val presentByPhoneResultLiveData: LiveData<ApiResult<MileagePresentData>> get() = _presentByPhoneResult

    fun presentByPhone() {
        viewModelScope.launch {
            // If no receiver contact is set, the elvis return ends the coroutine before any
            // request is made, so no result is posted.
            val guc = giftUseCase.postPresentByPhone(
                orderIdentifier,
                senderName.value ?: "",
                acceptOpenPhoneNumber.value ?: false,
                _receiverContactData.value ?: return@launch ,
                _selectedPresentCard.value?.identifier ?: "",
                cardComment.value ?: "",
                cardModeActive
            )
            // Each ApiResult the flow emits is posted in turn. collectLatest lets a newer emission
            // cancel work still running for an older one.
            guc.collectLatest {
                _presentByPhoneResult.postValue(it)
            }
        }
    }

    /** 링크로 선물하기 */
    internal val _presentByShareLink = MutableLiveData<ApiResult<MileagePresentData>>()
    private var shareLinkType: EnumPresentType = EnumPresentType.LINK_SHARE
    val presentByShareLinkLiveData: LiveData<ApiResult<MileagePresentData>> get() = _presentByShareLink

    fun makePresentShareLink(linkType: EnumPresentType) {
        // Updated before the cached check, so getShareLinkType reports the type of the latest
        // request even when an existing link is re-emitted.
        shareLinkType = linkType
        viewModelScope.launch {
            // A link that was already created is re-emitted instead of requesting a new one
            if (_presentByShareLink.value is ApiResult.Success) {
                // Re-posting the same value makes observers fire again without a second request to
                // the server.
                _presentByShareLink.postValue(_presentByShareLink.value)
                return@launch
            }

            val guc = giftUseCase.postLinkSharePresent(
                orderIdentifier,
                senderName.value ?: "",
                _selectedPresentCard.value?.identifier ?: "",
                cardComment.value ?: "",
                cardModeActive
            )
            guc.collectLatest {
                _presentByShareLink.postValue(it)
            }
        }

    }

    fun getShareLinkType() = shareLinkType

    /** 선물 발행 수정 */
    internal val _isSuccessEditPresent = MutableLiveData<Boolean>()
    val isSuccessEditPresentLiveData: LiveData<Boolean> get() = _isSuccessEditPresent

    fun editPresent() {
        viewModelScope.launch {
            // Outside card mode both the card identifier and the comment are sent as null.
            val guc = giftUseCase.editPresent(
                editPresentIdentifier,
                senderName.value ?: "",
                acceptOpenPhoneNumber.value ?: false,
                if (cardModeActive) _selectedPresentCard.value?.identifier else null,
                if (cardModeActive) cardComment.value else null
            )

            guc.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        _isSuccessEditPresent.postValue(it.value)
                        // The toast is posted only after the success value is posted.
                        baseToastMsg.postValue("수정이 완료되었어요")
                    }
                    is ApiResult.HttpError -> {
                        // Known error codes map to specific messages. Any other code appears in a
                        // generic failure message, and a null code is shown as 0.
                        baseToastMsg.postValue(
                            when (it.code) {
                                404 -> "선물을 찾을 수 없어요"
                                471 -> "취소된 선물이에요"
                                472 -> "만료된 선물이에요"
                                473 -> "본인의 선물은 받을 수 없어요"
                                474 -> "이미 선물을 받은 사람이 있어요"
                                else -> "(${it.code ?: 0})선물 수정에 실패했습니다. FAQ로 문의주세요."
                            }
                        )
                    }
                    else -> {
                        // Covers every result that is neither a success nor an HTTP error.
                        baseToastMsg.postValue("서버의 문제로 선물 수정에 실패했어요.")
                    }
                }
            }
        }
    }

    /**
     * Runs the checks in order, and only the first failing check sets its toast. For example, a
     * sender name of "  " stops at the first branch. Values are set directly, so the caller must
     * be on the main thread.
     */
    fun isSendableState(): Boolean {
        when{
            senderName.value == null || senderName.value.isNullOrBlank() -> {
                baseToastMsg.value = "보내는 분의 이름을 입력해 주세요"
                return false
            }
            // Applied to the sender name only after the blank check has passed.
            !simpleUseCase.matchUnder4ByteString(senderName.value ?: "") -> {
                baseToastMsg.value = "한글, 영문, 숫자만 입력해 주세요"
                return false
            }
            // The card comment is required only in card mode.
            _cardModeActive && (cardComment.value == null || cardComment.value.isNullOrBlank()) -> {
                baseToastMsg.value = "카드 내용을 입력해 주세요"
                return false
            }
        }

        return true
    }

    fun getPresentCardList(cardIdentifier: String = "") {
        viewModelScope.launch {
            val guc = giftUseCase.getPresentCardList(cardIdentifier)

            guc.collectLatest {
                when(it) {
                    is ApiResult.Success -> {
                        // A mutable copy of the loaded list is posted.
                        _presentCardList.postValue(it.value.toMutableList())
                        // If no card is checked, the current selection and comment are kept.
                        it.value.find { it.isChecked }?.let { selectedCard ->
                            _selectedPresentCard.postValue(selectedCard)
                            // The default message is applied only for a new gift. In edit mode the
                            // comment from setPresentEditData is kept.
                            if (cardIdentifier.isBlank()) cardComment.postValue(selectedCard.defaultMessage)
                        }
                    }
                    is ApiResult.HttpError -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns false whenever the use case's result holds no value.
     */
    suspend fun checkIsShowCollectTogetherSuccessEventPopup(): Boolean {
        val result = checkIsShowCollectTogetherSuccessEventPopupUseCase()
        return result.getOrDefault(false)
    }
}
