/*
 * Fills the activityNavigator field of a PassmoneyCardTransitionNormalBillingPayBottomSheet. The
 * injector holds a Provider. injectMembers draws one navigator from it and passes it to the static
 * injectActivityNavigator, which writes the field.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassmoneyCardTransitionNormalBillingPayBottomSheet_MembersInjector implements MembersInjector<PassmoneyCardTransitionNormalBillingPayBottomSheet> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PassmoneyCardTransitionNormalBillingPayBottomSheet_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<PassmoneyCardTransitionNormalBillingPayBottomSheet> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PassmoneyCardTransitionNormalBillingPayBottomSheet_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(PassmoneyCardTransitionNormalBillingPayBottomSheet instance) {
    // The field stays unset until injectMembers runs on the instance, so it cannot be read safely
    // before injection.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The direct assignment needs
   * that field to be reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardTransitionNormalBillingPayBottomSheet.activityNavigator")
  public static void injectActivityNavigator(
      PassmoneyCardTransitionNormalBillingPayBottomSheet instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
