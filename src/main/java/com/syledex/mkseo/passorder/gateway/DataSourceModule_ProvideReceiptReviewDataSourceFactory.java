/*
 * Supplies ReceiptReviewDataSource by passing a ReceiptReviewService, read from its provider on
 * each get, to DataSourceModule.INSTANCE.provideReceiptReviewDataSource. The static
 * provideReceiptReviewDataSource can also be called directly with a service that is already built,
 * skipping the provider.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideReceiptReviewDataSourceFactory implements Factory<com.ralrarix.data.datasource.review.ReceiptReviewDataSource> {
  private final Provider<com.ralrarix.data.service.review.ReceiptReviewService> receiptReviewServiceProvider;

  public DataSourceModule_ProvideReceiptReviewDataSourceFactory(Provider<com.ralrarix.data.service.review.ReceiptReviewService> receiptReviewServiceProvider) {
    this.receiptReviewServiceProvider = receiptReviewServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.review.ReceiptReviewDataSource get() {
    // No caching happens here, so two get calls produce two calls into the module.
    return provideReceiptReviewDataSource(receiptReviewServiceProvider.get());
  }

  public static DataSourceModule_ProvideReceiptReviewDataSourceFactory create(Provider<com.ralrarix.data.service.review.ReceiptReviewService> receiptReviewServiceProvider) {
    return new DataSourceModule_ProvideReceiptReviewDataSourceFactory(receiptReviewServiceProvider);
  }

  public static com.ralrarix.data.datasource.review.ReceiptReviewDataSource provideReceiptReviewDataSource(com.ralrarix.data.service.review.ReceiptReviewService receiptReviewService) {
    // A null from the module stops with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideReceiptReviewDataSource(receiptReviewService));
  }
}
