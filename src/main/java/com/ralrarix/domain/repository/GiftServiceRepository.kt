/*
 * Declares the mileage gift contract: friendship and nickname data, present card designs, sending
 * mileage by phone or by share link, editing, receiving and thanking presents, and counts and
 * lists of sent and received presents. A contact list kept in local storage is read by
 * getGiftContactFromRoom and emptied by clearGiftContactFromRoom. Every method is suspend and
 * returns its model directly, with no ApiResult wrapper.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.friendship.FriendshipNicknameData
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.FriendshipData
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.MileagePresentData
import com.ralrarix.domain.model.togethermileage.PresentCardData
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.serialized.user.ContactInfo

interface GiftServiceRepository {
    suspend fun getFriendship(presentFriendIdentifier: String): FriendshipData
    suspend fun getSaveFriendshipNickname(friendIdentifier: String): FriendshipNicknameData
    /**
     * page and limit are nullable, and getReceivedMileageItems and getSentMileageItems take the
     * same pair.
     */
    suspend fun getPresentFriends(page: Int?, limit: Int?): List<MileageFriendData>
    suspend fun getPresentCardList(): List<PresentCardData>
    /**
     * Returns a plain Int count, while getPresentCount below returns counts keyed by String.
     */
    suspend fun getNotReceivedPresentCount(): Int
    /** 로컬DB 마일리지 기프트 전화번호 가져오기*/
    suspend fun getGiftContactFromRoom(): List<ContactMileageGiftUserData>
    /** 선물할 때 기준에 맞는 전화번호 분류하기(사용자 패스오더 계정 유무) */
    suspend fun postContactUserBenefit(
        contacts: List<ContactInfo>,
        storeIdentifier: String,
    ): List<ContactMileageGiftUserData>
    /**
     * Empties the local contact list that getGiftContactFromRoom returns.
     */
    suspend fun clearGiftContactFromRoom()
    /** 마일리지 선물 상세 정보 가져오기*/
    suspend fun getMileageDetailData(presentIdentifier: String): GiftMileageInfo
    /**
     * Sends a gift to one phone number for the order given by orderUUID, under the given sender
     * name.
     */
    suspend fun postGift(phone: String, orderUUID: String, sendPerson: String): ResponseGiftResult
    /**
     * A link share takes no receiver, and the card identifier and message are nullable.
     */
    suspend fun postLinkSharePresent(
        orderIdentifier: String,
        sentUserName: String,
        selectedCardIdentifier: String?,
        cardMessage: String?,
    ): MileagePresentData
    /**
     * Unlike the link share, takes a receiver from the contact data and a flag for showing the
     * sender's phone.
     */
    suspend fun postRenewalPresentByPhone(
        orderIdentifier: String,
        sentUserName: String,
        isSentUserPhoneOpen: Boolean,
        receiverData: ContactMileageGiftUserData,
        selectedCardIdentifier: String?,
        cardMessage: String?,
    ): MileagePresentData
    /**
     * Edits an existing present by presentIdentifier with the same sender and card fields as
     * postRenewalPresentByPhone, without a receiver, and returns a Boolean.
     */
    suspend fun putEditPresent(
        presentIdentifier: String,
        sentUserName: String,
        isSentUserPhoneOpen: Boolean,
        selectedCardIdentifier: String?,
        cardMessage: String?,
    ): Boolean

    suspend fun postFriendsCheck(presentFriendIdentifier: String): Boolean
    /**
     * Returns a Pair of an Int and a list of SendMileageStoreData, and limit is nullable.
     */
    suspend fun getSendableMileageInfo(limit: Int?): Pair<Int, List<SendMileageStoreData>>
    /**
     * Stores both nicknames for friendIdentifier, and either of them may be null.
     */
    suspend fun setRoomFriendshipNickname(friendIdentifier: String, myNickname: String?, friendNickname: String?)
    suspend fun getReceivedMileageItems(page: Int?, limit: Int?): List<GiftMileageInfo>
    suspend fun getSentMileageItems(page: Int?, limit: Int?): List<GiftMileageInfo>
    suspend fun getPresentCount(): Map<String, Int>
    /** 마일리지 기프트 보기 */
    suspend fun putReceivedPresentRead(): Boolean
    /** 마일리지 선물 받기*/
    suspend fun postPresentReceive(presentIdentifier: String): Boolean
    /**
     * Thanks the sender of a present with a message and returns a Boolean.
     */
    suspend fun postThanks(presentIdentifier: String, message: String): Boolean
    suspend fun getStorePresentPolicy(storeIdentifier: String): Boolean
}
