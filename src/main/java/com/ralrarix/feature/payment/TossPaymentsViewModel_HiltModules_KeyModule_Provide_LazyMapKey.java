/*
 * Stores TossPaymentsViewModel's fully qualified name as a string key, with a typed field that the
 * annotations keep tied to the class.
 */
package com.ralrarix.feature.payment;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TossPaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.payment.TossPaymentsViewModel";

  @KeepFieldType
  TossPaymentsViewModel keepFieldType;
}
