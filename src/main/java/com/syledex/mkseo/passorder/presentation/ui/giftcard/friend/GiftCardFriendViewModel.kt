/*
 * Holds the state for a gift card screen about friends with birthdays. It loads the first page of
 * birthday friends from the gift card repository, moves friends whose birthday is today to the
 * top, and publishes the list, its size and a badge text through LiveData.
 * getClosestBirthdayFriend also picks the nearest birthday through GiftCardUseCase, and loads a
 * recommended friend when none is found or the request fails. Construction starts one user
 * agreement check, and the remaining methods sync contacts or read and set user preferences.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GiftCardFriendViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("User") private val userRepo: UserRepository,
    private val giftCardUseCase: GiftCardUseCase,
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase
) : BaseViewModel() {
    private val _birthdayFriendListLiveData = MutableLiveData<List<GiftFriendData>>()
    val birthdayFriendListLiveData: LiveData<List<GiftFriendData>>
        get() = _birthdayFriendListLiveData

    private val _closestBirthdayFriend = MutableLiveData<GiftFriendData>()
    val closestBirthdayFriend: LiveData<GiftFriendData>
        get() = _closestBirthdayFriend
    /**
     * The display text is the contact name and the nickname, each passed through ellipsize with 5,
     * written as name(nickname). A null friend gives an empty string.
     */
    val closestBirthdayFriendName = _closestBirthdayFriend.map {
        if (it != null) {
            "${it.contactName.ellipsize(5)}(${it.nickname.ellipsize(5)})"
        } else ""
    }

    private val _emptyBirthdayFriend = MutableLiveData<Boolean>()
    val emptyBirthdayFriend: LiveData<Boolean>
        get() = _emptyBirthdayFriend

    private val _birthdayFriendCount = MutableLiveData<Int>()
    val birthdayFriendCount: LiveData<Int>
        get() = _birthdayFriendCount

    /**
     * Counts of 10 or more show as 9+, so 12 gives 9+ and 7 gives 7. A null count gives 0.
     */
    val birthdayFriendCountBadgeText = _birthdayFriendCount.map {
        if (it >= 10) {
            "9+"
        } else (it ?: 0).toString()
    }


    private val _recommendedBirthdayFriend = MutableLiveData<ApiResult<GiftFriendData>>()
    val recommendBirthdayFriendResult: LiveData<ApiResult<GiftFriendData>>
        get() = _recommendedBirthdayFriend

    /**
     * Returns the friend only when the last recommendation result was a Success. An error result,
     * or no result yet, gives null.
     */
    fun getRecommendedBirthdayFriend(): GiftFriendData? {
        return (_recommendedBirthdayFriend.value as? ApiResult.Success)?.value
    }

    private val _isAgreeGiftInfoAgreement = MutableLiveData<Boolean>()
    val isAgreeGiftInfoAgreement: LiveData<Boolean>
        get() = _isAgreeGiftInfoAgreement

    /**
     * Posts the repository result as it is, so observers receive success and error results alike.
     */
    private fun fetchRecommendedBirthdayFriend() {
        viewModelScope.launch {
            _recommendedBirthdayFriend.postValue(giftCardRepo.getFirstRecommendedBirthdayFriend())
        }
    }

    fun checkGiftAgreement() {
        viewModelScope.launch {
            _isAgreeGiftInfoAgreement.postValue(userRepo.checkUserAgreement("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf"))
        }
    }

    /**
     * The agreement check runs once per ViewModel, so isAgreeGiftInfoAgreement gets a value
     * without the screen asking for it.
     */
    init {
        checkGiftAgreement()
    }

    fun getBirthdayFriends(readContactPermission: Boolean) {
        // Without contact permission, the count and the list are set synchronously to 0 and empty,
        // and no request is made.
        if (!readContactPermission) {
            _birthdayFriendCount.value = 0
            _birthdayFriendListLiveData.value = ArrayList()
            return
        }

        viewModelScope.launch {
            // Only the first emission of the flow is taken. A result that is not a Success leaves
            // the current LiveData values unchanged.
            val result = giftCardRepo.getBirthdayFriendFirstPageFlow().first()
            if (result is ApiResult.Success) {
                val currentList = result.value
                val newList = mutableListOf<GiftFriendData>()
                newList.addAll(currentList)

                //오늘이 생일인 친구 맨위로..
                val birthDayToday = currentList.filter {
                    it.remainDate == 0
                }
                // Each friend with a birthday today is removed by equality and then reinserted at
                // index 0 in its original relative order, so [A(3), B(0), C(5), D(0)] becomes [B,
                // D, A, C].
                for (friend in birthDayToday) {
                    newList.remove(friend)
                }
                newList.addAll(0, birthDayToday)


                // The count is the size of the reordered list, which is the same as the size of
                // the fetched page.
                _birthdayFriendCount.postValue(newList.size)
                _birthdayFriendListLiveData.postValue(newList)
            }
        }
    }

    fun getClosestBirthdayFriend(readContactPermission: Boolean) {
        if (!readContactPermission) {
            _birthdayFriendCount.value = 0
            _birthdayFriendListLiveData.value = ArrayList()
            // Unlike getBirthdayFriends, this path also sets the empty flag, so observers of
            // emptyBirthdayFriend see true at once.
            _emptyBirthdayFriend.value = true
            return
        }

        viewModelScope.launch {
            val result = giftCardRepo.getBirthdayFriendFirstPageFlow().first()

            if (result is ApiResult.Success) {
                val currentList = result.value
                val newList = mutableListOf<GiftFriendData>()
                newList.addAll(currentList)

                //오늘이 생일인 친구 맨위로..
                val birthDayToday = currentList.filter {
                    it.remainDate == 0
                }
                for (friend in birthDayToday) {
                    newList.remove(friend)
                }
                newList.addAll(0, birthDayToday)

                _birthdayFriendCount.postValue(newList.size)
                _birthdayFriendListLiveData.postValue(newList)

                // The closest friend is chosen from the reordered list. When there is no result,
                // the recommended friend is fetched instead.
                val closest = giftCardUseCase.findClosestBirthdayFriend(newList)
                if (closest != null) {
                    _closestBirthdayFriend.postValue(closest!!)
                } else {
                    fetchRecommendedBirthdayFriend()
                }
                var isNeedRefresh = false
                // The empty flag is true exactly when no closest friend was found.
                _emptyBirthdayFriend.value = closest == null || isNeedRefresh
            }
            // On a failed request, fall back to the recommended friend
            if (result is ApiResult.HttpError) {
                result.exception
                // HttpError and Error results trigger the same fallback, while the Success case
                // was already handled above.
                fetchRecommendedBirthdayFriend()
            } else if (result is ApiResult.Error) {
                result.exception
                fetchRecommendedBirthdayFriend()
            }
        }
    }

    /**
     * Reads the answer synchronously from UserUseCase, unlike the agreement check, which goes
     * through LiveData.
     */
    fun isPersonalInfoAgree(): Boolean = userUseCase.isPersonalInfoAgree()

    fun updateAutoFriendRefresh() {
        // Only stores the flag in shared preferences, and nothing in this class reads it back.
        SharedPrefModule.setAutoFriendRefresh(true)
    }

    fun updateFriendContact() {
        viewModelScope.launch {
            // Requests contacts in ascending order with the other two arguments null. Each emitted
            // list is passed to postFriendContactUseCase, and collectLatest cancels a call still
            // running when a newer list arrives. Errors in the flow are printed and end the
            // collection.
            userUseCase.getContactList("asc", null, null)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest { array ->
                    postFriendContactUseCase.invoke(array)
                }
        }
    }
}
