/*
 * Holds EmailLoginViewModel's fully qualified name as a string map key, tied to that class by a
 * typed field.
 */
package com.ralrarix.feature.auth.email.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.auth.email.login.EmailLoginViewModel";

  @KeepFieldType
  EmailLoginViewModel keepFieldType;
}
