/*
 * Builds JsonConverterFactory objects for dependency injection by holding two providers: one for a
 * GsonConverterFactory and one for a general Converter.Factory. get() asks both providers for a
 * value on each call and passes the pair to newInstance, which calls the JsonConverterFactory
 * constructor. create() only wraps the providers, so nothing is built until get() runs.
 */
package com.syledex.mkseo.passorder.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory_Factory implements Factory<JsonConverterFactory> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Typed only as Converter.Factory, so whatever converter factory this provider yields becomes
   * the second constructor argument.
   */
  private final Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider;

  public JsonConverterFactory_Factory(Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.kotlinSerializationConverterFactoryProvider = kotlinSerializationConverterFactoryProvider;
  }

  /**
   * Because a new object is built on every call, sharing of instances depends on how the two
   * providers were set up.
   */
  @Override
  public JsonConverterFactory get() {
    return newInstance(gsonConverterFactoryProvider.get(), kotlinSerializationConverterFactoryProvider.get());
  }

  public static JsonConverterFactory_Factory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider) {
    return new JsonConverterFactory_Factory(gsonConverterFactoryProvider, kotlinSerializationConverterFactoryProvider);
  }

  /**
   * Direct construction path that needs no providers; get() calls it so both paths build the
   * object the same way.
   */
  public static JsonConverterFactory newInstance(GsonConverterFactory gsonConverterFactory,
      Converter.Factory kotlinSerializationConverterFactory) {
    return new JsonConverterFactory(gsonConverterFactory, kotlinSerializationConverterFactory);
  }
}
