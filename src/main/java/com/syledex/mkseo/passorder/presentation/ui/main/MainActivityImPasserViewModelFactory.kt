package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Identical to mainViewModelProviderFactory; both return the activity's own default factory.
 */
public fun <T : ComponentActivity> T.imPasserViewModelProviderFactory(): ViewModelProvider.Factory =
    this.defaultViewModelProviderFactory
