/*
 * Holds the route names for the email and password signup screens and the handlers that act on
 * each step's validation result. On email success, the view model runs a duplication check. On
 * password success, the app navigates to the confirmation screen. The confirm step either emits a
 * mismatch event or calls the completion callback. Other failures show short toasts.
 */
package com.ralrarix.feature.auth.email.signup

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.feature.auth.email.model.EmailValidationState
import com.ralrarix.feature.auth.email.model.PasswordConfirmValidationEvent

object Routes {
    const val PasswordInputScreen = "PasswordInputScreen"
    const val PasswordInputConfirmScreen = "PasswordInputConfirmScreen"
    const val EmailInputScreen = "EmailInputScreen"

    fun emailInputToPasswordInput(
        context: Context,
        viewModel: EmailPasswordInputViewModel,
        state: EmailValidationState
    ) {
        when (state) {
            // Success does not navigate here; it only starts the duplication check on the view
            // model.
            EmailValidationState.Success -> viewModel.checkDuplication()
            is EmailValidationState.Fail -> Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun passwordInputToPasswordConfirm(
        context: Context,
        navController: NavHostController,
        state: PasswordValidationState
    ) {
        when (state) {
            PasswordValidationState.Success -> navController.navigate(PasswordInputConfirmScreen)
            is PasswordValidationState.Fail -> {
                // A failure whose toast message is null shows nothing.
                state.signUpToastMessage?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun passwordConfirmComplete(viewModel: EmailPasswordInputViewModel, onEmailPasswordCheckDone: () -> Unit) {
        // The completion callback runs only when the confirmation check passes.
        if (viewModel.isPassorderConfirmValid().not()) {
            viewModel.emitPasswordConfirmValidationEvent(PasswordConfirmValidationEvent.Fail.Different)
        } else {
            onEmailPasswordCheckDone()
        }
    }
}
