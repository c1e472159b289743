/*
 * Defines every outcome an email-login screen can receive as a closed hierarchy: loading,
 * successes and failures. Failure singletons report a null code, while failure data classes
 * override code with their own value.
 */
package com.ralrarix.feature.auth.email.login

import com.ralrarix.domain.serialized.user.User

sealed interface EmailLoginUiEvent {
    // <Loading>------------------------------------------------------------------------------------
    object Loading : EmailLoginUiEvent

    // <Success> -----------------------------------------------------------------------------------
    sealed interface Success : EmailLoginUiEvent {
        /**
         * The only success case that carries data, namely the User passed in when it is created.
         */
        data class LoginAndGetUser(val user: User) : Success
        object ChangePhoneNum: Success
        object CheckLogin: Success
    }

    // <Failure> -----------------------------------------------------------------------------------
    sealed class Failure(open val code: Int? = null) : EmailLoginUiEvent {

        object LoginInfoIncorrect : Failure()
        object EmailNotFound : Failure()
        data object WrongPassword : Failure()
        /**
         * Reading code here returns this override even though Failure() is built with its default
         * null.
         */
        data class LoginEtc(override val code: Int?) : Failure()
        data object OverLimitTryEmailLogin: Failure()
        object AlreadyLoggedIn: Failure()
        object GetAccountInfo: Failure()
        object GetUserInfo: Failure()
        object OrderProcessing: Failure()

        data class ChangePhoneNumHttp(override val code: Int?) : Failure(code = code)
        object ChangePhoneNumEtc: Failure()
        data class CheckLoginEtc(override val code: Int?) : Failure(code = code)

        /**
         * Any failure whose code is known can be reported through this case.
         */
        data class ServerError(override val code: Int?) : Failure(code = code)
    }

}
