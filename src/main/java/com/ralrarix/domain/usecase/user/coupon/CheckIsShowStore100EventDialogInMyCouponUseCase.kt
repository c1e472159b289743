/*
 * Decides whether the Store 100 event dialog appears in My Coupon, showing it if the user
 * repository allows it or the cached user has completed an order.
 */
package com.ralrarix.domain.usecase.user.coupon

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckIsShowStore100EventDialogInMyCouponUseCase @Inject constructor(
  @Named("User") private val userRepository: UserRepository,
  @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
  /**
   * An exception from either repository becomes a failed Result instead of propagating.
   */
  suspend operator fun invoke(): Result<Boolean> = kotlin.runCatching {
    // A null order count counts as zero, so the result is false.
    val isCompletedOrder = (sharedPrefRepository.sharedPrefUserInfo.successed_order_count
      ?: 0) > 0

    val isShow100EventDialog = userRepository.getIsShow100EventDialogInMyCoupon()

    isShow100EventDialog || isCompletedOrder
  }
}
