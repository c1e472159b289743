/*
 * Supplies CheckIsShowCollectTogetherSuccessEventPopupUseCase instances to Dagger, each wired to
 * one CoffeeGiftEventRepository. create wraps the repository provider, and get resolves it and
 * hands the result to newInstance. newInstance is the only place the constructor is called, so a
 * change to the constructor needs edits only there and in get.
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
public final class CheckIsShowCollectTogetherSuccessEventPopupUseCase_Factory implements Factory<CheckIsShowCollectTogetherSuccessEventPopupUseCase> {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public CheckIsShowCollectTogetherSuccessEventPopupUseCase_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  @Override
  public CheckIsShowCollectTogetherSuccessEventPopupUseCase get() {
    // The repository is obtained before the use case is built, so if the provider throws, the
    // exception reaches the caller and no use case is created.
    return newInstance(coffeeGiftEventRepositoryProvider.get());
  }

  public static CheckIsShowCollectTogetherSuccessEventPopupUseCase_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new CheckIsShowCollectTogetherSuccessEventPopupUseCase_Factory(coffeeGiftEventRepositoryProvider);
  }

  public static CheckIsShowCollectTogetherSuccessEventPopupUseCase newInstance(
      CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new CheckIsShowCollectTogetherSuccessEventPopupUseCase(coffeeGiftEventRepository);
  }
}
