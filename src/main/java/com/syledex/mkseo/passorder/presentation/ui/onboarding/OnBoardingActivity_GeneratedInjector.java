/*
 * Declares the method Hilt's activity component uses to inject dependencies into an
 * OnBoardingActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
