/*
 * Returns the activity's default ViewModel factory when invoked, for building the filter-and-sort
 * ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StoreMapFilterAndSortFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory by activity::defaultViewModelProviderFactory
