/*
 * Same key as the Binds variant: the view model's full class name as a map key, with a typed field
 * keeping the class referenced.
 */
package com.ralrarix.feature.payment.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NiceNaverPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.payment.view.NiceNaverPaymentViewModel";

  @KeepFieldType
  NiceNaverPaymentViewModel keepFieldType;
}
