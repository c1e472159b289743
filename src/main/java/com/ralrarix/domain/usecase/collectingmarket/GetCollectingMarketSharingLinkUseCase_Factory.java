/*
 * Builds GetCollectingMarketSharingLinkUseCase objects for Dagger. get() asks the stored Provider
 * for a MileageMarketRepository and hands it to newInstance, which calls the use case constructor.
 * Every get() yields a new use case, so any sharing must come from scoping outside this class.
 */
package com.ralrarix.domain.usecase.collectingmarket;

import com.ralrarix.domain.repository.MileageMarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetCollectingMarketSharingLinkUseCase_Factory implements Factory<GetCollectingMarketSharingLinkUseCase> {
  // Kept as a Provider so no repository is fetched until get() runs.
  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public GetCollectingMarketSharingLinkUseCase_Factory(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public GetCollectingMarketSharingLinkUseCase get() {
    return newInstance(mileageMarketRepositoryProvider.get());
  }

  public static GetCollectingMarketSharingLinkUseCase_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new GetCollectingMarketSharingLinkUseCase_Factory(mileageMarketRepositoryProvider);
  }

  // Lets callers that already hold a repository skip the Provider lookup.
  public static GetCollectingMarketSharingLinkUseCase newInstance(
      MileageMarketRepository mileageMarketRepository) {
    return new GetCollectingMarketSharingLinkUseCase(mileageMarketRepository);
  }
}
