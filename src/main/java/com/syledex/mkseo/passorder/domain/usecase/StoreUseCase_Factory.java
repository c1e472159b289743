/*
 * Provides StoreUseCase to Dagger from three providers: a store repository, a shared-preference
 * repository and an Android Context. The constructor and create only keep the providers. get
 * resolves all three on each call and hands them to newInstance in that order.
 */
package com.syledex.mkseo.passorder.domain.usecase;

import android.content.Context;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUseCase_Factory implements Factory<StoreUseCase> {
  private final Provider<StoreRepository> storeRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<Context> contextProvider;

  public StoreUseCase_Factory(Provider<StoreRepository> storeRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<Context> contextProvider) {
    this.storeRepoProvider = storeRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreUseCase get() {
    // The Context is requested again on every call instead of being cached, so each new
    // StoreUseCase gets whatever Context the provider yields at that time.
    return newInstance(storeRepoProvider.get(), sharedPrefRepoProvider.get(), contextProvider.get());
  }

  public static StoreUseCase_Factory create(Provider<StoreRepository> storeRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<Context> contextProvider) {
    return new StoreUseCase_Factory(storeRepoProvider, sharedPrefRepoProvider, contextProvider);
  }

  public static StoreUseCase newInstance(StoreRepository storeRepo,
      SharedPrefRepository sharedPrefRepo, Context context) {
    return new StoreUseCase(storeRepo, sharedPrefRepo, context);
  }
}
