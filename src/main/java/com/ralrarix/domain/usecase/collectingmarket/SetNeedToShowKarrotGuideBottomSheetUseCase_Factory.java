/*
 * Supplies SetNeedToShowKarrotGuideBottomSheetUseCase objects to Dagger, each built with a
 * SharedPrefRepository pulled from the stored Provider. The factory keeps no other state. get() is
 * the only place the Provider is called, and it hands the result to newInstance.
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
public final class SetNeedToShowKarrotGuideBottomSheetUseCase_Factory implements Factory<SetNeedToShowKarrotGuideBottomSheetUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public SetNeedToShowKarrotGuideBottomSheetUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public SetNeedToShowKarrotGuideBottomSheetUseCase get() {
    // Whether repeated calls share one repository depends on how the Provider's binding is scoped.
    return newInstance(sharedRepoProvider.get());
  }

  public static SetNeedToShowKarrotGuideBottomSheetUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new SetNeedToShowKarrotGuideBottomSheetUseCase_Factory(sharedRepoProvider);
  }

  public static SetNeedToShowKarrotGuideBottomSheetUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new SetNeedToShowKarrotGuideBottomSheetUseCase(sharedRepo);
  }
}
