/*
 * Declares one void method through which a component injects dependencies into a
 * NaverReceiptReviewCheckActivity.
 */
package com.ralrarix.receiptevent.naver_review;

public interface NaverReceiptReviewCheckActivity_GeneratedInjector {
  void injectNaverReceiptReviewCheckActivity(
      NaverReceiptReviewCheckActivity naverReceiptReviewCheckActivity);
}
