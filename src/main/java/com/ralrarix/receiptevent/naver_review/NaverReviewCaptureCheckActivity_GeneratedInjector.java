/*
 * Declares one void method through which a component injects dependencies into a
 * NaverReviewCaptureCheckActivity.
 */
package com.ralrarix.receiptevent.naver_review;

public interface NaverReviewCaptureCheckActivity_GeneratedInjector {
  void injectNaverReviewCaptureCheckActivity(
      NaverReviewCaptureCheckActivity naverReviewCaptureCheckActivity);
}
