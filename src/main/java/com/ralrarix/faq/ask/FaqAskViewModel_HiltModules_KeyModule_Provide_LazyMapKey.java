/*
 * Keeps FaqAskViewModel's fully qualified name as a string key, linked to the class by a typed
 * field.
 */
package com.ralrarix.faq.ask;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FaqAskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.faq.ask.FaqAskViewModel";

  @KeepFieldType
  FaqAskViewModel keepFieldType;
}
