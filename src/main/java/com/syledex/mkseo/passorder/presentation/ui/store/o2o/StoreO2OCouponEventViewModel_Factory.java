/*
 * Builds StoreO2OCouponEventViewModel objects for Dagger from two providers: one for the coupon
 * event status use case and one for the coupon download use case. Each get call takes one value
 * from each provider, status first, and passes both to newInstance, which runs the view model's
 * constructor. create and the constructor only store the providers and call neither.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o;

import com.ralrarix.domain.usecase.event.o2o.DownloadO2OCouponUseCase;
import com.ralrarix.domain.usecase.event.o2o.GetStoreO2OCouponEventStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreO2OCouponEventViewModel_Factory implements Factory<StoreO2OCouponEventViewModel> {
  private final Provider<GetStoreO2OCouponEventStatusUseCase> getStoreO2oCouponEventStatusUseCaseProvider;

  private final Provider<DownloadO2OCouponUseCase> downloadO2OCouponUseCaseProvider;

  public StoreO2OCouponEventViewModel_Factory(
      Provider<GetStoreO2OCouponEventStatusUseCase> getStoreO2oCouponEventStatusUseCaseProvider,
      Provider<DownloadO2OCouponUseCase> downloadO2OCouponUseCaseProvider) {
    this.getStoreO2oCouponEventStatusUseCaseProvider = getStoreO2oCouponEventStatusUseCaseProvider;
    this.downloadO2OCouponUseCaseProvider = downloadO2OCouponUseCaseProvider;
  }

  @Override
  public StoreO2OCouponEventViewModel get() {
    return newInstance(getStoreO2oCouponEventStatusUseCaseProvider.get(), downloadO2OCouponUseCaseProvider.get());
  }

  public static StoreO2OCouponEventViewModel_Factory create(
      Provider<GetStoreO2OCouponEventStatusUseCase> getStoreO2oCouponEventStatusUseCaseProvider,
      Provider<DownloadO2OCouponUseCase> downloadO2OCouponUseCaseProvider) {
    return new StoreO2OCouponEventViewModel_Factory(getStoreO2oCouponEventStatusUseCaseProvider, downloadO2OCouponUseCaseProvider);
  }

  /**
   * Static and free of providers, so callers that already hold both use cases can build the view
   * model directly; if either provider throws in get, this method is never reached.
   */
  public static StoreO2OCouponEventViewModel newInstance(
      GetStoreO2OCouponEventStatusUseCase getStoreO2oCouponEventStatusUseCase,
      DownloadO2OCouponUseCase downloadO2OCouponUseCase) {
    return new StoreO2OCouponEventViewModel(getStoreO2oCouponEventStatusUseCase, downloadO2OCouponUseCase);
  }
}
