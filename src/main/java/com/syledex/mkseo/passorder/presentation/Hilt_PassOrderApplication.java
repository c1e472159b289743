/*
 * Base class that sets up the dependency-injection component for the application and injects the
 * application's fields at startup, with start-up timing recorded around onCreate.
 */
package com.syledex.mkseo.passorder.presentation;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class Hilt_PassOrderApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the singleton component with the application as its context; it runs when
   * the manager first needs the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPassOrderApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PassOrderApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    AppStartMetrics.onApplicationCreate(this);

    // Injection runs before super.onCreate, so injected fields are already set when the platform's
    // onCreate work proceeds, and it sits between the two AppStartMetrics calls, so it counts in
    // the measured start.
    hiltInternalInject();
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }

  protected void hiltInternalInject() {
    // The flag makes injection happen at most once even if hiltInternalInject is called again.
    if (!injected) {
      injected = true;
      ((PassOrderApplication_GeneratedInjector) generatedComponent()).injectPassOrderApplication(UnsafeCasts.<PassOrderApplication>unsafeCast(this));
    }
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
