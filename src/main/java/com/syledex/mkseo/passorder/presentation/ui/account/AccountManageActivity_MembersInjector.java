/*
 * Fills the injectable fields of an AccountManageActivity. injectMembers first sets the navigator
 * through the base activity's injector, then writes kaKaoLoginModuleV2 through its own static
 * setter. Each call asks both providers for a value, so the activity receives whatever the
 * bindings supply at that moment.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountManageActivity_MembersInjector implements MembersInjector<AccountManageActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public AccountManageActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  public static MembersInjector<AccountManageActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new AccountManageActivity_MembersInjector(activityNavigatorProvider, kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(AccountManageActivity instance) {
    // The inherited BaseActivity field is set before the subclass field, matching Dagger's
    // superclass-first order for field injection.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  /**
   * The annotation records which field this setter writes. The setter assigns the field directly,
   * so the field must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.account.AccountManageActivity.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(AccountManageActivity instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
