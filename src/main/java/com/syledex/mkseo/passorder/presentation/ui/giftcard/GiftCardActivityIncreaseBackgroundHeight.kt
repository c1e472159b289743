package com.syledex.mkseo.passorder.presentation.ui.giftcard

import kotlinx.coroutines.delay

suspend fun GiftCardActivity.increaseBackgroundHeightAfterDelay(progress: Float, isActionUp: Boolean) {
    // 잠시 대기 후 progress가 바뀌었으면 커피 수와 배경 높이를 다시 맞춤
    delay(30)
    // Only re-syncs when the motion moved during the wait; unchanged progress does nothing.
    if (progress != binding.motion.progress) {
        viewModel.setCoffeeNumber(binding.motion.progress)
        increaseBackgroundHeight(binding.motion.progress, isActionUp)
    }
}
