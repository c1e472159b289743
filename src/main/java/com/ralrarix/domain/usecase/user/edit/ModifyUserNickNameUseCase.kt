/*
 * Updates the nickname on the server, then copies it into the cached user info.
 */
package com.ralrarix.domain.usecase.user.edit

import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class ModifyUserNickNameUseCase @Inject constructor(
  @Named("Auth") private val authsRepo: AuthsRepository,
  @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
  suspend operator fun invoke(nickname: String) =
    runCatching {
      authsRepo.modifyUserInfo(
        nickname = nickname,
        image = null,
      )

      // Reached only if the remote call did not throw, so a failed update leaves the cached
      // nickname unchanged. The edited object is assigned back so it is stored again.
      val user = sharedPrefRepository.sharedPrefUserInfo
      user.nickname = nickname
      sharedPrefRepository.sharedPrefUserInfo = user
    }
}
