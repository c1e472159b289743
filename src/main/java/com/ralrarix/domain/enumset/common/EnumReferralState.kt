/*
 * Two plain referral state constants, FROM_PAY and ANOTHER, with no attached data.
 */
package com.ralrarix.domain.enumset.common

enum class EnumReferralState {
  FROM_PAY,
  ANOTHER
}
