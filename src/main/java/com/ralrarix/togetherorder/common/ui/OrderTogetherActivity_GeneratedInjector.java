/*
 * Declares the hook Hilt's component uses to inject OrderTogetherActivity's fields.
 */
package com.ralrarix.togetherorder.common.ui;

public interface OrderTogetherActivity_GeneratedInjector {
  void injectOrderTogetherActivity(OrderTogetherActivity orderTogetherActivity);
}
