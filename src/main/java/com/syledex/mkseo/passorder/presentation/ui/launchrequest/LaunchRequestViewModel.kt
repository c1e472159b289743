/*
 * Holds the launch-request screen state: a store name and id read from saved arguments, plus an
 * event toggle that the activity sets.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core_ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LaunchRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Falls back to an empty string when "store_name" is absent, and keeps tracking later writes
     * to that key.
     */
    val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow("store_name", "")

    /**
     * Read only once, at construction, so later changes to "store_identifier" are not seen.
     */
    var advanceStoreId: String = savedStateHandle.get<String>("store_identifier") ?: ""
        private set

    val isNaverReviewEventEnable = MutableStateFlow(true)

}
