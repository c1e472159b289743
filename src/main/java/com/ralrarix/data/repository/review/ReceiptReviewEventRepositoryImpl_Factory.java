/*
 * Supplies ReceiptReviewEventRepositoryImpl to Dagger by combining a receipt review data source, a
 * shared preference repository and an Android Context. get resolves all three providers in
 * argument order and passes the results to newInstance, which builds a new repository on every
 * call. create only stores the providers in a new factory.
 */
package com.ralrarix.data.repository.review;

import android.content.Context;

import com.ralrarix.data.datasource.review.ReceiptReviewDataSource;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptReviewEventRepositoryImpl_Factory implements Factory<ReceiptReviewEventRepositoryImpl> {
  private final Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  /**
   * The factory passes on whatever Context the bound provider returns; it does no selection or
   * conversion of its own.
   */
  private final Provider<Context> contextProvider;

  public ReceiptReviewEventRepositoryImpl_Factory(
      Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider, Provider<Context> contextProvider) {
    this.receiptReviewDataSourceProvider = receiptReviewDataSourceProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptReviewEventRepositoryImpl get() {
    // A new repository is constructed on each call, so sharing one instance has to come from
    // scoping outside this factory.
    return newInstance(receiptReviewDataSourceProvider.get(), sharedPrefRepositoryProvider.get(), contextProvider.get());
  }

  public static ReceiptReviewEventRepositoryImpl_Factory create(
      Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider, Provider<Context> contextProvider) {
    return new ReceiptReviewEventRepositoryImpl_Factory(receiptReviewDataSourceProvider, sharedPrefRepositoryProvider, contextProvider);
  }

  public static ReceiptReviewEventRepositoryImpl newInstance(
      ReceiptReviewDataSource receiptReviewDataSource,
      SharedPrefRepository sharedPrefRepository, Context context) {
    return new ReceiptReviewEventRepositoryImpl(receiptReviewDataSource, sharedPrefRepository, context);
  }
}
