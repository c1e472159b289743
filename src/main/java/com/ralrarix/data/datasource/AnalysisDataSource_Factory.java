/*
 * Supplies AnalysisDataSource objects by pulling an AnalysisService from its provider and passing
 * it to the constructor. The provider is held rather than the service, so the lookup waits until
 * get runs.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.AnalysisService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisDataSource_Factory implements Factory<AnalysisDataSource> {
  private final Provider<AnalysisService> analysisServiceProvider;

  public AnalysisDataSource_Factory(Provider<AnalysisService> analysisServiceProvider) {
    this.analysisServiceProvider = analysisServiceProvider;
  }

  @Override
  public AnalysisDataSource get() {
    // Makes a new instance on every call; this factory keeps no cached copy.
    return newInstance(analysisServiceProvider.get());
  }

  public static AnalysisDataSource_Factory create(
      Provider<AnalysisService> analysisServiceProvider) {
    return new AnalysisDataSource_Factory(analysisServiceProvider);
  }

  public static AnalysisDataSource newInstance(AnalysisService analysisService) {
    return new AnalysisDataSource(analysisService);
  }
}
