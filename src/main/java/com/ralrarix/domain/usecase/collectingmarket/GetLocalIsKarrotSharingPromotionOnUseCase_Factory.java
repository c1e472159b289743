/*
 * Supplies GetLocalIsKarrotSharingPromotionOnUseCase objects for Dagger. Its one field is a
 * Provider of SharedPrefRepository. get() pulls a repository from it and passes that to
 * newInstance, which simply runs the constructor and gives a distinct use case per call.
 */
package com.ralrarix.domain.usecase.collectingmarket;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLocalIsKarrotSharingPromotionOnUseCase_Factory implements Factory<GetLocalIsKarrotSharingPromotionOnUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public GetLocalIsKarrotSharingPromotionOnUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public GetLocalIsKarrotSharingPromotionOnUseCase get() {
    // Provider.get() runs on every call, so the repository given may differ between use cases if
    // the binding is unscoped.
    return newInstance(sharedRepoProvider.get());
  }

  public static GetLocalIsKarrotSharingPromotionOnUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new GetLocalIsKarrotSharingPromotionOnUseCase_Factory(sharedRepoProvider);
  }

  public static GetLocalIsKarrotSharingPromotionOnUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new GetLocalIsKarrotSharingPromotionOnUseCase(sharedRepo);
  }
}
