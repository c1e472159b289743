/*
 * Supplies SetNeverShowAllCoffeeGiftEventPopupUseCase objects to the injection graph, each wired
 * to the CoffeeGiftEventRepository its provider returns. It follows the same pattern as the other
 * use case factories in this package: the provider is stored, resolved in get, and the result is
 * handed to newInstance.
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
public final class SetNeverShowAllCoffeeGiftEventPopupUseCase_Factory implements Factory<SetNeverShowAllCoffeeGiftEventPopupUseCase> {
  // Set once in the constructor and never reassigned, so concurrent get calls share only this
  // reference.
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public SetNeverShowAllCoffeeGiftEventPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public SetNeverShowAllCoffeeGiftEventPopupUseCase get() {
    // Each call performs one repository lookup and one construction.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static SetNeverShowAllCoffeeGiftEventPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new SetNeverShowAllCoffeeGiftEventPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  public static SetNeverShowAllCoffeeGiftEventPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new SetNeverShowAllCoffeeGiftEventPopupUseCase(coffeeGiftEventRepository);
  }
}
