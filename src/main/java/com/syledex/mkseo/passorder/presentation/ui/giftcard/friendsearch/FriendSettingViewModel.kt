/*
 * Sends the user's friend contacts to the server and reports the outcome through
 * postContactResult. If both the passed consent flag and the stored agreement check are true, each
 * contact list emitted by userUseCase is posted. Otherwise an empty list is posted. A failure in
 * the contact stream sets the shared error message and a false result.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendSettingViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    @Named("Present")
    private val giftCardRepo: GiftCardRepository,
    @Named("User")
    private val userRepo: UserRepository
) : BaseViewModel() {


    /**
     * Stays null until the first post completes. It then holds the value returned by
     * postFriendContactUseCase, or false if loading contacts failed.
     */
    private val _postContactResult = MutableLiveData<Boolean?>()
    val postContactResult: LiveData<Boolean?> = _postContactResult

     fun updateFriendContact(
        isContactAgree: Boolean
     ) {

        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            //사용자 연락처에 대한 동의 여부 판단
            val isUserContactAgree = userRepo.checkUserAgreement("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")

            //사용자 연락처 동의 여부 판단
            if (isContactAgree && isUserContactAgree){

                //비동기 스트림으로 연락처 갱신 명령 수행하고 성공 결과값을 LiveData에 담아 갱신
                userUseCase.getContactList("asc", null,null)
                    .catch {
                        // catch only sees errors thrown upstream by getContactList. An exception
                        // thrown by postFriendContactUseCase inside collectLatest does not reach
                        // this block.
                        it.printStackTrace()
                        baseErrorMsg.value = "연락처 새로고침에 실패하였습니다.\nFAQ를 통해 문의해주세요"
                        _postContactResult.value = false

                    }
                    .collectLatest {contactList ->

                        _postContactResult.value = postFriendContactUseCase(contactList)
                    }
            }
            else{
                //연락처 동의가 아닌 경우 빈 연락처 전송 후 result를 LiveData에 담아 갱신
                val contactList : MutableList<ContactInfo> = mutableListOf()

                _postContactResult.value = postFriendContactUseCase(contactList)
            }
        }
    }

}
