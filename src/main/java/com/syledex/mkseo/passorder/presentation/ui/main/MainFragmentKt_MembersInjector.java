/*
 * Fills a MainFragmentKt's two dependency fields through Dagger's MembersInjector contract.
 * Providers are held from construction, and each injectMembers call takes one value from each
 * provider. Those values are written straight into the fragment's fields by static helpers that
 * can also be called alone.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainFragmentKt_MembersInjector implements MembersInjector<MainFragmentKt> {
  private final Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  public MainFragmentKt_MembersInjector(
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.orderTogetherEntryManagerProvider = orderTogetherEntryManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Wraps the providers without resolving them, so values are fetched only during injectMembers.
   */
  public static MembersInjector<MainFragmentKt> create(
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new MainFragmentKt_MembersInjector(orderTogetherEntryManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MainFragmentKt instance) {
    // The entry manager is assigned before the navigator. Both providers are asked again on every
    // call, so injecting the same fragment twice can replace the earlier values.
    injectOrderTogetherEntryManager(instance, orderTogetherEntryManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt.orderTogetherEntryManager")
  public static void injectOrderTogetherEntryManager(MainFragmentKt instance,
      OrderTogetherEntryManager orderTogetherEntryManager) {
    instance.orderTogetherEntryManager = orderTogetherEntryManager;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt.navigator")
  public static void injectNavigator(MainFragmentKt instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
