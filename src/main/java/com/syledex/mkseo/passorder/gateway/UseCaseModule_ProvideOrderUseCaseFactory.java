/*
 * Builds an OrderUseCase for Dagger from an order repository, a shared-preference repository, a
 * menu-sharing repository and a user repository. The factory stores a Provider for each, next to
 * the UseCaseModule. get() pulls one value from every provider and passes them, with the module,
 * to the static provideOrderUseCase, which calls the module and rejects a null result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideOrderUseCaseFactory implements Factory<com.syledex.mkseo.passorder.domain.usecase.OrderUseCase> {
  private final UseCaseModule module;
  /**
   * Providers are stored rather than repositories, so no repository is looked up while the factory
   * is built, only when get() runs.
   */
  private final Provider<com.syledex.mkseo.passorder.data.repository.OrderRepository> orderRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;
  private final Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider;
  private final Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider;

  public UseCaseModule_ProvideOrderUseCaseFactory(UseCaseModule module, Provider<com.syledex.mkseo.passorder.data.repository.OrderRepository> orderRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider) {
    this.module = module;
    this.orderRepoProvider = orderRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.menuSharingRepoProvider = menuSharingRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.domain.usecase.OrderUseCase get() {
    // The four providers are read left to right on every call and nothing is kept between calls;
    // whether the same repository comes back each time depends on each provider.
    return provideOrderUseCase(module, orderRepoProvider.get(), sharedPrefRepoProvider.get(), menuSharingRepoProvider.get(), userRepoProvider.get());
  }

  public static UseCaseModule_ProvideOrderUseCaseFactory create(UseCaseModule module, Provider<com.syledex.mkseo.passorder.data.repository.OrderRepository> orderRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider) {
    return new UseCaseModule_ProvideOrderUseCaseFactory(module, orderRepoProvider, sharedPrefRepoProvider, menuSharingRepoProvider, userRepoProvider);
  }

  /**
   * Static so that code already holding the four repositories can build the use case without
   * wrapping them in providers; the argument order must match the module's provideOrderUseCase.
   */
  public static com.syledex.mkseo.passorder.domain.usecase.OrderUseCase provideOrderUseCase(UseCaseModule instance, com.syledex.mkseo.passorder.data.repository.OrderRepository orderRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo, com.syledex.mkseo.passorder.data.repository.MenuSharingRepository menuSharingRepo, com.ralrarix.domain.repository.UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderUseCase(orderRepo, sharedPrefRepo, menuSharingRepo, userRepo));
  }
}
