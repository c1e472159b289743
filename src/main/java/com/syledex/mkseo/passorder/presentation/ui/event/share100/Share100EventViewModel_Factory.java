/*
 * Builds Share100EventViewModel instances from a SharedPrefRepository, a UserRepository and an
 * EventRepository. The constructor and create store one provider for each. The get method queries
 * all three once and passes the results to newInstance, which forwards them to the view model
 * constructor in the same order.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import com.ralrarix.domain.repository.EventRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Share100EventViewModel_Factory implements Factory<Share100EventViewModel> {
  /**
   * Stored in the same order as the constructor, get and newInstance parameters: shared
   * preferences first, then user, then event.
   */
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public Share100EventViewModel_Factory(Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public Share100EventViewModel get() {
    // Arguments are evaluated left to right, so the user and event providers are never asked if
    // the shared-pref provider throws.
    return newInstance(sharedPrefRepoProvider.get(), userRepoProvider.get(), eventRepositoryProvider.get());
  }

  public static Share100EventViewModel_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    // There is no caching here, and every create call builds a new factory.
    return new Share100EventViewModel_Factory(sharedPrefRepoProvider, userRepoProvider, eventRepositoryProvider);
  }

  public static Share100EventViewModel newInstance(SharedPrefRepository sharedPrefRepo,
      UserRepository userRepo, EventRepository eventRepository) {
    return new Share100EventViewModel(sharedPrefRepo, userRepo, eventRepository);
  }
}
