/*
 * Supplies JavaDIAdapter through Dagger's Factory interface from eight dependencies: a
 * UserUseCase, a friend-contact posting use case, auth, user and shared-preference repositories,
 * and three visitor use cases. Unlike the UseCaseModule factories it holds no module; the static
 * provideJavaDIAdapter calls the module's shared INSTANCE directly. The constructor only stores
 * one Provider per dependency. get() reads all eight and forwards them, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.syledex.mkseo.passorder.gateway.java_di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * No module field is needed because JavaDiModule is reached through its static INSTANCE.
 */
public final class JavaDiModule_ProvideJavaDIAdapterFactory implements Factory<com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter> {
  /**
   * Of the same type as the UserUseCase that UseCaseModule_ProvideUserUseCaseFactory supplies.
   */
  private final Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCaseProvider;
  private final Provider<com.ralrarix.domain.usecase.user.PostFriendContactUseCase> postFriendContactUseCaseProvider;
  /**
   * The adapter receives the auth, user and shared-preference repositories directly, alongside the
   * use cases, rather than through a use case.
   */
  private final Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepoProvider;
  private final Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepositoryProvider;
  /**
   * The three visitor use cases arrive as separate providers and are passed to the module in the
   * order upsert, connect, agree to marketing term.
   */
  private final Provider<com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase> upsertVisitorUseCaseProvider;
  private final Provider<com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider;
  private final Provider<com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider;

  public JavaDiModule_ProvideJavaDIAdapterFactory(Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.PostFriendContactUseCase> postFriendContactUseCaseProvider, Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepositoryProvider, Provider<com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase> upsertVisitorUseCaseProvider, Provider<com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider, Provider<com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.upsertVisitorUseCaseProvider = upsertVisitorUseCaseProvider;
    this.connectVisitorAndUserUseCaseProvider = connectVisitorAndUserUseCaseProvider;
    this.agreeVisitorMarketingTermUseCaseProvider = agreeVisitorMarketingTermUseCaseProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter get() {
    // All eight providers are read on every call, left to right, before the module is invoked; if
    // any lookup throws, no adapter is built. Nothing is cached here.
    return provideJavaDIAdapter(userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), authsRepoProvider.get(), userRepoProvider.get(), sharedPrefRepositoryProvider.get(), upsertVisitorUseCaseProvider.get(), connectVisitorAndUserUseCaseProvider.get(), agreeVisitorMarketingTermUseCaseProvider.get());
  }

  public static JavaDiModule_ProvideJavaDIAdapterFactory create(Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.PostFriendContactUseCase> postFriendContactUseCaseProvider, Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepoProvider, Provider<com.ralrarix.domain.repository.UserRepository> userRepoProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedPrefRepositoryProvider, Provider<com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase> upsertVisitorUseCaseProvider, Provider<com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider, Provider<com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider) {
    // Equivalent to the constructor; the eight providers must be given in the same order.
    return new JavaDiModule_ProvideJavaDIAdapterFactory(userUseCaseProvider, postFriendContactUseCaseProvider, authsRepoProvider, userRepoProvider, sharedPrefRepositoryProvider, upsertVisitorUseCaseProvider, connectVisitorAndUserUseCaseProvider, agreeVisitorMarketingTermUseCaseProvider);
  }

  public static com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter provideJavaDIAdapter(com.syledex.mkseo.passorder.domain.usecase.UserUseCase userUseCase, com.ralrarix.domain.usecase.user.PostFriendContactUseCase postFriendContactUseCase, com.ralrarix.domain.repository.AuthsRepository authsRepo, com.ralrarix.domain.repository.UserRepository userRepo, com.ralrarix.domain.repository.SharedPrefRepository sharedPrefRepository, com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase upsertVisitorUseCase, com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase connectVisitorAndUserUseCase, com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase agreeVisitorMarketingTermUseCase) {
    // Usable without a factory instance: it needs no module argument because it goes through
    // JavaDiModule.INSTANCE, and the eight parameters are passed on in their declared order.
    return Preconditions.checkNotNullFromProvides(JavaDiModule.INSTANCE.provideJavaDIAdapter(userUseCase, postFriendContactUseCase, authsRepo, userRepo, sharedPrefRepository, upsertVisitorUseCase, connectVisitorAndUserUseCase, agreeVisitorMarketingTermUseCase));
  }
}
