package com.ralrarix.data.datasource;

import com.ralrarix.data.service.event.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps a provider, so the EventService is not resolved until get() runs.
 */
public final class Share100DataSource_Factory implements Factory<Share100DataSource> {
  private final Provider<EventService> eventServiceProvider;

  public Share100DataSource_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public Share100DataSource get() {
    // Every call resolves the provider again and builds a new Share100DataSource.
    return newInstance(eventServiceProvider.get());
  }

  public static Share100DataSource_Factory create(Provider<EventService> eventServiceProvider) {
    return new Share100DataSource_Factory(eventServiceProvider);
  }

  public static Share100DataSource newInstance(EventService eventService) {
    return new Share100DataSource(eventService);
  }
}
