/*
 * Updates the user's phone number by forwarding it to the auth repository and returning that
 * repository's Flow of ApiResult<Msg> as is, with no extra handling.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.model.msg.Msg
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow

class ChangeUserPhoneNumUseCase @Inject constructor(
    @Named("Auth") private val authsRepo: AuthsRepository
) {
    operator fun invoke(phoneNumber: String): Flow<ApiResult<Msg>> =
        authsRepo.putUserPhoneInfo(phoneNumber)
}
