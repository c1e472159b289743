/*
 * Creates Share100EventOnBoardingViewModel instances from a SharedPrefRepository. The get method
 * pulls the repository from the stored provider on each call and hands it to newInstance. The
 * static create wraps a provider, and newInstance builds directly from a given repository.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Share100EventOnBoardingViewModel_Factory implements Factory<Share100EventOnBoardingViewModel> {
  /**
   * Queried afresh on every get, so instance sharing is up to the provider.
   */
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public Share100EventOnBoardingViewModel_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public Share100EventOnBoardingViewModel get() {
    return newInstance(sharedRepoProvider.get());
  }

  public static Share100EventOnBoardingViewModel_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new Share100EventOnBoardingViewModel_Factory(sharedRepoProvider);
  }

  public static Share100EventOnBoardingViewModel newInstance(SharedPrefRepository sharedRepo) {
    return new Share100EventOnBoardingViewModel(sharedRepo);
  }
}
