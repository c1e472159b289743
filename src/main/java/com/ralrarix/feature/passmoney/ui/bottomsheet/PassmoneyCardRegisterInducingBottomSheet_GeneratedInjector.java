/*
 * Declares the one method through which a component injects a
 * PassmoneyCardRegisterInducingBottomSheet.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

public interface PassmoneyCardRegisterInducingBottomSheet_GeneratedInjector {
  void injectPassmoneyCardRegisterInducingBottomSheet(
      PassmoneyCardRegisterInducingBottomSheet passmoneyCardRegisterInducingBottomSheet);
}
