package com.ralrarix.data.datasource;

import com.ralrarix.data.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps a provider, so the SearchService is not resolved until get() runs.
 */
public final class SearchDataSource_Factory implements Factory<SearchDataSource> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchDataSource_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchDataSource get() {
    // Every call resolves the provider again and builds a new SearchDataSource.
    return newInstance(searchServiceProvider.get());
  }

  public static SearchDataSource_Factory create(Provider<SearchService> searchServiceProvider) {
    return new SearchDataSource_Factory(searchServiceProvider);
  }

  public static SearchDataSource newInstance(SearchService searchService) {
    return new SearchDataSource(searchService);
  }
}
