/*
 * Dagger factory for the FriendshipUseCase. get() calls provideFriendshipUseCase on the held
 * UseCaseModule instance through the static method, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideFriendshipUseCaseFactory implements Factory<com.ralrarix.domain.usecase.FriendshipUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideFriendshipUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.ralrarix.domain.usecase.FriendshipUseCase get() {
    // No dependencies are resolved and nothing is cached, so every call goes straight to the
    // module again.
    return provideFriendshipUseCase(module);
  }

  public static UseCaseModule_ProvideFriendshipUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideFriendshipUseCaseFactory(module);
  }

  public static com.ralrarix.domain.usecase.FriendshipUseCase provideFriendshipUseCase(UseCaseModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendshipUseCase());
  }
}
