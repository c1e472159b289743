/*
 * Declares the storage and network operations behind a coffee gift event. It covers visit, popup,
 * tutorial and snackbar flags; sending gifts and reminders to contacts; paging and resending to
 * invitees; and clearing, loading and refreshing contacts. Most members suspend and must be called
 * from a coroutine. The remind-all flag is read through a Flow and written through a suspend
 * setter, so observers see updates without polling.
 */
package com.ralrarix.domain.repository.coffeegiftevent

import com.ralrarix.domain.listener.KakaoShareDomainListener
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContactWrapper
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeInfoWrapper
import com.ralrarix.domain.model.event.SendCoffeeEventTodayLimitModel
import com.ralrarix.domain.serialized.user.StarredContactInfo
import kotlinx.coroutines.flow.Flow

interface CoffeeGiftEventRepository {
    /**
     * Paired with setIsEnabledAllRemind: collectors of this Flow observe the flag over time rather
     * than reading it once.
     */
    fun getIsEnabledAllRemindFlow(): Flow<Boolean>
    /**
     * Not suspending, so it must answer synchronously and can be called outside a coroutine.
     */
    fun getIsOldDataCoffeeGiftEventKakaoSync(): Boolean

    suspend fun getCoffeeEventGuestKakaoSyncInfo(): CoffeeGiftEventKakaoSyncInfo

    suspend fun getIsShowOnBoarding(): Boolean
    suspend fun setIsVisitedOnBoarding(isVisitedOnBoarding: Boolean)

    /**
     * Takes the whole contact list in one call together with both roulette identifiers; the String
     * result is the only value handed back to the caller.
     */
    suspend fun sendCoffeeGiftEvent(
        senderName: String,
        messageContents: String,
        isPhoneMasking: Boolean,
        contacts: List<CoffeeGiftEventContact>,
        passRouletteHostIdentifier: String,
        passRouletteParticipantIdentifier: String
    ): String

    suspend fun sendCoffeeEventRemind(expectedReward: Int)

    suspend fun getDismissGiftHomeCoffeeGiftEventPopupNever(): Boolean
    suspend fun setDismissGiftHomeCoffeeGiftEventPopupNever(isDismiss: Boolean)

    suspend fun getHasReceivableReward(): Boolean

    suspend fun checkAvailableShowCollectTogetherSuccessEventPopup(): Boolean
    suspend fun fetchDisableCollectTogetherSuccessEventPopup(disableDate: Long)

    suspend fun checkAvailableShowPart3DeploymentWeekPopup(): Boolean
    suspend fun setPart3DeploymentWeekDate()

    suspend fun getSendCoffeeGiftEventInvitable(): SendCoffeeEventTodayLimitModel
    /**
     * The popup count, increment and today-disable calls work on the same popup, so a caller can
     * check availability, show it, then increase the count.
     */
    suspend fun checkAvailableShowCommonCoffeeGiftEventPopup(): Boolean
    suspend fun increaseShowCoffeeGiftEventPopupCount()
    suspend fun getShowCoffeeGiftEventPopupCount(): Int
    suspend fun disableShowCoffeeGiftEventPopupToday()

    /**
     * Paging call where lastInvitee and limit may both be null.
     */
    suspend fun getCoffeeEventInviteesInfo(lastInvitee: CoffeeInviteeFriendInfo?, limit: Int?): CoffeeInviteeInfoWrapper

    /**
     * Not suspending and returns nothing; the outcome of the share reaches the caller only through
     * the listener.
     */
    fun shareKakaoInviteeResend(passLink: String, inviteeInfo: CoffeeInviteeFriendInfo, listener: KakaoShareDomainListener)
    suspend fun resendInvitee(inviteeInfo: CoffeeInviteeFriendInfo): String
    /**
     * Unlike resendInvitee, this one takes no invitee and returns an Int rather than a String.
     */
    suspend fun resendAllInvitees(): Int

    suspend fun setIsVisitedMessage(isVisited: Boolean)
    suspend fun getIsVisitedMessage(): Boolean

    /**
     * The clear, local-read, device-read and refresh calls all touch contacts. Device contacts
     * come back as StarredContactInfo, while local and refreshed ones come back wrapped in
     * CoffeeGiftEventContactWrapper.
     */
    suspend fun clearContactsInDataBase()
    suspend fun getContactsInfoLocal(): CoffeeGiftEventContactWrapper
    suspend fun getContactsInDevice(): List<StarredContactInfo>

    suspend fun getRefreshContacts(): CoffeeGiftEventContactWrapper
    suspend fun saveSentPhoneNumber(phoneNumbers: List<String>)
    suspend fun saveIsCompleteEvent(isComplete: Boolean)
    suspend fun clearDataStore()
    suspend fun clearDataStoreInMidNight()
    suspend fun setIsEnabledAllRemind(isEnabled: Boolean)
    /**
     * Both the year and the day are passed as Long values.
     */
    suspend fun fetchDisableAllCoffeeGiftEventPopup(disableYear: Long, disableDay: Long)
    suspend fun setIsShowedTutorial(isShowTutorial: Boolean)
    suspend fun getIsShowedTutorial(): Boolean

    suspend fun setIsShowedCoffeeGiftEventPopupFirstTime(isShowed: Boolean)

    suspend fun getStartSnackBarLogic(): Boolean
    suspend fun setCheckSnackBarLogic(isCheck: Boolean)
}
