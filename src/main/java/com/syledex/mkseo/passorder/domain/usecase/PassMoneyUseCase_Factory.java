/*
 * Creates PassMoneyUseCase objects for Dagger from a pass-money repository provider and a
 * shared-preference repository provider. Both providers are kept as given and only resolved when
 * get runs, which passes the two values to newInstance.
 */
package com.syledex.mkseo.passorder.domain.usecase;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassMoneyUseCase_Factory implements Factory<PassMoneyUseCase> {
  private final Provider<PassMoneyRepository> passMoneyRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  public PassMoneyUseCase_Factory(Provider<PassMoneyRepository> passMoneyRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    this.passMoneyRepoProvider = passMoneyRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public PassMoneyUseCase get() {
    // Every call produces a new PassMoneyUseCase built from whatever the two providers return at
    // that moment.
    return newInstance(passMoneyRepoProvider.get(), sharedPrefRepoProvider.get());
  }

  public static PassMoneyUseCase_Factory create(Provider<PassMoneyRepository> passMoneyRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    return new PassMoneyUseCase_Factory(passMoneyRepoProvider, sharedPrefRepoProvider);
  }

  /**
   * Builds the use case straight from already resolved repositories without touching any provider.
   */
  public static PassMoneyUseCase newInstance(PassMoneyRepository passMoneyRepo,
      SharedPrefRepository sharedPrefRepo) {
    return new PassMoneyUseCase(passMoneyRepo, sharedPrefRepo);
  }
}
