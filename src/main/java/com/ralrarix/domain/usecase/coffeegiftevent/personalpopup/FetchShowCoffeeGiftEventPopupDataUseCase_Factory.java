/*
 * Supplies FetchShowCoffeeGiftEventPopupDataUseCase instances, each built around a
 * CoffeeGiftEventRepository, through Dagger's Factory interface. The constructor stores the
 * provider, and get asks it for a repository and delegates to newInstance. newInstance is the
 * single call site of the use case constructor.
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
public final class FetchShowCoffeeGiftEventPopupDataUseCase_Factory implements Factory<FetchShowCoffeeGiftEventPopupDataUseCase> {
  // This is the factory's only state; without it get would have no source for the repository.
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public FetchShowCoffeeGiftEventPopupDataUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public FetchShowCoffeeGiftEventPopupDataUseCase get() {
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  // Equivalent to calling the public constructor, since both just store the provider.
  public static FetchShowCoffeeGiftEventPopupDataUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new FetchShowCoffeeGiftEventPopupDataUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  public static FetchShowCoffeeGiftEventPopupDataUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new FetchShowCoffeeGiftEventPopupDataUseCase(coffeeGiftEventRepository);
  }
}
