/*
 * Holds StoreNewsViewModel's fully qualified class name as a string key, next to a field typed as
 * that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.news;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.news.StoreNewsViewModel";

  @KeepFieldType
  StoreNewsViewModel keepFieldType;
}
