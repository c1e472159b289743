/*
 * Fills the two navigator fields of an existing MileageMarketHomeFragment. injectMembers pulls one
 * navigator from each provider and writes it through the static inject methods. Those methods
 * assign the fields directly from this class, so both fields must stay visible within the package.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageMarketHomeFragment_MembersInjector implements MembersInjector<MileageMarketHomeFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider;

  public MileageMarketHomeFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.mileageMarketActivityNavigatorProvider = mileageMarketActivityNavigatorProvider;
  }

  public static MembersInjector<MileageMarketHomeFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider) {
    return new MileageMarketHomeFragment_MembersInjector(activityNavigatorProvider, mileageMarketActivityNavigatorProvider);
  }

  /**
   * The providers are consulted on every call, so injecting the same fragment twice may replace
   * the fields with new objects unless the navigators are scoped. The activity navigator is set
   * before the mileage market navigator.
   */
  @Override
  public void injectMembers(MileageMarketHomeFragment instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectMileageMarketActivityNavigator(instance, mileageMarketActivityNavigatorProvider.get());
  }

  /**
   * The annotation names the exact target field so Dagger can match this method to it. The method
   * can also be called directly to set the field without a component.
   */
  @InjectedFieldSignature("com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeFragment.activityNavigator")
  public static void injectActivityNavigator(MileageMarketHomeFragment instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  /**
   * Assigns the mileage market navigator field directly; a null argument is stored as given.
   */
  @InjectedFieldSignature("com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeFragment.mileageMarketActivityNavigator")
  public static void injectMileageMarketActivityNavigator(MileageMarketHomeFragment instance,
      MileageMarketActivityNavigator mileageMarketActivityNavigator) {
    instance.mileageMarketActivityNavigator = mileageMarketActivityNavigator;
  }
}
