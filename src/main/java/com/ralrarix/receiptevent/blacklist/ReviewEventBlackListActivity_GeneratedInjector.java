/*
 * Declares one void method through which a component injects dependencies into a
 * ReviewEventBlackListActivity.
 */
package com.ralrarix.receiptevent.blacklist;

public interface ReviewEventBlackListActivity_GeneratedInjector {
  void injectReviewEventBlackListActivity(ReviewEventBlackListActivity reviewEventBlackListActivity);
}
