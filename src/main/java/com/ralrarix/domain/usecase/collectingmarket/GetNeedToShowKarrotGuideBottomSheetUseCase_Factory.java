/*
 * Builds GetNeedToShowKarrotGuideBottomSheetUseCase objects for Dagger. A SharedPrefRepository is
 * fetched from the stored Provider whenever get() is called and passed to newInstance. No use case
 * exists until then, and each call yields a new one.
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
public final class GetNeedToShowKarrotGuideBottomSheetUseCase_Factory implements Factory<GetNeedToShowKarrotGuideBottomSheetUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public GetNeedToShowKarrotGuideBottomSheetUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public GetNeedToShowKarrotGuideBottomSheetUseCase get() {
    return newInstance(sharedRepoProvider.get());
  }

  // Returns a new factory each time, so calling it twice gives two independent factories over the
  // same Provider.
  public static GetNeedToShowKarrotGuideBottomSheetUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new GetNeedToShowKarrotGuideBottomSheetUseCase_Factory(sharedRepoProvider);
  }

  public static GetNeedToShowKarrotGuideBottomSheetUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new GetNeedToShowKarrotGuideBottomSheetUseCase(sharedRepo);
  }
}
