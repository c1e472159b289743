/*
 * Holds one stored composable lambda that draws KarrotShareGuideScreen with fixed sample values
 * and empty callbacks, so the same instance can be reused.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.runtime.Composable
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase

object ComposableSingletons {

	object KarrotShareGuideScreenKt {

		/**
		 * All callbacks are empty, so taps do nothing; the screen starts at the save-image step of
		 * onboarding step 1.
		 */
		internal val lambda_1: @Composable () -> Unit = {
			KarrotShareGuideScreen(
				onDismissRequest = {},
				isConfigurationNeeded = true,
				productShortTitle = "test",
				onDownloadClick = {},
				onCopyClick = {},
				onWriteClick = {},
				onExpandProductInfo = {},
				onExpandCategorySelector = {},
				onCollapseCategorySelector = {},
				marketName = "행복베이커리 중앙점",
				isLiveSaleFixed = true,
				onboardingPhase = KarrotShareGuideOnboardingPhase.Step1.SaveImage,
			)
		}
	}
}
