/*
 * Suspends briefly, then animates the stamp progress bar up to the user's total point count.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageData
import com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding

import kotlinx.coroutines.delay

/**
 * 마일리지 스탬프 progress 애니메이션을 플레이한다.
 */
private suspend fun animateMileageStampProgress(
    binding: ItemMileageStampBinding,
    mileageData: ResponseStoreMileageData
) {
    delay(100)
    // Passing true animates from the current value instead of jumping straight to it.
    binding.progressStamp.setProgressCompat(mileageData.userTotalPoint, true)
}
