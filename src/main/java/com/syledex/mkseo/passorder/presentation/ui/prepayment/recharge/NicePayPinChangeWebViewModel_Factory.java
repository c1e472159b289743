/*
 * Builds NicePayPinChangeWebViewModel objects for Dagger by holding a provider for the pass-money
 * repository and resolving it each time a view model is requested.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicePayPinChangeWebViewModel_Factory implements Factory<NicePayPinChangeWebViewModel> {
  private final Provider<PassMoneyRepository> passMoneyRepositoryProvider;

  public NicePayPinChangeWebViewModel_Factory(
      Provider<PassMoneyRepository> passMoneyRepositoryProvider) {
    this.passMoneyRepositoryProvider = passMoneyRepositoryProvider;
  }

  @Override
  public NicePayPinChangeWebViewModel get() {
    // Each call builds a new view model. Whether the repository is new or shared depends on how
    // the provider is bound.
    return newInstance(passMoneyRepositoryProvider.get());
  }

  public static NicePayPinChangeWebViewModel_Factory create(
      Provider<PassMoneyRepository> passMoneyRepositoryProvider) {
    return new NicePayPinChangeWebViewModel_Factory(passMoneyRepositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, skipping the provider. get
   * goes through this method, so both paths construct the view model the same way.
   */
  public static NicePayPinChangeWebViewModel newInstance(PassMoneyRepository passMoneyRepository) {
    return new NicePayPinChangeWebViewModel(passMoneyRepository);
  }
}
