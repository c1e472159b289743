/*
 * Holds the friends chosen for a shared order and starts menu sharing with them.
 * setMemberAdapterItem converts contacts into sharing members through the use case, and that list
 * feeds both the exposed member list and the title. startMenuSharing reads storeIdentifier,
 * tableNumber and the current members, so set these first. Results reach
 * postMenuSharingResultLiveData, and failures reach baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MenuSharingCheckViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    private val _memberList = ListLiveData<SharingMember>()
    val memberListLiveData: LiveData<List<SharingMember>> = _memberList.map { it }

    private val _postMenuSharingResult = MutableLiveData<PostSharingMenuResult>()
    val postMenuSharingResultLiveData: LiveData<PostSharingMenuResult> = _postMenuSharingResult

    /**
     * The title embeds the member count, so three members give a title starting with "3".
     */
    val txtTitle: LiveData<String> = _memberList.map { "${it.size}명의 친구와 같이 주문해요" }

    var storeIdentifier: String? = ""
    var tableNumber: Int = -1

    fun setMemberAdapterItem(memberList: List<ContactInfo>?) {
        // A null or empty contact list keeps the current members.
        if (!memberList.isNullOrEmpty()) {
            viewModelScope.launch {
                // postValue is asynchronous, so _memberList.value may still hold the old list
                // right after this call.
                _memberList.postValue(userUseCase.convertSharingMember(memberList).toMutableList())
            }
        }
    }

    fun startMenuSharing() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null store becomes an empty string, no members become an empty list, and
            // tableNumber is sent even at its -1 default.
            userUseCase.startSharingMenu(storeIdentifier ?: "", tableNumber, _memberList.value ?: listOf()).catch { e ->
                if(e is HttpException){
                    // 472: a friend is already in a shared order
                    if(e.code() == 472){
                        baseErrorMsg.postValue("이미 같이 주문을 진행하는 친구가 있어요.")
                    } else{
                        // Other HTTP failures add their status code to the message.
                        baseErrorMsg.postValue("메뉴판을 친구들에게 보내는데 문제가 생겼어요.errorCode:${e.code()}")
                    }
                } else {
                    baseErrorMsg.postValue("서버 문제로 인해 메뉴판을 친구들에게 보내는데 문제가 생겼어요.\n잠시 후 다시 시도해주세요.")
                }
            }.collect {
                // postValue is used because collection runs on the IO dispatcher.
                _postMenuSharingResult.postValue(it)
            }
        }
    }
}
