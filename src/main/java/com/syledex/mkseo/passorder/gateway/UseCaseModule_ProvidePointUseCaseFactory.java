/*
 * Supplies PointUseCase through Dagger's Factory interface from a user repository and a
 * shared-preference repository: get() reads one value from each stored Provider and passes them,
 * with the UseCaseModule, to the static providePointUseCase.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvidePointUseCaseFactory implements Factory<com.ralrarix.domain.usecase.PointUseCase> {
  private final UseCaseModule module;
  private final Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;

  public UseCaseModule_ProvidePointUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public com.ralrarix.domain.usecase.PointUseCase get() {
    // Each call reads both providers afresh; the factory keeps no use case of its own.
    return providePointUseCase(module, userRepoProvider.get(), sharedPrefRepoProvider.get());
  }

  public static UseCaseModule_ProvidePointUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider) {
    return new UseCaseModule_ProvidePointUseCaseFactory(module, userRepoProvider, sharedPrefRepoProvider);
  }

  public static com.ralrarix.domain.usecase.PointUseCase providePointUseCase(UseCaseModule instance, com.ralrarix.domain.repository.UserRepository userRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // PointUseCase from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePointUseCase(userRepo, sharedPrefRepo));
  }
}
