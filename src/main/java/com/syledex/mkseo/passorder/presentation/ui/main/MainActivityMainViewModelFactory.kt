package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Same as reading defaultViewModelProviderFactory directly; imPasserViewModelProviderFactory is
 * identical.
 */
public fun <T : ComponentActivity> T.mainViewModelProviderFactory(): ViewModelProvider.Factory =
    this.defaultViewModelProviderFactory
