/*
 * Fills the bottom sheet's activityNavigator field as a Dagger MembersInjector. create and the
 * constructor only keep the navigator provider. injectMembers asks that provider for a navigator
 * and passes it to the static injectActivityNavigator, which writes the field.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.sheet;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StoreHostedEventMarketingAgreeBottomSheet_MembersInjector implements MembersInjector<StoreHostedEventMarketingAgreeBottomSheet> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public StoreHostedEventMarketingAgreeBottomSheet_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<StoreHostedEventMarketingAgreeBottomSheet> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new StoreHostedEventMarketingAgreeBottomSheet_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(StoreHostedEventMarketingAgreeBottomSheet instance) {
    // The provider is asked again on every call; whether the same navigator comes back depends on
    // how it is bound.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.event.sheet.StoreHostedEventMarketingAgreeBottomSheet.activityNavigator")
  public static void injectActivityNavigator(
      StoreHostedEventMarketingAgreeBottomSheet instance, ActivityNavigator activityNavigator) {
    // A direct field write, so the field must be visible from this package; a null argument is
    // stored as it is.
    instance.activityNavigator = activityNavigator;
  }
}
