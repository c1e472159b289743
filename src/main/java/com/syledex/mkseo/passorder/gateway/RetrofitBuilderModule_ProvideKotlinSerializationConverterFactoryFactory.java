/*
 * Supplies the Retrofit Converter.Factory that reads and writes JSON through
 * KotlinSerializationUtil.defaultJson with the application/json media type. It has no
 * dependencies, and each get() builds a fresh converter factory from defaultJson.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderModule_ProvideKotlinSerializationConverterFactoryFactory implements Factory<retrofit2.Converter.Factory> {

  @Override
  public retrofit2.Converter.Factory get() {
    return provideKotlinSerializationConverterFactory();
  }

  public static RetrofitBuilderModule_ProvideKotlinSerializationConverterFactoryFactory create() {
    return new RetrofitBuilderModule_ProvideKotlinSerializationConverterFactoryFactory();
  }

  public static retrofit2.Converter.Factory provideKotlinSerializationConverterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideKotlinSerializationConverterFactory());
  }
}
