/*
 * Dagger factory for ActivityNavigatorImpl: it keeps a Context provider and, on each get(),
 * fetches a Context and builds a new navigator, with nothing cached between calls.
 */
package com.syledex.mkseo.passorder.navigator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigatorImpl_Factory implements Factory<ActivityNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public ActivityNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivityNavigatorImpl_Factory(contextProvider);
  }

  /**
   * Builds the navigator directly from a given Context without going through the provider.
   */
  public static ActivityNavigatorImpl newInstance(Context context) {
    return new ActivityNavigatorImpl(context);
  }
}
