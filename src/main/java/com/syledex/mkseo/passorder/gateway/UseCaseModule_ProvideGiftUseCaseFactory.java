/*
 * Dagger factory for the GiftUseCase, the widest use case in this set. get() resolves four
 * repositories from their providers and passes them, with the held UseCaseModule instance, through
 * the static provideGiftUseCase to the module, and a null result is rejected. The static method
 * also lets a caller holding the four repositories build the use case without providers.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGiftUseCaseFactory implements Factory<com.ralrarix.domain.usecase.GiftUseCase> {
  private final UseCaseModule module;
  /**
   * Each repository is kept as an unresolved provider, so none is obtained until get() runs.
   * Whether repeated calls share objects is decided by the providers, not by this factory.
   */
  private final Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider;
  private final Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepoProvider;
  private final Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider;

  public UseCaseModule_ProvideGiftUseCaseFactory(UseCaseModule module, Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepoProvider, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider) {
    this.module = module;
    this.giftRepoProvider = giftRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.noticeRepoProvider = noticeRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
  }

  @Override
  public com.ralrarix.domain.usecase.GiftUseCase get() {
    // Arguments are evaluated left to right, so the repositories are requested in order: gift
    // service, shared preferences, notice, store. If any provider throws, the call stops before
    // the module is reached. Nothing is cached, so each call builds through the module again.
    return provideGiftUseCase(module, giftRepoProvider.get(), sharedPrefRepoProvider.get(), noticeRepoProvider.get(), storeRepoProvider.get());
  }

  public static UseCaseModule_ProvideGiftUseCaseFactory create(UseCaseModule module, Provider<com.ralrarix.domain.repository.GiftServiceRepository> giftRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepoProvider, Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepoProvider, Provider<com.ralrarix.domain.repository.StoreRepository> storeRepoProvider) {
    return new UseCaseModule_ProvideGiftUseCaseFactory(module, giftRepoProvider, sharedPrefRepoProvider, noticeRepoProvider, storeRepoProvider);
  }

  public static com.ralrarix.domain.usecase.GiftUseCase provideGiftUseCase(UseCaseModule instance, com.ralrarix.domain.repository.GiftServiceRepository giftRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepo, com.ralrarix.domain.repository.NoticeRepository noticeRepo, com.ralrarix.domain.repository.StoreRepository storeRepo) {
    // The argument order must match the module method's parameters: gift service, shared
    // preferences, notice, store. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftUseCase(giftRepo, sharedPrefRepo, noticeRepo, storeRepo));
  }
}
