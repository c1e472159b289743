/*
 * Fills the two injected fields of an existing GeofencingService: the tracking database and the
 * order repository. The constructor, or create, stores both providers. injectMembers then resolves
 * each provider and writes the value straight into its field through the static inject methods,
 * which can also be called alone.
 */
package com.syledex.mkseo.passorder.presentation.service;

import com.syledex.mkseo.passorder.data.repository.OrderRepository;
import com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class GeofencingService_MembersInjector implements MembersInjector<GeofencingService> {
  /**
   * Provider for the tracking database; it is asked for a value only during injectMembers, not at
   * construction.
   */
  private final Provider<TrackingStoreDatabase> trackingDatabaseProvider;

  private final Provider<OrderRepository> orderRepoProvider;

  public GeofencingService_MembersInjector(Provider<TrackingStoreDatabase> trackingDatabaseProvider,
      Provider<OrderRepository> orderRepoProvider) {
    this.trackingDatabaseProvider = trackingDatabaseProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  public static MembersInjector<GeofencingService> create(
      Provider<TrackingStoreDatabase> trackingDatabaseProvider,
      Provider<OrderRepository> orderRepoProvider) {
    return new GeofencingService_MembersInjector(trackingDatabaseProvider, orderRepoProvider);
  }

  @Override
  public void injectMembers(GeofencingService instance) {
    // The database is set before the repository. Each injectMembers call asks both providers
    // again, so injecting twice overwrites the fields.
    injectTrackingDatabase(instance, trackingDatabaseProvider.get());
    injectOrderRepo(instance, orderRepoProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.service.GeofencingService.trackingDatabase")
  public static void injectTrackingDatabase(GeofencingService instance,
      TrackingStoreDatabase trackingDatabase) {
    // Writes the field directly, so the service must expose it to this package and must not assign
    // it itself.
    instance.trackingDatabase = trackingDatabase;
  }

  /**
   * The Named("Order") qualifier records that the repository field takes the OrderRepository
   * binding qualified as Order, not an unqualified one.
   */
  @Named("Order")
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.service.GeofencingService.orderRepo")
  public static void injectOrderRepo(GeofencingService instance, OrderRepository orderRepo) {
    instance.orderRepo = orderRepo;
  }
}
