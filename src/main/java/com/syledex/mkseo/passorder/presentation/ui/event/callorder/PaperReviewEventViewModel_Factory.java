/*
 * Creates PaperReviewEventViewModel from a ReceiptReviewEventRepository. The get method asks the
 * stored provider for a repository each time and passes it to newInstance. The static create
 * offers the same construction as the public constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperReviewEventViewModel_Factory implements Factory<PaperReviewEventViewModel> {
  /**
   * This is the sole dependency, and it is asked for anew on each get call, so repository reuse
   * depends on the provider.
   */
  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  public PaperReviewEventViewModel_Factory(
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider) {
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
  }

  @Override
  public PaperReviewEventViewModel get() {
    return newInstance(receiptReviewEventRepositoryProvider.get());
  }

  public static PaperReviewEventViewModel_Factory create(
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider) {
    return new PaperReviewEventViewModel_Factory(receiptReviewEventRepositoryProvider);
  }

  public static PaperReviewEventViewModel newInstance(
      ReceiptReviewEventRepository receiptReviewEventRepository) {
    // The repository is passed through as given.
    return new PaperReviewEventViewModel(receiptReviewEventRepository);
  }
}
