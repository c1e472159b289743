/*
 * Runs the email sign-in screen. It holds the typed email and password as state flows and derives
 * whether the login button is enabled from them. Every outcome reaches the screen as a one-shot
 * event on uiEvent. checkLoginThenLogin only reports the account's status from the server and does
 * not sign in. postEmailLogin is a separate call that signs in and, on success, saves account and
 * user info, then fires analytics and the visitor-link call. Other actions cover contact upload, a
 * phone-number change that signs out when it fails, app-connect reporting and storing the last
 * login type and date.
 */
package com.ralrarix.feature.auth.email.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.SentryUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.SignInType
import com.ralrarix.domain.enumset.visitor.VisitorConnectType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase
import com.ralrarix.domain.usecase.auth.LogOutUseCase
import com.ralrarix.domain.usecase.auth.PostLoginUseCase
import com.ralrarix.domain.usecase.user.ChangeUserPhoneNumUseCase
import com.ralrarix.domain.usecase.user.CheckUserAgreementUseCase
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase
import com.ralrarix.domain.usecase.user.GetAndSaveAccountInfoUseCase
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.GetContactListUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.user.UpdateFcmTokenUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.util.ApiResult

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmailLoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCheckLoginUseCase: GetCheckLoginUseCase,
    private val postLoginUseCase: PostLoginUseCase,
    private val getAndSaveAccountInfoUseCase: GetAndSaveAccountInfoUseCase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val clearUserInfoUseCase: ClearUserInfoUseCase,
    private val checkUserAgreementUseCase: CheckUserAgreementUseCase,
    private val getContactListUseCase: GetContactListUseCase,
    private val postFriendContactUseCase: PostFriendContactUseCase,
    private val changeUserPhoneNumUseCase: ChangeUserPhoneNumUseCase,
    private val logoutUseCase: LogOutUseCase,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    @Named("User") private val userRepo: UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
    private val setIsOnceLoggedInUseCase: SetIsOnceLoggedInUseCase,
    private val clearIsVisitorMarketingAgreed: ClearIsVisitorMarketingAgreed
) : BaseViewModel() {

    private val _email: MutableStateFlow<String> = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()
    private val _password: MutableStateFlow<String> = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    /**
     * The flow has no replay and no buffer. emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is lost.
     */
    private val _uiEvent: MutableSharedFlow<EmailLoginUiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<EmailLoginUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Only updateIsLoadingShown changes this value; the Loading events sent on uiEvent do not
     * touch it.
     */
    private val _isLoadingShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingShown: StateFlow<Boolean> = _isLoadingShown.asStateFlow()

    // 이메일 로그인 버튼 활성화 여부
    val isLoginBtnEnabled: StateFlow<Boolean> =
        combine(email, password) { email, password ->
            EmailPasswordValidation.emailRegex.matches(email) && password.isNotEmpty()
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )

    /**
     * Each of these values is read once, at construction; a missing argument gives null, or the
     * stated default.
     */
    val externalLink: String? = savedStateHandle.get<String>("external_link")
    var loginId: String = savedStateHandle.get<String>("login_id") ?: ""
    /**
     * postLoginUseCase receives its ci, hmac and phone fields; when this value is null, all three
     * are passed as null.
     */
    val accountCertificationInfo: AccountCertificationInfo? =
        savedStateHandle.get<AccountCertificationInfo>("account_certification_info")
    var validateUserInfo: ValidateUserInfo? =
        savedStateHandle.get<ValidateUserInfo>("account_duplicate")
    var isShowAccountIntegration: Boolean =
        savedStateHandle.get<Boolean>("is_show_account_integration") ?: false

    fun updateEmail(email: String) {
        _email.value = email
    }

    fun updatePassword(password: String) {
        _password.value = password
    }

    /**
     * Loading is emitted first, then the status code picks exactly one event, with when taking the
     * first branch that matches. Both not-ordering statuses count as success. Both ordering
     * statuses give OrderProcessing. ERROR.status, or any code from 500 to 600, gives ServerError
     * carrying the code: for example, 503 gives ServerError(503). Any other code gives
     * CheckLoginEtc with the raw code.
     */
    fun checkLoginThenLogin() {
        viewModelScope.launch {
            _uiEvent.emit(EmailLoginUiEvent.Loading)
            // The email is read once, when the coroutine starts, so edits made while the request
            // runs are not sent.
            val checkLoginStatus = getCheckLoginUseCase.invoke(email.value)
            when (checkLoginStatus) {
                UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                    _uiEvent.emit(EmailLoginUiEvent.Success.CheckLogin)
                }

                UserValid.INVALID.status -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.EmailNotFound)
                }

                UserValid.VALID_LOGIN_ORDERING.status, UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.OrderProcessing)
                }

                UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                    _uiEvent.emit(EmailLoginUiEvent.Success.CheckLogin)
                }

                UserValid.ERROR.status, in 500..600 -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.ServerError(checkLoginStatus))
                }

                else -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.CheckLoginEtc(checkLoginStatus))
                }
            }
        }
    }

    /**
     * No Loading event is emitted here. The result code picks the branch: 200 signs in, 471 gives
     * OverLimitTryEmailLogin and 472 gives WrongPassword, neither of which sends an analytics fail
     * event. 403 or 404 gives LoginInfoIncorrect. Codes 500 to 700 give ServerError: for example,
     * 550 gives ServerError(550). Anything else, such as 401, gives LoginEtc(401).
     */
    fun postEmailLogin() {
        viewModelScope.launch {
            val loginResult = postLoginUseCase.invoke(
                email.value,
                password.value,
                null,
                accountCertificationInfo?.ci,
                accountCertificationInfo?.hmac,
                accountCertificationInfo?.phone
            )
            when (loginResult) {
                200 -> {
                    // 로그인 정보 저장
                    updateFcmTokenUseCase.invoke()
                    val isAccountInfoSaved = getAndSaveAccountInfoUseCase.invoke()
                    // A failed account-info save calls clearUserInfoUseCase before the failure
                    // event and the analytics fail event, then stops the coroutine.
                    if (isAccountInfoSaved.not()) {
                        clearUserInfoUseCase.invoke()
                        _uiEvent.emit(EmailLoginUiEvent.Failure.GetAccountInfo)
                        sendGAEvent(
                            "complete_sign_in",
                            "PASSORDER",
                            "fail"
                        )
                        return@launch
                    }
                    val user = getAndSaveUserInfoUseCase.invoke()
                    if (user == null) {
                        _uiEvent.emit(EmailLoginUiEvent.Failure.GetUserInfo)
                        sendGAEvent(
                            "complete_sign_in",
                            "PASSORDER",
                            "fail"
                        )
                        return@launch
                    }
                    // The success event is emitted before the analytics, Sentry and visitor-link
                    // calls. Because emit waits for collectors, those calls run only after the
                    // screen has received the event.
                    _uiEvent.emit(EmailLoginUiEvent.Success.LoginAndGetUser(user))

                    sendGAEvent(
                        "complete_sign_in",
                        "PASSORDER"
                    )

                    // appsFlyer
                    AppsFlyerUtil.sendAppsFlyerEvent(
                        eventName = "af_login",
                        eventValues = mapOf(
                            "af_customer_user_id" to user.identifier,
                        )
                    )
                    // The same user.identifier feeds AppsFlyer, Sentry and the visitor link.
                    AppsFlyerUtil.initializeCustomerUserId(user.identifier)

                    // sentry
                    SentryUtil.setUserToSentry(user.identifier)

                    // PO 회원과 연동 API 호출
                    connectVisitorAndUserUseCase.invoke(
                        user.identifier,
                        VisitorConnectType.LOGIN
                    )
                    // 회원이 최소 1번이상 로그인을 했는지 여부
                    setIsOnceLoggedInUseCase.invoke(true)

                    // 방문자 마케팅 수신동의 값 삭제
                    clearIsVisitorMarketingAgreed.invoke()
                }

                471 -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.OverLimitTryEmailLogin)
                }

                472 -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.WrongPassword)
                }

                403, 404 -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.LoginInfoIncorrect)
                    sendGAEvent(
                        "complete_sign_in",
                        "PASSORDER",
                        "fail"
                    )
                }

                in 500..700 -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.ServerError(loginResult))
                    sendGAEvent(
                        "complete_sign_in",
                        "PASSORDER",
                        "fail"
                    )
                }

                else -> {
                    _uiEvent.emit(EmailLoginUiEvent.Failure.LoginEtc(loginResult))
                    sendGAEvent(
                        "complete_sign_in",
                        "PASSORDER",
                        "fail"
                    )
                }
            }
        }
    }

    /**
     * Nothing happens unless checkUserAgreementUseCase returns true for the fixed id passed here.
     * If it does and isContactAgree is false, an empty list is posted. Otherwise the contact lists
     * fetched with "asc" are collected, and each list is posted. collectLatest cancels an
     * unfinished post when a newer list arrives. An error in the contact flow is printed and ends
     * the collection, and no event reaches the screen.
     */
    fun updateFriendContact(isContactAgree: Boolean) {
        viewModelScope.launch {
            val isContactAgreed =
                checkUserAgreementUseCase.invoke("6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")
            if (isContactAgreed) {
                if (isContactAgree.not()) {
                    postFriendContactUseCase.invoke(mutableListOf())
                } else {
                    getContactListUseCase.invoke("asc")
                        .catch { e ->
                            e.printStackTrace()
                        }
                        .collectLatest { contactInfoList ->
                            postFriendContactUseCase.invoke(contactInfoList)
                        }
                }
            }
        }
    }

    /**
     * Loading is emitted first. A null or blank number skips the server: the user is logged out
     * and ChangePhoneNumEtc is emitted. Both HttpError and Error also log out. Empty emits
     * nothing, so the screen gets no final event for that result.
     */
    fun changeUserPhoneNum(phoneNum: String?) {
        viewModelScope.launch {
            _uiEvent.emit(EmailLoginUiEvent.Loading)
            if (!phoneNum.isNullOrBlank()) {
                changeUserPhoneNumUseCase.invoke(phoneNum)
                    .collectLatest { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                _uiEvent.emit(EmailLoginUiEvent.Success.ChangePhoneNum)
                            }

                            is ApiResult.HttpError -> {
                                val code = result.code
                                result.exception
                                // logOut starts its own coroutine, so the failure event below is
                                // emitted without waiting for the logout to finish.
                                logOut()
                                _uiEvent.emit(EmailLoginUiEvent.Failure.ChangePhoneNumHttp(code))
                            }

                            is ApiResult.Error -> {
                                result.exception
                                logOut()
                                _uiEvent.emit(EmailLoginUiEvent.Failure.ChangePhoneNumEtc)
                            }

                            is ApiResult.Empty -> Unit
                        }
                    }
            } else {
                logOut()
                _uiEvent.emit(EmailLoginUiEvent.Failure.ChangePhoneNumEtc)
            }
        }
    }

    /**
     * The call returns at once; logoutUseCase runs in viewModelScope, and callers cannot wait for
     * it.
     */
    fun logOut() {
        viewModelScope.launch {
            logoutUseCase.invoke()
        }
    }

    /**
     * This runs in the caller's coroutine. Any Exception from postConnectApp is only logged, so
     * the caller never sees a failure.
     */
    suspend fun postAppConnect() {
        try {
            userRepo.postConnectApp()
        } catch (e: Exception) {
            Dlog.e(e.message.toString())
        }
    }

    fun saveLoginTypeAndDate() {
        // The enum's ordinal is stored, so the stored value depends on where PASSORDER sits in
        // SignInType's declaration order.
        sharedPrefRepository.lastLoginType = SignInType.PASSORDER.ordinal
        // The date comes from the device clock, in its default time zone, when this method is
        // called.
        val currentTime = Calendar.getInstance().time
        sharedPrefRepository.setLastLoginDate(currentTime)
    }

    fun updateIsLoadingShown(isLoadingShown: Boolean) {
        this._isLoadingShown.value = isLoadingShown
    }
}
