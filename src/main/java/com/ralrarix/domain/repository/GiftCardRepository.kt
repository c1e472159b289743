/*
 * Declares the gift contract: browsing gift cards and products, receiving, rejecting, cancelling,
 * refunding and extending issued gift products, ordering and paying for gifts, phone verification,
 * and friend lists for choosing receivers. Methods come in several shapes: suspend calls returning
 * ApiResult or Result, suspend calls returning a bare model, Flows of ApiResult, and a Flow of
 * PagingData. Ordering is split into postGiftOrder and putGiftOrderPayment, the latter keyed by
 * giftOrderIdentifier together with a payment key and amount. Verification is likewise split into
 * postRequestVerification and postAuthVerify.
 */
package com.ralrarix.domain.repository

import androidx.paging.PagingData
import com.ralrarix.domain.model.giftcard.ContactPhone
import com.ralrarix.domain.model.giftcard.CountPage
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.GiftOrder
import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.model.giftcard.GiftProductStatus
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.RecentSendGift
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.ralrarix.domain.model.giftcard.UpdateFriendContact
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.user.AuthVerify
import com.ralrarix.domain.model.user.Verification
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * 보내거나 받은 선물 관련 쿼리를 담당합니다.
 */
interface GiftCardRepository {
    /**
     * type is a list of Int codes, and page and limit are nullable.
     */
    fun getGiftCardList(type: List<Int>, page: Int?, limit: Int?): Flow<ApiResult<SearchGiftCardData>>

    /**
     * Same arguments as getGiftCardList, but each emission pairs a Boolean with the
     * SearchGiftCardData.
     */
    fun getGiftCardListFlow(type: List<Int>, page: Int?, limit: Int?): Flow<ApiResult<Pair<Boolean, SearchGiftCardData>>>

    /**
     * A received gift is identified by both its order identifier and its order product identifier.
     */
    suspend fun receiveGiftProduct(giftOrderIdentifier: String, giftOrderProductIdentifier: String): ApiResult<Unit>

    suspend fun getGiftBuyUser(giftOrderIdentifier: String): ApiResult<GiftProductTargetUser>

    suspend fun getUsableGiftProductCount(): ApiResult<Int>
    /**
     * Returns the same ReceiveIssuedGiftProductDetail model as the three lookups below, but
     * wrapped in ApiResult.
     */
    suspend fun getReceiveGiftProductDetailData(issuedGiftCertificateIdentifier: String): ApiResult<ReceiveIssuedGiftProductDetail>

    suspend fun getGiftCardDetail(giftCardIdentifier: String): ApiResult<SearchGiftCardData.GiftCardData>

    /**
     * These three lookups reach one model by serial number, by order product identifier or by
     * issued certificate identifier, and return it bare, not in ApiResult.
     */
    suspend fun getIssuedGiftProductDetailBySerialNumber(serialNumber: String): ReceiveIssuedGiftProductDetail
    suspend fun getIssuedGiftProductDetailByGiftOrderProductIdentifier(giftOrderProductIdentifier: String): ReceiveIssuedGiftProductDetail
    suspend fun getIssuedGiftProductDetailByIssuedCertificateId(issuedCertificateIdentifier: String): ReceiveIssuedGiftProductDetail

    suspend fun getRecommendedFriend(): ApiResult<List<GiftCardRecommend>>
    suspend fun getGiftProductStatus(productIdentifier: String): ApiResult<GiftProductStatus>
    /**
     * Takes a HashMap from String to nullable String and returns a list of UpdateFriendContact.
     */
    suspend fun getUpdatedFriendList(newContacts: HashMap<String, String?>): List<UpdateFriendContact>

    /**
     * The personal fields are required strings, and verificationReason and validationCode are
     * nullable, whereas postAuthVerify below requires a validationCode.
     */
    suspend fun postRequestVerification(
        name: String,
        birthday: String,
        gender: String,
        isForeigner: Boolean,
        telecom: String,
        phone: String,
        verificationReason: String?,
        validationCode: String?,
    ): ApiResult<Verification>

    /**
     * Finishes verification with the phone, the received authCode and a non-null validationCode.
     */
    suspend fun postAuthVerify(phone: String, authCode: String, validationCode: String): ApiResult<AuthVerify>

    //친구
    fun getBirthdayFriendFirstPageFlow(): Flow<ApiResult<List<GiftFriendData>>>
    /**
     * Returns a single GiftFriendData, while the Flow above emits a list.
     */
    suspend fun getFirstRecommendedBirthdayFriend(): ApiResult<GiftFriendData>
    /**
     * Returns PagingData, so paging is driven by the Paging library instead of by page arguments.
     */
    fun getFriendsPage(searchKeyword: String, friendStateType: String): Flow<PagingData<GiftFriendData>>

    //친구
    suspend fun getFriendsCount(searchKeyword: String? = null, friendStateType: String): Result<Int>

