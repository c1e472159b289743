/*
 * Gives the coffee gift event feature one local storage entry point, spread over three backends. A
 * database, reached through a single DAO, holds three separate contact entity types. A
 * DataStore-backed store holds flags, dates, a popup count and the phone numbers already sent.
 * SharedPrefModule supplies two timestamps. Every suspend method runs its work on Dispatchers.IO,
 * while the non-suspend getters hand back the store's Flow directly. The class keeps no state of
 * its own, so callers decide the order and consistency of writes across the backends.
 */
package com.ralrarix.data.datasource.coffeegiftevent

import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.CoffeeGiftEventDataStore
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * As a singleton, every injected caller shares the same database and DataStore objects through
 * this instance.
 */
@Singleton
class CoffeeGiftEventLocalDataSource @Inject constructor(
    private val coffeeGiftEventContactDatabase: CoffeeGiftEventContactDataBase,
    private val coffeeGiftEventDataStore: CoffeeGiftEventDataStore
) {
    suspend fun getRecommendContactFromDataBase(): List<CoffeeGiftEventRecommendContactEntity> {
        // withContext returns the DAO's list as the function's own result, so callers get it back
        // on their original context.
        return withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao().loadRecommendContacts()
        }
    }

    /**
     * Recommended, normal and not-recommended contacts are stored as distinct entity types, and
     * each save hands the whole list to the DAO in a single call.
     */
    suspend fun saveRecommendContactListInDataBase(contacts: List<CoffeeGiftEventRecommendContactEntity>) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao()
                .insertRecommendContact(contacts)
        }
    }

    suspend fun getNormalContactFromDataBase(): List<CoffeeGiftEventNormalContactEntity> {
        return withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao().loadNormalContacts()
        }
    }

    suspend fun saveNormalContactListInDataBase(contacts: List<CoffeeGiftEventNormalContactEntity>) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao().insertNormalContact(contacts)
        }
    }

    suspend fun getNotRecommendContactFromDataBase(): List<CoffeeGiftEventNotRecommendContactEntity> {
        return withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao().loadNotRecommendContacts()
        }
    }

    suspend fun saveNotRecommendContactListInDataBase(contacts: List<CoffeeGiftEventNotRecommendContactEntity>) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao()
                .insertNotRecommendContact(contacts)
        }
    }

    /**
     * Sent phone numbers live in the DataStore, not the database, so clearing database contacts
     * does not touch them.
     */
    suspend fun getSentPhoneList(): List<String> {
        return withContext(Dispatchers.IO) {
            // first() takes the flow's current value and stops collecting, so the caller gets one
            // list snapshot instead of a live subscription.
            coffeeGiftEventDataStore.sentContactListFlow.first()
        }
    }

    suspend fun saveSentPhoneList(sentContactList: List<String>) {
        withContext(Dispatchers.IO) {
            // The list is passed to the store unchanged; how it combines with numbers already
            // saved is decided inside addSentContact.
            coffeeGiftEventDataStore.addSentContact(sentContactList)
        }
    }

    /**
     * Takes domain contacts rather than entities, and the DAO decides which stored rows match them
     * and removes those.
     */
    suspend fun deleteContactsInDataBase(contactList: List<CoffeeGiftEventContact>) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao()
                .deleteMatchingContacts(contactList)
        }
    }

    /**
     * Empties the contact tables through the DAO; the DataStore values remain until
     * clearCoffeeGiftEventDataStore or the narrower clear methods run.
     */
    suspend fun clearContactsInDataBase() {
        withContext(Dispatchers.IO) {
            coffeeGiftEventContactDatabase.coffeePresentContactDao().clearAllContacts()
        }
    }

    /**
     * withContext only covers reading the property here; the returned Flow is collected later on
     * whatever context the caller uses, not on IO.
     */
    suspend fun getIsShowedTutorialFlow(): Flow<Boolean> {
        return withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.isShowedTutorialFlow
        }
    }

    suspend fun setIsShowedTutorial(isShow: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setIsShowedTutorial(isShow)
        }
    }

    suspend fun getIsVisitedOnBoardingFlow(): Flow<Boolean> {
        return withContext(Dispatchers.IO) { coffeeGiftEventDataStore.isVisitedOnBoardingFlow }
    }

    suspend fun setVisitedOnBoarding(isVisited: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setVisitedOnBoarding(isVisited)
        }
    }

    suspend fun getIsCompletedEventFlow(): Flow<Boolean> {
        return withContext(Dispatchers.IO) { coffeeGiftEventDataStore.isCompletedEventFlow }
    }

    suspend fun setCompletedEvent(isCompleted: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setCompletedEvent(isCompleted)
        }
    }

    /**
     * Unlike the suspend Flow getters above, this one can be called outside a coroutine. Callers
     * receive the same kind of store Flow either way.
     */
    fun getIsEnabledAllRemindFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.isEnabledAllRemindFlow
    }

    suspend fun setIsEnabledAllRemind(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setEnabledAllRemind(isEnabled)
        }
    }

    fun getIsVisitedMessageFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.isVisitedMessageFlow
    }

    suspend fun setIsVisitedMessage(isVisited: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setVisitedMessage(isVisited)
        }
    }

    /**
     * Resets only the all-remind flag and leaves the other DataStore values in place.
     */
    suspend fun clearIsEnabledAllRemind() {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.clearIsEnabledAllRemind()
        }
    }

    /**
     * Removes the stored sent phone numbers that getSentPhoneList reads.
     */
    suspend fun clearSentPhoneListInDataStore() {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.clearSentContactList()
        }
    }

    fun getIsShowedCoffeeGiftEventPopupTodayFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.isShowedCoffeeGiftEventPopupTodayFlow
    }

    suspend fun setIsShowedCoffeeGiftEventPopupToday(isShowed: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setIsShowedCoffeeGiftEventPopupToday(isShowed)
        }
    }

    /**
     * Resets only the popup-shown-today flag, for example so the popup can be shown again on a new
     * day.
     */
    suspend fun clearIsShowedCoffeeGiftEventPopupToday() {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.clearIsShowedCoffeeGiftEventPopupToday()
        }
    }

    /**
     * The limit date exposed here is the value the store keeps as the popup show disable date; the
     * setter below writes that same key.
     */
    fun getAllCoffeeGiftEventPopupShowLimitDateFlow(): Flow<LocalDate> {
        return coffeeGiftEventDataStore.allCoffeeGiftEventPopupShowDisableDateFlow
    }

    suspend fun setAllCoffeeGiftEventPopupShowLimitDate(date: LocalDate) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setAllCoffeeGiftEventPopupShowDisableDate(date)
        }
    }

    fun getCoffeeGiftEventPopupShowCountFlow(): Flow<Int> {
        return coffeeGiftEventDataStore.coffeeGiftEventPopupShowCountFlow
    }

    /**
     * The increment is delegated wholesale to the store, so this method neither reads nor returns
     * the current count.
     */
    suspend fun increaseCoffeeGiftEventPopupShowCount() {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.increaseCoffeeGiftEventPopupShowCount()
        }
    }

    /**
     * Like the popup limit date above, this reads the store's disable date for the
     * collect-together success popup.
     */
    fun getCollectTogetherSuccessEventPopupLimitDateFlow(): Flow<LocalDate> {
        return coffeeGiftEventDataStore.collectTogetherSuccessEventPopupDisableDateFlow
    }

    suspend fun setCollectTogetherSuccessEventPopupLimitDate(date: LocalDate) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setCollectTogetherSuccessEventPopupDisableDate(date)
        }
    }

    fun getCheckSnackBarLogicFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.checkSnackBarLogicFlow
    }

    suspend fun setCheckSnackBarLogic(isChecked: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setCheckSnackBarLogic(isChecked)
        }
    }

    /**
     * Clears the whole DataStore through clear(), while contact rows in the database are left
     * untouched.
     */
    suspend fun clearCoffeeGiftEventDataStore() {
        withContext(Dispatchers.IO) { coffeeGiftEventDataStore.clear() }
    }

    fun getIsShowedCoffeeGiftEventPopupFirstTimeFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.isShowedCoffeeGiftEventPopupFirstTimeFlow
    }

    suspend fun setIsShowedCoffeeGiftEventPopupFirstTime(isShowed: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setIsShowedCoffeeGiftEventPopupFirstTime(isShowed)
        }
    }

    /**
     * Exposes a stored LocalDate that setPart3DeploymentWeekDate writes.
     */
    fun getPart3DeploymentWeekDateFlow(): Flow<LocalDate> {
        return coffeeGiftEventDataStore.part3DeploymentWeekDateFlow
    }

    suspend fun setPart3DeploymentWeekDate(date: LocalDate) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setPart3DeploymentWeekDate(date)
        }
    }

    fun getDismissGiftHomeCoffeeGiftPopupNeverFlow(): Flow<Boolean> {
        return coffeeGiftEventDataStore.dismissGiftHomeCoffeeGiftPopupNeverFlow
    }

    suspend fun setDismissGiftHomeCoffeeGiftPopupNever(isDismiss: Boolean) {
        withContext(Dispatchers.IO) {
            coffeeGiftEventDataStore.setDismissGiftHomeCoffeeGiftPopupNever(isDismiss)
        }
    }

    fun getRecentAppConnectLocalDateTime(): LocalDateTime? {
        return runCatching {
            // runCatching turns any exception from reading or parsing into null. The stored text
            // must be an ISO local date-time with no offset, and anything else yields null rather
            // than a crash.
            LocalDateTime.parse(SharedPrefModule.getRecentAppConnectDate())
        }.getOrNull()
    }

    /**
     * Not suspend and not moved to IO, so the SharedPrefModule read runs on the caller's thread.
     */
    fun getReceivedCoffeeGiftEventKakaoSyncDate(): LocalDateTime? {
        return runCatching {
            // The stored text must carry an offset. It is moved to the same instant in Asia/Seoul,
            // and then the zone is dropped. For example, a value at 15:00 with offset +00:00
            // becomes 00:00 on the following day.
            OffsetDateTime.parse(SharedPrefModule.getReceivedCoffeeGiftEventKakaoSyncDate())
                .atZoneSameInstant(ZoneId.of("Asia/Seoul")).toLocalDateTime()
        }.getOrNull()
    }
}
