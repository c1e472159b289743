/*
 * Supplies StoreUseCase through Dagger's Factory interface from a store repository, a
 * shared-preference repository and an Android Context. A Provider is stored for each, next to the
 * UseCaseModule. get() resolves all three and passes them to the static provideStoreUseCase, which
 * calls the module and throws NullPointerException if the module returns null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideStoreUseCaseFactory implements Factory<com.syledex.mkseo.passorder.domain.usecase.StoreUseCase> {
  private final UseCaseModule module;
  private final Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;
  /**
   * The Context is resolved through its provider like the repositories, and only when get() runs.
   */
  private final Provider<android.content.Context> contextProvider;

  public UseCaseModule_ProvideStoreUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.storeRepoProvider = storeRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.domain.usecase.StoreUseCase get() {
    // Providers are read in the order store repository, shared preferences, context, matching the
    // module method's parameters; nothing is cached.
    return provideStoreUseCase(module, storeRepoProvider.get(), sharedPrefRepoProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideStoreUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<android.content.Context> contextProvider) {
    // Same as calling the constructor; either route gives an equivalent factory.
    return new UseCaseModule_ProvideStoreUseCaseFactory(module, storeRepoProvider, sharedPrefRepoProvider, contextProvider);
  }

  public static com.syledex.mkseo.passorder.domain.usecase.StoreUseCase provideStoreUseCase(UseCaseModule instance, com.ralrarix.domain.repository.StoreRepository storeRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo, android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreUseCase(storeRepo, sharedPrefRepo, context));
  }
}
