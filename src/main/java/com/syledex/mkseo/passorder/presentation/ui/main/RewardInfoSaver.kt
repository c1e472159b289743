/*
 * Runs the reward-info fetch-and-save use case once each time it is called.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase

class RewardInfoSaver(
    private val getRewardInfoAndSaveUseCase: GetRewardInfoAndSaveUseCase
) {
    suspend fun run() {
        getRewardInfoAndSaveUseCase.invoke()
    }
}
