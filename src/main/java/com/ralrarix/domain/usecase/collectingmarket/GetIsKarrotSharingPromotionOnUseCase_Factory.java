/*
 * Dagger factory for GetIsKarrotSharingPromotionOnUseCase, with MileageMarketRepository as its
 * only dependency. get() resolves the repository from the Provider and delegates to newInstance.
 * Both paths end at the same constructor call and return a new object each time.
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
public final class GetIsKarrotSharingPromotionOnUseCase_Factory implements Factory<GetIsKarrotSharingPromotionOnUseCase> {
  // Set once in the constructor and final, so a factory is bound to one Provider for its whole
  // life.
  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public GetIsKarrotSharingPromotionOnUseCase_Factory(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public GetIsKarrotSharingPromotionOnUseCase get() {
    return newInstance(mileageMarketRepositoryProvider.get());
  }

  // Makes a new factory on every call rather than reusing one.
  public static GetIsKarrotSharingPromotionOnUseCase_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new GetIsKarrotSharingPromotionOnUseCase_Factory(mileageMarketRepositoryProvider);
  }

  public static GetIsKarrotSharingPromotionOnUseCase newInstance(
      MileageMarketRepository mileageMarketRepository) {
    return new GetIsKarrotSharingPromotionOnUseCase(mileageMarketRepository);
  }
}
