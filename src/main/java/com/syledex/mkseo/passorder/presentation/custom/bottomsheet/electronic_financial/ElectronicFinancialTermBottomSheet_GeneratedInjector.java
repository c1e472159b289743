/*
 * Declares the single hook through which the dependency graph fills the injected members of an
 * ElectronicFinancialTermBottomSheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial;

public interface ElectronicFinancialTermBottomSheet_GeneratedInjector {
  void injectElectronicFinancialTermBottomSheet(
      ElectronicFinancialTermBottomSheet electronicFinancialTermBottomSheet);
}
