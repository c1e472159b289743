/*
 * Holds the private banner for the UI. At creation, and on each refreshBanner call, it runs the
 * use case in viewModelScope and publishes a successful result through a read-only StateFlow that
 * starts as null.
 */
package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.domain.usecase.banner.GetPrivateBannerTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrivateBannerViewModel @Inject constructor(
    private val getPrivateBannerTypeUseCase: GetPrivateBannerTypeUseCase
) : ViewModel() {
    private val _privateBanner = MutableStateFlow<PrivateBannerModel?>(null)
    val privateBanner: StateFlow<PrivateBannerModel?> = _privateBanner.asStateFlow()

    init {
        refreshBanner()
    }

    fun refreshBanner() {
        viewModelScope.launch {
            // Only a successful result updates the flow, so a failure leaves the last banner in
            // place, or null if none has loaded yet.
            getPrivateBannerTypeUseCase().onSuccess {
                _privateBanner.value = it
            }
        }
    }
}
