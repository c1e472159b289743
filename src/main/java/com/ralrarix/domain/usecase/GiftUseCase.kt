/*
 * Gathers the gift (together mileage) operations behind one singleton that holds gift,
 * shared-preference, notice and store repositories. Most network methods return cold Flows: on
 * each collection they emit one ApiResult, built by CoroutineApi from a call function plus a
 * refresh block handed to ApiBuilder, so nothing runs until a caller collects. Local state lives
 * in the repositories, not here. Tooltip flags and counts are kept in SharedPrefRepository, and
 * friendship nicknames and saved contacts are kept in giftRepo. Pure helpers filter contacts and
 * build share text. The transfer-store check chains two store lookups and a policy lookup, and it
 * falls back to default data at each failing step.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.model.friendship.FriendshipNicknameData
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.TransferStoreMileageData
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.MileagePresentData
import com.ralrarix.domain.model.togethermileage.PresentCardData
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.UnicodeSort
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.core.common.util.formatMoney

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own beyond the injected repositories, so a single shared instance is fine.
 * Every read and write goes straight through to a repository.
 */
@Singleton
class GiftUseCase @Inject constructor(
    internal val giftRepo: GiftServiceRepository,
    internal val sharedRepo: SharedPrefRepository,
    internal val noticeRepo: NoticeRepository,
    private val storeRepo: StoreRepository,
) {

    // 같이적립 카드 툴팁 표시 여부
    var showTogetherMileageCardTooltip: Boolean
        get() = sharedRepo.showTogetherMileageCardTooltip
        set(value) {
            // Writes straight to shared preferences. The getter reads back from the same place, so
            // the new value is seen at once by every holder of this singleton.
            sharedRepo.showTogetherMileageCardTooltip = value
        }

    /**
     * Unlike the other flows, this one hands its own FlowCollector to collectPostGiftResult, so
     * that function decides what to emit and how often. It receives sendUserName before phone and
     * orderUUID, which is not the parameter order.
     */
    fun postGiftApiFlow(phone: String, orderUUID: String, sendUserName: String = ""): Flow<ApiResult<ResponseGiftResult>> = flow {
        collectPostGiftResult(this, sendUserName, phone, orderUUID)
    }

    /**
     * An empty cardIdentifier is passed through unchanged as the default.
     */
    fun getPresentCardList(cardIdentifier: String = ""): Flow<ApiResult<List<PresentCardData>>> = flow {
        emit(
            CoroutineApi { presentCardListCall(cardIdentifier) }
                .ApiBuilder()
                .refresh { presentCardListRefreshToken() }
                .build()
        )
    }

    /**
     * 연락처 정보와 받을 사람 데이터 필터링
     */
    fun getContactMileageGiftUserFiltering(
        userDataList: List<ContactMileageGiftUserData>,
        contactInfo: List<ContactInfo>
    ): List<ContactMileageGiftUserData> {
        // 연락처와 받을 사람 필터링 - 이름과 번호가 일치하는 사용자만 결과값에 저장.
        val contactUserList = userDataList.filter { user ->
            contactInfo.any { contact ->
                contact.name == user.name && contact.phoneNumber.replace("-", "").replace(" ", "") == user.phone.replace("-", "").replace(" ", "")
            }
        }
        // Keeps only users whose name matches a contact exactly and whose number matches once
        // dashes and spaces are removed. For example, "010-1234 5678" matches "01012345678". A
        // sort failure is caught and yields an empty list instead of throwing.
        val result = try {
            // 유니코드 코드별 정렬
            contactUserList.sortedWith { o1, o2 -> UnicodeSort.compare(o1.name, o2.name) }
        } catch (e: Throwable) {
            e.printStackTrace()
            listOf()
        }
        // If sorting failed, the filtered list is returned unsorted. If nothing matched, the
        // filtered list is already empty, so an empty list is returned either way.
        return result.ifEmpty {
            contactUserList
        }
    }

    // 연락처 선물하기 툴팁 카운트 증가
    fun addGiftMileageContactToolTipCount(amount: Int) {
        // The stored count grows by amount, and isShowGiftMileageContactToolTip reads that same
        // count.
        sharedRepo.addGiftMileageContactToolTipCount(amount)
    }

    // 연락처 선물하기 툴팁 노출 여부
    fun isShowGiftMileageContactToolTip(): Boolean {
        // The tooltip shows while the stored count is 3 or less. At a count of 3 it shows; once
        // the count reaches 4 it stays hidden.
        return sharedRepo.giftMileageContactToolTipCount <= 3
    }

    // 같이적립 보낸 적립 가능 리스트 목록 가져오기
    fun getSendableMileageItems(limit: Int?): Flow<ApiResult<Pair<Int, List<SendMileageStoreData>>>> = flow {
        // The result pairs an Int with the list, both produced by loadSendableMileageItems; this
        // method does not interpret them.
        emit(
            CoroutineApi { loadSendableMileageItems(limit) }
                .ApiBuilder()
                .refresh { refreshTokenForSendableMileageItems() }
                .build()
        )
    }

    // 같이적립 보낸 적립 목록 가져오기
    fun getSentMileageItems(page: Int?, limit: Int?): Flow<ApiResult<List<GiftMileageInfo>>> = flow {
        // Logs on every collection, before the API call is built.
        Dlog.i("진입")
        emit(
            CoroutineApi { loadSentMileageItems(page, limit) }
                .ApiBuilder()
                .refresh { refreshTokenForSentMileageItems() }
                .build()
        )
    }

    // 같이적립 받은 적립 목록 가져오기
    fun getReceivedMileageItems(page: Int?, limit: Int?): Flow<ApiResult<List<GiftMileageInfo>>> = flow {
        emit(
            CoroutineApi { loadReceivedMileageItems(page, limit) }
                .ApiBuilder()
                .refresh { refreshTokenForReceivedMileageItems() }
                .build()
        )
    }

    // 같이적립 보낸 선물, 받은 선물 갯수 조회
    fun getPresentCount(): Flow<ApiResult<Map<String, Int>>> = flow {
        emit(
            CoroutineApi { presentCountCall() }
                .ApiBuilder()
                .refresh { presentCountRefreshToken() }
                .build()
        )
    }

    /**
     * Sends a present to a receiver picked from contacts. cardModeActive travels along with the
     * optional card identifier and message.
     */
    fun postPresentByPhone(
        orderIdentifier: String,
        sentUserName: String,
        isSentUserPhoneOpen: Boolean,
        receiverData: ContactMileageGiftUserData,
        selectedCardIdentifier: String?,
        cardMessage: String?,
        cardModeActive: Boolean
    ): Flow<ApiResult<MileagePresentData>> = flow {
        emit(
            CoroutineApi {
                // The call takes cardModeActive before selectedCardIdentifier and cardMessage,
                // which differs from this method's parameter order. Keep the positional order when
                // editing.
                postPresentByPhoneCall(
                    orderIdentifier,
                    sentUserName,
                    isSentUserPhoneOpen,
                    receiverData,
                    cardModeActive,
                    selectedCardIdentifier,
                    cardMessage
                )
            }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterPresentByPhone() }
                .build()
        )
    }

    /**
     * Same shape as postPresentByPhone, but without receiver data or the phone-visibility flag.
     */
    fun postLinkSharePresent(
        orderIdentifier: String,
        sentUserName: String,
        selectedCardIdentifier: String?,
        cardMessage: String?,
        cardModeActive: Boolean
    ): Flow<ApiResult<MileagePresentData>> = flow {
        emit(
            CoroutineApi {
                // Here too, cardModeActive is passed before the card identifier and message.
                requestLinkSharePresent(
                    orderIdentifier,
                    sentUserName,
                    cardModeActive,
                    selectedCardIdentifier,
                    cardMessage
                )
            }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterLinkSharePresent() }
                .build()
        )
    }

    /**
     * Null page and limit are passed on as-is to loadPresentFriends.
     */
    fun getPresentFriends(page: Int? = null, limit: Int? = null): Flow<ApiResult<List<MileageFriendData>>> = flow {
        emit(
            CoroutineApi { loadPresentFriends(page, limit) }
                .ApiBuilder()
                .refresh { refreshTokenForPresentFriends() }
                .build()
        )
    }

    /**
     * Emits one Boolean result for the given friend, as produced by requestFriendsCheck.
     */
    fun postCheckFriend(friendData: MileageFriendData): Flow<ApiResult<Boolean>> = flow {
        emit(
            CoroutineApi { requestFriendsCheck(friendData) }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterFriendsCheck() }
                .build()
        )
    }

    fun getPresentDetailData(presentIdentifier: String): Flow<ApiResult<GiftMileageInfo>> = flow {
        emit(
            CoroutineApi { loadPresentDetailMileage(presentIdentifier) }
                .ApiBuilder()
                .refresh { refreshTokenForPresentDetailData() }
                .build()
        )
    }

    /**
     * Takes nullable card fields, so an edit can omit the card identifier and message.
     */
    fun editPresent(
        presentIdentifier: String,
        sentUserName: String,
        isOpenPhone: Boolean,
        cardIdentifier: String?,
        cardMessage: String?
    ): Flow<ApiResult<Boolean>> = flow {
        emit(
            CoroutineApi {
                // Arguments follow the parameter order exactly.
                editPresentSaveCall(
                    presentIdentifier, sentUserName, isOpenPhone, cardIdentifier, cardMessage
                )
            }
                .ApiBuilder()
                .refresh { editPresentRefreshToken() }
                .build()
        )
    }


    /**
     * Sends a thank-you message for one present and emits a Boolean result.
     */
    fun postThanks(
        presentIdentifier: String,
        message: String
    ): Flow<ApiResult<Boolean>> = flow {
        emit(
            CoroutineApi { postThanksCall(presentIdentifier, message) }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterThanks() }
                .build()
        )
    }

    // 새로 받은 같이적립 갯수 호출
    fun getNotReceivedPresentCount(): Flow<ApiResult<Int>> = flow {
        // Emits the count of newly received presents, which putReceivedPresentRead works on.
        emit(
            CoroutineApi { notReceivedPresentCountCall() }
                .ApiBuilder()
                .refresh { notReceivedPresentCountRefreshToken() }
                .build()
        )
    }

    // 새로 받은 같이적립 읽음 처리 api
    fun putReceivedPresentRead(): Flow<ApiResult<Int>> = flow {
        // Named as the read-marking call for received presents. It emits an Int, the same type as
        // the unread count.
        emit(
            CoroutineApi { putReceivedPresentReadCall() }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterPutReceivedPresentRead() }
                .build()
        )
    }

    // 친구 통계 가져오기 api
    fun getFriendship(presentFriendIdentifier: String): Flow<ApiResult<FriendshipData>> = flow {
        // Loads friendship data for one present friend identifier.
        emit(
            CoroutineApi { getFriendshipCall(presentFriendIdentifier) }
                .ApiBuilder()
                .refresh { getFriendshipRefreshToken() }
                .build()
        )
    }

    // 같이적립 수신 api
    fun postPresentReceive(presentIdentifier: String): Flow<ApiResult<Boolean>> = flow {
        // Accepts a present by its identifier and emits a Boolean result.
        emit(
            CoroutineApi { postPresentReceiveCall(presentIdentifier) }
                .ApiBuilder()
                .refresh { refreshUserTokenAfterPresentReceive() }
                .build()
        )
    }

    // 배너 정보 가져오기 api
    fun getTogetherMileageBannerList(): Flow<ApiResult<List<ResponseNoticeBanner>>> = flow {
        // Banner notices use their own refresh block, refreshGuestTokenForBanners.
        emit(
            CoroutineApi { fetchTogetherMileageBannerNotices() }
                .ApiBuilder()
                .refresh { refreshGuestTokenForBanners() }
                .build()
        )
    }

    suspend fun getFriendshipNicknameFromRoom(
        friendIdentifier: String
    ): FriendshipNicknameData {
        // The repository read runs on Dispatchers.IO, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) { giftRepo.getSaveFriendshipNickname(friendIdentifier) }
    }

    suspend fun saveFriendshipNicknameToRoom(friendIdentifier: String, userNickname: String?, friendNickname: String?) {
        // Null nicknames are stored as empty strings, so the repository never receives null.
        return withContext(Dispatchers.IO) { giftRepo.setRoomFriendshipNickname(friendIdentifier, userNickname ?: "", friendNickname ?: "") }
    }

    /**
     * isDebugMode defaults to true, so callers must pass false to get the non-dev link.
     */
    fun getGiftCommentShareDefaultOS(
        isDebugMode: Boolean = true,
        presentIdentifier: String = "",
        senderName: String = "",
        storeName: String = "",
        pointKind: EnumPresentPointType = EnumPresentPointType.STORE_POINT,
        point: Int = 0,
        phoneNumber: String = "",
        isPhoneOpen: Boolean = false,
        expiryDate: String = ""
    ): String {
        // 링크 분기처리
        val link = if (isDebugMode) {
            "https://app-dev.shop.example/collect-together/${presentIdentifier}"
        } else {
            "https://app.shop.example/collect-together/${presentIdentifier}"
        }
        // For STORE_POINT the amount is labelled 포인트 with suffix P, and every other kind uses 스탬프
        // with suffix 개. For example, point 1500 becomes "포인트 " + formatMoney(1500) + "P". The
        // phone number is hyphenated first, then passed through formatCenterNumberDisable when
        // isPhoneOpen is false. The link is appended right after "▼ 같이적립 받기" with no line break.
        return "[예시앱 같이적립이 도착했어요]\n\n" +
                "하나의 주문으로 두 명이 적립 받을 수 있는 '예시앱 같이적립'을 보내드렸어요\n\n" +
                "▼ 적립 매장명\n" +
                "$storeName\n\n" +
                "▼ 적립 예정 내역\n" +
                "${if (pointKind == EnumPresentPointType.STORE_POINT) "포인트" else "스탬프"} ${formatMoney(point)}${if (pointKind == EnumPresentPointType.STORE_POINT) "P" else "개"}\n\n" +
                "▼ 보낸 사람\n" +
                senderName + "(" + phoneNumber.addHypenPhoneNumber()
                .let { number -> if (isPhoneOpen.not()) number.formatCenterNumberDisable() else number } + ")" +
                "\n\n" +
                "▼ 같이적립 받기${link}" +
                "\n\n" +
                "※ 위 링크를 눌러서 ${expiryDate}까지 받을 수 있습니다."
    }

    suspend fun getGiftContactsFromRoom(): List<ContactMileageGiftUserData> {
        // Unlike the nickname helpers, this does not switch dispatcher, so it runs in the caller's
        // context.
        return giftRepo.getGiftContactFromRoom()
    }

    /**
     * 주문내역이 양도 대상인지 조회하고, 양도 대상이면 매장 정보 가져오기
     */
    suspend fun checkOrderBusinessTransferStorePresentAvailable(order: Order): TransferStoreMileageData {
        // Every failure path returns the same freshly built default object, so callers always get
        // a non-null result.
        return withContext(Dispatchers.IO) {
            // 반환할 결과 데이터
            val transferStoreMileageData = TransferStoreMileageData()
            // 양도 매장 정보 조회, 실패하면 기본 결과 반환
            val orderStoreInfo = try {
                // The access token comes from shared preferences and is sent with a "Bearer "
                // prefix to both store lookups.
                val token = sharedRepo.sharedPrefToken.access_token
                // 결과값 양도 매장 조회를 위해 기존 매장 정보 받아오기
                val orderStoreIdentifier = order.store_identifier
                // 양도 가능 매장 확인을 위해 기존 매장의 정보 가져오기
                val storeInfo = storeRepo.getStoreInfo(
                    orderStoreIdentifier, "Bearer " + token
                )
                // 해당 매장 identifier로 같이적립 양도를 사용하는지 확인
                val businessTransferIdentifier = storeInfo.businessTransferIdentifier
                // 양도 매장 identifier가 null이 아닌 경우에는 남은 로직, null인 경우 처리중지
                if (businessTransferIdentifier.isNullOrBlank()) return@withContext transferStoreMileageData

                // 결과적으로 양도가 가능한 스토어 정보
                val returnStore = storeRepo.getStoreInfo(
                    businessTransferIdentifier, "Bearer " + token
                )
                // This is the transfer target store, not the order's own store, and its identifier
                // and name are used below.
                returnStore
            } catch (e: Exception) {
                // An exception from either store lookup, including reading the token, ends the
                // check with the default data.
                return@withContext transferStoreMileageData
            }

            // api 호출 전달을 위한 identifier 뽑아내기
            val businessTransferIdentifier = orderStoreInfo.identifier ?: return@withContext transferStoreMileageData
            // 적립 설정 가져오기
            val presentPolicy = try {
                // A failed policy lookup also returns the default, leaving isAvailablePresent and
                // storeName untouched.
                giftRepo.getStorePresentPolicy(businessTransferIdentifier)
            } catch (e: Exception) {
                return@withContext transferStoreMileageData
            }
            // Sets the availability from the policy and the name from the transfer store, using an
            // empty string when the name is null.
            try {
                // 해당 주문에서 같이적립 마일리지 가능 여부
                transferStoreMileageData.isAvailablePresent = presentPolicy
                // 해당 주문에서 같이적립 마일리지 매장 가져오기
                transferStoreMileageData.storeName = orderStoreInfo.name ?: ""
            } catch (e: Exception) {
            }
            // On success, the result carries the transfer store's policy result and name.
            transferStoreMileageData
        }
    }

}
