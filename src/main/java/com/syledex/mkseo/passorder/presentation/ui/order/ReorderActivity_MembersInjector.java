/*
 * Fills the injectable fields of an existing ReorderActivity. injectMembers sets the inherited
 * ActivityNavigator through BaseActivity's injector first, then assigns kiccOrderRequestUtils.
 * Both values are pulled from providers captured once by create, and they are fetched again on
 * each injection. The static injectKiccOrderRequestUtils sets just that single field for callers
 * that need only it.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.feature.payment.util.KiccOrderRequestUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReorderActivity_MembersInjector implements MembersInjector<ReorderActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider;

  public ReorderActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kiccOrderRequestUtilsProvider = kiccOrderRequestUtilsProvider;
  }

  public static MembersInjector<ReorderActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider) {
    return new ReorderActivity_MembersInjector(activityNavigatorProvider, kiccOrderRequestUtilsProvider);
  }

  @Override
  public void injectMembers(ReorderActivity instance) {
    // Handing the inherited field to BaseActivity_MembersInjector keeps the parent's injection
    // logic in one place. Doing it first fills the base class's field before ReorderActivity's
    // own.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKiccOrderRequestUtils(instance, kiccOrderRequestUtilsProvider.get());
  }

  /**
   * The annotation names the field this method writes and must match its name in ReorderActivity.
   * Because the field is assigned directly from this class, it cannot be private.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.order.ReorderActivity.kiccOrderRequestUtils")
  public static void injectKiccOrderRequestUtils(ReorderActivity instance,
      KiccOrderRequestUtils kiccOrderRequestUtils) {
    instance.kiccOrderRequestUtils = kiccOrderRequestUtils;
  }
}
