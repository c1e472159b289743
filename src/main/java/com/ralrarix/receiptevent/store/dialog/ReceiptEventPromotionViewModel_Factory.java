/*
 * Builds ReceiptEventPromotionViewModel instances for Dagger. The constructor stores a provider
 * for the dismiss use case. Each get() call pulls a value from that provider and hands it to
 * newInstance, which runs the view model constructor. create is the static entry point that wraps
 * a provider in a new factory.
 */
package com.ralrarix.receiptevent.store.dialog;

import com.ralrarix.domain.usecase.event.receiptreview.DismissOneWeekReceiptReviewPromotionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptEventPromotionViewModel_Factory implements Factory<ReceiptEventPromotionViewModel> {
  // The provider is held instead of a resolved use case, so the lookup happens at each get() call.
  // The provider's own scoping decides whether one use case instance is shared between view
  // models.
  private final Provider<DismissOneWeekReceiptReviewPromotionUseCase> dismissOneWeekReceiptReviewPromotionUseCaseProvider;

  public ReceiptEventPromotionViewModel_Factory(
      Provider<DismissOneWeekReceiptReviewPromotionUseCase> dismissOneWeekReceiptReviewPromotionUseCaseProvider) {
    this.dismissOneWeekReceiptReviewPromotionUseCaseProvider = dismissOneWeekReceiptReviewPromotionUseCaseProvider;
  }

  @Override
  public ReceiptEventPromotionViewModel get() {
    // The provider is asked once per view model. If it throws, no view model is built.
    return newInstance(dismissOneWeekReceiptReviewPromotionUseCaseProvider.get());
  }

  public static ReceiptEventPromotionViewModel_Factory create(
      Provider<DismissOneWeekReceiptReviewPromotionUseCase> dismissOneWeekReceiptReviewPromotionUseCaseProvider) {
    return new ReceiptEventPromotionViewModel_Factory(dismissOneWeekReceiptReviewPromotionUseCaseProvider);
  }

  public static ReceiptEventPromotionViewModel newInstance(
      DismissOneWeekReceiptReviewPromotionUseCase dismissOneWeekReceiptReviewPromotionUseCase) {
    return new ReceiptEventPromotionViewModel(dismissOneWeekReceiptReviewPromotionUseCase);
  }
}
