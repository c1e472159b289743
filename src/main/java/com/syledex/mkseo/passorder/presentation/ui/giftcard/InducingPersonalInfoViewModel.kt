/*
 * ViewModel for a screen that asks the user to consent to personal-info collection and,
 * optionally, contact sharing. At creation it fetches one agreement from the user repository.
 * agreePersonalInfo needs that agreement: it sends it with a fixed identifier as serialized
 * consent, refreshes user info, then uploads either an empty contact list or the one from
 * userUseCase.getContactList. Screen text, image and highlight strings come from navigation
 * arguments in SavedStateHandle, and consent progress is published through agreePersonalInfoValue.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class InducingPersonalInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    @Named("User")
    private val userRepo: UserRepository,
): BaseViewModel() {

    /**
     * Set only when the fetch in personalInfoTerms succeeds, and null until then. While it is
     * null, agreePersonalInfo shows a toast and sends nothing.
     */
    var agreementV4: Agreement? = null
        private set

    /**
     * Missing arguments become empty strings, while the image and highlight arguments below stay
     * null when absent.
     */
    val title: String = savedStateHandle["title"] ?: ""
    val subTitle: String = savedStateHandle["sub_title"] ?: ""
    val content: String = savedStateHandle["content"] ?: ""
    val btnText: String = savedStateHandle["btn_text"] ?: ""

    var imageResource: Int? = savedStateHandle["image_resource"]
    var imageUrl: String? = savedStateHandle["image_url"]
    val referral: String = savedStateHandle["referral"] ?: ""

    var titleTextToHighlight: String? = savedStateHandle["title_text_to_highlight"]
    var subTitleTextToHighlight: String? = savedStateHandle["sub_title_text_to_highlight"]
    var contentTextToHighlight: String? = savedStateHandle["content_text_to_highlight"]

    private val _agreePersonalInfoValue = MutableStateFlow<PersonalInfoUiState>(
        PersonalInfoUiState.Init
    )
    val agreePersonalInfoValue: StateFlow<PersonalInfoUiState> = _agreePersonalInfoValue

    private val _isPersonalInfoAgreeChecked = MutableStateFlow(false)


    /**
     * The fetch starts at construction so the agreement is usually loaded before the user taps. A
     * tap that comes before it finishes takes the toast path.
     */
    init {
        personalInfoTerms()
    }


    private fun personalInfoTerms() {

        viewModelScope.launch {

            // 64: agreement group requested for the personal info terms
            val response = userRepo.getSearchAgreementFlow(64)

            // Any non-success result is ignored without a retry, so agreementV4 stays null.
            when (response) {

                is ApiResult.Success -> { agreementV4 = response.value }

                else -> {  }
            }
        }
    }

    fun agreePersonalInfo(isContactAgree: Boolean) {

        val agreementDumpList = mutableListOf<AgreementDump>()

        if (agreementV4 == null) {
            baseToastMsg.value = "이용약관을 서버에서 불러오는데 실패하였습니다. 다시 시도해주세요."
            return
        } else {
            // Both entries are marked agreed: a fixed identifier plus the one fetched from the
            // server.
            agreementDumpList.addAll(
                mutableListOf(
                    AgreementDump("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf", true),
                    AgreementDump(agreementV4!!.identifier, true)
                )
            )
        }

        val param = AgreementDump.serializeAgreementDumps(agreementDumpList)

        // Loading is emitted synchronously, before the request coroutine starts.
        _agreePersonalInfoValue.value = PersonalInfoUiState.Loading
        sendEventGAParamFromBase("aos_passorder_event", "[InducingPersonalInfoViewModel] 개인정보 이용 수집 동의 진행")


        viewModelScope.launch {

            // Only a thrown exception leads to Failure. Any value returned by alertUserEventPush
            // counts as success, and its contents are not inspected.
            runCatching {
                userRepo.alertUserEventPush(param)

            }.onSuccess { msgResp ->

                sendEventGAParamFromBase("aos_passorder_event", "[InducingPersonalInfoViewModel] 개인정보 이용 수집 동의 성공")

                // User info is refreshed before Success is emitted. The contact upload then runs
                // in its own coroutine, so its outcome never changes the consent state.
                userUseCase.getUserInfoApi()
                _agreePersonalInfoValue.value = PersonalInfoUiState.Success
                updateFriendContact(isContactAgree)

            }.onFailure { error ->

                sendEventGAParamFromBase("aos_passorder_event", "[InducingPersonalInfoViewModel] 개인정보 이용 수집 동의 실패", error.message.toString())
                _agreePersonalInfoValue.value = PersonalInfoUiState.Failure("개인 정보 동의에 실패하였습니다. 잠시 후 다시 시도해주세요.")
            }
        }
    }

    fun updateFriendContact(isContactAgree: Boolean) {

        viewModelScope.launch {

            // When contact sharing is declined, an empty list is posted instead.
            if (!isContactAgree) {

                val contactList: List<ContactInfo> = listOf()
                postFriendContactUseCase.invoke(contactList)

            } else {


                // Each emitted list is posted, and a newer emission cancels an upload still in
                // progress. Errors from the list flow are only printed and end the collection.
                userUseCase.getContactList("asc", null, null)
                    .catch { e -> e.printStackTrace() }
                    .collectLatest { postFriendContactUseCase(it) }
            }
        }
    }

    fun updateIsPersonalInfoAgreeChecked(isChecked: Boolean) {
        _isPersonalInfoAgreeChecked.value = isChecked
    }

    /**
     * Exposes the checkbox state as read-only, and updateIsPersonalInfoAgreeChecked is its only
     * writer.
     */
    fun isPersonalInfoAgreeChecked() : StateFlow<Boolean> = _isPersonalInfoAgreeChecked
}
