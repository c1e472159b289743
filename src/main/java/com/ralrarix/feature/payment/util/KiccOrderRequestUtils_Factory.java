/*
 * Supplies KiccOrderRequestUtils instances to Dagger. Each get call pulls a SharedPrefRepository
 * from the held provider and passes it to the constructor through newInstance, so whether
 * instances share one repository depends on how that provider is scoped.
 */
package com.ralrarix.feature.payment.util;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KiccOrderRequestUtils_Factory implements Factory<KiccOrderRequestUtils> {
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public KiccOrderRequestUtils_Factory(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public KiccOrderRequestUtils get() {
    // The repository is resolved at each call, not once when the factory is built.
    return newInstance(sharedPrefRepositoryProvider.get());
  }

  public static KiccOrderRequestUtils_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new KiccOrderRequestUtils_Factory(sharedPrefRepositoryProvider);
  }

  public static KiccOrderRequestUtils newInstance(SharedPrefRepository sharedPrefRepository) {
    return new KiccOrderRequestUtils(sharedPrefRepository);
  }
}
