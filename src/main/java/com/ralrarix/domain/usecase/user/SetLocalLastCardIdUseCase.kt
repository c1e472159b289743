/*
 * Saves the last used card id in the shared preference repository, and passing null assigns null
 * to the stored property.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetLocalLastCardIdUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
){
    operator fun invoke(cardId: String?) {
        sharedPrefRepo.localLastCardId = cardId
    }
}
