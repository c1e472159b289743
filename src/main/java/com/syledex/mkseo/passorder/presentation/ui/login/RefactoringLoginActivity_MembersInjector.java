/*
 * Fills the injectable fields of a RefactoringLoginActivity from two providers stored at
 * construction. injectMembers first sets the ActivityNavigator through the base activity's
 * injector and then sets the KaKaoLoginModuleV2 field, asking each provider for a value on every
 * call.
 */
package com.syledex.mkseo.passorder.presentation.ui.login;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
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
public final class RefactoringLoginActivity_MembersInjector implements MembersInjector<RefactoringLoginActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public RefactoringLoginActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  // Static shorthand for the constructor; each call returns a separate injector holding the given
  // providers.
  public static MembersInjector<RefactoringLoginActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new RefactoringLoginActivity_MembersInjector(activityNavigatorProvider, kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(RefactoringLoginActivity instance) {
    // The inherited navigator field is handed to the base activity's injector, and this class's
    // own field is set after it.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  // Assigns the field directly, so the field must stay visible to this package; the annotation
  // names the exact field being written.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(RefactoringLoginActivity instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
