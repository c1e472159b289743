/*
 * Declares the method through which Hilt injects an OrderPollingActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling;

public interface OrderPollingActivity_GeneratedInjector {
  void injectOrderPollingActivity(OrderPollingActivity orderPollingActivity);
}
