/*
 * Drives a password-reset screen. It holds the typed email, new password and confirmation as state
 * flows, derives validation states from them, and calls use cases to check the account, verify
 * certification and submit the new password. Setters write the private mutable flows, and the
 * derived flows recompute through map and stateIn while something collects them. Outcomes leave as
 * one-shot events on shared flows, not as state. getEmailValidation and putPasswordChange do
 * nothing until accountCertificationInfo is set.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType
import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase
import com.ralrarix.domain.usecase.auth.GetEmailValidationUseCase
import com.ralrarix.domain.usecase.auth.PutPasswordChangeUseCase
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.feature.auth.email.login.EmailLoginUiEvent
import com.ralrarix.feature.auth.email.model.EmailValidationState
import com.ralrarix.feature.auth.email.model.PasswordConfirmValidationEvent
import com.ralrarix.feature.auth.email.model.ext.toUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class PasswordSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCheckLoginUseCase: GetCheckLoginUseCase,
    private val getEmailValidationUseCase: GetEmailValidationUseCase,
    private val putPasswordChangeUseCase: PutPasswordChangeUseCase
) : BaseViewModel() {
    /**
     * Read once from saved state at construction; null when the key is absent.
     */
    val userActionReferral: String? = savedStateHandle["REFERRAL_USER_ACTION"]

    private val _email = MutableStateFlow("")
    val email = _email.asStateFlow()

    private val _password = MutableStateFlow(Password(""))
    val password = _password.asStateFlow()

    private val _passwordConfirm = MutableStateFlow("")
    val passwordConfirm = _passwordConfirm.asStateFlow()

    /**
     * Checks run in order and the first match wins, so "a b@c" reports ContainsSpace, not
     * NotEmailFormat. Each regex uses matches, so it must fit the whole string. NotEmailFormat is
     * the value until a collector starts the flow.
     */
    val emailValidationState = email.map { email ->
        when {
            email.contains(" ") -> EmailValidationState.Fail.ContainsSpace
            EmailPasswordValidation.containsSpecialCharRegex.matches(email) -> EmailValidationState.Fail.SpecialChar
            EmailPasswordValidation.containsKoreanRegex.matches(email) -> EmailValidationState.Fail.Korean
            !EmailPasswordValidation.emailRegex.matches(email) -> EmailValidationState.Fail.NotEmailFormat
            else -> EmailValidationState.Success
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), EmailValidationState.Fail.NotEmailFormat)

    /**
     * Uses the Password's length with an 8 minimum: seven characters gives false, eight gives
     * true.
     */
    val isPasswordLengthValidate = password.map {
        it.length >= 8
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Tests the plain text against the whole-string combination pattern.
     */
    val isPasswordCharsCombinationValidate = password.map {
        EmailPasswordValidation.passwordCharsCombinationRegex.matches(it.plain)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Shows NotEnoughLength before the first computed state arrives.
     */
    val passwordValidationState = password.map {
        it.getPasswordState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PasswordValidationState.Fail.NotEnoughLength)

    /**
     * Only enables the confirmation once it has at least 8 characters. It does not compare it with
     * the password; isPasswordConfirmValid does that.
     */
    val isPasswordConfirmEnabled = passwordConfirm.map {
        it.length >= 8
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Reads the current values and compares them exactly, so case matters and two empty strings
     * count as equal.
     */
    fun isPasswordConfirmValid() = password.value.plain == passwordConfirm.value

    /**
     * These shared flows have no replay, so an event emitted while nothing collects it is lost.
     */
    private val _passwordConfirmValidationEvent = MutableSharedFlow<PasswordConfirmValidationEvent>()
    val passwordConfirmValidationEvent = _passwordConfirmValidationEvent.asSharedFlow()

    private val _emailUiEvent = MutableSharedFlow<EmailLoginUiEvent>()
    val emailUiEvent = _emailUiEvent.asSharedFlow()

    private val _passwordChangeEvent = MutableSharedFlow<PasswordChangeUiEvent>()
    val passwordChangeEvent = _passwordChangeEvent.asSharedFlow()

    private val _certificationUiEvent = MutableSharedFlow<CertificationUiEvent>()
    val certificationUiEvent = _certificationUiEvent.asSharedFlow()

    /**
     * Stays null until setAccountCertificationInfoData runs, and blocks both server calls that
     * need it.
     */
    var accountCertificationInfo: AccountCertificationInfo? = null
    private var user: User? = null
    var validateUserInfo: ValidateUserInfo? = null

    fun setUser(user: User?) {
        this.user = user
    }

    fun setEmailText(inputEmail: String) {
        _email.value = inputEmail
    }

    fun setPasswordText(inputPwd: String) {
        _password.value = Password(inputPwd)
    }

    fun setPasswordConfirmText(inputPwdConfirm: String) {
        _passwordConfirm.value = inputPwdConfirm
    }

    fun emitPasswordConfirmValidationEvent(event: PasswordConfirmValidationEvent) {
        // emit suspends, so it runs in viewModelScope and callers need not be coroutines.
        viewModelScope.launch {
            _passwordConfirmValidationEvent.emit(event)
        }
    }

    fun checkEmail() {
        viewModelScope.launch {
            // The use case returns an integer status that the branches below map to UI events.
            val result = getCheckLoginUseCase(email.value)
            when {
                result == UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                    _emailUiEvent.emit(EmailLoginUiEvent.Success.CheckLogin)
                }
                result == UserValid.INVALID.status -> {
                    _emailUiEvent.emit(EmailLoginUiEvent.Failure.EmailNotFound)
                }
                // Both ordering statuses lead to the same OrderProcessing event, whether or not
                // the user is logged in.
                result == UserValid.VALID_LOGIN_ORDERING.status || result == UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                    _emailUiEvent.emit(EmailLoginUiEvent.Failure.OrderProcessing)
                }
                result == UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                    _emailUiEvent.emit(EmailLoginUiEvent.Failure.AlreadyLoggedIn)
                }
                // Named statuses are tested first. Any other code from 500 to 600 inclusive, such
                // as 503, becomes ServerError(503).
                result == UserValid.ERROR.status || result in 500..600 -> {
                    _emailUiEvent.emit(EmailLoginUiEvent.Failure.ServerError(result))
                }
                else -> {
                    // Any unmatched status is passed on raw, so the UI can still show it.
                    _emailUiEvent.emit(EmailLoginUiEvent.Failure.CheckLoginEtc(result))
                }
            }
        }
    }

    fun getEmailValidation() {
        accountCertificationInfo?.let { info ->
            viewModelScope.launch {
                getEmailValidationUseCase(email.value, info)
                    .onSuccess {
                        // A successful call returning false means the server rejected the
                        // certification, not that the request failed.
                        _certificationUiEvent.emit(if (it) CertificationUiEvent.Success else CertificationUiEvent.Failure.CertificationMisMatch)
                    }
                    .onFailure { e ->
                        if (e is HttpException) {
                            _certificationUiEvent.emit(CertificationUiEvent.Failure.ServerError(e.code()))
                        } else {
                            _certificationUiEvent.emit(CertificationUiEvent.Failure.Etc)
                        }
                    }
            }
        }
    }

    fun putPasswordChange() {
        accountCertificationInfo?.let { info ->
            val encryptPwd = EncryptHelperKt.get().encrypt(password.value.plain) ?: return
            val encryptPwdConfirm = EncryptHelperKt.get().encrypt(passwordConfirm.value) ?: return

            viewModelScope.launch {
                putPasswordChangeUseCase(info, email.value, encryptPwd, encryptPwdConfirm)
                    .onSuccess {
                        // A false result and a thrown failure produce the same Failure event, so
                        // the UI cannot tell them apart.
                        _passwordChangeEvent.emit(if (it) PasswordChangeUiEvent.Success else PasswordChangeUiEvent.Failure)
                    }
                    .onFailure {
                        _passwordChangeEvent.emit(PasswordChangeUiEvent.Failure)
                    }
            }
        }
    }

    fun checkIsInValidatePassword(): InValidatePasswordType {
        // Compares the password against the stored user, which stays null unless setUser was
        // called.
        return password.value.isInValidate(user.toUiModel())
    }

    fun setAccountCertificationInfoData(certificationInfo: AccountCertificationInfo?) {
        accountCertificationInfo = certificationInfo
    }

    fun setValidateUserInfoData(validateUserInfo: ValidateUserInfo?) {
        this.validateUserInfo =  validateUserInfo
    }
}
