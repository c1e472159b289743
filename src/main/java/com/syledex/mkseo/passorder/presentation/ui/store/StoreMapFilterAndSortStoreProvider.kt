/*
 * Returns the activity's ViewModelStore when invoked, so the filter-and-sort ViewModel is scoped
 * to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreMapFilterAndSortStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore by activity::viewModelStore
