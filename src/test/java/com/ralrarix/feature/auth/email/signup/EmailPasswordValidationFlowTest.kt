/*
 * Feeds lists of typed values through EmailValidationFlow and PasswordValidationFlow and collects
 * the states with toList in input order. Each input differs from the valid one by one flaw, so
 * each expected list pins one rule per position.
 */
package com.ralrarix.feature.auth.email.signup

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.feature.auth.email.model.EmailValidationState
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-up screen's e-mail and password checks, as EmailPasswordInputViewModel chains them over
 * what the user types (its repository lives only in the app, so the flows are driven directly).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailPasswordValidationFlowTest {
    @Test
    fun eachTypedEmailAndPasswordGetsTheFirstRuleItBreaks() = runBlocking {
        // kim@example differs from the valid address only by having no dot after the @.
        val emails = listOf("kim @example.com", "kim!@example.com", "김패스@example.com", "kim@example", "kim.pass@example.com")
        assertEquals(
            listOf(
                EmailValidationState.Fail.ContainsSpace, EmailValidationState.Fail.SpecialChar, EmailValidationState.Fail.Korean,
                EmailValidationState.Fail.NotEmailFormat, EmailValidationState.Success
            ),
            EmailValidationFlow(emails.map { TextFieldValue(it) }.asFlow()).toList()
        )

        // pass1234!가 adds a Hangul character, ab1! has four characters, and password12 has letters
        // and digits but no special character. pass1234! has all three kinds.
        val passwords = listOf("pass 1234!", "pass1234!가", "ab1!", "password12", "pass1234!")
        assertEquals(
            listOf(
                PasswordValidationState.Fail.ContainsSpace, PasswordValidationState.Fail.UnacceptedChar, PasswordValidationState.Fail.NotEnoughLength,
                PasswordValidationState.Fail.NotCombinedCorrectly, PasswordValidationState.Success
            ),
            PasswordValidationFlow(passwords.map { Password(it) }.asFlow()).toList()
        )
    }
}
