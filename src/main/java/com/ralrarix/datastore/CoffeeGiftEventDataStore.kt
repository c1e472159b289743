/*
 * Keeps the coffee gift event's persisted flags, counter, dates and sent-contact set in one
 * Preferences DataStore file, exposing each entry as a read flow and a set of suspend writers.
 * Every flow maps the shared data stream through its own key, with a default for an absent entry,
 * so a write through any setter reaches all active collectors of that key. Writers go through
 * edit, which applies each change as one transaction, and read-modify-write steps run inside that
 * transaction. clear wipes every entry, so all flows return to their defaults.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * The delegate creates the DataStore for this file once and returns that same instance on every
 * access, so every flow and edit in the class below shares one store.
 */
internal val Context.coffeeGiftEventContactDataStore: DataStore<Preferences> by preferencesDataStore(name = "coffee_gift_event_contact_store_preferences")

/**
 * Scoped as a singleton, so one instance is injected everywhere; its flows are cold and read the
 * store afresh for each collector.
 */
@Singleton
class CoffeeGiftEventDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    // Key strings are the persisted identity of each value, so renaming one leaves earlier data
    // under the old name, where nothing reads it. Several internal keys are also read directly by
    // the collector classes in this package.
    internal val keySentContact = stringSetPreferencesKey("sent_contact")
    private val keyIsShowedTutorial = booleanPreferencesKey("is_show_tutorial")
    private val keyIsVisitedOnBoarding = booleanPreferencesKey("is_visited_onboarding")
    private val keyIsCompletedEvent = booleanPreferencesKey("is_completed_event")
    private val keyIsEnabledAllRemind = booleanPreferencesKey("is_enabled_all_remind")
    internal val keyIsVisitedMessage = booleanPreferencesKey("is_visited_message")
    // Read directly by ShowedPopupTodayCollector as well as by the flow and the setters in this
    // class.
    internal val isShowedCoffeeGiftEventPopupToday = booleanPreferencesKey("is_showed_coffee_gift_event_popup_today")
    internal val keyCoffeeGiftEventPopupShowCount = intPreferencesKey("coffee_gift_event_popup_show_count")
    internal val keyAllCoffeeGiftEventPopupShowDisableDate = stringPreferencesKey("coffee_gift_event_popup_show_disable_date")
    internal val keyCollectTogetherSuccessEventPopupDisableDate = stringPreferencesKey("collect_together_success_event_popup_disable_date")
    internal val isShowedCoffeeGiftEventPopupFirstTime = booleanPreferencesKey("is_showed_coffee_gift_event_popup_first_time")
    internal val part3DeploymentWeekDate = stringPreferencesKey("part3_deployment_week_date")
    private val dismissGiftHomeCoffeeGiftPopupNever = booleanPreferencesKey("dismiss_gift_home_coffee_gift_popup_never")
    private val keyCheckSnackBarLogic = booleanPreferencesKey("check_snack_bar_logic")

    // Stored as a string set, so the list holds each contact once, in the set's iteration order;
    // an absent key gives an empty list.
    val sentContactListFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> (p[keySentContact] ?: setOf()).toList() }

    val isShowedTutorialFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyIsShowedTutorial] ?: false }

    val isVisitedOnBoardingFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyIsVisitedOnBoarding] ?: false }

    val isCompletedEventFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyIsCompletedEvent] ?: false }

    val isEnabledAllRemindFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyIsEnabledAllRemind] ?: false }

    val isVisitedMessageFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyIsVisitedMessage] ?: false }

    val isShowedCoffeeGiftEventPopupTodayFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[isShowedCoffeeGiftEventPopupToday] ?: false }

    // An absent count reads as 0, the same starting value that
    // increaseCoffeeGiftEventPopupShowCount uses.
    val coffeeGiftEventPopupShowCountFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyCoffeeGiftEventPopupShowCount] ?: 0 }

    // The setters below store dates as ISO text, and an absent entry reads as 2000-01-01. The !!
    // has no effect because parse never returns null. A stored string that is not a valid date
    // makes parse throw, which ends collection of this flow; ShowDisableDateFlow reads the same
    // key but emits null instead.
    val allCoffeeGiftEventPopupShowDisableDateFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences ->
            p[keyAllCoffeeGiftEventPopupShowDisableDate]?.let { LocalDate.parse(it) } ?: LocalDate.parse("2000-01-01")!!
        }

    // 모임 성공 팝업 비활성화 날짜 Flow (기본값: 2000-01-01)
    val collectTogetherSuccessEventPopupDisableDateFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences ->
            p[keyCollectTogetherSuccessEventPopupDisableDate]?.let { LocalDate.parse(it) } ?: LocalDate.parse("2000-01-01")!!
        }

    val isShowedCoffeeGiftEventPopupFirstTimeFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[isShowedCoffeeGiftEventPopupFirstTime] ?: false }

    // 3차 배포용 이벤트 팝업 표시 날짜 Flow (기본값: 2000-01-01)
    val part3DeploymentWeekDateFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences ->
            p[part3DeploymentWeekDate]?.let { LocalDate.parse(it) } ?: LocalDate.parse("2000-01-01")!!
        }

    val checkSnackBarLogicFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[keyCheckSnackBarLogic] ?: false }

    val dismissGiftHomeCoffeeGiftPopupNeverFlow = context.coffeeGiftEventContactDataStore.data
        .map { p: Preferences -> p[dismissGiftHomeCoffeeGiftPopupNever] ?: false }

    // Appends the new contacts to the stored set and writes the result back as a set, so
    // duplicates collapse: stored {a, b} plus [b, c] becomes {a, b, c}. The read and the write
    // share one edit transaction, so concurrent calls keep each other's contacts. An empty list
    // still writes the key, as an empty set if it was absent.
    suspend fun addSentContact(contact: List<String>) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            val contactList = (preferences[keySentContact] ?: setOf()).toMutableList()
            contactList.addAll(contact)
            preferences[keySentContact] = contactList.toSet()
        }
    }

    // Removing the key, rather than writing an empty set, makes sentContactListFlow fall back to
    // its empty-list default.
    suspend fun clearSentContactList() {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences.remove(keySentContact)
        }
    }

    suspend fun setIsShowedTutorial(isShow: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyIsShowedTutorial] = isShow
        }
    }

    suspend fun setVisitedOnBoarding(isVisited: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyIsVisitedOnBoarding] = isVisited
        }
    }

    suspend fun setCompletedEvent(isCompleted: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyIsCompletedEvent] = isCompleted
        }
    }

    suspend fun setEnabledAllRemind(isEnabled: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyIsEnabledAllRemind] = isEnabled
        }
    }

    // After removal, isEnabledAllRemindFlow reads its false default, the same value that
    // setEnabledAllRemind(false) produces, though the entry is then absent.
    suspend fun clearIsEnabledAllRemind() {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences.remove(keyIsEnabledAllRemind)
        }
    }

    suspend fun setVisitedMessage(isVisited: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyIsVisitedMessage] = isVisited
        }
    }

    suspend fun setIsShowedCoffeeGiftEventPopupToday(isShowed: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[isShowedCoffeeGiftEventPopupToday] = isShowed
        }
    }

    suspend fun setIsShowedCoffeeGiftEventPopupFirstTime(isShowed: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[isShowedCoffeeGiftEventPopupFirstTime] = isShowed
        }
    }

    suspend fun clearIsShowedCoffeeGiftEventPopupToday() {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences.remove(isShowedCoffeeGiftEventPopupToday)
        }
    }

    // The read and the increment run inside one edit transaction, so two concurrent calls add 2
    // rather than 1. A missing count starts at 0 and becomes 1; at Int.MAX_VALUE the addition
    // wraps to a negative number.
    suspend fun increaseCoffeeGiftEventPopupShowCount() {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            val currentCount = preferences[keyCoffeeGiftEventPopupShowCount] ?: 0
            preferences[keyCoffeeGiftEventPopupShowCount] = currentCount + 1
        }
    }

    // LocalDate.toString writes yyyy-MM-dd, the form that LocalDate.parse in the date flows reads
    // back.
    suspend fun setAllCoffeeGiftEventPopupShowDisableDate(date: LocalDate) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyAllCoffeeGiftEventPopupShowDisableDate] = date.toString()
        }
    }

    suspend fun setCollectTogetherSuccessEventPopupDisableDate(date: LocalDate) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyCollectTogetherSuccessEventPopupDisableDate] = date.toString()
        }
    }

    // 3차 배포용 이벤트 팝업 표시 날짜 설정
    suspend fun setPart3DeploymentWeekDate(date: LocalDate) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[part3DeploymentWeekDate] = date.toString()
        }
    }

    suspend fun setCheckSnackBarLogic(isChecked: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[keyCheckSnackBarLogic] = isChecked
        }
    }

    suspend fun setDismissGiftHomeCoffeeGiftPopupNever(isDismiss: Boolean) {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences[dismissGiftHomeCoffeeGiftPopupNever] = isDismiss
        }
    }

    // Removes every entry in this file, sent contacts included, so each flow returns to its
    // default: false, 0, an empty list or 2000-01-01.
    suspend fun clear() {
        context.coffeeGiftEventContactDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        /**
         * Holds the same text as the file name given to the preferencesDataStore delegate, but the
         * delegate uses its own literal, so editing this constant does not rename the file.
         */
        const val COFFEE_GIFT_EVENT_CONTACT_STORE_PREFERENCES = "coffee_gift_event_contact_store_preferences"
    }
}
