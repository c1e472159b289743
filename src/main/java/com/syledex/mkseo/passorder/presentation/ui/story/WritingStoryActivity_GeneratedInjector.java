/*
 * Declares the single method a component implements to inject a WritingStoryActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

public interface WritingStoryActivity_GeneratedInjector {
  void injectWritingStoryActivity(WritingStoryActivity writingStoryActivity);
}
