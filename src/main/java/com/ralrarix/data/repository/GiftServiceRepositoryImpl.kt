/*
 * Implements the gift and mileage-present repository by turning each domain call into one
 * authenticated GiftService request and mapping the response into domain models. Every remote call
 * sends a bearer header built from the stored access token, and most also pass the stored user
 * UUID read from the same shared-preference repository. Two Room databases hold local state. One
 * is a contact cache that postContactUserBenefit rebuilds and getGiftContactFromRoom reads back,
 * and the other is a per-friend nickname table. Write-style calls discard the service response and
 * report success as a plain true.
 */
package com.ralrarix.data.repository

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.data.entity.request.togethermileage.EditPresentRequest
import com.ralrarix.data.entity.request.togethermileage.MessageRequest
import com.ralrarix.data.entity.request.togethermileage.MileageLinkShareRequest
import com.ralrarix.data.entity.request.togethermileage.MileagePresentRequest
import com.ralrarix.data.entity.request.togethermileage.MileageReceiveRequest
import com.ralrarix.data.entity.request.togethermileage.PresentCardRequest
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.entity.FriendshipNicknameRoomData
import com.ralrarix.data.service.GiftService
import com.ralrarix.domain.model.friendship.FriendshipNicknameData
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.MileagePresentData
import com.ralrarix.domain.model.togethermileage.PresentCardData
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.gift.RequestGift
import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.RequestPhoneDump

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton, so every caller in the injection graph shares one instance with the same service,
 * preference repository and both Room databases.
 */
