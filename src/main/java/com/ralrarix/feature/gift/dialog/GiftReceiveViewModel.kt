/*
 * Holds the display state of a received-gift dialog: the card image path, whether the message is
 * shown, and the receiver name, message and sender name. Each value is a StateFlow that starts
 * empty or false and changes only through its matching update method, which replaces the whole
 * value.
 */
package com.ralrarix.feature.gift.dialog

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GiftReceiveViewModel @Inject constructor(
    getUserNicknameUseCase: GetUserNicknameUseCase
) : BaseViewModel() {

    private val _cardImagePath = MutableStateFlow<String>("")
    val cardImagePath = _cardImagePath.asStateFlow()

    private val _isShowingMessage = MutableStateFlow<Boolean>(false)
    val isShowingMessage = _isShowingMessage.asStateFlow()

    /**
     * The use case is invoked once, when the view model is built, so this value does not track
     * later changes made through the update methods.
     */
    val userNickname = getUserNicknameUseCase()

    private val _receiverName = MutableStateFlow<String>("")
    val receiverName = _receiverName.asStateFlow()

    private val _message = MutableStateFlow<String>("")
    val message = _message.asStateFlow()

    private val _senderName = MutableStateFlow<String>("")
    val senderName = _senderName.asStateFlow()

    /**
     * Only toggles visibility, so the message, receiver and sender values survive a hide and show.
     */
    fun updateIsShowingMessage(isShowingMessage: Boolean) {
        _isShowingMessage.value = isShowingMessage
    }

    fun updateCardImagePath(imagePath: String) {
        _cardImagePath.value = imagePath
    }

    fun updateReceiverName(receiver: String) {
        _receiverName.value = receiver
    }

    fun updateMessage(message: String) {
        _message.value = message
    }

    fun updateSenderName(sender: String) {
        _senderName.value = sender
    }

}
