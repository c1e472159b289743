/*
 * Forwards each brand collaboration status code to the view model and clears the unchecked-reward
 * flag on success.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.flow.FlowCollector

class BrandCollaborationStatusCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Every status is posted first, including failures, before the reward flag is considered.
        viewModel._postBrandCollaborationStatus.postValue(value)

        // 브랜드 제휴 보상 미확인 값을 false로 업데이트
        if(value == 200 || value == 201) {
            viewModel.userUseCase.carveIsPartnerBrandCollaborationRewardNotChecked(false)
        }
    }
}
