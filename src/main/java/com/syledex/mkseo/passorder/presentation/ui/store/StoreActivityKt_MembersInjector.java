/*
 * Injects StoreActivityKt's fields after the activity is constructed. injectMembers first sets the
 * ActivityNavigator declared by the base activity through BaseActivity_MembersInjector, then sets
 * this class's own OrderTogetherEntryManager field. Both values are fetched from Providers at the
 * time of injection, so the fields are null until injectMembers runs. They should not be used
 * before that point in the activity's lifecycle.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoreActivityKt_MembersInjector implements MembersInjector<StoreActivityKt> {
  /**
   * Supplies the navigator field inherited from the base activity, not a field of StoreActivityKt
   * itself.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider;

  public StoreActivityKt_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.orderTogetherEntryManagerProvider = orderTogetherEntryManagerProvider;
  }

  public static MembersInjector<StoreActivityKt> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider) {
    return new StoreActivityKt_MembersInjector(activityNavigatorProvider, orderTogetherEntryManagerProvider);
  }

  @Override
  public void injectMembers(StoreActivityKt instance) {
    // The base-class field is filled before the subclass field, matching the order of the class
    // hierarchy.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectOrderTogetherEntryManager(instance, orderTogetherEntryManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below, so renaming that field in StoreActivityKt
   * must keep this string in sync.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt.orderTogetherEntryManager")
  public static void injectOrderTogetherEntryManager(StoreActivityKt instance,
      OrderTogetherEntryManager orderTogetherEntryManager) {
    // A direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.orderTogetherEntryManager = orderTogetherEntryManager;
  }
}
