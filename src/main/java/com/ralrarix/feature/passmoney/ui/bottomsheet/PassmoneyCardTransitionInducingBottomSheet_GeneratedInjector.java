/*
 * Declares the single method a component implements to inject a
 * PassmoneyCardTransitionInducingBottomSheet.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

public interface PassmoneyCardTransitionInducingBottomSheet_GeneratedInjector {
  void injectPassmoneyCardTransitionInducingBottomSheet(
      PassmoneyCardTransitionInducingBottomSheet passmoneyCardTransitionInducingBottomSheet);
}
