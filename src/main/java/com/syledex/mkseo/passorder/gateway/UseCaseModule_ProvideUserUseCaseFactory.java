/*
 * Supplies UserUseCase through Dagger's Factory interface from seven dependencies: store, user,
 * shared-preference, menu-sharing, gift-service and gift-card repositories, plus an Android
 * Context. It stores one Provider for each beside the UseCaseModule and resolves none of them
 * before get(). get() reads every provider once, in declaration order, and passes the values to
 * the static provideUserUseCase, which forwards them to the module and rejects a null result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideUserUseCaseFactory implements Factory<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> {
  private final UseCaseModule module;
  /**
   * Each field is a Provider rather than an instance, so building this factory does not build any
   * repository.
   */
  private final Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider;
  private final Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;
  private final Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider;
  /**
   * Gift-service and gift-card repositories are separate bindings and reach the module as separate
   * arguments.
   */
  private final Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider;
  private final Provider<com.ralrarix.domain.repository.GiftCardRepository> giftCardRepoProvider;
  private final Provider<android.content.Context> contextProvider;

  public UseCaseModule_ProvideUserUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider, Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider, Provider<com.ralrarix.domain.repository.GiftCardRepository> giftCardRepoProvider, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.storeRepoProvider = storeRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.menuSharingRepoProvider = menuSharingRepoProvider;
    this.giftRepoProvider = giftRepoProvider;
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.domain.usecase.UserUseCase get() {
    // Seven provider lookups happen on every call and no result is kept; whether a repository
    // instance is shared between calls depends on how each provider was bound.
    return provideUserUseCase(module, storeRepoProvider.get(), userRepoProvider.get(), sharedPrefRepoProvider.get(), menuSharingRepoProvider.get(), giftRepoProvider.get(), giftCardRepoProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideUserUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.syledex.mkseo.passorder.data.repository.MenuSharingRepository> menuSharingRepoProvider, Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider, Provider<com.ralrarix.domain.repository.GiftCardRepository> giftCardRepoProvider, Provider<android.content.Context> contextProvider) {
    // The argument order here must match the constructor; all seven providers have distinct types,
    // so a swap would not compile.
    return new UseCaseModule_ProvideUserUseCaseFactory(module, storeRepoProvider, userRepoProvider, sharedPrefRepoProvider, menuSharingRepoProvider, giftRepoProvider, giftCardRepoProvider, contextProvider);
  }

  public static com.syledex.mkseo.passorder.domain.usecase.UserUseCase provideUserUseCase(UseCaseModule instance, com.ralrarix.domain.repository.StoreRepository storeRepo, com.ralrarix.domain.repository.UserRepository userRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo, com.syledex.mkseo.passorder.data.repository.MenuSharingRepository menuSharingRepo, com.ralrarix.domain.repository.GiftServiceRepository giftRepo, com.ralrarix.domain.repository.GiftCardRepository giftCardRepo, android.content.Context context) {
    // Takes plain instances, so code already holding them can build the use case without
    // providers; the module receives them in the same order as listed here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserUseCase(storeRepo, userRepo, sharedPrefRepo, menuSharingRepo, giftRepo, giftCardRepo, context));
  }
}
