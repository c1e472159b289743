/*
 * Fills the activityNavigator field of a PassmoneyCardTransitionDialog. injectMembers asks the
 * stored provider for a navigator on each call and passes it to the static
 * injectActivityNavigator, which callers that already hold a navigator can also call directly.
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
public final class PassmoneyCardTransitionDialog_MembersInjector implements MembersInjector<PassmoneyCardTransitionDialog> {
  // get() is called once per injectMembers call, so whether dialogs share one navigator depends on
  // how this provider is scoped.
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PassmoneyCardTransitionDialog_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<PassmoneyCardTransitionDialog> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PassmoneyCardTransitionDialog_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(PassmoneyCardTransitionDialog instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.ralrarix.feature.passmoney.ui.dialog.PassmoneyCardTransitionDialog.activityNavigator")
  public static void injectActivityNavigator(PassmoneyCardTransitionDialog instance,
      ActivityNavigator activityNavigator) {
    // Writes the field directly, so the dialog's activityNavigator must be reachable from this
    // package and cannot be private.
    instance.activityNavigator = activityNavigator;
  }
}
