/*
 * Holds PaperReviewEventViewModel's class name as a string map key, which a shrinker rewrites on
 * renaming, while the typed field keeps the class present.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PaperReviewEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel";

  @KeepFieldType
  PaperReviewEventViewModel keepFieldType;
}
