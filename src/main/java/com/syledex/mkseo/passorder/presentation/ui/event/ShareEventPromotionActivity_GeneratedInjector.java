/*
 * Declares the single method that injects dependencies into a ShareEventPromotionActivity
 * instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

public interface ShareEventPromotionActivity_GeneratedInjector {
  void injectShareEventPromotionActivity(ShareEventPromotionActivity shareEventPromotionActivity);
}
