/*
 * Dagger factory that builds the analysis data source from an AnalysisService. get() takes the
 * service from its provider and delegates to the static provide method, which calls
 * DataSourceModule and rejects a null result. The factory keeps nothing between calls, so each
 * get() calls the module again.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideAnalysisDataSourceFactory implements Factory<com.ralrarix.data.datasource.AnalysisDataSource> {
  private final Provider<com.ralrarix.data.service.AnalysisService> analysisServiceProvider;

  public DataSourceModule_ProvideAnalysisDataSourceFactory(Provider<com.ralrarix.data.service.AnalysisService> analysisServiceProvider) {
    this.analysisServiceProvider = analysisServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.AnalysisDataSource get() {
    return provideAnalysisDataSource(analysisServiceProvider.get());
  }

  public static DataSourceModule_ProvideAnalysisDataSourceFactory create(Provider<com.ralrarix.data.service.AnalysisService> analysisServiceProvider) {
    return new DataSourceModule_ProvideAnalysisDataSourceFactory(analysisServiceProvider);
  }

  public static com.ralrarix.data.datasource.AnalysisDataSource provideAnalysisDataSource(com.ralrarix.data.service.AnalysisService analysisService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAnalysisDataSource(analysisService));
  }
}
