/*
 * Fills the injectable fields of a SearchEventAvailableStoreActivity. injectMembers takes one
 * ActivityNavigator and one DialogInjector from the stored providers. It hands the navigator to
 * BaseActivity_MembersInjector's helper and puts the dialog injector into the activity's own
 * dialogInjector field through injectDialogInjector.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.di.DialogInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchEventAvailableStoreActivity_MembersInjector implements MembersInjector<SearchEventAvailableStoreActivity> {
  /**
   * Supplies the navigator that the base activity's helper sets.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<DialogInjector> dialogInjectorProvider;

  public SearchEventAvailableStoreActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DialogInjector> dialogInjectorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.dialogInjectorProvider = dialogInjectorProvider;
  }

  public static MembersInjector<SearchEventAvailableStoreActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DialogInjector> dialogInjectorProvider) {
    return new SearchEventAvailableStoreActivity_MembersInjector(activityNavigatorProvider, dialogInjectorProvider);
  }

  @Override
  public void injectMembers(SearchEventAvailableStoreActivity instance) {
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectDialogInjector(instance, dialogInjectorProvider.get());
  }

  /**
   * The annotation names the field written below. Assigning it directly needs that field to be
   * visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreActivity.dialogInjector")
  public static void injectDialogInjector(SearchEventAvailableStoreActivity instance,
      DialogInjector dialogInjector) {
    instance.dialogInjector = dialogInjector;
  }
}
