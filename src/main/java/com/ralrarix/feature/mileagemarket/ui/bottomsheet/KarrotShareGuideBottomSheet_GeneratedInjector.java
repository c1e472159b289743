/*
 * Declares the Hilt injection hook that fills the dependencies of a KarrotShareGuideBottomSheet.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

public interface KarrotShareGuideBottomSheet_GeneratedInjector {
  void injectKarrotShareGuideBottomSheet(KarrotShareGuideBottomSheet karrotShareGuideBottomSheet);
}
