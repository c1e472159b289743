/*
 * Exposes the user repository's clearing of stored user info as one injectable singleton.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ClearUserInfoUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    operator fun invoke()  = userRepository.clearUserInfo()
}
