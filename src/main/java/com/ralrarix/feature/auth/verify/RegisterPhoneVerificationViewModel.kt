/*
 * Drives a phone verification step of registration. The phone number and code are mutable LiveData
 * fields, and mediator LiveData enable the send and confirm buttons from input length, a retry
 * counter and a countdown. Sending a code calls the repository, copies the phone into the saved
 * user on success and emits phoneVerifyEvent. Verifying the code emits codeVerifyEvent. Failures
 * of either call, and of loading validated accounts through the use case, become messages on
 * baseErrorMsg. The retry counter changes only through addCount, and the countdown only through
 * initVerifyTime and minusVerifyTime.
 */
package com.ralrarix.feature.auth.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named

class RegisterPhoneVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Auth") private val repository: AuthsRepository,
    private val getValidateUserInfoUseCase: GetValidateUserInfoUseCase
) : BaseViewModel() {
    /**
     * Arguments come from the saved state under "user", "password" and "external_link", and each
     * is null when its key is absent.
     */
    val user: User? = savedStateHandle["user"]
    val password: String? = savedStateHandle["password"]
    val externalLink: String? = savedStateHandle["external_link"]

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped; the same holds for codeVerifyEvent.
     */
    private val _phoneVerifyEvent = MutableSharedFlow<Unit>()
    val phoneVerifyEvent: SharedFlow<Unit> = _phoneVerifyEvent.asSharedFlow()

    private val _codeVerifyEvent = MutableSharedFlow<Unit>()
    val codeVerifyEvent: SharedFlow<Unit> = _codeVerifyEvent.asSharedFlow()

    /**
     * Filled only by a successful getValidateUserInfo and exposed read-only through
     * getAccountList.
     */
    private val _accountList = MutableLiveData<ValidateUserInfo>()

    val etPhone = MutableLiveData("")
    val etVerifyNumber = MutableLiveData("")

    val retryMaxCount = 5

    private val _verifyTime = MutableLiveData(180)
    /**
     * Both sources recompute the flag, so the button reacts to typing and to the countdown alike.
     * It is true only for exactly 6 characters with more than 0 seconds left, so 6 digits at 0
     * seconds gives false.
     */
    val isConfirmBtnActivated = MediatorLiveData(false).apply {
        addSource(etVerifyNumber) {
            value = (it.length == 6) && ((_verifyTime.value ?: 0) > 0)
        }
        addSource(_verifyTime) {
            value = (etVerifyNumber.value?.let { it.length == 6 } ?: false) && it > 0
        }
    }

    private val _tryCount = MutableLiveData(0)
    /**
     * Needs at least 11 characters and fewer than retryMaxCount sends, so after five addCount
     * calls the count is 5 and the button stays off. If etPhone holds null, a count change leaves
     * the flag as it was.
     */
    val isSendBtnActivated = MediatorLiveData(false).apply {
        addSource(etPhone) {
            value = it.length >= 11 && (_tryCount.value ?: 0) < retryMaxCount
        }
        addSource(_tryCount) {
            etPhone.value?.let { phone -> value = phone.length >= 11 && it < retryMaxCount }
        }
    }

    /**
     * Returns null when there is no user, or when any of ci, phone and verification_hmac is blank.
     */
    fun getAccountCertificationInfo(): AccountCertificationInfo? {
        return user?.let {
            if (it.ci.isNotBlank() && it.phone.isNotBlank() && it.verification_hmac.isNotBlank()) {
                AccountCertificationInfo(it.ci, it.phone, it.verification_hmac)
            } else {
                null
            }
        }
    }

    fun getAccountList(): LiveData<ValidateUserInfo> = _accountList

    // Korean mobile number: 010/011/016-019 followed by 7 or 8 digits
    fun isVerifyPhoneNumber(): Boolean =
        Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", etPhone.value.toString())
                && !isInputPhoneBlank()

    /**
     * Falls back to the same 180 used as the starting value and by initVerifyTime.
     */
    fun getVerifyTime(): Int = _verifyTime.value ?: 180

    fun isVerifyCode(): Boolean = (etVerifyNumber.value.toString().length == 6)

    fun isInputPhoneBlank(): Boolean = etPhone.value.toString().isBlank()

    fun isInputVerifyBlank(): Boolean = etVerifyNumber.value.toString().isBlank()

    fun getTryCount(): Int = _tryCount.value ?: 0

    /**
     * Adds one only if the count has a value. sendVerifyingCodeWithPhone does not call it, so the
     * counter advances only through this method.
     */
    fun addCount() {
        _tryCount.value?.let { value -> _tryCount.value = value + 1 }
    }

    fun initVerifyTime() = run { _verifyTime.value = 180 }

    fun minusVerifyTime() {
        // Has no lower bound, but any value at or below 0 keeps the confirm button off.
        _verifyTime.value?.let { value -> _verifyTime.value = value - 1 }
    }

    fun sendVerifyingCodeWithPhone() {
        viewModelScope.launch {
            val phone = etPhone.value ?: ""
            val result = repository.sendVerifyingCodeWithPhone(phone)
            // The number written into user here is what getValidateUserInfo later sends as the
            // phone.
            if (result.isSuccess) {
                user?.apply {
                    this.phone = phone
                }
                _phoneVerifyEvent.emit(Unit)
            }
            result.exceptionOrNull()?.let { th ->
                when (th) {
                    is HttpException -> {
                        // HTTP status codes other than 400 set a general failure message with the code.
                        when (th.code()) {
                            // the server answers 400 once the verification attempt limit is exceeded
                            400 -> {
                                baseErrorMsg.value =
                                    "휴대폰 본인인증 시도횟수를 초과하였습니다.\n추후에 다시 시도해 주세요."
                            }
                            else -> {
                                baseErrorMsg.value = "인증번호 발송에 실패하였습니다. error: ${th.code()}"
                            }
                        }
                    }
                    else -> {
                        baseErrorMsg.value = "인증번호 발송에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요."
                    }
                }
            }
        }

    }

    fun verifyCode() {
        viewModelScope.launch {
            // Sends the phone and code as they stand, without checking their length here.
            val result = repository.verifyCode(etPhone.value!!, etVerifyNumber.value!!)
            if (result.isSuccess) {
                _codeVerifyEvent.emit(Unit)
            }
            // Any HTTP error is reported as a wrong code, whatever its status; other failures get
            // a server message.
            result.exceptionOrNull()?.let { th ->
                baseErrorMsg.value = when (th) {
                    is HttpException -> {
                        "인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요."
                    }

                    else -> {
                        "서버 문제로 인증에 실패하였습니다."
                    }
                }
            }

        }
    }

    /**
     * Does nothing when there is no user. On success, the result reaches observers of
     * getAccountList.
     */
    fun getValidateUserInfo() {
        user?.let {
            viewModelScope.launch {
                val phone = it.phone
                val ci = it.ci
                val verificationHmac = it.verification_hmac
                val result = getValidateUserInfoUseCase(phone, ci, verificationHmac)
                if (result.isSuccess) {
                    _accountList.value = result.getOrThrow()
                }
                result.exceptionOrNull()?.let { th ->
                    baseErrorMsg.value = when (th) {
                        is HttpException -> {
                            "계정을 불러오는데 실패했습니다. error: ${th.code()}"
                        }

                        else -> {
                            "서버 문제로 계정을 불러오는데 실패했습니다."
                        }
                    }

                }
            }
        }
    }


}
