/*
 * Supplies a FirebaseUserPropertyManager from FirebaseManagerModule.INSTANCE with no inputs. The
 * factory therefore holds no state, and create simply returns a new factory object.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseManagerModule_ProvideFirebaseUserPropertyManagerFactory implements Factory<com.ralrarix.data.firebase.FirebaseUserPropertyManager> {

  @Override
  public com.ralrarix.data.firebase.FirebaseUserPropertyManager get() {
    return provideFirebaseUserPropertyManager();
  }

  public static FirebaseManagerModule_ProvideFirebaseUserPropertyManagerFactory create() {
    return new FirebaseManagerModule_ProvideFirebaseUserPropertyManagerFactory();
  }

  public static com.ralrarix.data.firebase.FirebaseUserPropertyManager provideFirebaseUserPropertyManager() {
    // A null manager from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FirebaseManagerModule.INSTANCE.provideFirebaseUserPropertyManager());
  }
}
