/*
 * The string holds the fully qualified name of ElectronicFinancialTermViewModel and serves as its
 * key in the lazy view model map for the binds module. The field keeps the class type referenced.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ElectronicFinancialTermViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermViewModel";

  @KeepFieldType
  ElectronicFinancialTermViewModel keepFieldType;
}
