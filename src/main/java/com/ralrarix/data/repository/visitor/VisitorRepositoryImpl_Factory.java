/*
 * Builds VisitorRepositoryImpl for Dagger: get takes the current visitor data source from its
 * provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package com.ralrarix.data.repository.visitor;

import com.ralrarix.data.datasource.visitor.VisitorDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorRepositoryImpl_Factory implements Factory<VisitorRepositoryImpl> {
  private final Provider<VisitorDataSource> visitorDataSourceProvider;

  public VisitorRepositoryImpl_Factory(Provider<VisitorDataSource> visitorDataSourceProvider) {
    this.visitorDataSourceProvider = visitorDataSourceProvider;
  }

  @Override
  public VisitorRepositoryImpl get() {
    // Each call yields a separate repository instance.
    return newInstance(visitorDataSourceProvider.get());
  }

  public static VisitorRepositoryImpl_Factory create(
      Provider<VisitorDataSource> visitorDataSourceProvider) {
    return new VisitorRepositoryImpl_Factory(visitorDataSourceProvider);
  }

  public static VisitorRepositoryImpl newInstance(VisitorDataSource visitorDataSource) {
    return new VisitorRepositoryImpl(visitorDataSource);
  }
}
