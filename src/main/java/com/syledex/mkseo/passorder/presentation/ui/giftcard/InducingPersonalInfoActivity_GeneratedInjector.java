/*
 * Declares one injection entry point that takes an InducingPersonalInfoActivity to receive its
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

public interface InducingPersonalInfoActivity_GeneratedInjector {
  void injectInducingPersonalInfoActivity(InducingPersonalInfoActivity inducingPersonalInfoActivity);
}
