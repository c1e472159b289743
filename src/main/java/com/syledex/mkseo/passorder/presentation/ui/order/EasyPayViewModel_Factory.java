/*
 * Builds EasyPayViewModel instances for Hilt. Each get call takes a SharedPrefRepository from the
 * provider stored by create and passes it to the constructor through newInstance. newInstance can
 * also be called directly when a repository is already in hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyPayViewModel_Factory implements Factory<EasyPayViewModel> {
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  public EasyPayViewModel_Factory(Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public EasyPayViewModel get() {
    // The provider is queried on every call. Repository sharing across view models therefore
    // follows that provider's scope.
    return newInstance(sharedPrefRepoProvider.get());
  }

  public static EasyPayViewModel_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new EasyPayViewModel_Factory(sharedPrefRepoProvider);
  }

  public static EasyPayViewModel newInstance(SharedPrefRepository sharedPrefRepo) {
    return new EasyPayViewModel(sharedPrefRepo);
  }
}
