/*
 * Reports whether the user repository treats the current user as an exit user, and delegates the
 * whole check to it.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Named

class CheckIsExitUserUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    operator fun invoke(): Boolean = userRepository.isExitUser()
}
