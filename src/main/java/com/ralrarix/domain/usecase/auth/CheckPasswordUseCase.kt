/*
 * Asks the auth repository whether a login password or a payment password is valid, and reports
 * the answer through callbacks instead of a return value.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckPasswordUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository
) {
    /**
     * Both passwords default to null, so a caller passes only the one to check.
     */
    operator fun invoke(
        password: String? = null,
        payPassword: String? = null,
        onSuccess: (Boolean) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Each call builds a new scope on the main dispatcher; with immediate, work starts at once
        // when already on the main thread, and both callbacks run on main.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            try {
                val isValid = authsRepository.checkPassword(password, payPassword)
                onSuccess(isValid)
            } catch (e: Exception) {
                // A false result still goes to onSuccess; only an exception from checkPassword
                // reaches onFailure.
                onFailure(e)
            }
        }
    }
}
