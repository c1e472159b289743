/*
 * Exposes the remembered normal pay card enum name from shared preferences as a single call,
 * returning the stored string unchanged.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetRememberNormalPayCardEnumNameUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): String = sharedPrefRepository.rememberNormalPayCardEnumName
}
