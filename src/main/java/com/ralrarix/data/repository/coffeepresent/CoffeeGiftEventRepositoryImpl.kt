/*
 * Serves the coffee gift event feature by combining device contacts, a local database and
 * preference store, a remote API and a share service. The main path is getRefreshContacts. It
 * matches filtered device contacts against stored ones, sends only unseen numbers to the server
 * for classification, then sorts the results and writes them back to the database. Invite sending,
 * resending, invitee paging and reward checks are passed to the remote source, and the replies are
 * mapped to domain models. Popup, tutorial and onboarding state is kept as flags and limit dates
 * in the local source, which also holds the sent-number list that refresh excludes.
 */
package com.ralrarix.data.repository.coffeepresent

import com.ralrarix.data.datasource.ContactLocalDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.coffeegiftevent.CoffeeGiftEventLocalDataSource
import com.ralrarix.data.datasource.coffeegiftevent.CoffeeGiftEventRemoteDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.entity.request.coffeegiftevent.CoffeeGiftEventPhonesRequest
import com.ralrarix.data.entity.request.coffeegiftevent.SendCoffeeEventRequestBody
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventPhoneResponse
import com.ralrarix.data.entity.response.event.toModel
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.listener.KakaoShareDomainListener
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContactWrapper
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeInfoWrapper
import com.ralrarix.domain.model.event.SendCoffeeEventTodayLimitModel
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import com.ralrarix.domain.serialized.user.StarredContactInfo
import com.ralrarix.domain.util.UnicodeSort

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds no state of its own. Every value that lasts between calls lives in the injected data
 * sources, so calls can run in any order as long as those sources hold the data.
 */
