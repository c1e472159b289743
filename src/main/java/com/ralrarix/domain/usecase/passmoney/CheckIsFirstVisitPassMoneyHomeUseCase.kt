/*
 * Passes the user repository's answer on whether this is the first pass money home visit straight
 * through, with no caching or error wrapping.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckIsFirstVisitPassMoneyHomeUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    operator fun invoke(): Boolean {
        return userRepository.isFirstVisitPassMoneyHome()
    }
}
