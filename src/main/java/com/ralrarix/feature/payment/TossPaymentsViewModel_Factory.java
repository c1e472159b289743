/*
 * Builds TossPaymentsViewModel instances, each taking a SharedPrefRepository pulled from the
 * stored provider when get() runs. create wraps a provider in a new factory, and the static
 * newInstance lets callers that already hold a repository call the constructor directly.
 */
package com.ralrarix.feature.payment;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TossPaymentsViewModel_Factory implements Factory<TossPaymentsViewModel> {
  // Queried once per get() call, so whether view models share one repository depends on how this
  // provider is scoped.
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public TossPaymentsViewModel_Factory(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public TossPaymentsViewModel get() {
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static TossPaymentsViewModel_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new TossPaymentsViewModel_Factory(sharedPrefRepositoryProvider);
  }

  public static TossPaymentsViewModel newInstance(SharedPrefRepository sharedPrefRepository) {
    return new TossPaymentsViewModel(sharedPrefRepository);
  }
}
