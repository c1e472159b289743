/*
 * Holds the contact search state for the gift-friends screen: a full list of gift-eligible
 * contacts loaded once, and a filtered list republished each time a search runs.
 * setContactMileageGiftUserDataList has to run first, because it fills the full list and then
 * starts the first search. Later searches reuse that list and only re-query contacts with the
 * current searchQuery. The phone helpers compare or validate numbers through SimpleUseCase.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.singleton.CollectX2InfoSingleton
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftFriendsSearchViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val giftUseCase: GiftUseCase,
    private val simpleUseCase: SimpleUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var orderUUID: String? = null
    /**
     * Only one search runs at a time, because searchContacts cancels this job before it starts a
     * new one.
     */
    private var searchJob: Job? = null
    private var contactMileageGiftUserDataList = listOf<ContactMileageGiftUserData>() // 친구 초대 전체 데이터 리스트
    private val _filteredUserDataList = ListLiveData<ContactMileageGiftUserData>()

    val searchQuery = MutableLiveData<String?>() // 검색어 LiveData
    private val _isOverloadContact = MutableLiveData(false)
    val isOverloadContact: LiveData<Boolean> = _isOverloadContact // 대량 전화번호 최소 이상

    /**
     * Reward passed in through the saved-state key, falling back to DEFAULT_REWARD when the key is
     * absent.
     */
    val collectX2Reward: Int = savedStateHandle.get<Int>("collect_together_reward") ?: CollectX2InfoSingleton.DEFAULT_REWARD

    fun getUserInfo(): User {
        return userUseCase.getUserInfoSharedPref()
    }

    fun getFilteredUserDataListLiveData(): LiveData<List<ContactMileageGiftUserData>> {
        return _filteredUserDataList.map { it!! }
    }

    fun searchContacts() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            // Contacts are requested in ascending order and filtered by the current query text,
            // which is null until a query is set. A failure in the flow is printed and ends
            // collection without posting anything.
            userUseCase.getContactList("asc", searchQuery.value, null)
                .catch { it.printStackTrace() }
                .collectLatest {
                    // Each emitted contact list is passed, together with the full gift list, to
                    // the use case for filtering. collectLatest drops unfinished work for an older
                    // emission when a newer one arrives. postValue is needed because this runs on
                    // Dispatchers.Default.
                    val filteredUserList = giftUseCase.getContactMileageGiftUserFiltering(contactMileageGiftUserDataList, it)
                    _filteredUserDataList.postValue(filteredUserList.toMutableList())
                }
        }
    }

    fun setContactMileageGiftUserDataList(isOverloadContact: Boolean) {
        _isOverloadContact.value = isOverloadContact

        viewModelScope.launch {
            // With the overload flag set, the full list is replaced by an empty one instead of
            // being read from Room, so filtering receives nothing to match against.
            contactMileageGiftUserDataList = if (isOverloadContact) {
                listOf<ContactMileageGiftUserData>()
            } else {
                giftUseCase.getGiftContactsFromRoom()
            }

            // The search starts only after the list is assigned, so the first results use the
            // freshly loaded list.
            searchContacts()
        }
    }

    fun checkSamePhoneNumber(phone: String): Boolean {
        val replacedPhoneNumber = simpleUseCase.replacePhoneNumberHyphen(phone)
        // Hyphens are stripped from both numbers first, so a formatted number and its plain form
        // compare equal to the user's stored phone.
        return replacedPhoneNumber == simpleUseCase.replacePhoneNumberHyphen(getUserInfo().phone)
    }

    fun checkPhonePattern(phone: String): Boolean {
        return simpleUseCase.matchPhoneNumber(phone)
    }
}
