/*
 * Holds the promotion popup's image URL from Firebase Remote Config and forwards the one-week
 * dismissal to a use case. The state starts as an empty string and changes only if the lookup
 * reports a value.
 */
package com.ralrarix.receiptevent.store.dialog

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.event.receiptreview.DismissOneWeekReceiptReviewPromotionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReceiptEventPromotionViewModel @Inject constructor(
    private val dismissOneWeekReceiptReviewPromotionUseCase: DismissOneWeekReceiptReviewPromotionUseCase,
) : BaseViewModel() {

    private val _popupImageUrlState = MutableStateFlow("")
    val popupImageUrlState: StateFlow<String> = _popupImageUrlState.asStateFlow()

    init {
        // The first callback stores the fetched URL. The second does nothing, so the state keeps
        // its current value.
        FirebaseRemoteConfigUtil.getString(
            "naver_review_promotion_popup_image_url",
            { imageUrl ->
                _popupImageUrlState.value = imageUrl
            },
            {
                // no-op
            },
        )
    }

    fun dismissPopupOneWeek() {
        // Launched in viewModelScope because the dialog dismisses itself right after calling this.
        viewModelScope.launch {
            dismissOneWeekReceiptReviewPromotionUseCase()
        }
    }
}
