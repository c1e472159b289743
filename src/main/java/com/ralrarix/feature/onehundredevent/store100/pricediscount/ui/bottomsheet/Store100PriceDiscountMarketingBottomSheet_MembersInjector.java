/*
 * Fills the activityNavigator field of the price discount marketing bottom sheet from a provider.
 * injectMembers reads the provider once per call and passes the value to the static setter, which
 * writes it straight into the field. Because the setter assigns the field from this class, that
 * field cannot be private.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet;

import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class Store100PriceDiscountMarketingBottomSheet_MembersInjector implements MembersInjector<Store100PriceDiscountMarketingBottomSheet> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public Store100PriceDiscountMarketingBottomSheet_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<Store100PriceDiscountMarketingBottomSheet> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new Store100PriceDiscountMarketingBottomSheet_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(Store100PriceDiscountMarketingBottomSheet instance) {
    // A fresh provider value is fetched on every injection, so two bottom sheets share a navigator
    // only if the provider is scoped.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Names the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet.Store100PriceDiscountMarketingBottomSheet.activityNavigator")
  public static void injectActivityNavigator(
      Store100PriceDiscountMarketingBottomSheet instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
