/*
 * Supplies the navigation actions available from the charge-cancel fragment. The private
 * constructor allows only static use.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class ChargeCancelFragmentDirections {
  private ChargeCancelFragmentDirections() {
  }

  /**
   * Returns an argument-free direction that carries just the action id, ready to pass to
   * NavController.navigate.
   */
  public static NavDirections actionChargeCancelFragmentToRefundFragment() {
    return new ActionOnlyNavDirections(R.id.action_chargeCancelFragment_to_refundFragment);
  }
}
