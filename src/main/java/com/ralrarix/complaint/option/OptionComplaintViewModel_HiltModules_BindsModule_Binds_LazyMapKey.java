/*
 * Gives OptionComplaintViewModel's full class name as a string key, and a field of that type keeps
 * the class referenced.
 */
package com.ralrarix.complaint.option;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OptionComplaintViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.complaint.option.OptionComplaintViewModel";

  @KeepFieldType
  OptionComplaintViewModel keepFieldType;
}
