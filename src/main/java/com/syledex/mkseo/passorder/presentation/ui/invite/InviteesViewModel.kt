/*
 * Loads invitees page by page and sends a message to one invitee at a time. Each outcome is
 * published as a state flow for the screen to collect. getInvitee keeps a page counter, an end
 * flag and the running job between calls. sendMessage tags each result with the row binding it was
 * started from.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.invite.GetInviteeUseCase
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InviteesViewModel @Inject constructor(
    private val getInviteeUseCase: GetInviteeUseCase,
    private val inviteSendMessageUseCase: InviteSendMessageUseCase
): BaseViewModel() {
    /**
     * Set once a page comes back shorter than the limit; after that getInvitee returns at once.
     */
    private var isInviteesListEnd = false
    /**
     * Last page number requested, starting at 0.
     */
    private var page = 0
    private var inviteesJob: Job? = null

    private val _inviteeState = MutableStateFlow<InviteesUiModel>(InviteesUiModel.Init)
    val inviteeState: StateFlow<InviteesUiModel> = _inviteeState

    private val _sendMessageState = MutableStateFlow<InviteSendMessageUiModel>(InviteSendMessageUiModel.Init)
    val sendMessageState: StateFlow<InviteSendMessageUiModel> = _sendMessageState

    // Back to Init once the screen has handled the result, so the row's binding is not kept past its screen.
    fun clearSendMessageState() {
        _sendMessageState.value = InviteSendMessageUiModel.Init
    }

    fun getInvitee() {
        // A call made while a load is still running is dropped, not queued.
        if (isInviteesListEnd || inviteesJob?.isActive == true) return
        inviteesJob = viewModelScope.launch {
            // page is raised before the request, so the first call asks for page 1 and the next
            // for page 2.
            val result = getInviteeUseCase.invoke(Config.INVITEES_LOAD_LIMIT, ++page)

            result.onSuccess { invitees ->
                if (page == 1) {
                    // Page 1 replaces the shown list; later pages are appended to it.
                    _inviteeState.value = InviteesUiModel.SuccessSetInvitee(invitees)
                } else {
                    _inviteeState.value = InviteesUiModel.SuccessAddInvitee(invitees)
                }
                // A short page means there is nothing more to load
                if (invitees.size < Config.INVITEES_LOAD_LIMIT) {
                    isInviteesListEnd = true
                }
            }

            result.onFailure { error ->
                when (error) {
                    is HttpException -> {
                        // HTTP errors keep their status code; any other error becomes plain
                        // Failure.
                        _inviteeState.value = InviteesUiModel.FailureCode(error.code())
                    }

                    else -> {
                        _inviteeState.value = InviteesUiModel.Failure
                    }
                }
            }
        }
    }

    /**
     * No guard here, so each call starts its own request and the last one to finish sets the
     * state.
     */
    fun sendMessage(inviteeIdentifier: String, inviteeStatus: Int, binding: HolderInviteeBinding) {
        viewModelScope.launch {
            val result = inviteSendMessageUseCase.invoke(inviteeIdentifier, inviteeStatus)

            result.onSuccess { status ->
                _sendMessageState.value = InviteSendMessageUiModel.SuccessSendMessage(status, binding)
            }

            result.onFailure {
                when (it) {
                    is HttpException -> {
                        _sendMessageState.value = InviteSendMessageUiModel.FailureCode(it.code(), binding)
                    }

                    else -> {
                        // Unlike FailureCode, this carries no binding, so the screen cannot tell
                        // which row failed.
                        _sendMessageState.value = InviteSendMessageUiModel.Failure
                    }
                }
            }
        }
    }
}
