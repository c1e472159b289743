/*
 * Fills a ReceiptEventStoresActivity's fields from two providers. The navigator is set through
 * BaseActivity_MembersInjector for the inherited field, and the dialog injector through this
 * class's own static setter. The providers are resolved on each injectMembers call, not when the
 * injector is built.
 */
package com.ralrarix.receiptevent.store;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.di.DialogInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReceiptEventStoresActivity_MembersInjector implements MembersInjector<ReceiptEventStoresActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<DialogInjector> dialogInjectorProvider;

  public ReceiptEventStoresActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DialogInjector> dialogInjectorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.dialogInjectorProvider = dialogInjectorProvider;
  }

  public static MembersInjector<ReceiptEventStoresActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DialogInjector> dialogInjectorProvider) {
    return new ReceiptEventStoresActivity_MembersInjector(activityNavigatorProvider, dialogInjectorProvider);
  }

  /**
   * Injects the base-class field before the subclass field. Each provider is queried once per
   * call, so injecting the same activity again reassigns both fields.
   */
  @Override
  public void injectMembers(ReceiptEventStoresActivity instance) {
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectDialogInjector(instance, dialogInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so dialogInjector must stay accessible to this package. The
   * annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.ralrarix.receiptevent.store.ReceiptEventStoresActivity.dialogInjector")
  public static void injectDialogInjector(ReceiptEventStoresActivity instance,
      DialogInjector dialogInjector) {
    instance.dialogInjector = dialogInjector;
  }
}
