/*
 * Validates a phone number as it is typed and submits it for the store id taken from saved state.
 * The displayed text in phoneNumToShow and the overflow flag set through
 * updateNormalPhoneNumOverFlow feed validationType. That state drives the guide message, its red
 * color and the button state, and the message and color also depend on the keyboard flag.
 * submitPreStorePhoneNum sends the dash-free number through the repository and reports Loading,
 * then Success or Failure, as one-off events on uiEvent.
 */
package com.ralrarix.feature.submission.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.PhoneNumFormatUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneNumberSubmissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Store")
    private val storeRepository: StoreRepository
) : BaseViewModel() {
    val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow("advance_store_name", "")
    /**
     * Read once at construction, so later changes to this saved-state key are not seen; an absent
     * key gives an empty id.
     */
    val advanceStoreId: String = savedStateHandle["advance_store_id"] ?: ""

    /**
     * Has no replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val _uiEvent = MutableSharedFlow<PhoneNumberSubmissionUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    val phoneNumToShow = MutableStateFlow("")
    private val normalPhoneNumOverFlow = MutableStateFlow(false)
    private val isKeyboardShown = MutableStateFlow(false)

    /**
     * Checks run in order, so overflow wins over a virtualPhoneRegex match, which wins over
     * length: "010-1234-5678" becomes 11 digits and, if not flagged and not matching the regex, is
     * Validate, while "02-123-45" has 7 digits and stays Default.
     */
    private val validationType = combine(
        phoneNumToShow, normalPhoneNumOverFlow
    ) { number, isOverFlow ->
        val dashRemovedPhoneNumString = number.replace("-", "")

        when {
            isOverFlow -> {
                // Numbers with the 02 area code are one digit shorter
                if (dashRemovedPhoneNumString.startsWith("02"))
                    PhoneNumberSubmissionViewModel.ValidationType.Invalidate.TooLong(10)
                else
                    PhoneNumberSubmissionViewModel.ValidationType.Invalidate.TooLong(11)
            }
            PhoneNumFormatUtil.virtualPhoneRegex.matches(dashRemovedPhoneNumString) -> PhoneNumberSubmissionViewModel.ValidationType.Invalidate.VirtualNumber
            dashRemovedPhoneNumString.length >= 9 -> PhoneNumberSubmissionViewModel.ValidationType.Validate
            else -> PhoneNumberSubmissionViewModel.ValidationType.Default
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = PhoneNumberSubmissionViewModel.ValidationType.Default
    )

    /**
     * Red for any Invalidate except TooLong while the keyboard is hidden: VirtualNumber is red
     * either way, TooLong only while typing.
     */
    val isGuideRedColored = combine(
        validationType, isKeyboardShown
    ) { validationType, isKeyboardShown ->
        !(validationType is PhoneNumberSubmissionViewModel.ValidationType.Invalidate.TooLong && !isKeyboardShown) &&
                validationType is PhoneNumberSubmissionViewModel.ValidationType.Invalidate
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * TooLong still enables the button, so only Default and VirtualNumber disable it.
     */
    val isBtnEnabled = validationType.map {
        it is PhoneNumberSubmissionViewModel.ValidationType.Validate ||
                it is PhoneNumberSubmissionViewModel.ValidationType.Invalidate.TooLong
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    val guideMsg = combine(
        validationType, isKeyboardShown
    ) { validationType, isKeyboardShown ->
        when {
            // The TooLong error, such as the limit of 10 for a 02 number, shows only while the
            // keyboard is up; every other case, VirtualNumber included, falls back to the default
            // guide text.
            validationType is PhoneNumberSubmissionViewModel.ValidationType.Invalidate.TooLong && isKeyboardShown -> validationType.errMsg
            else -> PhoneNumberSubmissionViewModel.ValidationType.Default.guideMsg
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = PhoneNumberSubmissionViewModel.ValidationType.Default.guideMsg
    )

    fun updateNormalPhoneNumOverFlow(isOverFlow: Boolean) {
        normalPhoneNumOverFlow.value = isOverFlow
    }

    fun updateIsKeyboardShown(isShowing: Boolean) {
        isKeyboardShown.value = isShowing
    }

    /**
     * Strips dashes before sending, so "010-1234-5678" goes out as "01012345678"; Loading is
     * emitted before the call, then each matching result type emits its own event.
     */
    fun submitPreStorePhoneNum() {
        viewModelScope.launch {
            _uiEvent.emit(PhoneNumberSubmissionUiEvent.Loading)

            storeRepository.submitPreStorePhoneNum(
                advanceStoreId,
                phoneNumToShow.value.replace("-", "")
            ).run {
                if (this is ApiResult.Success) {
                    value
                    _uiEvent.emit(PhoneNumberSubmissionUiEvent.Success)
                }

                // An HTTP failure passes its status code on in Failure, while a generic Error
                // emits Failure with no code.
                if (this is ApiResult.HttpError) {
                    val code = code
                    Dlog.e(exception?.message.toString())
                    _uiEvent.emit(PhoneNumberSubmissionUiEvent.Failure(code))
                }


                if (this is ApiResult.Error) {
                    Dlog.e(exception?.message.toString())
                    _uiEvent.emit(PhoneNumberSubmissionUiEvent.Failure())
                }
            }
        }
    }

    /**
     * TooLong carries the limit that is embedded in its message.
     */
    private sealed interface ValidationType {
        sealed class Invalidate(val errMsg: String) : ValidationType {
            data class TooLong(val maxLength: Int) : Invalidate("최대 ${maxLength}자까지 입력할 수 있습니다")
            object VirtualNumber : Invalidate("0507, 0506 등으로 시작하는 안심번호의 경우\n입력할 수 없습니다")
        }
        object Validate : ValidationType
        object Default: ValidationType{
            const val guideMsg = "0507, 0506 등으로 시작하는 안심번호의 경우\n입력할 수 없습니다"
        }
    }
}
