/*
 * Passes the selection flag to setIsRecentNiceNaverCardSelected in shared preferences as given,
 * with no other logic.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetIsRecentNiceNaverCardSelected @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
){
    operator fun invoke(isSelected: Boolean) {
        sharedPrefRepo.setIsRecentNiceNaverCardSelected(isSelected)
    }
}