class CoffeeGiftEventRepositoryImpl @Inject constructor(
    private val coffeeGiftEventLocalDataSource: CoffeeGiftEventLocalDataSource,
    private val coffeeGiftEventRemoteDataSource: CoffeeGiftEventRemoteDataSource,
    private val contactLocalDataSource: ContactLocalDataSource,
    private val kakaoDataSource: KakaoDataSource,
    private val userDataSource: UserDataSource,
) : CoffeeGiftEventRepository {
    /**
     * Returns only the recommend and normal lists, but saves all three categories. Stored contacts
     * whose numbers have left the device are deleted first. Numbers already in the database are
     * reused without an API call.
     */
    override suspend fun getRefreshContacts(): CoffeeGiftEventContactWrapper {
        // Used to drop the user's own number so it is never offered as an invitee.
        val userPhoneNumber = userDataSource.userPhoneNumber
        val recommendContactsForAPI: MutableList<CoffeeGiftEventContact> = mutableListOf()
        val normalContactsForAPI: MutableList<CoffeeGiftEventContact> = mutableListOf()
        val notRecommendContactsForAPI: MutableList<CoffeeGiftEventContact> = mutableListOf()

        // Created on each call, so it only orders the list updates within this one refresh.
        val mutex = Mutex()

        // For example, 01012345678 matches, while 0101234567 (10 digits) and +821012345678 do not.
        // Hyphens are already stripped by getContactsInDevice.
        val pattern = Regex("^010\\d{8}\$") // 010으로 시작하는 11자리
        // Read once before any filtering. Numbers added to this list while the refresh runs are
        // not excluded.
        val sentPhoneNumberList = coffeeGiftEventLocalDataSource.getSentPhoneList()
        val starredContacts = getContactsInDevice()
            .filter { pattern.matches(it.phoneNumber) && it.phoneNumber != userPhoneNumber }
        // Matching against the database uses getComparisonValue, not the raw phone number.
        val starredPhonesInDevice = starredContacts.map { it.getComparisonValue() }
        val contactsInDataBase = getContactsInfoLocal()

        // Splits the stored contacts by whether the device still has a matching starred contact.
        // Only the unmatched ones are deleted on the next line.
        val (valueContactFromDevice, valueContactsNotFromDevice) = contactsInDataBase.allList.partition { item ->
            starredPhonesInDevice.contains(item.comparisonValue)
        }
        val starredPhonesInDataBase = valueContactFromDevice.map { it.comparisonValue }
        // Must run before the database is read again, or contacts that were removed from the
        // device would be copied into the result.
        coffeeGiftEventLocalDataSource.deleteContactsInDataBase(valueContactsNotFromDevice)
        // Re-read after the deletion. Only its recommend and normal lists seed the result, so
        // stored not-recommend contacts are not re-saved by this method.
        val localContacts = getContactsInfoLocal()
        recommendContactsForAPI.addAll(localContacts.recommendContactList)
        normalContactsForAPI.addAll(localContacts.normalContactList)

        //데이터 베이스에 없는 연락처로만 얻기
        val starredPhonesForAPI = starredContacts.filter { !starredPhonesInDataBase.contains(it.getComparisonValue()) }

        // When every starred number is already stored, no network call is made and the result
        // comes only from the database.
        if (!starredPhonesForAPI.isNullOrEmpty()) {
            //verify phones via API

            for (chunk in starredPhonesForAPI.chunked(1000)) {

                // Each batch holds at most 1000 numbers. For example, 2500 new numbers make three
                // requests of 1000, 1000 and 500.
                val request = chunk.map { contact ->
                    CoffeeGiftEventPhonesRequest(contact)
                }

                // A failure here propagates out of the method after the deletion above has already
                // run, and before anything is saved.
                val response = coffeeGiftEventRemoteDataSource.getContactFromApi(request)
                // Groups by the raw type string. Only RECOMMEND, NORMAL and NOT_RECOMMEND are read
                // below, so entries of any other type are dropped.
                val groupedContacts = response.data.groupBy {
                    it.type
                }

                // A missing group gives an empty list. Each contact's starred flag comes from the
                // first device entry in this batch with the same phone number, and is false when
                // there is none.
                fun getCoffeeGiftEventContactListFromCoffeePresent(groupedContacts: List<CoffeeGiftEventPhoneResponse>?): List<CoffeeGiftEventContact> {
                    return groupedContacts?.map { item: CoffeeGiftEventPhoneResponse ->
                        val isStarred = chunk.firstOrNull { it.phoneNumber == item.phone }?.isStarred ?: false
                        item.formatToCoffeeGiftEventContact(isStarred)
                    } ?: listOf() // response의 data가 없다면 빈리스트 반환
                }

                // The three lists are filled in a fixed order within each batch.
                mutex.withLock {
                    recommendContactsForAPI.addAll(getCoffeeGiftEventContactListFromCoffeePresent(groupedContacts["RECOMMEND"]))
                    normalContactsForAPI.addAll(getCoffeeGiftEventContactListFromCoffeePresent(groupedContacts["NORMAL"]))
                    notRecommendContactsForAPI.addAll(getCoffeeGiftEventContactListFromCoffeePresent(groupedContacts["NOT_RECOMMEND"]))
                }

                // Pauses half a second after each batch, including the last one, so n batches add
                // n times 500 ms.
                delay(500)
            }
        }

        // Numbers already invited are removed. The rest are sorted with starred contacts first,
        // then by recommendType, then named before blank names, then by UnicodeSort on the name.
        // For example, a starred blank name comes before an unstarred "Ann".
        val sortedRecommendContactList =
            recommendContactsForAPI
                .filter { !sentPhoneNumberList.contains(it.phone) } //이미 지인초대 발송한 전화번호 제외
                .sortedWith(
                    compareBy<CoffeeGiftEventContact> { !it.isStarred }
                        .thenBy { it.recommendType }
                        .thenBy { it.name.isBlank() }
                        .thenComparator { item1, item2 ->
                            UnicodeSort.compare(item1.name, item2.name)
                        }, // 이름 오름차순
                )

        // Uses the same sent-number exclusion, but sorts by name alone.
        val sortedNormalContactList =
            normalContactsForAPI
                .filter { !sentPhoneNumberList.contains(it.phone) } //이미 지인초대 발송한 전화번호 제외
                .sortedWith(
                    Comparator { item1, item2 ->
                        UnicodeSort.compare(item1.name, item2.name)
                    }, // 이름 오름차순
                )

        // Saves the filtered and sorted lists. The not-recommend list is saved unfiltered and
        // holds only contacts classified in this call.
        coffeeGiftEventLocalDataSource.saveRecommendContactListInDataBase(sortedRecommendContactList.map { CoffeeGiftEventRecommendContactEntity(it) })
        coffeeGiftEventLocalDataSource.saveNormalContactListInDataBase(sortedNormalContactList.map { CoffeeGiftEventNormalContactEntity(it) })
        coffeeGiftEventLocalDataSource.saveNotRecommendContactListInDataBase(notRecommendContactsForAPI.map { CoffeeGiftEventNotRecommendContactEntity(it) })

        return CoffeeGiftEventContactWrapper(
            recommendContactList = sortedRecommendContactList,
            normalContactList = sortedNormalContactList,
        )
    }

    override suspend fun sendCoffeeGiftEvent(
        senderName: String,
        messageContents: String,
        isPhoneMasking: Boolean,
        contacts: List<CoffeeGiftEventContact>,
        passRouletteHostIdentifier: String,
        passRouletteParticipantIdentifier: String,
    ): String {
        // Each invitee becomes one request entry, in the order given.
        val contactListRequest = contacts.map {
            SendCoffeeEventRequestBody.SendCoffeeEventContactRequest(it)
        }
        // The roulette part is sent only when both identifiers are non-blank. If either is blank,
        // it is null.
        val passRouletteRequest =
            if (!passRouletteHostIdentifier.isNullOrBlank() && !passRouletteParticipantIdentifier.isNullOrBlank()) {
                SendCoffeeEventRequestBody.SendCoffeePassRouletteRequest(passRouletteHostIdentifier, passRouletteParticipantIdentifier)
            } else {
                null
            }

        val sendCoffeeGiftEventRequest = SendCoffeeEventRequestBody(
            senderName,
            messageContents,
            isPhoneMasking,
            contactListRequest,
            passRouletteRequest,
        )
        // Gives an empty string when the server returns no pass link.
        return coffeeGiftEventRemoteDataSource.inviteCoffeeGiftEvent(sendCoffeeGiftEventRequest).passLink.orEmpty()
    }

    /**
     * Sends the expected reward amount as given and returns the remote reply unchanged.
     */
    override suspend fun sendCoffeeEventRemind(expectedReward: Int) = coffeeGiftEventRemoteDataSource.postSendCoffeeEventRemind(expectedReward)

    /**
     * Returns only the count of invitees reminded, taken from the reply.
     */
    override suspend fun resendAllInvitees(): Int = coffeeGiftEventRemoteDataSource.resendAllInvitees().remindedInviteeCount

    /**
     * The invitee is identified only by its inviteeIdentifier. The returned pass link is the value
     * that shareKakaoInviteeResend expects.
     */
    override suspend fun resendInvitee(inviteeInfo: CoffeeInviteeFriendInfo): String {
        val inviteeIdentifier = inviteeInfo.inviteeIdentifier
        return coffeeGiftEventRemoteDataSource.resendInvitee(inviteeIdentifier).passLink
    }

    override fun shareKakaoInviteeResend(passLink: String, inviteeInfo: CoffeeInviteeFriendInfo, listener: KakaoShareDomainListener) {
        // Picks the template by mission progress. 0 and 1 each have their own template, and every
        // other value, including negatives, uses the third.
        val templateId = when (inviteeInfo.missionProgress) {
            0 -> 113138L
            1 -> 113426L
            else -> 113427L
        }

        // A missing user identifier is sent as an empty string in the callback arguments.
        val userIdentifier = userDataSource.userIdentifier
        val referrerParams: Map<String, String> = mapOf("user_identifier" to userIdentifier.orEmpty())
        // Uses the invitee's nickname if present, otherwise the contact name.
        val args: Map<String, String> = mapOf(
            "GUEST_NICKNAME" to (inviteeInfo.nickname ?: inviteeInfo.contactName),
            "LINK" to passLink,
        )
        kakaoDataSource.shareCustomTemplate(
            id = templateId,
            arguments = args,
            callbackArguments = referrerParams,
            listener = listener,
        )
    }

    /**
     * Paging cursor. A null lastInvitee sends all three cursors as null, which requests the first
     * page. Otherwise the priority, reward amount and created date of the last shown invitee are
     * passed.
     */
    override suspend fun getCoffeeEventInviteesInfo(lastInvitee: CoffeeInviteeFriendInfo?, limit: Int?): CoffeeInviteeInfoWrapper =
        coffeeGiftEventRemoteDataSource.getCoffeeGiftEventInvitees(
            priorityCursor = lastInvitee?.priority,
            inviterRewardCursor = lastInvitee?.rewardAmount,
            createdDateCursor = lastInvitee?.createdDate,
            limit = limit,
        ).toUiModel()

    /**
     * Asks only for inviters in the RECEIVED or SIGNED_UP status.
     */
    override suspend fun getCoffeeEventGuestKakaoSyncInfo(): CoffeeGiftEventKakaoSyncInfo {
        val statusList = listOf("RECEIVED", "SIGNED_UP")
        return coffeeGiftEventRemoteDataSource.getInviterInfo(statusList).toModel()
    }

    /**
     * Each table's recommendType is overwritten with its own category, so the type always matches
     * the list the contact was read from, whatever was stored.
     */
    override suspend fun getContactsInfoLocal(): CoffeeGiftEventContactWrapper {
        val recommendContactList: List<CoffeeGiftEventRecommendContactEntity> = coffeeGiftEventLocalDataSource.getRecommendContactFromDataBase()
        val normalContactList: List<CoffeeGiftEventNormalContactEntity> = coffeeGiftEventLocalDataSource.getNormalContactFromDataBase()
        val notRecommendContactList: List<CoffeeGiftEventNotRecommendContactEntity> =
            coffeeGiftEventLocalDataSource.getNotRecommendContactFromDataBase()

        // Copies each mapped model with the new type and leaves the stored entity unchanged.
        val coffeeGiftEventRecommendContactModel = recommendContactList.map {
            it.toUiModel().copy(recommendType = CoffeeGiftEventType.RECOMMEND)
        }
        val coffeeGiftEventNormalContactModel = normalContactList.map {
            it.toUiModel().copy(recommendType = CoffeeGiftEventType.NORMAL)
        }
        val coffeeGiftEventNotRecommendContactModel = notRecommendContactList.map {
            it.toUiModel().copy(recommendType = CoffeeGiftEventType.NOT_RECOMMEND)
        }

        return CoffeeGiftEventContactWrapper(
            recommendContactList = coffeeGiftEventRecommendContactModel,
            normalContactList = coffeeGiftEventNormalContactModel,
            notRecommendContactList = coffeeGiftEventNotRecommendContactModel,
        )
    }

    /**
     * Removes duplicates by the raw number before hyphens are stripped. Because of that order,
     * "010-1234-5678" and "01012345678" are both kept.
     */
    override suspend fun getContactsInDevice(): List<StarredContactInfo> =
        contactLocalDataSource
            .getStarredContacts()
            .distinctBy { it.phoneNumber }
            .map { it.copy(phoneNumber = it.phoneNumber.replace("-", "")) }

    /**
     * Reads only the current value of the flow and does not watch for later changes.
     */
    override suspend fun getIsShowedTutorial(): Boolean = coffeeGiftEventLocalDataSource.getIsShowedTutorialFlow().first()

    override suspend fun setIsShowedTutorial(isShowTutorial: Boolean) = coffeeGiftEventLocalDataSource.setIsShowedTutorial(isShowTutorial)

    override suspend fun getIsShowOnBoarding(): Boolean {
        val isVisitedOnBoarding = coffeeGiftEventLocalDataSource.getIsVisitedOnBoardingFlow().first()
        val isCompletedEvent = coffeeGiftEventLocalDataSource.getIsCompletedEventFlow().first()
        // Onboarding is shown only when it was never visited and the event is not completed.
        // Either flag being true hides it.
        return !(isVisitedOnBoarding or isCompletedEvent)
    }

    override suspend fun setIsVisitedOnBoarding(isVisitedOnBoarding: Boolean) =
        coffeeGiftEventLocalDataSource.setVisitedOnBoarding(isVisitedOnBoarding)

    override fun getIsEnabledAllRemindFlow() = coffeeGiftEventLocalDataSource.getIsEnabledAllRemindFlow()

    override suspend fun setIsEnabledAllRemind(isEnabled: Boolean) = coffeeGiftEventLocalDataSource.setIsEnabledAllRemind(isEnabled)

    override suspend fun getIsVisitedMessage(): Boolean = coffeeGiftEventLocalDataSource.getIsVisitedMessageFlow().first()

    override suspend fun setIsVisitedMessage(isVisited: Boolean) = coffeeGiftEventLocalDataSource.setIsVisitedMessage(isVisited)

    override suspend fun saveSentPhoneNumber(phoneNumbers: List<String>) = coffeeGiftEventLocalDataSource.saveSentPhoneList(phoneNumbers)

    override suspend fun saveIsCompleteEvent(isComplete: Boolean) = coffeeGiftEventLocalDataSource.setCompletedEvent(isComplete)

    /**
     * A missing today-flag counts as not shown, and a missing limit date counts as no limit.
     */
    override suspend fun checkAvailableShowCommonCoffeeGiftEventPopup(): Boolean {
        val isShowedPopupToday = coffeeGiftEventLocalDataSource.getIsShowedCoffeeGiftEventPopupTodayFlow().firstOrNull() ?: false
        val allCoffeeGiftEventPopupUnUsableDate = coffeeGiftEventLocalDataSource.getAllCoffeeGiftEventPopupShowLimitDateFlow().firstOrNull()
        // isAfter is strict. With a limit date of day D, the popup stays hidden through day D and
        // can show again from day D+1.
        val isShowableFallbackPopup = if (allCoffeeGiftEventPopupUnUsableDate != null) LocalDate.now().isAfter(allCoffeeGiftEventPopupUnUsableDate) else true

        return !isShowedPopupToday && isShowableFallbackPopup
    }

    /**
     * Adds years and then days to today. With 0 and 0, the stored date is today, so the popup can
     * return tomorrow.
     */
    override suspend fun fetchDisableAllCoffeeGiftEventPopup(disableYear: Long, disableDay: Long) {
        val unUsableDate = LocalDate.now()
            .plusYears(disableYear)
            .plusDays(disableDay)
        coffeeGiftEventLocalDataSource.setAllCoffeeGiftEventPopupShowLimitDate(unUsableDate)
    }

    override suspend fun disableShowCoffeeGiftEventPopupToday() {
        coffeeGiftEventLocalDataSource.setIsShowedCoffeeGiftEventPopupToday(true)
    }

    override suspend fun getShowCoffeeGiftEventPopupCount(): Int = coffeeGiftEventLocalDataSource.getCoffeeGiftEventPopupShowCountFlow().firstOrNull() ?: 0

    override suspend fun increaseShowCoffeeGiftEventPopupCount() {
        coffeeGiftEventLocalDataSource.increaseCoffeeGiftEventPopupShowCount()
    }

    /**
     * When no limit date is stored, the popup is allowed.
     */
    override suspend fun checkAvailableShowCollectTogetherSuccessEventPopup(): Boolean {
        val limitDate = coffeeGiftEventLocalDataSource.getCollectTogetherSuccessEventPopupLimitDateFlow().firstOrNull()
        return if (limitDate != null) {
            LocalDate.now().isAfter(limitDate)
        } else {
            true // 디폴트 값이니까 보여져야지용
        }
    }

    /**
     * Stores today plus the given number of days. Because the check uses a strict isAfter, the
     * popup returns one day after that date.
     */
    override suspend fun fetchDisableCollectTogetherSuccessEventPopup(disableDate: Long) {
        val unUsableDate =
            LocalDate
                .now()
                .plusDays(disableDate)
        coffeeGiftEventLocalDataSource.setCollectTogetherSuccessEventPopupLimitDate(unUsableDate)
    }

    override suspend fun getHasReceivableReward(): Boolean = coffeeGiftEventRemoteDataSource.getReceivableReward().isRewardAvailable()

    override suspend fun getStartSnackBarLogic(): Boolean = coffeeGiftEventLocalDataSource.getCheckSnackBarLogicFlow().firstOrNull() ?: false

    override suspend fun setCheckSnackBarLogic(isCheck: Boolean) {
        coffeeGiftEventLocalDataSource.setCheckSnackBarLogic(isCheck)
    }

    /**
     * Returns false until setPart3DeploymentWeekDate has stored a date, and false once the
     * first-time popup is marked as shown.
     */
    override suspend fun checkAvailableShowPart3DeploymentWeekPopup(): Boolean {
        val isShowedPartThreeCoffeeGiftEventPopup = coffeeGiftEventLocalDataSource.getIsShowedCoffeeGiftEventPopupFirstTimeFlow().firstOrNull() ?: false
        val part3DeploymentWeekDate = coffeeGiftEventLocalDataSource.getPart3DeploymentWeekDateFlow().firstOrNull() ?: return false

        return !isShowedPartThreeCoffeeGiftEventPopup && LocalDate.now().isAfter(part3DeploymentWeekDate)
    }

    /**
     * Writes the date only once, and later calls keep the first value. For example, stored on day
     * 0, the date becomes day 6, and the popup becomes available from day 7.
     */
    override suspend fun setPart3DeploymentWeekDate() {
        val part3DeploymentWeekDate = coffeeGiftEventLocalDataSource.getPart3DeploymentWeekDateFlow().firstOrNull()
        if (part3DeploymentWeekDate != null) return
        LocalDate.now().plusDays(6L).let { coffeeGiftEventLocalDataSource.setPart3DeploymentWeekDate(it) }
    }

    override suspend fun setIsShowedCoffeeGiftEventPopupFirstTime(isShowed: Boolean) {
        coffeeGiftEventLocalDataSource.setIsShowedCoffeeGiftEventPopupFirstTime(isShowed)
    }

    override suspend fun getDismissGiftHomeCoffeeGiftEventPopupNever(): Boolean =
        coffeeGiftEventLocalDataSource.getDismissGiftHomeCoffeeGiftPopupNeverFlow().firstOrNull() ?: false

    override suspend fun setDismissGiftHomeCoffeeGiftEventPopupNever(isDismiss: Boolean) {
        coffeeGiftEventLocalDataSource.setDismissGiftHomeCoffeeGiftPopupNever(isDismiss)
    }

    /**
     * Resets only the daily values. After this, numbers invited earlier are no longer excluded by
     * getRefreshContacts.
     */
    override suspend fun clearDataStoreInMidNight() {
        coffeeGiftEventLocalDataSource.clearSentPhoneListInDataStore()
        coffeeGiftEventLocalDataSource.clearIsEnabledAllRemind()
        coffeeGiftEventLocalDataSource.clearIsShowedCoffeeGiftEventPopupToday()
    }

    /**
     * Clears the event's preference store as a whole, unlike the midnight reset.
     */
    override suspend fun clearDataStore() {
        coffeeGiftEventLocalDataSource.clearCoffeeGiftEventDataStore()
    }

    override suspend fun clearContactsInDataBase() {
        coffeeGiftEventLocalDataSource.clearContactsInDataBase()
    }

    /**
     * Not suspending, so both dates are read directly. It is false when either date is missing,
     * and true only when the last app launch is strictly after the sync data was received.
     */
    override fun getIsOldDataCoffeeGiftEventKakaoSync(): Boolean {
        val receivedDate =
            coffeeGiftEventLocalDataSource.getReceivedCoffeeGiftEventKakaoSyncDate() ?: return false
        val appLaunchedDate =
            coffeeGiftEventLocalDataSource.getRecentAppConnectLocalDateTime() ?: return false
        return appLaunchedDate.isAfter(receivedDate)
    }

    /**
     * Maps the remote reply to the domain model without changing it.
     */
    override suspend fun getSendCoffeeGiftEventInvitable(): SendCoffeeEventTodayLimitModel = coffeeGiftEventRemoteDataSource.getSendCoffeeGiftEventInvitable().toModel()
}
