/*
 * Holds EmailPasswordInputViewModel's fully qualified name as a string map key, tied to that class
 * by a typed field.
 */
package com.ralrarix.feature.auth.email.signup;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EmailPasswordInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.auth.email.signup.EmailPasswordInputViewModel";

  @KeepFieldType
  EmailPasswordInputViewModel keepFieldType;
}
