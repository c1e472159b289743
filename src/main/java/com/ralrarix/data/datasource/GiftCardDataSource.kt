/*
 * Wraps the gift card service's network calls so callers pass only business arguments. Most
 * suspend methods read the current auth token and, where needed, the stored user identifier from
 * SharedPrefModule, convert Calendar bounds with formatISODateTime, build the request body and
 * return the service's response as is. The two identity verification calls use a guest bearer
 * token from getGuestToken instead. Methods that force-unwrap the user identifier throw
 * NullPointerException when no identifier is stored, so they need user info saved first. Two
 * methods read and update a tooltip counter in SharedPrefModule on Dispatchers.IO and make no
 * network call.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.auth.AuthVerifyRequest
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.data.entity.request.giftcard.RequestCancelGiftProduct
import com.ralrarix.data.entity.request.giftcard.RequestGiftCardRefundBody
import com.ralrarix.data.entity.request.giftcard.RequestGiftCardRegister
import com.ralrarix.data.entity.request.giftcard.RequestGiftOrder
import com.ralrarix.data.entity.request.giftcard.RequestPayment
import com.ralrarix.data.entity.request.giftcard.RequestPresentReject
import com.ralrarix.data.entity.request.giftcard.RequestReceiveGiftProduct
import com.ralrarix.data.entity.request.giftcard.RequestThanksGiftCardBody
import com.ralrarix.data.entity.request.giftcard.RequestUpdateFriend
import com.ralrarix.data.entity.response.auth.AuthVerifyResponse
import com.ralrarix.data.entity.response.auth.VerificationResponse
import com.ralrarix.data.entity.response.giftcard.ResponseBirthdayFriend
import com.ralrarix.data.entity.response.giftcard.ResponseGiftCardRefund
import com.ralrarix.data.entity.response.giftcard.ResponseGiftCardRegister
import com.ralrarix.data.entity.response.giftcard.ResponseGiftOrder
import com.ralrarix.data.entity.response.giftcard.ResponseGiftProductHistory
import com.ralrarix.data.entity.response.giftcard.ResponseGiftProductStatus
import com.ralrarix.data.entity.response.giftcard.ResponseGiftRefundable
import com.ralrarix.data.entity.response.giftcard.ResponseIssuedGiftProduct
import com.ralrarix.data.entity.response.giftcard.ResponseOwner
import com.ralrarix.data.entity.response.giftcard.ResponseProgressingOrderExists
import com.ralrarix.data.entity.response.giftcard.ResponseReceiveGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseReceiveGiftOrderProduct
import com.ralrarix.data.entity.response.giftcard.ResponseRecentSendGift
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftGroup
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftProduct
import com.ralrarix.data.entity.response.giftcard.ResponseSendGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseUsableGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseUsableGiftProductCount
import com.ralrarix.data.entity.response.giftcard.friend.RecommendFriendResponse
import com.ralrarix.data.service.GiftCardService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.giftcard.ContactPhone
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.domain.util.formatISODateTime

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the injected service; each token and user identifier is read from
 * SharedPrefModule at call time, so a value changed after injection is picked up by the next call.
 */
