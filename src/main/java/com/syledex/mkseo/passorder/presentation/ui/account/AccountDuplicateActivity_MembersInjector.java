/*
 * Fills the injected fields of an AccountDuplicateActivity: the navigator it inherits from its
 * base activity, and its own login module field. injectMembers resolves one value from each stored
 * provider and assigns them in turn. The navigator is set through the base activity's injector,
 * and the login module through this class's static method.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountDuplicateActivity_MembersInjector implements MembersInjector<AccountDuplicateActivity> {
  /**
   * Provider for the navigator the base activity expects; it is resolved only inside
   * injectMembers.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public AccountDuplicateActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  public static MembersInjector<AccountDuplicateActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new AccountDuplicateActivity_MembersInjector(activityNavigatorProvider, kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(AccountDuplicateActivity instance) {
    // The navigator field is declared on the base activity, so the base class's injector sets it.
    // It is assigned before the login module field.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  /**
   * Assigns the field directly, so the activity must leave it visible to this package and must not
   * expect it before injection has run.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.account.AccountDuplicateActivity.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(AccountDuplicateActivity instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
