/*
 * Builds FetchShowCollectTogetherSuccessEventPopupUseCase instances for Dagger from a
 * CoffeeGiftEventRepository provider. The graph calls create once, then calls get whenever the use
 * case is needed. get obtains the repository, and newInstance constructs the use case around it.
 */
package com.ralrarix.domain.usecase.coffeegiftevent.personalpopup;

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchShowCollectTogetherSuccessEventPopupUseCase_Factory implements Factory<FetchShowCollectTogetherSuccessEventPopupUseCase> {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public FetchShowCollectTogetherSuccessEventPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public FetchShowCollectTogetherSuccessEventPopupUseCase get() {
    // If the provider throws, the exception reaches the caller and no use case is made.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static FetchShowCollectTogetherSuccessEventPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new FetchShowCollectTogetherSuccessEventPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  // Kept separate from get so the constructor call lives in one static place that needs no
  // provider.
  public static FetchShowCollectTogetherSuccessEventPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new FetchShowCollectTogetherSuccessEventPopupUseCase(coffeeGiftEventRepository);
  }
}
