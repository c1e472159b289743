/*
 * Exposes the activity's own ViewModelStore under the imPasser name.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public fun <T : ComponentActivity> T.imPasserViewModelStore(): ViewModelStore {
    return viewModelStore
}
