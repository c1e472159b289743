/*
 * Declares the one method through which a Dagger component injects the
 * StoreHostedEventMarketingAgreeBottomSheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.sheet;

public interface StoreHostedEventMarketingAgreeBottomSheet_GeneratedInjector {
  void injectStoreHostedEventMarketingAgreeBottomSheet(
      StoreHostedEventMarketingAgreeBottomSheet storeHostedEventMarketingAgreeBottomSheet);
}
