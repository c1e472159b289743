/*
 * Switches the remembered card to the given enum name and clears the stored Toss pay code. The
 * lookups in this package prefer a non-empty Toss code, so a stale code would hide the new choice.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(name: String) {
        sharedPrefRepository.clearRememberTossPayCode()
        sharedPrefRepository.rememberNormalPayCardEnumName = name
    }
}
