/*
 * Every ten seconds, while the view model's auto-scroll flag is set, moves the banner pager
 * forward one page, wrapping from the last page to the first (index 2 of 3 becomes 0), until its
 * scope is cancelled.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.autoScrollPromotionBanner(
    activity: TogetherMileageActivity,
    banners: List<ResponseNoticeBanner>
) {
    while (true) {
        delay(10000)

        if (activity.togetherMileageViewModel.isAutoScroll) {
            try {
                val nextPosition =
                    (activity.togetherMileageViewModel.getPromotionBannerCurrentIndex() + 1) % banners.size
                activity.binding.vpBanner.currentItem = nextPosition
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, such as taking % 0 when there are no banners, cancels the whole
                // scope.
                cancel()
            }
        }
    }
}
