/*
 * Declares the single method Hilt calls to inject DeletedMileagePostActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

public interface DeletedMileagePostActivity_GeneratedInjector {
  void injectDeletedMileagePostActivity(DeletedMileagePostActivity deletedMileagePostActivity);
}
