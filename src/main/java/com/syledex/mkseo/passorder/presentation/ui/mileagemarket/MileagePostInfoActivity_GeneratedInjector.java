/*
 * Declares the single method Hilt calls to inject MileagePostInfoActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

public interface MileagePostInfoActivity_GeneratedInjector {
  void injectMileagePostInfoActivity(MileagePostInfoActivity mileagePostInfoActivity);
}
