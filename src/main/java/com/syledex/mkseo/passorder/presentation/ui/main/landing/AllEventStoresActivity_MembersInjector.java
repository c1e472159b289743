/*
 * Fills an AllEventStoresActivity's dependency fields through Dagger's MembersInjector contract.
 * The three providers are captured at construction. Each injectMembers call asks every provider
 * for a value and assigns it, so whether instances are shared depends on how those providers are
 * scoped. The navigator lives on the base activity and is set through
 * BaseActivity_MembersInjector. The event-store and store adapters are set by this class's static
 * helpers.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.gateway.java_di.EventStoreDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AllEventStoresActivity_MembersInjector implements MembersInjector<AllEventStoresActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider;

  private final Provider<StoreDIAdapter> storeDIAdapterProvider;

  public AllEventStoresActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.eventStoreDIAdapterProvider = eventStoreDIAdapterProvider;
    this.storeDIAdapterProvider = storeDIAdapterProvider;
  }

  /**
   * Equivalent to the constructor. Nothing is resolved here; the providers are first asked for
   * values inside injectMembers.
   */
  public static MembersInjector<AllEventStoresActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider) {
    return new AllEventStoresActivity_MembersInjector(activityNavigatorProvider, eventStoreDIAdapterProvider, storeDIAdapterProvider);
  }

  @Override
  public void injectMembers(AllEventStoresActivity instance) {
    // Base-class field first, then the two adapters in declaration order. Every value comes from a
    // fresh get call on each injection.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectEventStoreDIAdapter(instance, eventStoreDIAdapterProvider.get());
    injectStoreDIAdapter(instance, storeDIAdapterProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity.eventStoreDIAdapter")
  public static void injectEventStoreDIAdapter(AllEventStoresActivity instance,
      EventStoreDIAdapter eventStoreDIAdapter) {
    // Direct field write with no checks, so a null adapter is stored as null. The annotation names
    // the exact field being set.
    instance.eventStoreDIAdapter = eventStoreDIAdapter;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity.storeDIAdapter")
  public static void injectStoreDIAdapter(AllEventStoresActivity instance,
      StoreDIAdapter storeDIAdapter) {
    // Sets the store adapter in the same direct way as the event-store adapter.
    instance.storeDIAdapter = storeDIAdapter;
  }
}
