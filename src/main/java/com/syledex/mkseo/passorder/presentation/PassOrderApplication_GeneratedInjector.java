/*
 * Entry point that Hilt_PassOrderApplication casts its generated component to for field injection.
 */
package com.syledex.mkseo.passorder.presentation;

public interface PassOrderApplication_GeneratedInjector {
  void injectPassOrderApplication(PassOrderApplication passOrderApplication);
}
