/*
 * Supplies PassMoneyUseCase through Dagger's Factory interface from a pass-money repository and a
 * shared-preference repository. It stores the UseCaseModule and one Provider per repository. get()
 * reads both providers and hands the values, with the module, to the static
 * providePassMoneyUseCase, which calls the module and rejects null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvidePassMoneyUseCaseFactory implements Factory<com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase> {
  private final UseCaseModule module;
  /**
   * Providers are held rather than repositories, so nothing is looked up while the factory is
   * built.
   */
  private final Provider<com.ralrarix.domain.repository.passmoney.PassMoneyRepository> passMoneyRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;

  public UseCaseModule_ProvidePassMoneyUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.passmoney.PassMoneyRepository> passMoneyRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    this.module = module;
    this.passMoneyRepoProvider = passMoneyRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase get() {
    // Both providers are read on every call, pass-money first; nothing is cached between calls.
    return providePassMoneyUseCase(module, passMoneyRepoProvider.get(), sharedPrefRepoProvider.get());
  }

  public static UseCaseModule_ProvidePassMoneyUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.passmoney.PassMoneyRepository> passMoneyRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    return new UseCaseModule_ProvidePassMoneyUseCaseFactory(module, passMoneyRepoProvider, sharedPrefRepoProvider);
  }

  public static com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase providePassMoneyUseCase(UseCaseModule instance, com.ralrarix.domain.repository.passmoney.PassMoneyRepository passMoneyRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo) {
    // Arguments reach the module in the same order as they are declared here.
    return Preconditions.checkNotNullFromProvides(instance.providePassMoneyUseCase(passMoneyRepo, sharedPrefRepo));
  }
}
