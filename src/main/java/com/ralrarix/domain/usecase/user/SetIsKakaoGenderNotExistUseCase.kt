/*
 * Passes the given flag straight to the shared preference repository's setIsKakaoGenderNotExist,
 * with no check or change.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsKakaoGenderNotExistUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke(isNotExist: Boolean) {
        sharedPrefRepo.setIsKakaoGenderNotExist(isNotExist)
    }
}
