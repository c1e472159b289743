/*
 * Supplies a data source built from a Context that is read from the held provider.
 */
package com.ralrarix.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KakaoDataSource_Factory implements Factory<KakaoDataSource> {
  private final Provider<Context> contextProvider;

  public KakaoDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KakaoDataSource get() {
    // A new data source is made on each call, using whatever Context the provider returns at that
    // time.
    return newInstance(contextProvider.get());
  }

  public static KakaoDataSource_Factory create(Provider<Context> contextProvider) {
    return new KakaoDataSource_Factory(contextProvider);
  }

  public static KakaoDataSource newInstance(Context context) {
    return new KakaoDataSource(context);
  }
}
