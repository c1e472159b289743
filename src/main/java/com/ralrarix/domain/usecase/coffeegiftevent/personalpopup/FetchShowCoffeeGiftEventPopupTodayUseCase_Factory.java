/*
 * Creates FetchShowCoffeeGiftEventPopupTodayUseCase objects on demand for the injection graph,
 * with one CoffeeGiftEventRepository as the only dependency. No value is cached: each get resolves
 * the provider and calls newInstance afresh.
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
public final class FetchShowCoffeeGiftEventPopupTodayUseCase_Factory implements Factory<FetchShowCoffeeGiftEventPopupTodayUseCase> {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  // Stores the provider without calling it, so building the factory is cheap and cannot fail
  // because of the repository.
  public FetchShowCoffeeGiftEventPopupTodayUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public FetchShowCoffeeGiftEventPopupTodayUseCase get() {
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static FetchShowCoffeeGiftEventPopupTodayUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new FetchShowCoffeeGiftEventPopupTodayUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  // Takes the repository as given and passes it straight to the constructor without any checks.
  public static FetchShowCoffeeGiftEventPopupTodayUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new FetchShowCoffeeGiftEventPopupTodayUseCase(coffeeGiftEventRepository);
  }
}
