/*
 * Holds the guide sheet's state: the checkbox choice, kept in memory until the sheet asks to
 * persist it, and the promotion flag, read once from local storage when the view model is built.
 * Persisting goes through a use case launched in viewModelScope.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.SetNeedToShowKarrotGuideBottomSheetUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KarrotShareGuideBottomSheetViewModel @Inject constructor(
    private val setNeedToShowKarrotGuideBottomSheetUseCase: SetNeedToShowKarrotGuideBottomSheetUseCase,
    getLocalIsKarrotSharingPromotionOnUseCase: GetLocalIsKarrotSharingPromotionOnUseCase

) : BaseViewModel() {

    /**
     * Starts unchecked and lives in the view model, so the choice survives view recreation.
     */
    private val _isNeverShowChecked = MutableStateFlow<Boolean>(false)
    val isNeverShowChecked = _isNeverShowChecked.asStateFlow()

    /**
     * Read synchronously at construction and never updated afterwards.
     */
    private val _isKarrotSharingPromotionOn = MutableStateFlow<Boolean>(getLocalIsKarrotSharingPromotionOnUseCase())
    val isKarrotSharingPromotionOn = _isKarrotSharingPromotionOn.asStateFlow()

    fun setIsNeverShowChecked(isNeverShowChecked: Boolean) {
        _isNeverShowChecked.value = isNeverShowChecked
    }

    fun setNeedToShowKarrotGuideBottomSheet(isNeedToShow: Boolean) {
        viewModelScope.launch {
            setNeedToShowKarrotGuideBottomSheetUseCase(isNeedToShow)
        }
    }


}
