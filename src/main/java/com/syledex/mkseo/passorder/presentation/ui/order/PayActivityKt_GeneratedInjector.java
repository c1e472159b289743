/*
 * Declares the method Hilt's activity component uses to inject dependencies into a PayActivityKt.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

public interface PayActivityKt_GeneratedInjector {
  void injectPayActivityKt(PayActivityKt payActivityKt);
}
