/*
 * Reads a stored filter-clicked flag once at construction, pulls two navigation arguments from
 * saved state, and records the click through a use case on request.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.lifecycle.SavedStateHandle

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.event.store.CheckIsClickedStoreHostedEventFilterInMapUseCase
import com.ralrarix.domain.usecase.event.store.SetIsClickedStoreHostedEventFilterInMapUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StoreMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val checkIsClickedStoreHostedEventFilterInMapUseCase: CheckIsClickedStoreHostedEventFilterInMapUseCase,
    private val setIsClickedStoreHostedEventFilterInMapUseCase: SetIsClickedStoreHostedEventFilterInMapUseCase
) : BaseViewModel() {
    /**
     * Read once, so a failure yields false, and setIsClickedStoreHostedEventFilter does not
     * refresh this value.
     */
    val hasBeenClickedStoreHostEventFilter = checkIsClickedStoreHostedEventFilterInMapUseCase().getOrDefault(false)
    /**
     * A missing argument defaults to true; a missing referral below becomes an empty string.
     */
    var isPreStoreFilter: Boolean = savedStateHandle.get<Boolean>("is_pre_store_filter") ?: true
    val referral = savedStateHandle.get<String>("referral") ?: ""

    fun setIsClickedStoreHostedEventFilter() {
        setIsClickedStoreHostedEventFilterInMapUseCase()
    }
}
