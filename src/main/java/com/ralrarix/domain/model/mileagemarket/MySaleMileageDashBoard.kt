/*
 * Sale dashboard counts and deposit amount, all defaulting to zero.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.util.formatMoney

data class MySaleMileageDashBoard(
  val reserveCount: Int = 0,
  val sellingCount: Int = 0,
  val soldCount: Int = 0,
  val depositAmount: Int = 0
) {
  /**
   * Formatted anew on every read via formatMoney.
   */
  val depositAmountMoneyFormat: String
    get() = depositAmount.formatMoney()
}
