/*
 * Fetches user info from the server with the stored token, saves it locally and returns it. A
 * failed fetch is logged by error type and returns null instead of throwing.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.User

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class GetAndSaveUserInfoUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    @Named("User") private val userRepo: UserRepository
) {
    suspend operator fun invoke(): User? = withContext(Dispatchers.IO) {
        val result = runCatching {
            // The token is read inside runCatching, so a failure while reading it is caught as
            // well.
            sharedPrefRepository.sharedPrefToken.let { token ->
                userRepo.getUserInfoApi(
                    token.access_token,
                    token.identifier
                )
            }
        }
        if(result.isSuccess){
            return@withContext result.getOrThrow().also {
                // The local save runs outside runCatching, so an error while saving reaches the
                // caller.
                userRepo.setUserInfoLocal(it)
            }
        } else {
           result.exceptionOrNull()?.let {
               // HTTP errors log their status code and stack trace, IO errors log a fixed message,
               // and other errors are not logged.
               if(it is HttpException){
                   Dlog.e(it.code().toString())
                   it.printStackTrace()
               } else if (it is IOException){
                   Dlog.e("Server Closed")
               }
           }
        }
        return@withContext null
    }
}
