/*
 * Builds DismissGiftHomeCoffeeGiftEventPopupNeverUseCase objects for injection, passing each one
 * the CoffeeGiftEventRepository its provider yields. Control flows from create, to get on each
 * request, to newInstance, which calls the constructor.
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
public final class DismissGiftHomeCoffeeGiftEventPopupNeverUseCase_Factory implements Factory<DismissGiftHomeCoffeeGiftEventPopupNeverUseCase> {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public DismissGiftHomeCoffeeGiftEventPopupNeverUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public DismissGiftHomeCoffeeGiftEventPopupNeverUseCase get() {
    // Every call resolves the provider again, so two calls give two separate use case objects even
    // when the repository is shared.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static DismissGiftHomeCoffeeGiftEventPopupNeverUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new DismissGiftHomeCoffeeGiftEventPopupNeverUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  // This method is static and uses no factory state, so code outside the graph can build the use
  // case from a repository it already holds.
  public static DismissGiftHomeCoffeeGiftEventPopupNeverUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new DismissGiftHomeCoffeeGiftEventPopupNeverUseCase(coffeeGiftEventRepository);
  }
}
