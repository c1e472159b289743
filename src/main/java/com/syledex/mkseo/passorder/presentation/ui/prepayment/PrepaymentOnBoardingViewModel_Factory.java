/*
 * Builds PrepaymentOnBoardingViewModel instances from a single provider of SharedPrefRepository.
 * The provider is stored at construction and queried on each get, which then calls newInstance, so
 * every call yields a new view model whose repository instance depends on how that binding is
 * scoped.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaymentOnBoardingViewModel_Factory implements Factory<PrepaymentOnBoardingViewModel> {
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  public PrepaymentOnBoardingViewModel_Factory(
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public PrepaymentOnBoardingViewModel get() {
    return newInstance(sharedPrefRepoProvider.get());
  }

  public static PrepaymentOnBoardingViewModel_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new PrepaymentOnBoardingViewModel_Factory(sharedPrefRepoProvider);
  }

  public static PrepaymentOnBoardingViewModel newInstance(SharedPrefRepository sharedPrefRepo) {
    return new PrepaymentOnBoardingViewModel(sharedPrefRepo);
  }
}
