/*
 * Fills the activityNavigator field of StoreSearchActivity from a provider. injectMembers asks the
 * provider for an ActivityNavigator on each call and hands it to the static setter, which assigns
 * the field directly.
 */
package com.ralrarix.feature.search;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchActivity_MembersInjector implements MembersInjector<StoreSearchActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public StoreSearchActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<StoreSearchActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new StoreSearchActivity_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(StoreSearchActivity instance) {
    // The provider is queried once per injection, so whether two activities share a navigator
    // depends on the provider's binding, not on this class.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.ralrarix.feature.search.StoreSearchActivity.activityNavigator")
  public static void injectActivityNavigator(StoreSearchActivity instance,
      ActivityNavigator activityNavigator) {
    // This direct assignment from another class requires activityNavigator to be non-private in
    // StoreSearchActivity, which shares this package.
    instance.activityNavigator = activityNavigator;
  }
}
