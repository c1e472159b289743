/*
 * Creates CheckIsShowCommonCoffeeGiftEventPopupUseCase objects for dependency injection, each
 * built around a CoffeeGiftEventRepository. The factory holds no state beyond the provider, so one
 * factory can serve any number of get calls.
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
public final class CheckIsShowCommonCoffeeGiftEventPopupUseCase_Factory implements Factory<CheckIsShowCommonCoffeeGiftEventPopupUseCase> {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public CheckIsShowCommonCoffeeGiftEventPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public CheckIsShowCommonCoffeeGiftEventPopupUseCase get() {
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  // This is the static entry point the object graph uses. It only stores the provider and does not
  // call it, so no repository is obtained here.
  public static CheckIsShowCommonCoffeeGiftEventPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new CheckIsShowCommonCoffeeGiftEventPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  // It can also be called directly with an existing repository, which bypasses the provider
  // entirely.
  public static CheckIsShowCommonCoffeeGiftEventPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new CheckIsShowCommonCoffeeGiftEventPopupUseCase(coffeeGiftEventRepository);
  }
}
