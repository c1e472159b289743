/*
 * The Hilt component implements this so Hilt_FirebaseMessageService can inject
 * FirebaseMessageService's fields.
 */
package com.syledex.mkseo.passorder.common.service;

public interface FirebaseMessageService_GeneratedInjector {
  void injectFirebaseMessageService(FirebaseMessageService firebaseMessageService);
}