class GiftCardDataSource @Inject constructor(
    private val giftCardService: GiftCardService
) {
    /**
     * Prefixes the stored guest access token with the Bearer scheme; only postRequestVerification
     * and postAuthVerify use it, and they send no user token.
     */
    private fun getGuestToken(): String =
        "Bearer ${SharedPrefModule.guestToken.access_token}"

    // region [친구목록 조회]
    suspend fun getBirthdayFriendsList(
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        isPasser: Boolean? = null,
        searchKeyword: String? = null,
        page: Long? = null,
        limit: Int? = null,
        type: Int? = null,
        searchType: String? = null
    ): ResponseBirthdayFriend = run {
        // Token and identifier are read fresh on each call; identifier!! below throws
        // NullPointerException if no user identifier is stored.
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // These local vals shadow the Calendar parameters with their ISO strings; a null Calendar
        // stays null, so that date bound is sent as null.
        val startDate = startDate?.formatISODateTime()
        val endDate = endDate?.formatISODateTime()
        // type is passed before the dates, unlike its place in this method's signature, so this
        // positional order must follow the service's parameter order.
        giftCardService.getBirthdayFriendList(
            authUserToken,
            identifier!!,
            type,
            startDate,
            endDate,
            isPasser,
            searchKeyword,
            page,
            limit,
            searchType = searchType
        )
    }
    // endregion

    // region 사용자의 모든 상품권 정보
    // 유저 식별번호로 사용 가능한 상품권의 목록을 조회합니다.
    suspend fun getUsableGiftCardListResponse(): List<ResponseUsableGiftCard> {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // The service list is returned directly, with no filtering or mapping here.
        return giftCardService.getUsableGiftCardList(authUserToken, identifier!!)
    }
    // endregion

    // region 상품 목록 조회

    // 상품군만 조회하는 API 입니다.
    suspend fun getGiftProductGroupList(page: Int, limit: Int): ResponseSearchGiftGroup {
        val authUserToken = SharedPrefModule.authUserToken
        // Only the token is sent, with no user identifier; the fixed 0 ahead of page and limit is
        // the same on every call.
        return giftCardService.getGiftProductGroupList(authUserToken, 0, page, limit)
    }

    // 상품군 내부에 상품옵션 조회를 할 수 있는 API 입니다.
    suspend fun getGiftProductList(
        productGroupIdentifier: String
    ): List<ResponseSearchGiftProduct> {
        val authUserToken = SharedPrefModule.authUserToken
        return giftCardService.getGiftProductList(authUserToken, productGroupIdentifier, true)
    }
    // endregion

    // region 내가 받은 상품권 리스트 조회
    // 사용자가 받은 상품권의 리스트를 조회합니다.
    suspend fun getReceiveGiftCardResponse(
        page: Int,
        prioritySort: List<Int> = listOf(2, 3)
    ): ResponseReceiveGiftCard {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // Page size is fixed at 20 whatever the caller wants; prioritySort falls back to 2 and 3
        // when not supplied.
        return giftCardService.getUserHasGiftCardList(
            authUserToken,
            identifier!!,
            prioritySort,
            page,
            limit = 20
        )
    }

    // endregion

    // region [상품권 목록 조회]
    // 상품권 전체 혹은 선별해서 조회합니다.
    suspend fun getGiftCardList(
        type: List<Int>,
        page: Int?,
        limit: Int?
    ): ResponseSearchGiftCard = run {
        val authUserToken = SharedPrefModule.authUserToken
        // page is widened to Long for the service, so a null page stays null; limit is passed as
        // an Int unchanged.
        giftCardService.getGiftCardList(authUserToken, type, page?.toLong(), limit)
    }
    // endregion

    // region 상품권 상세 조회
    suspend fun getGiftCardDetail(
        giftCardIdentifier: String
    ): ResponseSearchGiftCard.ResponseGiftCard = run {
        val authUserToken = SharedPrefModule.authUserToken
        giftCardService.getGiftCardDetail(authUserToken, giftCardIdentifier)
    }
    // endregion

    // region 내가 보낸 상품권 리스트 조회
    // 내가 보낸 상품권의 리스트를 조회합니다.
    suspend fun getSendGiftCardResponse(
        startDate: Calendar?,
        endDate: Calendar?,
        page: Int,
        limit: Int
    ): ResponseSendGiftCard {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        val startDate = startDate?.formatISODateTime()
        val endDate = endDate?.formatISODateTime()
        // The status filter is fixed to 2, 3 and 4, so callers cannot change it, unlike
        // getIssuedGiftProductHistory, whose filter is a parameter.
        val filter = listOf(2, 3, 4)
        return giftCardService.getUserSendGiftCardList(
            authUserToken,
            identifier!!,
            filter,
            startDate,
            endDate,
            page,
            limit
        )
    }

    // endregion

    /**
     * 상품권 코드 등록
     * @param giftCardCode : 등록할 상품권 코드
     */
    suspend fun putGiftCardRegister(giftCardCode: String): ResponseGiftCardRegister {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // The body pairs the stored user identifier with the code as given; identifier!! throws if
        // none is stored.
        val body = RequestGiftCardRegister(identifier!!, giftCardCode)
        return giftCardService.putGiftCardRegister(authUserToken, body)
    }

    // region 발행된 상품권 상태 변경 이력 조회
    suspend fun getIssuedGiftProductHistory(
        issuedGiftCertificateIdentifier: String,
        filter: List<Int> = listOf(0, 1, 2, 3, 4, 7, 8)
    ): List<ResponseGiftProductHistory> {
        val authUserToken = SharedPrefModule.authUserToken
        // The default filter is 0 to 4 plus 7 and 8; passing any list replaces it entirely rather
        // than adding to it.
        return giftCardService.getIssuedGiftProductHistories(
            authUserToken,
            issuedGiftCertificateIdentifier,
            filter
        )
    }
    // endregion

    // region 선물받은 상품권 선물 받기 전 조회
    suspend fun getGiftOrderProductDetail(
        giftOrderIdentifier: String, giftOrderProductIdentifier: String
    ): ResponseReceiveGiftOrderProduct {
        val authUserToken = SharedPrefModule.authUserToken
        return giftCardService.getGiftCardOrderProductDetail(
            authUserToken, giftOrderIdentifier, giftOrderProductIdentifier
        )
    }

    // endregion

    // region 받은 상품권 상세 정보 조회
    /**
     * 선물 된 상품권 상세 정보 조회
     */
    suspend fun getIssuedProductResponse(
        issuedCertificateIdentifier: String
    ): ResponseIssuedGiftProduct {
        // Unlike most calls here, these three detail lookups send no auth token; they differ only
        // in the key: issued certificate identifier, gift order product identifier or serial
        // number.
        return giftCardService.getGiftProductDetail(issuedCertificateIdentifier)
    }

    /**
     * 선물 된 상품권 상세 정보 조회
     */
    suspend fun getIssuedProductResponseByGiftOrderProduct(
        giftOrderProductIdentifier: String
    ): ResponseIssuedGiftProduct {
        return giftCardService.getGiftProductDetailByGiftOrderProduct(giftOrderProductIdentifier)
    }

    /**
     * 선물 된 상품권 상세 정보 조회
     */
    suspend fun getIssuedProductResponseBySerialNumber(
        serialNumber: String
    ): ResponseIssuedGiftProduct {
        return giftCardService.getGiftProductDetailBySerialNumber(serialNumber)
    }

    // endregion

    // region 받은 상품권 선물 거절
    suspend fun putRejectPresent(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // Only the stored user identifier goes in the body; the order and order-product
        // identifiers are passed as separate named arguments.
        val body = RequestPresentReject(identifier!!)
        giftCardService.putPresentReject(
            token = authUserToken,
            giftOrderIdentifier = giftOrderIdentifier,
            giftOrderProductIdentifier = giftOrderProductIdentifier,
            body = body
        )
    }
    // endregion

    // region 상품권 유효기간 연장
    suspend fun putIssuedGiftExtendExpirationDate(issuedGiftIdentifier: String): Boolean {
        val authUserToken = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier
        // identifier is passed without !!, so a null identifier reaches the service as is instead
        // of throwing here.
        giftCardService.putIssuedGiftExtendExpirationDate(authUserToken, identifier, issuedGiftIdentifier)
        // true is returned whenever the service call completes; if it throws, the exception
        // propagates, so false is never returned.
        return true
    }
    // endregion

    // region 상품권 환불연동 API
    // 상품권 환불이 가능한지 가능한 금액이 얼마인지 반환
    suspend fun getIssuedGiftRefundable(issuedGiftIdentifier: String): ResponseGiftRefundable {
        return giftCardService.getIssuedGiftCertificatesRefundableAmounts(
            SharedPrefModule.authUserToken,
            issuedGiftIdentifier
        )
    }

    // 발행 상품권에 진행 중인 GiftOrder 존재 여부 조회
    suspend fun getIssuedGiftProgressingOrder(issuedGiftIdentifier: String): ResponseProgressingOrderExists {
        return giftCardService.getIssuedGiftProgressingOrderExists(
            SharedPrefModule.authUserToken,
            issuedGiftIdentifier
        )
    }

    // 발행 상품권 환불정보 전달 전 accountNumber 암호화 필요
    suspend fun postGiftProductRefund(
        issuedGiftIdentifier: String,
        bank: BankType,
        accountNumber: String,
        accountOwner: String
    ): ResponseGiftCardRefund {
        val authUserToken = SharedPrefModule.authUserToken
        // region REQUEST
        val identifier = SharedPrefModule.userInfo.identifier
        // A bank with no name sends an empty string rather than null; bankCode is taken as is.
        val bankName = bank.bankName.orEmpty()
        val bankCode = bank.bankCode
        // Only the encrypted form of the account number goes into the body; the plain value is
        // used nowhere else in this method.
        val encryptedAccountNumber =
            EncryptHelperKt.get().getEncryptedOrDefault(accountNumber)
        val body = RequestGiftCardRefundBody(
            userIdentifier = identifier!!,
            bankName = bankName,
            bankCode = bankCode,
            accountNumber = encryptedAccountNumber,
            accountOwner = accountOwner
        )
        // endregion
        // 상품권 환불 API V2
        return giftCardService.postIssuedGiftRefund(
            apiVersion = "V2",
            token = authUserToken,
            issuedGiftIdentifier = issuedGiftIdentifier,
            body = body
        )
    }

    // endregion

    // region GiftCardOrder 상세 관련 API 정의
    /**
     * 최근 90일간 보낸정보 반환
     * @return List<ResponseRecentSendGift>
     */
    suspend fun getResentSendGift(): List<ResponseRecentSendGift> {
        // Start is 90 days before now: on day 100 of a year it becomes day 10, and on day 30 it
        // rolls back to day 305 of a 365-day previous year.
        val startPeriod = GregorianCalendar().apply { add(Calendar.DAY_OF_YEAR, -90) }.formatISODateTime()
        // A second calendar supplies the current moment as the end, so the window runs 90 days up
        // to the call time.
        val endPeriod = GregorianCalendar().formatISODateTime()
        return giftCardService.getRecentSendGift(
            SharedPrefModule.authUserToken,
            SharedPrefModule.userInfo.identifier,
            startPeriod,
            endPeriod
        )
    }

    /**
     * 선물 주문 취소
     */
    suspend fun putGiftOrderCancel(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        // The buyer identifier comes from the stored user and is passed without !!, so no
        // NullPointerException is raised here.
        giftCardService.putCancelGiftOrder(
            SharedPrefModule.authUserToken,
            giftOrderIdentifier,
            giftOrderProductIdentifier,
            RequestCancelGiftProduct(
                buyerUserIdentifier = SharedPrefModule.userInfo.identifier
            )
        )
    }

    /**
     * 감사 인사 전송
     */
    suspend fun postThanksGiftCard(giftOrderProductIdentifier: String, giftCardIdentifier: String, message: String) {
        // The user identifier travels as its own argument, while the card identifier and message
        // form the body.
        giftCardService.postThanksGiftCard(
            SharedPrefModule.authUserToken,
            SharedPrefModule.userInfo.identifier,
            giftOrderProductIdentifier,
            RequestThanksGiftCardBody(
                giftCardIdentifier = giftCardIdentifier,
                message = message
            )
        )
    }

    /**
     * 친구목록 업데이트 전송
     */
    suspend fun postFriendContact(contacts: List<RequestUpdateFriend.UpdateFriendDto>): Boolean {
        // Returns only the response's isSuccessful flag; no response body is read, so callers
        // learn success or failure but get no returned data.
        return giftCardService.postFriendContacts(
            SharedPrefModule.authUserToken,
            SharedPrefModule.userInfo.identifier,
            RequestUpdateFriend(
                friends = contacts
            )
        ).isSuccessful
    }

    /**
     * 선물하기 툴팁 카운트 반환
     */
    suspend fun getGiftProductTooltipCount() = withContext(Dispatchers.IO) {
        // The preference read runs on Dispatchers.IO, and the result type is whatever
        // getStoreActivityGiftProductTooltipCount returns.
        SharedPrefModule.getStoreActivityGiftProductTooltipCount()
    }

    suspend fun appendGiftProductTooltipCount() = withContext(Dispatchers.IO) {
        // Reads the current count and stores it plus one, so a stored 2 becomes 3; the read and
        // the write are two separate calls.
        SharedPrefModule.setStoreActivityGiftProductTooltipCount(
            SharedPrefModule.getStoreActivityGiftProductTooltipCount() + 1)
    }

    // 사용가능한 상품권 수 조회 API
    suspend fun getUsableGiftProductCount(): ResponseUsableGiftProductCount {
        return giftCardService.getUsableGiftProductCount(
            SharedPrefModule.authUserToken,
            SharedPrefModule.userInfo.identifier
        )
    }

    // 선물 주문으로 구매자 정보 가져오는 API
    suspend fun getGiftOrderUser(giftOrderIdentifier: String): ResponseOwner {
        // Looks up the buyer by the order identifier alone; no user identifier is sent.
        return giftCardService.getGiftBuyUser(SharedPrefModule.authUserToken, giftOrderIdentifier)
    }

    // 유저가 선물받은 상품권을 수신 처리
    suspend fun putGiftProductReceive(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        // The stored user is sent as receiver; putRejectPresent takes the same two identifiers but
        // force-unwraps the user identifier.
        giftCardService.putGiftProductReceive(
            SharedPrefModule.authUserToken,
            giftOrderIdentifier,
            giftOrderProductIdentifier,
            RequestReceiveGiftProduct(
                receiverUserIdentifier = SharedPrefModule.userInfo.identifier
            )
        )
    }

    /**
     * 상품 상태 조회
     */
    suspend fun getGiftProduct(
        productIdentifier: String
    ): ResponseGiftProductStatus {
        return giftCardService.getGiftProduct(SharedPrefModule.authUserToken, productIdentifier)
    }

    // 선물 주문 생성
    suspend fun postGiftOrder(
        paymentMethodType: Int,
        giftSenderName: String,
        giftSenderPhone: String,
        giftCardIdentifier: String,
        giftCardMessage: String,
        productIdentifier: String,
        giftReceivers: List<ContactPhone>
    ): ResponseGiftOrder {
        // The stored user becomes the buyer, and every other field of the order body is copied
        // from the parameters.
        return giftCardService.postGiftOrder(
            SharedPrefModule.authUserToken,
            RequestGiftOrder(
                buyerUserIdentifier = SharedPrefModule.userInfo.identifier,
                paymentMethodType = paymentMethodType,
                giftSenderName = giftSenderName,
                giftSenderPhone = giftSenderPhone,
                giftCardIdentifier = giftCardIdentifier,
                giftCardMessage = giftCardMessage,
                productIdentifier = productIdentifier,
                giftReceivers = giftReceivers.map {
                    // Each ContactPhone is copied into a receiver entry keeping only name and
                    // phone, in list order; an empty list yields an order with no receivers.
                    RequestGiftOrder.RequestGiftReceivers(
                        name = it.name,
                        phone = it.phone
                    )
                }
            )
        )
    }

    suspend fun putGiftOrder(
        giftOrderIdentifier: String,
        paymentKey: String,
        paymentAmount: Int
    ) {
        // Sends no auth token, only the order identifier and a payment body built positionally
        // from key then amount; nothing is returned.
        giftCardService.putGiftOrder(
            giftOrderIdentifier,
            RequestPayment(
                paymentKey,
                paymentAmount
            )
        )
    }

    /**
     * 본인인증 요청
     */
    suspend fun postRequestVerification(
        name: String,
        birthday: String,
        gender: String,
        isForeigner: Boolean,
        telecom: String,
        phone: String,
        verificationReason: String?,
        validationCode: String?
    ): VerificationResponse {
        // Reads no user token, only the guest one; telecom is sent under the field name
        // telecomCompany.
        return giftCardService.postRequestVerification(
            guestAccessToken = getGuestToken(),
            body = VerificationRequest(
                name = name,
                birthday = birthday,
                gender = gender,
                isForeigner = isForeigner,
                telecomCompany = telecom,
                phone = phone,
                verificationReason = verificationReason,
                validationCode = validationCode
            )
        )
    }

    /**
     * 본인인증 인증 번호 확인
     */
    suspend fun postAuthVerify(
        phone: String,
        authCode: String,
        validationCode: String
    ): AuthVerifyResponse {
        // validationCode is required here, while postRequestVerification accepts it as nullable;
        // phone and authCode are sent as given.
        return giftCardService.postAuthVerify(
            guestAccessToken = getGuestToken(),
            body = AuthVerifyRequest(
                phone = phone,
                authCode = authCode,
                validationCode = validationCode
            )
        )
    }

    /**
     * 추천 친구 목록 요청
     * @param limit 조회 개수 (null 이면 제한 없음)
     */
    suspend fun getRecommendedFriendList(limit: Int? = null): List<RecommendFriendResponse> {
        // The service call is wrapped in Dispatchers.IO; the other service calls in this class run
        // on the caller's context without a switch.
        return withContext(Dispatchers.IO) {
            giftCardService.getRecommendFriends(
                userAccessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier,
                limit = limit
            )
        }
    }
    // endregion
}
