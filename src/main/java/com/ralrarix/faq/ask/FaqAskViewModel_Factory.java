/*
 * Dagger factory for FaqAskViewModel. Each get() takes a PostFaqAskUseCase from the stored
 * provider and passes it to newInstance, so every call builds a new view model. The use case is
 * whatever the provider returns at that moment. create wraps a provider, and newInstance allows
 * construction without one.
 */
package com.ralrarix.faq.ask;

import com.ralrarix.domain.usecase.faq.PostFaqAskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAskViewModel_Factory implements Factory<FaqAskViewModel> {
  private final Provider<PostFaqAskUseCase> postFaqAskUseCaseProvider;

  public FaqAskViewModel_Factory(Provider<PostFaqAskUseCase> postFaqAskUseCaseProvider) {
    this.postFaqAskUseCaseProvider = postFaqAskUseCaseProvider;
  }

  @Override
  public FaqAskViewModel get() {
    return newInstance(postFaqAskUseCaseProvider.get());
  }

  public static FaqAskViewModel_Factory create(
      Provider<PostFaqAskUseCase> postFaqAskUseCaseProvider) {
    return new FaqAskViewModel_Factory(postFaqAskUseCaseProvider);
  }

  public static FaqAskViewModel newInstance(PostFaqAskUseCase postFaqAskUseCase) {
    return new FaqAskViewModel(postFaqAskUseCase);
  }
}
