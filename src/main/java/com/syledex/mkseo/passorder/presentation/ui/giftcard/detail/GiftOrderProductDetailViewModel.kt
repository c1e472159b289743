/*
 * Loads and exposes the detail screen state for a gift card order, either a gift the user received
 * or one they sent. A caller starts it through setGiftCardInfoIdentifier, which stores the
 * identifiers and, by type, launches repository requests in viewModelScope. Each successful
 * ApiResult is posted to a private MutableLiveData that is exposed read-only, and other results
 * are ignored, except in term loading, which shows a toast. Received gifts load the receive
 * detail, which overwrites the order identifiers and then starts the buyer lookup, alongside the
 * usage history; sent gifts load the order detail and the issued voucher detail. Derived LiveData
 * decide whether a thanks card can be written or shown.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.serialized.giftcard.GiftCardRemoteConfig
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.util.combineWith

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class GiftOrderProductDetailViewModel @Inject constructor(@Named("Present") private val giftCardRepo: GiftCardRepository, @Named("Auth") private val authsRepo : AuthsRepository
) : BaseViewModel() {
    /**
     * Copied from initialValidDate of the order or receive detail, whichever succeeds last; it
     * stays 0 until one does, and getFirstTerm writes it into one term's text.
     */
    private var expiryRemainDate = 0
    var giftOrderIdentifier = ""
        private set
    var giftOrderProductIdentifier = ""
        private set

    var issuedCertificatedIdentifier = ""
        private set
    /**
     * Filled asynchronously by the remote config callback in init, so it stays null until that
     * callback runs and stays null if the JSON fails to decode.
     */
    var giftMeTooDefaultIdentifierInfo: GiftCardRemoteConfig.GiftCardIdRemoteConfig? = null
        private set

    private val _giftOrderProductLiveData: MutableLiveData<GiftOrderProductDetailData> =
        MutableLiveData()
    val giftOrderProductLiveData: LiveData<GiftOrderProductDetailData> = _giftOrderProductLiveData

    private val _issuedGiftProductLiveData: MutableLiveData<IssuedGiftProductDetail> =
        MutableLiveData()
    val issuedGiftProductLiveData: LiveData<IssuedGiftProductDetail> = _issuedGiftProductLiveData

    private val _receiveIssuedGiftProduct: MutableLiveData<ReceiveIssuedGiftProductDetail> =
        MutableLiveData()
    val receiveIssuedGiftProduct: LiveData<ReceiveIssuedGiftProductDetail> =
        _receiveIssuedGiftProduct

    private val _giftBuyerUser: MutableLiveData<GiftProductTargetUser> = MutableLiveData()
    val giftBuyerUser: LiveData<GiftProductTargetUser> = _giftBuyerUser

    private val _issuedGiftProductHistoryListLiveData =
        ListLiveData<IssuedGiftProductHistory>()

    /**
     * The identity map exposes the list holder as a plain read-only LiveData.
     */
    val issuedGiftProductHistoryListLiveData = _issuedGiftProductHistoryListLiveData.map { it }

    /**
     * True whenever a thanks card already exists. Otherwise both sources must be loaded, the
     * product must not be canceled, and the buyer phone must not be blank; because the check is
     * isBlank() != true, a null phone passes while "" gives false.
     */
    val thanksGivingCardEnableState = _receiveIssuedGiftProduct.combineWith(_giftBuyerUser
    ) { receiveProductDetail, buyerUserData ->
        if (receiveProductDetail == null || buyerUserData == null) {
            false
        } else if (receiveProductDetail.thanksGivingCard != null) {
            true
        } else {
            // 감사카드가 없으면 구매자 전화번호가 공백이 아니고 취소되지 않은 상품이어야 가능
            buyerUserData.phone?.isBlank() != true && !receiveProductDetail.isProductCanceled()
        }
    }

    /**
     * Recomputed on every order detail post, so it follows status changes delivered by later
     * emissions of the order flow.
     */
    val sendGiftOrderVisibleThanksCard =
        _giftOrderProductLiveData.map {
            checkSendProductVisibleThanksCard(it)
        }

    private val _noticeData: MutableLiveData<Notice> = MutableLiveData()
    val noticeData: LiveData<Notice> = _noticeData

    init {
        FirebaseRemoteConfigUtil.getRemoteConfig {
            // runCatching keeps a missing key or malformed JSON from throwing inside the callback,
            // and a failure just leaves giftMeTooDefaultIdentifierInfo as it was.
            val giftIdConfig = runCatching {
                KotlinSerializationUtil.defaultJson.decodeFromString(
                    GiftCardRemoteConfig.serializer(),
                    it.getString("send_gift_default_id_info")
                )
            }

            if (giftIdConfig.isSuccess) {
                val config = giftIdConfig.getOrThrow()
                giftMeTooDefaultIdentifierInfo = config.selectSendGiftMeToo
            }
        }
    }

    /**
     * Selects which pair of loads setGiftCardInfoIdentifier starts.
     */
    enum class EnumGiftOrderProductType {
        RECEIVE, SEND
    }


    /**
     * Builds a one-entry recipient list from the buyer so a gift can be sent back, and returns an
     * empty list until getBuyerUser has posted. The name prefers senderName from the receive
     * detail over the buyer's own name and fills both name fields. A null phone becomes "", and
     * birth and remainDate get fixed values.
     */
    fun getSendGiftFriendData(): List<GiftFriendData> {
        return _giftBuyerUser.value?.run {
            val sameGiftName = _receiveIssuedGiftProduct.value?.senderName ?: this.name
            val sendPhoneNum = this.phone ?: ""
            listOf(
                GiftFriendData(
                    identifier = this.identifier,
                    userIdentifier = this.identifier,
                    profileImage = "",
                    contactName = sameGiftName,
                    nickname = sameGiftName,
                    phone = sendPhoneNum,
                    birth = null,
                    remainDate = -1,
                )
            )

        } ?: emptyList()
    }

    /**
     * 메시지를 보낼 수 있는지 여부 확인
     * COMPLETE_RECEIVE 나 USING 상태이고 감사카드가 있을 때 가능
     * @param product 상품 정보
     * @return 가능하면 true 불가능하면 false
     */
    private fun checkSendProductVisibleThanksCard(
        product: GiftOrderProductDetailData
    ): Boolean {
        return when (product.giftOrderProductStatus) {
            EnumGiftOrderProductStatus.COMPLETE_RECEIVE, EnumGiftOrderProductStatus.USING -> product.thanksGivingCard != null
            else -> false
        }
    }

    /**
     * 선물하기 상품 상세 정보 가져오기
     *
     * @see GiftOrderProductDetailData
     */
    private fun getGiftOrderProductDetail() {
        viewModelScope.launch {
            // collectLatest keeps listening, so each later Success emission replaces both the
            // posted detail and expiryRemainDate, while non-success emissions leave the previous
            // values in place.
            giftCardRepo.getGiftOrderProductDetailFlow(
                giftOrderIdentifier,
                giftOrderProductIdentifier
            ).collectLatest {
                if (it is ApiResult.Success) {
                    val data = it.value
                    expiryRemainDate = data.initialValidDate
                    _giftOrderProductLiveData.postValue(it.value)
                }
            }
        }
    }

    /**
     * 선물하기 교환권 상세 정보 가져오기
     *
     * @see IssuedGiftProductDetail
     */
    private fun getIssuedGiftProduct() {
        viewModelScope.launch {
            // Reads issuedCertificatedIdentifier as the caller set it, which is "" when null was
            // passed. Each success then stores the identifier the server returns, so later reads
            // use that value.
            giftCardRepo.getIssuedGiftProductDetailFlow(
                issuedCertificateIdentifier = issuedCertificatedIdentifier,
                giftOrderProductIdentifier = giftOrderProductIdentifier
            ).collectLatest {
                if (it is ApiResult.Success) {
                    val data = it.value
                    issuedCertificatedIdentifier = data.issuedCertificateIdentifier
                    _issuedGiftProductLiveData.postValue(it.value)
                }
            }
        }
    }

    /**
     * 받은 상품인 경우 디테일
     * @see ReceiveIssuedGiftProductDetail
     */
    private fun getReceiveGiftProduct() {
        viewModelScope.launch {
            // A success replaces the order and product identifiers the caller passed with the
            // server's values. This is why getBuyerUser starts only after this result arrives, and
            // only when the returned order identifier is non-blank.
            val result = giftCardRepo.getReceiveGiftProductDetailData(issuedCertificatedIdentifier)
            if (result is ApiResult.Success) {
                val data = result.value
                expiryRemainDate = data.initialValidDate
                giftOrderProductIdentifier = data.giftOrderProductIdentifier
                giftOrderIdentifier = data.giftOrderIdentifier
                _receiveIssuedGiftProduct.postValue(data)
                // 받은선물의 경우에는 보내준 애 식별번호로 조회한다.
                if (data.giftOrderIdentifier.isNotBlank()) getBuyerUser()
            }
        }
    }


    /**
     * 선물 구매자가 누구인지 확인한다
     */
    private fun getBuyerUser() {
        // Reads giftOrderIdentifier when it launches, so it depends on getReceiveGiftProduct
        // having stored the server's value first.
        viewModelScope.launch {
            val result = giftCardRepo.getGiftBuyUser(giftOrderIdentifier)
            if (result is ApiResult.Success) {
                _giftBuyerUser.postValue(result.value)
            }
        }
    }


    /**
     * 상품권 사용/취소에 대한 히스토리 가져오기
     *
     * @see IssuedGiftProductHistory
     */
    private fun getIssuedGiftProductHistory() {
        viewModelScope.launch {
            // Starts alongside getReceiveGiftProduct and reads issuedCertificatedIdentifier as the
            // caller set it, without waiting for the receive detail. Each success replaces the
            // whole list with a mutable copy.
            giftCardRepo.getIssuedGiftProductHistory(issuedCertificatedIdentifier).collectLatest {
                if (it is ApiResult.Success) {
                    _issuedGiftProductHistoryListLiveData.postValue(it.value.toMutableList())
                }
            }
        }
    }

    // 약관 보기 API 호출
    fun getFirstTerm(termIdentifier: String) {
        viewModelScope.launch {
            val result = authsRepo.getFirstTerm(listOf(termIdentifier))
            if (result is ApiResult.Success) {
                val data = result.value
                // For this one term identifier, the placeholder in the contents is replaced with
                // expiryRemainDate as text, for example 30 becomes "30". A value of 0 appears if
                // no detail load has succeeded yet.
                if (termIdentifier == "3de1ce60-2229-4a80-bee0-ffaf527a5bbe") {
                    data.contents = data.contents.replace("#{유효기간}", expiryRemainDate.toString())
                }
                // Assigned with value rather than postValue, which works because viewModelScope
                // dispatches on the main thread.
                _noticeData.value = data
            }
            // HttpError and Error show the same failure toast, and any other non-success result
            // shows nothing.
            if (result is ApiResult.HttpError) {
                baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
            } else if (result is ApiResult.Error) {
                baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
            }
        }
    }

    /**
     * 받은 선물인지 구매한 선물인지 구분이 필요하여 식별번호 설정
     * @param giftOrderProductIdentifier 선물 식별 번호
     */
    fun setGiftCardInfoIdentifier(
        type: EnumGiftOrderProductType,
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
        issuedCertificatedIdentifier: String?

    ) {
        // The fields are stored before any load starts because every loader reads them when it
        // launches.
        this.giftOrderIdentifier = giftOrderIdentifier
        this.giftOrderProductIdentifier = giftOrderProductIdentifier
        // A null issued certificate identifier is kept as "", so every loader receives a non-null
        // string.
        this.issuedCertificatedIdentifier = issuedCertificatedIdentifier ?: ""

        if (type == EnumGiftOrderProductType.RECEIVE) {
            getReceivePresentDetailInfo()
        } else {
            getSendPresentDetailInfo()
        }
    }

    /**
     * Public so the screen can reload; the two loads run concurrently with no order between them.
     */
    fun getSendPresentDetailInfo() {
        getGiftOrderProductDetail()
        getIssuedGiftProduct()
    }

    /**
     * Public for reloads; the receive detail and history requests start together and finish in any
     * order.
     */
    fun getReceivePresentDetailInfo() {
        getReceiveGiftProduct()
        getIssuedGiftProductHistory()
    }

}
