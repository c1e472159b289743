/*
 * Declares one void method through which a component injects dependencies into a
 * NaverReviewActivity.
 */
package com.ralrarix.receiptevent.naver_review;

public interface NaverReviewActivity_GeneratedInjector {
  void injectNaverReviewActivity(NaverReviewActivity naverReviewActivity);
}
