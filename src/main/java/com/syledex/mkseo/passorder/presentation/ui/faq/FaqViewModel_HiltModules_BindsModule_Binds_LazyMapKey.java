/*
 * Keeps FaqViewModel's qualified name as the binds module's lazy map key, plus a field that keeps
 * the class type referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.faq.FaqViewModel";

  @KeepFieldType
  FaqViewModel keepFieldType;
}
