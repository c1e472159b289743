/*
 * Passes an optional list of phone numbers to checkPasser on the "User"-named UserRepository and
 * returns the contacts it yields. A null list is forwarded as is, and exceptions become a failed
 * Result.
 */
package com.ralrarix.domain.usecase.invite

import com.ralrarix.domain.model.common.Contact
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PostCheckPasserUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    suspend operator fun invoke(phones:List<String>?):Result<List<Contact>>{
        return runCatching {
            userRepository.checkPasser(phones)
        }

    }
}
