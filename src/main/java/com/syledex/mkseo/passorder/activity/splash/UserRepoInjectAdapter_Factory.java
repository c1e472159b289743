/*
 * Supplies UserRepoInjectAdapter objects to Dagger. Each get call fetches a repository from the
 * stored provider and wraps it in a new adapter through newInstance, so the factory itself never
 * caches adapters. The static create builds the factory, and newInstance builds an adapter
 * directly.
 */
package com.syledex.mkseo.passorder.activity.splash;

import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoInjectAdapter_Factory implements Factory<UserRepoInjectAdapter> {
  private final Provider<UserRepositoryImpl> userRepoProvider;

  public UserRepoInjectAdapter_Factory(Provider<UserRepositoryImpl> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UserRepoInjectAdapter get() {
    return newInstance(userRepoProvider.get());
  }

  public static UserRepoInjectAdapter_Factory create(Provider<UserRepositoryImpl> userRepoProvider) {
    return new UserRepoInjectAdapter_Factory(userRepoProvider);
  }

  public static UserRepoInjectAdapter newInstance(UserRepositoryImpl userRepo) {
    return new UserRepoInjectAdapter(userRepo);
  }
}
