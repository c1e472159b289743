/*
 * Returns the repository's Kakao gender-not-exist flag unchanged, null included, from a
 * singleton-scoped use case.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsKakaoGenderNotExistUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): Boolean? {
        return sharedPrefRepo.getIsKakaoGenderNotExist()
    }
}
