/*
 * Gives the refund fragment its navigation action toward the cancel fragment.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class ChargeRefundFragmentDirections {
  private ChargeRefundFragmentDirections() {
  }

  /**
   * Carries only the action id and no arguments, so the destination receives an empty argument
   * bundle.
   */
  public static NavDirections actionChargeRefundFragmentToChargeCancelFragment() {
    return new ActionOnlyNavDirections(R.id.action_chargeRefundFragment_to_chargeCancelFragment);
  }
}
