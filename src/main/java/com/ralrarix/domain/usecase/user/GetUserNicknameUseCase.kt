/*
 * Returns the nickname field of the repository's sharedPrefUserInfo as a non-null String, from a
 * singleton-scoped use case.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetUserNicknameUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(): String = sharedPrefRepository.sharedPrefUserInfo.nickname
}
