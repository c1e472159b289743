/*
 * Fills the single injectable field of an ImPasserFragmentKt, its KaKaoLoginModuleV2, from a
 * provider stored at construction. Unlike the login activity's injector, it calls no base-class
 * injector, so this one field is all it sets.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImPasserFragmentKt_MembersInjector implements MembersInjector<ImPasserFragmentKt> {
  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public ImPasserFragmentKt_MembersInjector(
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  public static MembersInjector<ImPasserFragmentKt> create(
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new ImPasserFragmentKt_MembersInjector(kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(ImPasserFragmentKt instance) {
    // A value is requested from the provider on each injection, so injecting the same fragment
    // again may replace the module unless the provider is scoped.
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  // Writes the field directly, so the field must stay visible to this package.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.ImPasserFragmentKt.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(ImPasserFragmentKt instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
