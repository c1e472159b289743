package com.syledex.mkseo.passorder.presentation.ui.gift;

/**
 * Hilt component entry point that fills the injected fields of MileagePresentActivity.
 */
public interface  MileagePresentActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@code MileagePresentActivity}.
   *
   * @param activity The activity.
   */
  void injectMileagePresentActivity(MileagePresentActivity activity);

}
