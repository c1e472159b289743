/*
 * Holds the two nicknames edited on the friendship input screen, seeds them from stored values for
 * a friend, and saves them back. setFriendData should run first. Without it,
 * presentFriendIdentifier is empty and saveNickname returns without saving.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.usecase.GiftUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith
import javax.inject.Inject
import kotlinx.coroutines.launch

class FriendshipInputViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val giftUseCase: GiftUseCase
) : BaseViewModel() {

    private val _friendData = MutableLiveData<MileageFriendData>()

    val myNickname = MutableLiveData("")
    val friendNickname = MutableLiveData("")

    /**
     * Returns an empty string until setFriendData has stored a friend record.
     */
    val presentFriendIdentifier: String
        get() = _friendData.value?.identifier ?: ""

    /**
     * The getter calls combineWith again on each access. The result is true only when neither
     * nickname is null or blank, so a value of only spaces counts as empty.
     */
    val isActiveButtonLiveData: LiveData<Boolean>
        get() = myNickname.combineWith(friendNickname) { s, s1 ->
            !s.isNullOrBlank() && !s1.isNullOrBlank()
        }

    /**
     * 닉네임을 입력여부체크
     * true, false
     */
    val isActiveButton: Boolean
        get() = !myNickname.value.isNullOrBlank() && !friendNickname.value.isNullOrBlank()

    /**
     * 디비에서 불러온 내닉네임과 친구애칭을 지정해주는곳,
     * 비어 있으면 기본값을 사용한다
     */
    fun setFriendData(friendData: MileageFriendData) {
        _friendData.value = friendData

        // Stored nicknames are looked up by friendIdentifier. Blank stored values fall back to the
        // profile nickname and the friend's name. These posted values replace anything typed
        // before the lookup finishes.
        viewModelScope.launch {
            val response =
                giftUseCase.getFriendshipNicknameFromRoom(friendData.friendIdentifier)
            myNickname.postValue(
                response.myNickname.ifBlank { userUseCase.getUserInfoSharedPref().nickname }
            )
            friendNickname.postValue(
                response.friendNickname.ifBlank { friendData.friendName }
            )
        }

    }

    /**
     * An empty value makes isActiveButton false, and the activity's observer removes the underline
     * tint.
     */
    fun clearMyNickname() {
        myNickname.value = ""
    }

    fun clearFriendNickname() {
        friendNickname.value = ""
    }

    /**
     * 입력된 닉네임과 애칭을 임시저장
     */
    fun saveNickname() {
        viewModelScope.launch {
            // With no friend data, the launch returns before anything is saved.
            giftUseCase.saveFriendshipNicknameToRoom(
                friendIdentifier = _friendData.value?.friendIdentifier?: return@launch,
                userNickname = myNickname.value,
                friendNickname = friendNickname.value
            )
        }
    }

}
