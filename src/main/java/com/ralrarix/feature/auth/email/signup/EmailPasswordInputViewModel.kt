/*
 * Holds the state of an email and password signup screen: typed email, password, confirmation text
 * and visibility flags live in MutableStateFlows that change only through the update methods.
 * Derived values are built by wrapping those flows in the custom Flow classes and sharing them
 * with stateIn in viewModelScope while subscribed. These are email validity, password state,
 * confirmation length, local part and domain suggestions. One-off results such as the duplicate
 * check, initialization failure and back navigation go out through uiEvent, while the step to the
 * password screen is a StateFlow holding a route name. The user passed to
 * moveToPasswordInputScreen feeds both password checks.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType
import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.domain.model.auth.RecommendEmailDomain
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.AuthUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.auth.email.model.EmailValidationState
import com.ralrarix.feature.auth.email.model.PasswordConfirmValidationEvent
import com.ralrarix.feature.auth.email.model.ext.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EmailPasswordInputViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val authUseCase: AuthUseCase,
    @Named("Auth") private val authsRepository: AuthsRepository,
) : BaseViewModel() {
    // region Member Variables
    internal var currentRoute: String? = null
    /**
     * Set from the inviter_identifier of the saved "user" argument by checkInviterIdInitialized.
     */
    private var inviterIdentifier: String? = null
    /**
     * Stays null until moveToPasswordInputScreen stores it. After that it is converted by
     * toUiModel for the password checks.
     */
    var user: User? = null
        private set

    private val _email = MutableStateFlow(TextFieldValue(""))
    val email: StateFlow<TextFieldValue> = _email.asStateFlow()
    private val _password = MutableStateFlow(Password(""))
    val password: StateFlow<Password> = _password.asStateFlow()

    private val _isPasswordVisible = MutableStateFlow(false)
    val isPasswordVisible: StateFlow<Boolean> = _isPasswordVisible.asStateFlow()
    private val _passwordConfirm = MutableStateFlow("")
    val passwordConfirm: StateFlow<String> = _passwordConfirm.asStateFlow()
    private val _isPasswordConfirmVisible = MutableStateFlow(false)
    val isPasswordConfirmVisible: StateFlow<Boolean> = _isPasswordConfirmVisible.asStateFlow()

    private val _isLoadingShown = MutableStateFlow(false)
    val isLoadingShown: StateFlow<Boolean> = _isLoadingShown.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<EmailPasswordInputUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()
    /**
     * Keeps the last requested route, so a new collector sees it again. Setting the same route
     * twice emits only once.
     */
    private val _moveScreenEvent = MutableStateFlow<String?>(null)
    internal val moveScreenEvent: StateFlow<String?> = _moveScreenEvent.asStateFlow()

    /**
     * Read once at construction from the saved-state key "external_link". It is null when that key
     * is absent.
     */
    val externalLink = savedStateHandle.get<String>("external_link")

    /**
     * Collectors see NotEmailFormat until the first email value is checked. WhileSubscribed stops
     * the upstream once the last collector leaves.
     */
    val emailValidationState =
        EmailValidationFlow(email).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            EmailValidationState.Fail.NotEmailFormat,
        )
    /**
     * Starts as UnacceptedChar until the first password is evaluated.
     */
    val passwordValidationState =
        PasswordValidationFlow(password).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PasswordValidationState.Fail.UnacceptedChar,
        )
    /**
     * Starts false and becomes true once the confirmation text reaches the minimum password
     * length.
     */
    val isPasswordConfirmEnabled =
        PasswordConfirmLengthFlow(passwordConfirm).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false,
        )
    private val _passwordConfirmValidationEvent = MutableSharedFlow<PasswordConfirmValidationEvent>()
    val passwordConfirmValidationEvent: SharedFlow<PasswordConfirmValidationEvent> = _passwordConfirmValidationEvent.asSharedFlow()

    val emailBeforeAtSign =
        EmailLocalPartFlow(email).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            "",
        )
    /**
     * Passes this view model so the collector can reach authUseCase. The list is empty before the
     * first value arrives.
     */
    val recommendDomains: Flow<List<RecommendEmailDomain>> =
        RecommendDomainsFlow(_email, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            listOf(),
        )
    private val _isKeyboardVisible = MutableStateFlow(false)
    val isKeyboardVisible: StateFlow<Boolean> = _isKeyboardVisible.asStateFlow()

    // endregion

    // region Member Functions
    fun isPassorderConfirmValid(): Boolean = password.value.plain == passwordConfirm.value
    /**
     * TextFieldValue equality includes selection, so a cursor move alone still emits and re-runs
     * every derived email flow.
     */
    fun updateEmail(email: TextFieldValue) {
        _email.value = email
    }
    fun updatePassword(password: Password) {
        _password.value = password
    }
    fun updatePasswordVisibleState(isVisible: Boolean) {
        _isPasswordVisible.value = isVisible
    }

    fun updatePasswordConfirm(passwordConfirm: String) {
        _passwordConfirm.value = passwordConfirm
    }
    fun updatePasswordConfirmVisibleState(isVisible: Boolean) {
        _isPasswordConfirmVisible.value = isVisible
    }
    fun updateIsKeyboardVisible(isVisible: Boolean) {
        _isKeyboardVisible.value = isVisible
    }

    fun updateIsLoadingShown(isLoadingShown: Boolean) {
        _isLoadingShown.value = isLoadingShown
    }

    /**
     * Emits from a new coroutine into a flow without replay, so the event is dropped if nothing
     * collects it.
     */
    fun emitPasswordConfirmValidationEvent(event: PasswordConfirmValidationEvent) {
        viewModelScope.launch {
            _passwordConfirmValidationEvent.emit(event)
        }
    }

    /**
     * Sends Loading first, then asks the repository whether a login exists for the current email
     * text. Success means the email is taken and HTTP 404 means it is free. Any other HTTP code
     * becomes NetworkFailure carrying that code, Error becomes NetworkFailure without one, and
     * Empty emits nothing after Loading.
     */
    fun checkDuplication() {
        viewModelScope.launch {
            _uiEvent.emit(EmailPasswordInputUiEvent.Loading)
            when (val result = authsRepository.checkLogin(email.value.text, null)) {
                is ApiResult.Success -> {
                    result.value
                    _uiEvent.emit(EmailPasswordInputUiEvent.Success.DuplicatedEmail)
                }

                is ApiResult.HttpError -> {
                    result.exception
                    when (result.code) {
                        // 404: no account uses this email yet
                        404 -> {
                            _uiEvent.emit(EmailPasswordInputUiEvent.Success.NotDuplicated)
                        }

                        else -> {
                            _uiEvent.emit(EmailPasswordInputUiEvent.Failure.NetworkFailure(result.code))
                        }
                    }
                }

                is ApiResult.Error -> {
                    result.exception
                    _uiEvent.emit(EmailPasswordInputUiEvent.Failure.NetworkFailure())
                }

                is ApiResult.Empty -> Unit
            }
        }
    }

    fun createUserForDataTransfer(user: User?) =
        user?.apply {
            // The qualified receiver is needed because inside apply a bare email would refer to
            // the user's own email field.
            this@EmailPasswordInputViewModel.email.value.text.let { newEmail ->
                this.nickname = newEmail
                this.login_id = newEmail
                this.email = newEmail
            }
        }

    /**
     * A missing "user" entry, or any exception thrown while reading it, emits InitializeFailure.
     */
    fun checkInviterIdInitialized() {
        viewModelScope.launch {
            try {
                val user = savedStateHandle.get<User>("user")
                if (user != null) {
                    inviterIdentifier = user.inviter_identifier
                } else {
                    _uiEvent.emit(EmailPasswordInputUiEvent.Failure.InitializeFailure)
                }
            } catch (e: Exception) {
                _uiEvent.emit(EmailPasswordInputUiEvent.Failure.InitializeFailure)
            }
        }
    }
    /**
     * Stores the user before setting the route, so a collector reacting to the route already sees
     * the new user.
     */
    fun moveToPasswordInputScreen(user: User?) {
        viewModelScope.launch {
            this@EmailPasswordInputViewModel.user = user
            _moveScreenEvent.value = "PasswordInputScreen"
        }
    }

    /**
     * Checks the current password against the screen user; checkIsInValidatePassword makes the
     * same call.
     */
    fun checkIsValidatePassword(): InValidatePasswordType = password.value.isInValidate(user.toUiModel())

    /**
     * Back navigation is sent as a one-off uiEvent rather than through moveScreenEvent.
     */
    fun popBackStack() {
        viewModelScope.launch {
            _uiEvent.emit(EmailPasswordInputUiEvent.PopBackStack)
        }
    }
    fun checkIsInValidatePassword() = password.value.isInValidate(user.toUiModel())

    // endregion
}
