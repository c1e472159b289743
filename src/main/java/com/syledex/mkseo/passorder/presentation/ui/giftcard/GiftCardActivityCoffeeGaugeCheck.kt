package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftCardGauge
import kotlinx.coroutines.delay

suspend fun GiftCardActivity.checkCoffeeGaugeAfterDelay() {
    // 잠시 대기 후 OTHER 게이지면 배경 높이와 색상을 현재 progress에 맞춤
    delay(50)
    // Other gauges keep their set height and color; only OTHER follows the live progress after the
    // wait.
    if (viewModel.coffeeGaugeIndex == EnumGiftCardGauge.OTHER.ordinal) {
        increaseBackgroundHeight(binding.motion.progress, true)
        startColorAnimation(binding.motion.progress, true)
    }
}
