/*
 * Declares one void method through which a component injects dependencies into a
 * NaverReviewOnboardingActivity.
 */
package com.ralrarix.receiptevent.naver_review;

public interface NaverReviewOnboardingActivity_GeneratedInjector {
  void injectNaverReviewOnboardingActivity(
      NaverReviewOnboardingActivity naverReviewOnboardingActivity);
}
