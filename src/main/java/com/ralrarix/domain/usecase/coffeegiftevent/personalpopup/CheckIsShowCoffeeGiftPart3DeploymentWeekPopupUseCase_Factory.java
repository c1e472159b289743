/*
 * Builds CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase objects for Dagger's object graph
 * from a single CoffeeGiftEventRepository provider. The graph calls create once to wrap the
 * provider, then calls get on each request. get pulls a repository from the provider and passes it
 * to newInstance, which runs the constructor.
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
public final class CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase_Factory implements Factory<CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase> {
  // Stored rather than resolved up front, so the repository is looked up only when get runs and
  // never when the factory is constructed.
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase get() {
    // Each call makes a fresh use case, because the factory caches nothing.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  public static CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase(coffeeGiftEventRepository);
  }
}
