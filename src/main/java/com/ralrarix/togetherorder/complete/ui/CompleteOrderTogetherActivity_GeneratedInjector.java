/*
 * Declares the hook Hilt's component uses to inject CompleteOrderTogetherActivity's fields.
 */
package com.ralrarix.togetherorder.complete.ui;

public interface CompleteOrderTogetherActivity_GeneratedInjector {
  void injectCompleteOrderTogetherActivity(
      CompleteOrderTogetherActivity completeOrderTogetherActivity);
}
