/*
 * Supplies a GsonConverterFactory backed by a default Gson. It has no dependencies, so create()
 * and get() need no providers, and each get() calls GsonConverterFactory.create() again rather
 * than reusing one.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderModule_ProvideGsonConverterFactoryFactory implements Factory<retrofit2.converter.gson.GsonConverterFactory> {

  @Override
  public retrofit2.converter.gson.GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static RetrofitBuilderModule_ProvideGsonConverterFactoryFactory create() {
    return new RetrofitBuilderModule_ProvideGsonConverterFactoryFactory();
  }

  public static retrofit2.converter.gson.GsonConverterFactory provideGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideGsonConverterFactory());
  }
}
