package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PrivateBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel.PrivateBannerViewModel";

  @KeepFieldType
  PrivateBannerViewModel keepFieldType;
}
