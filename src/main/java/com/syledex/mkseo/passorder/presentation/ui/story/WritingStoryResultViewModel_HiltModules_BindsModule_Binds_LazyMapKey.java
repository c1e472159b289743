/*
 * Gives WritingStoryResultViewModel's class name as a string map key, so the map can be built
 * without loading that class; the typed field keeps the class the string names.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WritingStoryResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultViewModel";

  @KeepFieldType
  WritingStoryResultViewModel keepFieldType;
}
