/*
 * Builds a data source from an Android Context. get() reads the Context from its provider and
 * hands it to DataSourceModule, rejecting a null result with NullPointerException.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideKakaoDataSourceFactory implements Factory<com.ralrarix.data.datasource.KakaoDataSource> {
  private final Provider<android.content.Context> contextProvider;

  public DataSourceModule_ProvideKakaoDataSourceFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ralrarix.data.datasource.KakaoDataSource get() {
    // The Context is read from the provider on each call, so the data source receives whatever
    // Context the graph supplies at that moment.
    return provideKakaoDataSource(contextProvider.get());
  }

  public static DataSourceModule_ProvideKakaoDataSourceFactory create(Provider<android.content.Context> contextProvider) {
    return new DataSourceModule_ProvideKakaoDataSourceFactory(contextProvider);
  }

  public static com.ralrarix.data.datasource.KakaoDataSource provideKakaoDataSource(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideKakaoDataSource(context));
  }
}
