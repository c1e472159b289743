/*
 * Injects an ActivityNavigator into the activityNavigator field of a
 * MileageMarketStoreListFragment. injectMembers takes one navigator from the stored provider and
 * hands it to the static injectActivityNavigator, which does the assignment.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MileageMarketStoreListFragment_MembersInjector implements MembersInjector<MileageMarketStoreListFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public MileageMarketStoreListFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<MileageMarketStoreListFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new MileageMarketStoreListFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(MileageMarketStoreListFragment instance) {
    // The navigator is resolved on each injectMembers call, not when the injector is created, so
    // injecting a second fragment asks the provider again.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Assigns the field directly from this separate class, so activityNavigator must stay
   * non-private. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.ralrarix.feature.mileagemarket.ui.nearstore.MileageMarketStoreListFragment.activityNavigator")
  public static void injectActivityNavigator(MileageMarketStoreListFragment instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
