/*
 * Fills a MenuDetailFragment's two injected fields, an OrderTogetherEntryManager and an
 * ActivityNavigator, from providers held since construction. injectMembers asks each provider for
 * a value when it is called and hands the value to a static setter. The setters can also be called
 * directly with values obtained elsewhere, skipping the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MenuDetailFragment_MembersInjector implements MembersInjector<MenuDetailFragment> {
  private final Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  public MenuDetailFragment_MembersInjector(
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.orderTogetherEntryManagerProvider = orderTogetherEntryManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MenuDetailFragment> create(
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new MenuDetailFragment_MembersInjector(orderTogetherEntryManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MenuDetailFragment instance) {
    // The entry manager is set before the navigator. Both providers are asked again on every call,
    // so whether two fragments share an object depends on how each type is scoped elsewhere.
    injectOrderTogetherEntryManager(instance, orderTogetherEntryManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuDetailFragment.orderTogetherEntryManager")
  public static void injectOrderTogetherEntryManager(MenuDetailFragment instance,
      OrderTogetherEntryManager orderTogetherEntryManager) {
    // Assigns the fragment's field directly, so that field must stay visible to this package;
    // making it private would break this assignment.
    instance.orderTogetherEntryManager = orderTogetherEntryManager;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuDetailFragment.navigator")
  public static void injectNavigator(MenuDetailFragment instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
