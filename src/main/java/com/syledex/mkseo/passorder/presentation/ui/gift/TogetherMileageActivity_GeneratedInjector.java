/*
 * Declares one method that takes a TogetherMileageActivity, through which an implementing
 * component injects its dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

public interface TogetherMileageActivity_GeneratedInjector {
  void injectTogetherMileageActivity(TogetherMileageActivity togetherMileageActivity);
}
