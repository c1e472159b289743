/*
 * Backs a screen where the user writes a sender name and message and invites a list of contacts,
 * exposing each field and UI flag as a read-only StateFlow. At construction it fills the card
 * image, default message and SMS template from a remote config JSON string, the sender name from
 * the user profile, and the tooltip flag from a visited check. sendMessage validates the inputs
 * and calls the invite use case. On success it either saves the contacts and emits completion, or
 * builds SMS text and emits it. One-shot UI events travel through a conflated channel.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.coffeegiftevent.ui.present.VibrateState
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.model.coffeegiftevent.remoteconfig.SendCoffeeDefaultMessageRemoteConfig
import com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetAndSetIsVisitedMessageUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.InviteCoffeeGiftEventUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.MakeCoffeeEventSMSTemplateUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SaveSentCoffeeEventInfoUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase
import com.ralrarix.domain.usecase.user.GetUserRealNameUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import retrofit2.HttpException

class CoffeeGiftMessageViewModel @Inject constructor(
    getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
    private val getUserRealNameUseCase: GetUserRealNameUseCase,
    private val getUserNicknameUseCase: GetUserNicknameUseCase,
    private val getAndSetIsVisitedMessageUseCase: GetAndSetIsVisitedMessageUseCase,
    private val inviteCoffeeGiftEventUseCase: InviteCoffeeGiftEventUseCase,
    private val makeCoffeeEventSMSTemplateUseCase: MakeCoffeeEventSMSTemplateUseCase,
    private val saveSentCoffeeEventInfoUseCase: SaveSentCoffeeEventInfoUseCase,
    private val changeStateCoffeeGiftHomeSnackBarCheckUseCase: ChangeStateCoffeeGiftHomeSnackBarCheckUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both identifiers are read once from saved state and are null when the key is absent;
     * sendMessage turns null into an empty string with orEmpty.
     */
    private val _passRouletteHostIdentifier: String? =
        savedStateHandle["pass_roulette_host_identifier"]
    private val _passRouletteParticipantIdentifier: String? =
        savedStateHandle["pass_roulette_participant_identifier"]

    /**
     * With CONFLATED capacity, an event not yet collected is replaced by the next one, so only the
     * latest pending event reaches the UI.
     */
    private val _event = Channel<CoffeeGiftMessageEvent>(Channel.CONFLATED)
    val event: Flow<CoffeeGiftMessageEvent> = _event.receiveAsFlow()

    /**
     * Set only by getSendCoffeeDefaultInfo; makeSMSTemplate uses whatever value it holds when it
     * runs.
     */
    private var _smsTemplate: String = ""

    private val _cardImageUrl = MutableStateFlow<String>("")
    val cardImageUrl = _cardImageUrl.asStateFlow()

    private val _name = MutableStateFlow<String>("")
    val name = _name.asStateFlow()

    private val _message = MutableStateFlow<String>("")
    val message = _message.asStateFlow()

    private val _openPhoneState = MutableStateFlow<Boolean>(false)
    val openPhoneState: StateFlow<Boolean> = _openPhoneState.asStateFlow()

    /**
     * The host phone number is read once here and feeds only the SMS template.
     */
    private val _hostPhoneNumber = MutableStateFlow<String>(getUserPhoneNumberUseCase.invoke())
    val hostPhoneNumber: StateFlow<String> = _hostPhoneNumber.asStateFlow()

    /**
     * Starts true, so the tooltip shows until the coroutine in checkIsShowTooltip writes its
     * result.
     */
    private val _showTooltip = MutableStateFlow<Boolean>(true)
    val showTooltip: StateFlow<Boolean> = _showTooltip.asStateFlow()

    /**
     * Cleared at the start of sendMessage and set back to true on each exit path, so repeated taps
     * are ignored while a send is in progress.
     */
    private val _sendButtonEnabled = MutableStateFlow<Boolean>(true)
    val sendButtonEnabled: StateFlow<Boolean> = _sendButtonEnabled.asStateFlow()

    init {
        getSendCoffeeDefaultInfo()
        setNameArea()
        checkIsShowTooltip()
    }

    fun changeName(name: String) {
        _name.value = name
    }

    fun changeMessage(message: String) {
        _message.value = message
    }

    fun checkedChangeOpenPhoneState() {
        _openPhoneState.value = !_openPhoneState.value
    }

    fun showTooltip() {
        _showTooltip.value = true
    }

    fun dismissTooltip() {
        _showTooltip.value = false
    }

    fun sendMessage(contacts: List<CoffeeGiftEventContact>) {
        // Disabled before validation; each early return below re-enables it.
        _sendButtonEnabled.value = false
        if (_name.value.isBlank()) {
            sendEvent(CoffeeGiftMessageEvent.ShowToast("\ubcf4\ub0b4\ub294 \uc0ac\ub78c \uc774\ub984\uc744 \uc785\ub825\ud574 \uc8fc\uc138\uc694"))
            _sendButtonEnabled.value = true
            return
        }

        if (_message.value.isBlank()) {
            sendEvent(CoffeeGiftMessageEvent.ShowToast("\uba54\uc2dc\uc9c0 \ub0b4\uc6a9\uc744 \uc785\ub825\ud574 \uc8fc\uc138\uc694"))
            _sendButtonEnabled.value = true
            return
        }

        // The vibration event is emitted before the network call, so it fires even when the
        // invitation later fails.
        sendEvent(CoffeeGiftMessageEvent.Vibrate(state = VibrateState.SuccessMessageSend))
        viewModelScope.launch {
            // isPhoneMasking is the inverse of the phone toggle, so turning the toggle on sends
            // isPhoneMasking = false.
            inviteCoffeeGiftEventUseCase.invoke(
                senderName = _name.value,
                messageContents = _message.value,
                isPhoneMasking = !_openPhoneState.value,
                contacts = contacts,
                passRouletteHostIdentifier = _passRouletteHostIdentifier.orEmpty(),
                passRouletteParticipantIdentifier = _passRouletteParticipantIdentifier.orEmpty()
            ).onSuccess { passUUID ->
                changeStateCoffeeGiftHomeSnackBarCheckUseCase.invoke(enableCheck = true)
                // Large invitation lists are saved directly instead of being sent by SMS
                if (contacts.size >= 11) {
                    // For example, 11 contacts take this branch and 10 take the SMS branch.
                    fetchCoffeeGiftEventResult(contacts)
                } else {
                    // The id returned by the invite call becomes the passLink in the SMS text.
                    makeSMSTemplate(passUUID)
                }
            }.onFailure { e ->
                when (e) {
                    is HttpException -> {
                        // A 400 maps to the NONE_FRIEND dialog and a 418 to the ALREADY_INVITE
                        // dialog; any other code, say 500, shows a toast that starts with "500 -
                        // ".
                        when (e.code()) {
                            400 -> {
                                sendEvent(CoffeeGiftMessageEvent.ShowErrorDialog(ErrorDialogType.NONE_FRIEND))
                            }

                            418 -> {
                                sendEvent(CoffeeGiftMessageEvent.ShowErrorDialog(ErrorDialogType.ALREADY_INVITE))
                            }

                            else -> {
                                sendEvent(CoffeeGiftMessageEvent.ShowToast("${e.code()} - \ucd08\ub300\ud558\uae30\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."))
                            }
                        }
                    }

                    else -> {
                        // Failures that are not HTTP errors show a toast without a status code.
                        sendEvent(CoffeeGiftMessageEvent.ShowToast("\ucd08\ub300\ud558\uae30\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."))
                    }
                }
            }
            // Runs after either outcome. fetchCoffeeGiftEventResult starts its own coroutine, so
            // the button can be re-enabled before the save finishes.
            _sendButtonEnabled.value = true
        }
    }

    /**
     * Saves the contacts, then emits CompleteCoffeeGiftEvent in the same coroutine, so completion
     * is signalled only after the save call returns.
     */
    fun fetchCoffeeGiftEventResult(contacts: List<CoffeeGiftEventContact>) {
        viewModelScope.launch {
            saveSentCoffeeEventInfoUseCase.invoke(contacts = contacts)
            sendEvent(CoffeeGiftMessageEvent.CompleteCoffeeGiftEvent)
        }
    }

    /**
     * Builds the SMS text synchronously from the current template, name, message and host phone
     * number; the masking flag is the inverse of the phone toggle.
     */
    private fun makeSMSTemplate(passUUID: String) {
        sendEvent(
            event = CoffeeGiftMessageEvent.SendSMS(
                makeCoffeeEventSMSTemplateUseCase.invoke(
                    baseTemplate = _smsTemplate,
                    senderName = _name.value,
                    messageContents = _message.value,
                    phoneNumber = _hostPhoneNumber.value,
                    passLink = passUUID,
                    isPhoneMasked = !_openPhoneState.value
                )
            ),
        )
    }

    private fun getSendCoffeeDefaultInfo() {
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            val result = runCatching {
                // If decoding throws, runCatching captures the failure and the card URL, message
                // and template keep their current values.
                KotlinSerializationUtil.defaultJson.decodeFromString<SendCoffeeDefaultMessageRemoteConfig>(
                    remoteConfig.getString("send_coffee_default_message_info")
                )
            }
            result.onSuccess { info ->
                _cardImageUrl.value = info.messageCardUrl
                _message.value = info.messageText
                _smsTemplate = info.smsTemplateText
            }.exceptionOrNull()
        }
    }

    private fun setNameArea() {
        // Uses the real name and falls back to the nickname when the real name is blank or empty.
        _name.value = getUserRealNameUseCase.invoke().ifBlank { getUserNicknameUseCase.invoke() }
    }

    private fun checkIsShowTooltip() {
        viewModelScope.launch {
            // The tooltip stays visible only when the use case returns false.
            _showTooltip.value = !getAndSetIsVisitedMessageUseCase.invoke()
        }
    }

    private fun sendEvent(event: CoffeeGiftMessageEvent) {
        // trySend does not suspend, so it can be called from plain functions and the remote config
        // callback; on a conflated channel it overwrites any event still pending.
        _event.trySend(event)
    }
}