@Singleton
class GiftServiceRepositoryImpl @Inject constructor(
    private val giftService: GiftService,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    private val friendshipRoom: FriendshipDatabase,
    private val giftContactRoom: GiftContactDataBase
) :
    GiftServiceRepository {
    /**
     * Builds the Authorization value as "Bearer " plus the stored access token. The double-bang
     * throws a NullPointerException before any request is made when no token is stored, so every
     * remote method here needs a signed-in user.
     */
    private fun getAuthUserToken(): String {
        return "Bearer ${sharedRepo.sharedPrefToken!!.access_token}"
    }

    override suspend fun postGift(
        phone: String,
        orderUUID: String,
        sendPerson: String,
    ): ResponseGiftResult {
        Dlog.i("선물하기 repo 호출")
        // Strips dashes and spaces, so "010-1234 5678" is sent as "01012345678". Other characters,
        // such as parentheses or a leading plus, pass through unchanged.
        val inputNumber = phone.replace("-","").replace(" ","")
        val body = RequestGift(
            phone = inputNumber,
            orderUUID = orderUUID,
            sentUserName = sendPerson,
        )
        return giftService.postGift(getAuthUserToken(), sharedRepo.getSharedPrefUserUUID(), body)
    }

    override suspend fun postContactUserBenefit(
        contacts: List<ContactInfo>,
        storeIdentifier: String
    ): List<ContactMileageGiftUserData> {
        // Runs on the IO dispatcher because the block touches the Room database as well as the
        // network.
        return withContext(Dispatchers.IO) {
            // The cache is emptied before the request, so if the request throws, the cache stays
            // empty rather than keeping the previous contact list.
            clearGiftContactFromRoom()

            // Phone numbers are normalised the same way as in postGift. The caller's original
            // contacts list is kept and handed to both mappers below, so they can pair server
            // results with the caller's contact entries.
            val giftContactSend = giftService.postUserBenefitCheck(
                getAuthUserToken(), RequestPhoneDump(
                    sharedRepo.getSharedPrefUserUUID(),
                    contacts.map { it.phoneNumber.replace("-","").replace(" ","") },
                    storeIdentifier,
                )
            )
            // Spreads the mapped list into the DAO's vararg insert. This write finishes before the
            // result is returned, so a following getGiftContactFromRoom sees the new rows.
            giftContactRoom.giftContactDao()
                .insertGiftContact(*giftContactSend.toRoomData(contacts).toTypedArray())

            return@withContext giftContactSend.toContactMileageGiftUserDataList(contacts)
        }
    }

    override suspend fun getSendableMileageInfo(limit: Int?): Pair<Int, List<SendMileageStoreData>> {
        val response = giftService.getSendablePointList(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
            limit,
        )
        val data = response.sendableItems.map { it.toSendMileageItem() }
        // first holds the response's totalPassPointMaximum, and second holds the mapped sendable
        // items in the order the service returned them.
        return Pair(response.totalPassPointMaximum, data)
    }

    override suspend fun getSentMileageItems(
        page: Int?,
        limit: Int?
    ): List<GiftMileageInfo> {
        Dlog.i("진입")
        return giftService.getSentMileageList(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
            page,
            limit,
        ).map { it.toGiftMileageInfo() }
    }

    override suspend fun getReceivedMileageItems(
        page: Int?,
        limit: Int?
    ): List<GiftMileageInfo> {
        return giftService.getReceivedMileageList(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
            page,
            limit,
        ).map { it.toGiftMileageInfo() }
    }

    override suspend fun getPresentCount(): Map<String, Int> {
        val response = giftService.getPresentCount(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID()
        )
        // Callers must read the counts with the literal keys "sent_user" and "receive_user". Any
        // other key gives null from the returned map.
        return mapOf(
            "sent_user" to response.sentPresentCount,
            "receive_user" to response.receivedPresentsCount,
        )
    }

    override suspend fun getPresentCardList(): List<PresentCardData> {
        // Only the bearer token is sent here, with no user UUID, unlike the list calls around it.
        return giftService.getPresentCardList(
            getAuthUserToken()
        ).map { it.toPresentCardData() }
    }

    override suspend fun postRenewalPresentByPhone(
        orderIdentifier: String,
        sentUserName: String,
        isSentUserPhoneOpen: Boolean,
        receiverData: ContactMileageGiftUserData,
        selectedCardIdentifier: String?,
        cardMessage: String?
    ): MileagePresentData {
        // A card is attached only when both the card identifier and its message are given. If
        // either is null, the request carries null card data, even if the other value was
        // supplied.
        val giftCardPresent = if (selectedCardIdentifier != null && cardMessage != null) {
            PresentCardRequest(
                cardIdentifier = selectedCardIdentifier,
                cardMessage = cardMessage,
            )
        } else {
            null
        }
        // receiverPhone is taken from receiverData as it stands, without the dash and space
        // stripping that postGift applies.
        val response = giftService.postPresentByPhone(
            getAuthUserToken(),
            MileagePresentRequest(
                orderIdentifier = orderIdentifier,
                sentUserIdentifier = sharedRepo.getSharedPrefUserUUID(),
                sentUserName = sentUserName,
                receiverPhone = receiverData.phone,
                isOpenPhoneNumber = isSentUserPhoneOpen,
                cardData = giftCardPresent,
            ),
        )
        return response.toMileagePresentData()
    }

    override suspend fun postLinkSharePresent(
        orderIdentifier: String,
        sentUserName: String,
        selectedCardIdentifier: String?,
        cardMessage: String?
    ): MileagePresentData {
        // Same both-or-nothing card rule as postRenewalPresentByPhone. This request carries no
        // receiver phone and no phone-visibility flag.
        val giftCardPresent = if (selectedCardIdentifier != null && cardMessage != null) {
            PresentCardRequest(
                cardIdentifier = selectedCardIdentifier,
                cardMessage = cardMessage,
            )
        } else {
            null
        }
        val response = giftService.postLinkSharePresents(
            getAuthUserToken(),
            MileageLinkShareRequest(
                orderIdentifier = orderIdentifier,
                sentUserIdentifier = sharedRepo.getSharedPrefUserUUID(),
                sentUserName = sentUserName,
                cardData = giftCardPresent,
            ),
        )
        return response.toMileagePresentData()
    }

    override suspend fun getPresentFriends(
        page: Int?,
        limit: Int?
    ): List<MileageFriendData> {
        return giftService.getPresentFriends(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
            page,
            limit,
        ).map { it.toMileageFriendData() }
    }

    override suspend fun postFriendsCheck(presentFriendIdentifier: String): Boolean {
        // The response is ignored. true is returned once the call completes without throwing, and
        // any exception from the call goes on to the caller instead of becoming false.
        giftService.postCheckFriend(
            getAuthUserToken(),
            presentFriendIdentifier,
        )
        return true
    }

    override suspend fun getMileageDetailData(presentIdentifier: String): GiftMileageInfo {
        val response = giftService.getPresentDetailResponse(
            getAuthUserToken(),
            presentIdentifier,
        )
        return response.toGiftMileageData()
    }

    override suspend fun putEditPresent(
        presentIdentifier: String,
        sentUserName: String,
        isSentUserPhoneOpen: Boolean,
        selectedCardIdentifier: String?,
        cardMessage: String?
    ): Boolean {
        // Same both-or-nothing card rule as the present calls. When either value is null, the edit
        // request is sent with a null cardRequest.
        val giftCardEdit = if (selectedCardIdentifier != null && cardMessage != null) {
            PresentCardRequest(
                cardIdentifier = selectedCardIdentifier,
                cardMessage = cardMessage,
            )
        } else {
            null
        }
        giftService.putEditPresent(
            getAuthUserToken(),
            presentIdentifier,
            EditPresentRequest(
                sentUserName = sentUserName,
                isOpenPhone = isSentUserPhoneOpen,
                cardRequest = giftCardEdit
            )
        )
        return true
    }

    override suspend fun postThanks(
        presentIdentifier: String,
        message: String
    ): Boolean {
        giftService.postThanks(
            getAuthUserToken(),
            presentIdentifier,
            MessageRequest(message),
        )
        return true
    }

    override suspend fun getNotReceivedPresentCount(): Int {
        val response = giftService.getNotReceivedPresentCount(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
        )
        // Only the not-received count is taken from the response.
        return response.notReceivedPresentCount
    }

    override suspend fun putReceivedPresentRead(): Boolean {
        giftService.putReceivedPresentRead(
            getAuthUserToken(),
            sharedRepo.getSharedPrefUserUUID(),
        )
        return true
    }

    override suspend fun getFriendship(presentFriendIdentifier: String): FriendshipData {
        val response = giftService.getFriendship(
            getAuthUserToken(),
            presentFriendIdentifier,
        )
        return response.toFriendshipData()
    }

    override suspend fun postPresentReceive(presentIdentifier: String): Boolean {
        // The second MileageReceiveRequest field is always null from this method, and only the
        // stored user UUID identifies the receiver.
        giftService.postPresentReceive(
            getAuthUserToken(),
            presentIdentifier,
            MileageReceiveRequest(
                sharedRepo.getSharedPrefUserUUID(),
                null,
            )
        )
        return true
    }

    override suspend fun getSaveFriendshipNickname(friendIdentifier: String): FriendshipNicknameData {
        // Starts from the model's defaults. On the fallback path friendNickname is never assigned,
        // so it keeps whatever default FriendshipNicknameData gives it.
        val nicknameSet = FriendshipNicknameData()
        // Without a stored entry, fall back to the user's own nickname.
        runCatching {
            // first() throws when the DAO returns no row for this identifier, and runCatching
            // turns that into the failure branch. Any other exception the DAO throws also lands in
            // that branch and gets the same fallback.
            friendshipRoom.friendshipNicknameDao().loadFriendshipDataList(friendIdentifier).first()
        }.onSuccess {
            nicknameSet.identifier = friendIdentifier
            nicknameSet.myNickname = it.myNickName
            nicknameSet.friendNickname = it.friendNickName
        }.onFailure {
            nicknameSet.identifier = friendIdentifier
            // This double-bang runs inside onFailure, outside runCatching's protection. If no user
            // info is stored, the NullPointerException reaches the caller.
            nicknameSet.myNickname = sharedRepo.sharedPrefUserInfo!!.nickname
        }
        return nicknameSet
    }

    override suspend fun setRoomFriendshipNickname(
        friendIdentifier: String,
        myNickname: String?,
        friendNickname: String?
    ) {
        // Null nicknames are stored as empty strings through orEmpty. A later
        // getSaveFriendshipNickname for this identifier then returns those non-null values instead
        // of falling back to the user's own nickname.
        friendshipRoom.friendshipNicknameDao().insertFriendship(
            FriendshipNicknameRoomData(
                identifier = friendIdentifier,
                myNickName = myNickname.orEmpty(),
                friendNickName = friendNickname.orEmpty(),
            )
        )
    }

    override suspend fun getGiftContactFromRoom(): List<ContactMileageGiftUserData> {
        // Reads the rows written by the last postContactUserBenefit. It is empty after
        // clearGiftContactFromRoom, or after that method failed at its request.
        return withContext(Dispatchers.IO) {
            giftContactRoom.giftContactDao().loadGiftContacts()
                .map { it.toContactMileageGiftUserData() }
        }
    }

    override suspend fun clearGiftContactFromRoom() {
        withContext(Dispatchers.IO) {
            // postContactUserBenefit also calls this from inside its own IO block. There,
            // withContext keeps running on the IO dispatcher.
            giftContactRoom.giftContactDao().clearGiftContacts()
        }
    }

    override suspend fun getStorePresentPolicy(storeIdentifier: String): Boolean {
        val response = giftService.getStorePresentPolicy(
            getAuthUserToken(),
            storeIdentifier,
        )
        // Only the response's availablePresent flag is returned, and the rest of the policy
        // response is dropped.
        return response.availablePresent
    }
}
