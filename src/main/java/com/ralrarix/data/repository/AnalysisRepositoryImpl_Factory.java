/*
 * Builds AnalysisRepositoryImpl objects for Dagger's object graph. The factory keeps one provider
 * per constructor argument. Each get() asks both providers for a value and hands them to
 * newInstance, which calls the constructor. create and the public constructor only capture the
 * providers, so no dependency is resolved until get() runs.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.AnalysisDataSource;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisRepositoryImpl_Factory implements Factory<AnalysisRepositoryImpl> {
  private final Provider<AnalysisDataSource> analysisDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedRepositoryProvider;

  public AnalysisRepositoryImpl_Factory(Provider<AnalysisDataSource> analysisDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepositoryProvider) {
    this.analysisDataSourceProvider = analysisDataSourceProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  /**
   * Calls the providers in constructor order, and each call yields a new repository object.
   */
  @Override
  public AnalysisRepositoryImpl get() {
    return newInstance(analysisDataSourceProvider.get(), sharedRepositoryProvider.get());
  }

  public static AnalysisRepositoryImpl_Factory create(
      Provider<AnalysisDataSource> analysisDataSourceProvider,
      Provider<SharedPrefRepository> sharedRepositoryProvider) {
    return new AnalysisRepositoryImpl_Factory(analysisDataSourceProvider, sharedRepositoryProvider);
  }

  public static AnalysisRepositoryImpl newInstance(AnalysisDataSource analysisDataSource,
      SharedPrefRepository sharedRepository) {
    return new AnalysisRepositoryImpl(analysisDataSource, sharedRepository);
  }
}
