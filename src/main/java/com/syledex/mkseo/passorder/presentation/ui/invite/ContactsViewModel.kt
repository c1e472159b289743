/*
 * Backs a contacts invite screen. Each action launches a coroutine in viewModelScope, calls one
 * use case and publishes the outcome to a StateFlow that the UI collects. Passer checks and
 * message sends turn success into a Success state. They turn failures into either a state carrying
 * the HTTP status code or a generic Failure. The screen's description text and a coupon template
 * come from SavedStateHandle arguments and default to empty strings. Each action writes only to
 * its own flow, and the contact upload publishes nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase
import com.ralrarix.domain.usecase.invite.PostCheckPasserUseCase
import com.ralrarix.domain.usecase.passlink.PostCreateFriendInvitationPassLinkUrlUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ContactsViewModel @Inject constructor(
    private val postCheckPasserUseCase: PostCheckPasserUseCase,
    private val inviteSendMessageUseCase: InviteSendMessageUseCase,
    private val postCrateFriendInvitationPassLinkUrlUseCase: PostCreateFriendInvitationPassLinkUrlUseCase,
    internal val userUseCase: UserUseCase,
    internal val postFriendContactUseCase: PostFriendContactUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _checkPasserState: MutableStateFlow<CheckPasserUiState> =
        MutableStateFlow(CheckPasserUiState.Init)
    val checkPasserState: StateFlow<CheckPasserUiState> = _checkPasserState

    private val _sendMessageState: MutableStateFlow<SendMessageUiState> =
        MutableStateFlow(SendMessageUiState.Init)
    val sendMessageState: StateFlow<SendMessageUiState> = _sendMessageState

    /**
     * Holds the generated link paired with the contact number it was requested for, so the
     * collector can tell which contact the link belongs to.
     */
    private val _passLinkUrl : MutableStateFlow<Pair<String,String>> = MutableStateFlow(Pair("",""))
    val passLinkUrl : StateFlow<Pair<String,String>> = _passLinkUrl

    /**
     * getStateFlow ties the value to the saved-state key, so a later set on the same key also
     * reaches collectors.
     */
    val topDescriptionText: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_TOP_UI_DESCRIPTION, "")

    companion object {
        const val KEY_TOP_UI_DESCRIPTION = "top_description"
        const val KEY_MESSAGE_COUPON_TEMPLATE = "message_coupon_template"
    }
    /**
     * Read once at construction; unlike topDescriptionText, it does not follow later changes to
     * the saved key.
     */
    val messageCouponTemplate: String = savedStateHandle.get<String>(KEY_MESSAGE_COUPON_TEMPLATE) ?: ""
    fun checkPasser(phoneMap: HashMap<String, Contact>) {
        viewModelScope.launch {
            // Only the phone numbers (the map keys) are sent. The whole map goes into Success so
            // the UI can match each result back to its Contact.
            postCheckPasserUseCase.invoke(ArrayList(phoneMap.keys)).apply {
                onSuccess { response ->
                    _checkPasserState.value = CheckPasserUiState.Success(response, phoneMap)
                }
                // An HttpException carries a status code, so a 401 response becomes
                // FailureCode(401). Any other error becomes the generic Failure.
                onFailure { throwable ->
                    if (throwable is HttpException) {
                        _checkPasserState.value = CheckPasserUiState.FailureCode(throwable.code())
                    } else {
                        _checkPasserState.value = CheckPasserUiState.Failure
                    }
                }
            }
        }
    }


    fun sendMessage(contact: Contact) {
        viewModelScope.launch {
            // The success value is the remaining send count, emitted together with the contact so
            // the UI knows which entry it concerns.
            inviteSendMessageUseCase(contact.identifier, contact.status).apply {
                onSuccess { remainSendMessageCount ->
                    _sendMessageState.value =
                        SendMessageUiState.SuccessSendMessage(
                            contact,
                            remainSendMessageCount
                        )
                }
                onFailure { throwable ->
                    if (throwable is HttpException) {
                        // Only HTTP failures keep the contact; the generic Failure carries no
                        // contact.
                        _sendMessageState.value =
                            SendMessageUiState.FailureCode(
                                contact,
                                throwable.code()
                            )
                    } else {
                        _sendMessageState.value = SendMessageUiState.Failure
                    }
                }
            }
        }
    }
    fun isPersonalInfoAgree() =  userUseCase.isPersonalInfoAgree()
    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            // Without consent, an empty list is posted instead of the address book, and the
            // coroutine ends there.
            if(!isContactAgree){
                postFriendContactUseCase.invoke(arrayListOf())
                return@launch
            }

            // Errors in the contact flow are printed and end collection without changing any
            // state. collectLatest cancels an unfinished upload when a newer list arrives, so only
            // the newest list is sure to be posted.
            userUseCase.getContactList("asc", null, null).catch {
                it.printStackTrace()
            }.collectLatest { contactList ->
                postFriendContactUseCase.invoke(contactList)
            }

        }
    }

    fun postCreateFriendInvitationLinkUrl(contactNumber : String) {
        viewModelScope.launch {
         // The link is requested without arguments; the contact number is attached only
         // afterwards.
         val result =  postCrateFriendInvitationPassLinkUrlUseCase.invoke()
            _passLinkUrl.value = Pair(result,contactNumber)

        }
    }

}
