/*
 * Builds the service's component lazily through componentManager and injects
 * FirebaseMessageService once, in onCreate, through that component; generatedComponent hands out
 * the same component.
 */
package com.syledex.mkseo.passorder.common.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for FirebaseMessageService; it owns the service component and injects the service's fields before onCreate.
 */
public abstract class Hilt_FirebaseMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager lets other threads see a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseMessageService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are ready for the messaging
    // callbacks such as onNewToken.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one stops two threads from
    // each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((FirebaseMessageService_GeneratedInjector) this.generatedComponent()).injectFirebaseMessageService(UnsafeCasts.<FirebaseMessageService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
