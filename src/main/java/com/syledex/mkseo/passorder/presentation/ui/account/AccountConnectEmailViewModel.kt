/*
 * Holds the email, password and password-confirm fields of an account-connect form as LiveData and
 * checks them through UserUseCase. postConnectAccount does not run any of those checks itself, so
 * the screen has to gate the call on them. That call encrypts the password and launches the use
 * case in viewModelScope. The outcome goes to exactly one of three outputs: connectAccountResult
 * on success, isAccountAlreadyExist for the status held in ACCOUNT_ALREADY_EXIST, and baseErrorMsg
 * for every other failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.domain.model.user.AccountConnect
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase
import com.ralrarix.domain.util.EncryptHelperKt
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class AccountConnectEmailViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val postConnectAccountUseCase: PostConnectAccountUseCase
) : BaseViewModel() {
    companion object {
        /**
         * HTTP status code compared against HttpException.code() in postConnectAccount.
         */
        const val ACCOUNT_ALREADY_EXIST = 471
    }

    private val _connectAccountResult = MutableLiveData<AccountConnect>()
    val connectAccountResult: LiveData<AccountConnect>
        get() = _connectAccountResult

    /**
     * Created with no replay, so an event emitted while nothing collects is dropped and a late
     * collector never sees it.
     */
    private val _isAccountAlreadyExist = MutableSharedFlow<Boolean>()
    val isAccountAlreadyExist: SharedFlow<Boolean>
        get() = _isAccountAlreadyExist

    /**
     * The checks call toString() on value, so a null would turn into the text "null" and count as
     * non-blank; the empty start value avoids that.
     */
    val etEmail = MutableLiveData("")
    val etPwd = MutableLiveData("")
    val etPwdCheck = MutableLiveData("")

    /**
     * True if any single field is blank; for example, an email of only spaces still returns true
     * even when both passwords are filled.
     */
    fun isInputBlank() = etEmail.value.toString().isBlank()
            || etPwd.value.toString().isBlank()
            || etPwdCheck.value.toString().isBlank()

    fun isVerifyEmail() = verifyEmail(etEmail.value.toString())

    /**
     * The getter calls checkPwd on every read, so the result always reflects the current password
     * text and is never cached.
     */
    val verifyPwd: PasswordValidationState
        get() = checkPwd()

    /**
     * Plain string equality, so two empty fields count as a match; combine it with isInputBlank.
     */
    fun isPasswordCheck() = etPwd.value.toString() == etPwdCheck.value.toString()

    private fun verifyEmail(email: String): Boolean = userUseCase.verifyEmail(email)

    private fun checkPwd(): PasswordValidationState = userUseCase.checkPwd(etPwd.value.toString())

    fun postConnectAccount() {
        // Encryption runs on the calling thread before the coroutine starts, using the password as
        // it is at call time.
        val encryptPassword = EncryptHelperKt.get().encrypt(etPwd.value)
        viewModelScope.launch {
            // The email is passed both second and fourth, with null first and 0 last; the Result
            // is split by fold into a success branch and a failure branch.
            postConnectAccountUseCase(
                null,
                etEmail.value.toString(),
                encryptPassword.toString(),
                etEmail.value.toString(),
                0
            ).fold(
                onSuccess = { accountConnect ->
                    _connectAccountResult.value = accountConnect
                },
                onFailure = { error ->
                    when (error) {
                        is HttpException -> {
                            // Only this code reaches the flow; any other HTTP code is shown with
                            // its number, so a 500 produces a message ending in "error: 500".
                            // Non-HTTP errors get a generic retry-later message.
                            if (error.code() == ACCOUNT_ALREADY_EXIST) {
                                _isAccountAlreadyExist.emit(true)
                            } else {
                                baseErrorMsg.value = "계정 연결에 실패했습니다. error: ${error.code()}"
                            }
                        }

                        else -> baseErrorMsg.value = "계정 연결에 실패했습니다. 잠시 후 다시 시도해 주세요."
                    }
                }
            )
        }
    }
}
