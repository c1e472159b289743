/*
 * Fills the activityNavigator field of a NormalBillingCardExistDialog. injectMembers asks the
 * stored provider for a navigator on each call and hands it to the static injectActivityNavigator,
 * which callers holding a ready navigator can also use directly.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NormalBillingCardExistDialog_MembersInjector implements MembersInjector<NormalBillingCardExistDialog> {
  // get() is called once per injectMembers call, so whether dialogs share one navigator depends on
  // how this provider is scoped.
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public NormalBillingCardExistDialog_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<NormalBillingCardExistDialog> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new NormalBillingCardExistDialog_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(NormalBillingCardExistDialog instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.ralrarix.feature.passmoney.ui.dialog.NormalBillingCardExistDialog.activityNavigator")
  public static void injectActivityNavigator(NormalBillingCardExistDialog instance,
      ActivityNavigator activityNavigator) {
    // Assigns the field directly, so the dialog's activityNavigator must be reachable from this
    // package and cannot be private.
    instance.activityNavigator = activityNavigator;
  }
}
