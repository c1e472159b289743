/*
 * Declares the method Hilt's activity component uses to inject dependencies into a
 * ReorderActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

public interface ReorderActivity_GeneratedInjector {
  void injectReorderActivity(ReorderActivity reorderActivity);
}
