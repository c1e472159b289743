/*
 * Supplies MileageMarketActivityNavigatorImpl through Dagger's Factory interface; get() asks the
 * stored Context provider for a Context each time and passes it to newInstance, so every call
 * yields a separate navigator.
 */
package com.syledex.mkseo.passorder.navigator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketActivityNavigatorImpl_Factory implements Factory<MileageMarketActivityNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public MileageMarketActivityNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MileageMarketActivityNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get() runs.
   */
  public static MileageMarketActivityNavigatorImpl_Factory create(
      Provider<Context> contextProvider) {
    return new MileageMarketActivityNavigatorImpl_Factory(contextProvider);
  }

  public static MileageMarketActivityNavigatorImpl newInstance(Context context) {
    return new MileageMarketActivityNavigatorImpl(context);
  }
}
