package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Same as reading defaultViewModelProviderFactory directly; defaultViewModelProviderFactory10 is
 * identical.
 */
public fun <T : ComponentActivity> T.mainViewModelProviderFactory(): ViewModelProvider.Factory =
    this.defaultViewModelProviderFactory
