/*
 * Declares the single method Hilt calls to inject PostMileageValidityActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

public interface PostMileageValidityActivity_GeneratedInjector {
  void injectPostMileageValidityActivity(PostMileageValidityActivity postMileageValidityActivity);
}
