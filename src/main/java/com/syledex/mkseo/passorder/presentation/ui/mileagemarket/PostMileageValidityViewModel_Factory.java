/*
 * Builds PostMileageValidityViewModel, which takes no dependencies. With no state to hold,
 * create() returns one shared factory from the nested holder, while get() and newInstance() each
 * construct a new view model per call.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class PostMileageValidityViewModel_Factory implements Factory<PostMileageValidityViewModel> {
  @Override
  public PostMileageValidityViewModel get() {
    return newInstance();
  }

  public static PostMileageValidityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostMileageValidityViewModel newInstance() {
    return new PostMileageValidityViewModel();
  }

  private static final class InstanceHolder {
    private static final PostMileageValidityViewModel_Factory INSTANCE = new PostMileageValidityViewModel_Factory();
  }
}
