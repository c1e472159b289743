/*
 * Fills StoreMenuActivity's two injected fields after the activity is created. injectMembers()
 * sets the base-class navigator through BaseActivity_MembersInjector, then sets the
 * OrderTogetherEntryManager through the static setter. Each provider is resolved once per call.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoreMenuActivity_MembersInjector implements MembersInjector<StoreMenuActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider;

  public StoreMenuActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.orderTogetherEntryManagerProvider = orderTogetherEntryManagerProvider;
  }

  public static MembersInjector<StoreMenuActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider) {
    return new StoreMenuActivity_MembersInjector(activityNavigatorProvider, orderTogetherEntryManagerProvider);
  }

  @Override
  public void injectMembers(StoreMenuActivity instance) {
    // The base-class field goes first. Each call resolves the providers again, so injecting the
    // same activity twice replaces both references.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectOrderTogetherEntryManager(instance, orderTogetherEntryManagerProvider.get());
  }

  /**
   * Direct field assignment, so orderTogetherEntryManager must not be private. It can be called
   * alone to set just this field.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity.orderTogetherEntryManager")
  public static void injectOrderTogetherEntryManager(StoreMenuActivity instance,
      OrderTogetherEntryManager orderTogetherEntryManager) {
    instance.orderTogetherEntryManager = orderTogetherEntryManager;
  }
}