    //친구 목록
    suspend fun postFriendContactDao(contacts: List<UpdateFriendContact>)
    /**
     * Takes the same UpdateFriendContact list as postFriendContactDao but reports a
     * Result<Boolean>, while postFriendContactDao returns Unit.
     */
    suspend fun postFriendContact(updateFriendContact: List<UpdateFriendContact>): Result<Boolean>

    /**
     * Takes only a page number, and each emission pairs a Boolean with that page's list.
     */
    fun getSendGiftCardListFlow(page: Int): Flow<ApiResult<Pair<Boolean, List<SendGiftCardSummary>>>>

    fun getReceivedGiftCardListFlow(page: Int): Flow<ApiResult<Pair<Boolean, List<ReceiveGiftCard>>>>

    fun getRecentSendGift(): Flow<ApiResult<List<RecentSendGift>>>

    /**
     * paymentMethodType is an Int code, and giftReceivers is a list of ContactPhone entries for
     * one order.
     */
    suspend fun postGiftOrder(
        paymentMethodType: Int,
        giftSenderName: String,
        giftSenderPhone: String,
        giftCardIdentifier: String,
        giftCardMessage: String,
        productIdentifier: String,
        giftReceivers: List<ContactPhone>,
    ): ApiResult<GiftOrder>

    /**
     * Keyed by giftOrderIdentifier with a paymentKey and an Int paymentAmount, and yields a
     * Boolean inside ApiResult.
     */
    suspend fun putGiftOrderPayment(
        giftOrderIdentifier: String,
        paymentKey: String,
        paymentAmount: Int,
    ): ApiResult<Boolean>

    /**
     * Needs both the order identifier and the order product identifier, as cancelGiftOrder below
     * does.
     */
    fun getGiftOrderProductDetailFlow(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<GiftOrderProductDetailData>>

    /**
     * Cancel, like reject below, is exposed as a Flow rather than as a suspend call.
     */
    fun cancelGiftOrder(giftOrderIdentifier: String, giftOrderProductIdentifier: String): Flow<ApiResult<Unit>>


    /**
     * isPasser, page and limit are nullable, with page a Long, and each emission pairs a CountPage
     * with the found friends.
     */
    fun getSearchFriend(keyword: String, isPasser: Boolean?, page: Long?, limit: Int?): Flow<ApiResult<Pair<CountPage, List<GiftFriendData>>>>
    /**
     * Group listing pages by page and limit, and getGiftProductListFlow then lists the products of
     * one group by its identifier.
     */
    fun getGiftProductGroupListFlow(page: Int, limit: Int): Flow<ApiResult<SearchGiftGroupData>>
    fun getGiftProductListFlow(productGroupIdentifier: String): Flow<ApiResult<List<SearchGiftProduct>>>
    /** 사용할 수 있는 기프트카드 조회*/
    fun getUsableGiftCardListFlow():Flow<ApiResult<List<UsableGiftCard>>>
    /**
     * Emits a String inside ApiResult for the registered code.
     */
    fun registerGiftCardCodeFlow(giftCardCode: String): Flow<ApiResult<String>>
    /**
     * Needs both identifiers, unlike getIssuedGiftProductDetailByIssuedCertificateId, which needs
     * one and returns the receive-side model.
     */
    fun getIssuedGiftProductDetailFlow(
        issuedCertificateIdentifier: String,
        giftOrderProductIdentifier: String,
    ): Flow<ApiResult<IssuedGiftProductDetail>>

    fun rejectPresentFlow(giftOrderIdentifier: String, giftOrderProductIdentifier: String): Flow<ApiResult<Boolean>>
    /**
     * Returns the history entries for one issued gift identifier, which is the same key that the
     * refund, processing-order and expiry-extension calls below use.
     */
    fun getIssuedGiftProductHistory(issuedGiftIdentifier: String): Flow<ApiResult<List<IssuedGiftProductHistory>>>
    /** 교환권 환불 요청 가능 여부*/
    fun checkIssuedGiftProductRefundableFlow(
        issuedGiftIdentifier: String,
    ): Flow<ApiResult<IssuedGiftProductRefundableState>>
    /** 교환권 환불 요청*/
    fun refundGiftProductFlow(
        issuedGiftIdentifier: String,
        bank: BankType,
        accountNumber: String,
        owner: String
    ): Flow<ApiResult<GiftProductRefundResult>>
    /** 처리중인 주문 유무 조회*/
    fun checkIssuedGiftProductProcessingOrder(
        issuedGiftIdentifier: String,
    ): Flow<ApiResult<Boolean>>
    /** 교환권 유효기간 연장*/
    fun extendIssuedGiftProductExpiryDateFlow(
        issuedGiftIdentifier: String
    ): Flow<ApiResult<Boolean>>
    /**
     * Replies to a received gift with a chosen card and a message, keyed by the gift order product
     * identifier.
     */
    fun sendThanksGiftCard(
        giftOrderProductIdentifier: String,
        giftCardIdentifier: String,
        message: String,
    ): Flow<ApiResult<Unit>>

}
