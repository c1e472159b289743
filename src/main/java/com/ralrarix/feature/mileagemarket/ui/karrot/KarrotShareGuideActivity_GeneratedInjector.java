/*
 * Declares the method Hilt calls to inject dependencies into a KarrotShareGuideActivity.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot;

public interface KarrotShareGuideActivity_GeneratedInjector {
  void injectKarrotShareGuideActivity(KarrotShareGuideActivity karrotShareGuideActivity);
}
