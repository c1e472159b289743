/*
 * Produces CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase instances with their one dependency, a
 * CoffeeGiftEventRepository, taken from a Provider. get and newInstance split the work: get
 * decides where the repository comes from, and newInstance only calls the constructor.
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
public final class CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase_Factory implements Factory<CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase> {
  // Final and set once in the constructor, so a factory always uses the provider it was created
  // with.
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase get() {
    // The repository returned depends on how the provider was bound. This code neither checks it
    // for null nor keeps a reference to it.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  public static CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase(coffeeGiftEventRepository);
  }
}
