/*
 * Fills the injectable fields of MileageBulkSaleCompleteActivity from two providers. injectMembers
 * first sets the activity navigator through BaseActivity_MembersInjector, which writes the field
 * inherited from the base activity. It then sets the activity's own mileageMarketNavigator field.
 * The constructor and create only store the providers; nothing is read from them until
 * injectMembers runs.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MileageBulkSaleCompleteActivity_MembersInjector implements MembersInjector<MileageBulkSaleCompleteActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<MileageMarketActivityNavigator> mileageMarketNavigatorProvider;

  public MileageBulkSaleCompleteActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.mileageMarketNavigatorProvider = mileageMarketNavigatorProvider;
  }

  public static MembersInjector<MileageBulkSaleCompleteActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<MileageMarketActivityNavigator> mileageMarketNavigatorProvider) {
    return new MileageBulkSaleCompleteActivity_MembersInjector(activityNavigatorProvider, mileageMarketNavigatorProvider);
  }

  @Override
  public void injectMembers(MileageBulkSaleCompleteActivity instance) {
    // The inherited field is set before the subclass field. Both values are fetched from their
    // providers at this point, so an unscoped provider hands out a new navigator on every
    // injection.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectMileageMarketNavigator(instance, mileageMarketNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The direct
   * assignment needs mileageMarketNavigator to stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.ralrarix.feature.mileagemarket.ui.sale.complete.MileageBulkSaleCompleteActivity.mileageMarketNavigator")
  public static void injectMileageMarketNavigator(MileageBulkSaleCompleteActivity instance,
      MileageMarketActivityNavigator mileageMarketNavigator) {
    instance.mileageMarketNavigator = mileageMarketNavigator;
  }
}
