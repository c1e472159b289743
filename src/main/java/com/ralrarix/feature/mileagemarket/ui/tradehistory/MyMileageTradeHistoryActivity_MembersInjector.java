/*
 * Fills the injectable fields of the trade history activity from two navigator providers.
 * injectMembers first sets the navigator declared on the base activity, through the base
 * activity's own injector. It then sets this activity's mileage market navigator through the
 * static helper. The static create and inject helpers let a caller build the injector, or set that
 * single field, without keeping an instance of this class.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMileageTradeHistoryActivity_MembersInjector implements MembersInjector<MyMileageTradeHistoryActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider;

  public MyMileageTradeHistoryActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.mileageMarketActivityNavigatorProvider = mileageMarketActivityNavigatorProvider;
  }

  public static MembersInjector<MyMileageTradeHistoryActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketActivityNavigatorProvider) {
    return new MyMileageTradeHistoryActivity_MembersInjector(activityNavigatorProvider, mileageMarketActivityNavigatorProvider);
  }

  @Override
  public void injectMembers(MyMileageTradeHistoryActivity instance) {
    // The base class field is set before the subclass field, so both are filled once injectMembers
    // returns; each call takes fresh values from the providers.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectMileageMarketActivityNavigator(instance, mileageMarketActivityNavigatorProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this helper writes.
   */
  @InjectedFieldSignature("com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity.mileageMarketActivityNavigator")
  public static void injectMileageMarketActivityNavigator(
      MyMileageTradeHistoryActivity instance,
      MileageMarketActivityNavigator mileageMarketActivityNavigator) {
    // This is a direct field write, so the field must be visible to this package and cannot be
    // private.
    instance.mileageMarketActivityNavigator = mileageMarketActivityNavigator;
  }
}
