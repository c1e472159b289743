/*
 * Produces a ReceiptReviewService from the non-V2 Retrofit: get asks the provider for a Retrofit,
 * and the static helper hands it to provideReceiptReviewServiceApi on the module and refuses a
 * null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideReceiptReviewServiceApiFactory implements Factory<com.ralrarix.data.service.review.ReceiptReviewService> {
  private final NetworkServiceModule module;
  /**
   * Keeping the Provider rather than a Retrofit delays building the Retrofit until the first get
   * call.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideReceiptReviewServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.review.ReceiptReviewService get() {
    // The provider is consulted on every call, so no service is held here.
    return provideReceiptReviewServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideReceiptReviewServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideReceiptReviewServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.review.ReceiptReviewService provideReceiptReviewServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptReviewServiceApi(nonV2Retrofit));
  }
}
