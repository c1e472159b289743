/*
 * Builds AllStoreHostedEventViewModel instances for Dagger from four providers: the user use case,
 * the store listing use case, the local database and the shared preference repository. The
 * constructor and create only keep the providers. get resolves all four when it is called and
 * passes them, in a fixed order, to newInstance, which calls the view model constructor, so each
 * get yields a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.event.hosted.GetAllStoreHostedEventStoresUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStoreHostedEventViewModel_Factory implements Factory<AllStoreHostedEventViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetAllStoreHostedEventStoresUseCase> getAllStoreHostedEventStoresUseCaseProvider;

  private final Provider<LocalDatabase> localDatabaseProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public AllStoreHostedEventViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAllStoreHostedEventStoresUseCase> getAllStoreHostedEventStoresUseCaseProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getAllStoreHostedEventStoresUseCaseProvider = getAllStoreHostedEventStoresUseCaseProvider;
    this.localDatabaseProvider = localDatabaseProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public AllStoreHostedEventViewModel get() {
    // Providers are resolved here, not in the constructor, so each view model gets what the
    // bindings supply at that moment. The argument order must match the view model constructor's
    // parameter order.
    return newInstance(userUseCaseProvider.get(), getAllStoreHostedEventStoresUseCaseProvider.get(), localDatabaseProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static AllStoreHostedEventViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAllStoreHostedEventStoresUseCase> getAllStoreHostedEventStoresUseCaseProvider,
      Provider<LocalDatabase> localDatabaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new AllStoreHostedEventViewModel_Factory(userUseCaseProvider, getAllStoreHostedEventStoresUseCaseProvider, localDatabaseProvider, sharedPrefRepositoryProvider);
  }

  public static AllStoreHostedEventViewModel newInstance(UserUseCase userUseCase,
      GetAllStoreHostedEventStoresUseCase getAllStoreHostedEventStoresUseCase,
      LocalDatabase localDatabase, SharedPrefRepository sharedPrefRepository) {
    // A static path that skips the providers, for callers that already hold all four dependencies.
    // Arguments are passed on unchecked.
    return new AllStoreHostedEventViewModel(userUseCase, getAllStoreHostedEventStoresUseCase, localDatabase, sharedPrefRepository);
  }
}
