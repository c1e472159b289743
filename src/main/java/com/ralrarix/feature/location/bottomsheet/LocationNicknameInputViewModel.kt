/*
 * Holds the sheet's nickname as a state flow that starts empty and is read when complete is
 * tapped.
 */
package com.ralrarix.feature.location.bottomsheet

import com.ralrarix.core_ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LocationNicknameInputViewModel @Inject constructor(): BaseViewModel() {
    val nickname = MutableStateFlow("")
}
