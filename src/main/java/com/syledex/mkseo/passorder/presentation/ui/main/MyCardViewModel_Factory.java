/*
 * Builds MyCardViewModel instances for Dagger. The three providers are stored at construction and
 * resolved only inside get, which passes their values in fixed order to newInstance. newInstance
 * is the one place that calls the view model's constructor, so a change to that constructor's
 * parameters needs matching changes here.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardViewModel_Factory implements Factory<MyCardViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  public MyCardViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public MyCardViewModel get() {
    // Each call resolves all three providers and returns a new view model, so this factory caches
    // nothing.
    return newInstance(userUseCaseProvider.get(), getBillingCardListUseCaseProvider.get(), sharedPrefRepoProvider.get());
  }

  public static MyCardViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new MyCardViewModel_Factory(userUseCaseProvider, getBillingCardListUseCaseProvider, sharedPrefRepoProvider);
  }

  /**
   * Works without providers, for when the caller already holds the three dependencies.
   */
  public static MyCardViewModel newInstance(UserUseCase userUseCase,
      GetBillingCardListUseCase getBillingCardListUseCase, SharedPrefRepository sharedPrefRepo) {
    return new MyCardViewModel(userUseCase, getBillingCardListUseCase, sharedPrefRepo);
  }
}
