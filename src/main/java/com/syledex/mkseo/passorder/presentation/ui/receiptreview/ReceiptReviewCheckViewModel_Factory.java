/*
 * Builds ReceiptReviewCheckViewModel objects for Dagger from two providers: one for the receipt
 * review event repository and one for the review ticket use case. The constructor or create stores
 * the providers. Each get call then asks both providers for a value and passes the values to
 * newInstance, which calls the view model constructor in the same parameter order.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview;

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;
import com.ralrarix.domain.usecase.event.receiptreview.GetNaverReviewTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptReviewCheckViewModel_Factory implements Factory<ReceiptReviewCheckViewModel> {
  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  private final Provider<GetNaverReviewTicketUseCase> getNaverReviewTicketUseCaseProvider;

  public ReceiptReviewCheckViewModel_Factory(
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<GetNaverReviewTicketUseCase> getNaverReviewTicketUseCaseProvider) {
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
    this.getNaverReviewTicketUseCaseProvider = getNaverReviewTicketUseCaseProvider;
  }

  @Override
  public ReceiptReviewCheckViewModel get() {
    // The providers are queried on every call, so whether two view models share a repository or
    // use case depends on the providers' own scoping.
    return newInstance(receiptReviewEventRepositoryProvider.get(), getNaverReviewTicketUseCaseProvider.get());
  }

  public static ReceiptReviewCheckViewModel_Factory create(
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<GetNaverReviewTicketUseCase> getNaverReviewTicketUseCaseProvider) {
    return new ReceiptReviewCheckViewModel_Factory(receiptReviewEventRepositoryProvider, getNaverReviewTicketUseCaseProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static ReceiptReviewCheckViewModel newInstance(
      ReceiptReviewEventRepository receiptReviewEventRepository,
      GetNaverReviewTicketUseCase getNaverReviewTicketUseCase) {
    return new ReceiptReviewCheckViewModel(receiptReviewEventRepository, getNaverReviewTicketUseCase);
  }
}
