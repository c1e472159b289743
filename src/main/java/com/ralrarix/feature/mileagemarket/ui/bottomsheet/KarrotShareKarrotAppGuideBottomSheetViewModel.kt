/*
 * Holds the dialog's guide in a StateFlow that the fragment sets from its arguments and then
 * collects to fill its views.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.feature.mileagemarket.model.karrot.KarrotDependentGuide
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class KarrotShareKarrotAppGuideBottomSheetViewModel @Inject constructor(

) : BaseViewModel() {
    /**
     * Starts from a default guide, so a collector gets a value even when no guide was set.
     */
    private val _karrotDependentGuide = MutableStateFlow(KarrotDependentGuide())
    val karrotDependentGuide: StateFlow<KarrotDependentGuide> = _karrotDependentGuide.asStateFlow()

    fun setKarrotDependentGuide(karrotDependentGuide: KarrotDependentGuide) {
        _karrotDependentGuide.value = karrotDependentGuide
    }

}
