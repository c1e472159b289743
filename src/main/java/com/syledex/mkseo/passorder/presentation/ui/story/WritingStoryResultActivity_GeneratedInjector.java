/*
 * Declares the single method a component implements to inject a WritingStoryResultActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

public interface WritingStoryResultActivity_GeneratedInjector {
  void injectWritingStoryResultActivity(WritingStoryResultActivity writingStoryResultActivity);
}
