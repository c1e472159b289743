/*
 * Hook a Hilt component implements to inject an OrderHistoryFragmentKt.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface OrderHistoryFragmentKt_GeneratedInjector {
  void injectOrderHistoryFragmentKt(OrderHistoryFragmentKt orderHistoryFragmentKt);
}
