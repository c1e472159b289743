/*
 * Declares the method Hilt's activity component uses to inject dependencies into a
 * NoticeAndEventActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice;

public interface NoticeAndEventActivity_GeneratedInjector {
  void injectNoticeAndEventActivity(NoticeAndEventActivity noticeAndEventActivity);
}
