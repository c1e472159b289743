/*
 * Builds DeletedMileagePostViewModel for Dagger from a StoreRepository provider and a
 * SharedPrefRepository provider. The component supplies the providers through create(). On each
 * call, get() resolves both providers and hands the results to newInstance, which calls the view
 * model constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedMileagePostViewModel_Factory implements Factory<DeletedMileagePostViewModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public DeletedMileagePostViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public DeletedMileagePostViewModel get() {
    // The store repository goes first and the shared-preference repository second, matching the
    // constructor. Because the two types differ, swapping them would not compile.
    return newInstance(storeRepositoryProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static DeletedMileagePostViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new DeletedMileagePostViewModel_Factory(storeRepositoryProvider, sharedPrefRepositoryProvider);
  }

  public static DeletedMileagePostViewModel newInstance(StoreRepository storeRepository,
      SharedPrefRepository sharedPrefRepository) {
    return new DeletedMileagePostViewModel(storeRepository, sharedPrefRepository);
  }
}
