/*
 * Declares the Hilt injection hook for KarrotShareKarrotAppGuideBottomSheet, taking the bottom
 * sheet whose dependencies are filled.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

public interface KarrotShareKarrotAppGuideBottomSheet_GeneratedInjector {
  void injectKarrotShareKarrotAppGuideBottomSheet(
      KarrotShareKarrotAppGuideBottomSheet karrotShareKarrotAppGuideBottomSheet);
}
