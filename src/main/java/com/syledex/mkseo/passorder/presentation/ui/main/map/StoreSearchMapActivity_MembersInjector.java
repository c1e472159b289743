/*
 * Fills the injected fields of a StoreSearchMapActivity from three providers. One is the navigator
 * declared on its base activity; the other two are the receipt event and store DI adapters
 * declared on the activity itself. injectMembers resolves each provider once per call and writes
 * the result. It sets the base class field through BaseActivity_MembersInjector first, then the
 * two activity fields through the static helpers, which can also be called on their own.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoreSearchMapActivity_MembersInjector implements MembersInjector<StoreSearchMapActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider;

  private final Provider<StoreDIAdapter> storeDIAdapterProvider;

  public StoreSearchMapActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.receiptEventDIAdapterProvider = receiptEventDIAdapterProvider;
    this.storeDIAdapterProvider = storeDIAdapterProvider;
  }

  public static MembersInjector<StoreSearchMapActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider) {
    return new StoreSearchMapActivity_MembersInjector(activityNavigatorProvider, receiptEventDIAdapterProvider, storeDIAdapterProvider);
  }

  /**
   * Each call fetches values from the providers again, so injecting the same activity twice
   * overwrites all three fields.
   */
  @Override
  public void injectMembers(StoreSearchMapActivity instance) {
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectReceiptEventDIAdapter(instance, receiptEventDIAdapterProvider.get());
    injectStoreDIAdapter(instance, storeDIAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. The annotation records the full
   * name of the target field.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.map.StoreSearchMapActivity.receiptEventDIAdapter")
  public static void injectReceiptEventDIAdapter(StoreSearchMapActivity instance,
      ReceiptEventDIAdapter receiptEventDIAdapter) {
    instance.receiptEventDIAdapter = receiptEventDIAdapter;
  }

  /**
   * The same direct assignment, for the store adapter field.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.map.StoreSearchMapActivity.storeDIAdapter")
  public static void injectStoreDIAdapter(StoreSearchMapActivity instance,
      StoreDIAdapter storeDIAdapter) {
    instance.storeDIAdapter = storeDIAdapter;
  }
}
