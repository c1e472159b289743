/*
 * Works out a type label for the current user. It reads the stored token and user UUID, fetches
 * user info from the API with them, then maps the user's segment to a string. The stored
 * discount-event flag only matters for users who have not ordered.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.enumset.user.NewUserSegment
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named

class GetOrderTogetherUserPassorTypeUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    suspend operator fun invoke(): Result<String> = runCatching {
        val sharedPrefToken = sharedPrefRepository.sharedPrefToken
        val sharedPrefUserUUID = sharedPrefRepository.getSharedPrefUserUUID()
        val user = userRepository.getUserInfoApi(sharedPrefToken.access_token, sharedPrefUserUUID)
        val newUserSegmentEnum = user.newUserSegmentEnum
        val isPriceDiscountEventTarget = sharedPrefRepository.getIsPriceDiscountEventTarget()

        // The when has no else branch, so any new NewUserSegment value needs a branch here. A
        // failure at any earlier step becomes Result.failure.
        when (newUserSegmentEnum) {
            NewUserSegment.FIRST_PRIORITY_OF_EXIT_USER,
            NewUserSegment.SECOND_PRIORITY_OF_EXIT_USER -> "EXIT_PASSER"
            NewUserSegment.ACTIVE_USER -> "DEFAULT"
            // For example, a non-ordering user whose flag is true gets AHA_PRICE_DISCOUNT, and
            // gets AHA_FIRST_ORDER when it is false.
            NewUserSegment.USER_WHO_DID_NOT_ORDER -> if (isPriceDiscountEventTarget) "AHA_PRICE_DISCOUNT" else "AHA_FIRST_ORDER"
        }
    }
}
