/*
 * Holds the state of the location bottom sheet: a StateFlow of saved local locations that is
 * loaded asynchronously, plus direct calls to use cases that read, set and pick the current
 * location. Only the list load runs inside viewModelScope; the other methods invoke their use case
 * on the caller's thread and return its result at once.
 */
package com.ralrarix.feature.location.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.location.FindCurrentLocationUseCase
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdateLocationViewModel @Inject constructor(
    private val getLocalLocationsUseCase: GetLocalLocationsUseCase,
    private val getCurrentLocalLocationUseCase: GetCurrentLocalLocationUseCase,
    private val setCurrentLocalLocationUseCase: SetCurrentLocalLocationUseCase,
    private val findCurrentLocationUseCase: FindCurrentLocationUseCase,
) : BaseViewModel() {

    /**
     * Assigned from outside; it is null until set, and this class never reads it.
     */
    var referral: UpdateLocationBottomSheetRef? = null

    /**
     * Starts as an empty list, so collectors see no locations until getLocalLocationList finishes.
     */
    private val _localLocations: MutableStateFlow<List<SaveLocalData>> = MutableStateFlow(listOf())
    val localLocations: StateFlow<List<SaveLocalData>> = _localLocations.asStateFlow()

    fun getCurrentLocation() : SaveLocalData? {
        return getCurrentLocalLocationUseCase.invoke()
    }

    fun getLocalLocationList() {
        viewModelScope.launch {
            // Each call launches a new load and replaces the whole list with its result.
            _localLocations.value = getLocalLocationsUseCase.invoke()
        }
    }

    fun setCurrentLocalLocation(saveLocalData: SaveLocalData)  {
        setCurrentLocalLocationUseCase.invoke(saveLocalData)
    }

    fun findCurrentLocationFromList(locations: List<SaveLocalData>) : SaveLocalData? {
        return findCurrentLocationUseCase.invoke(locations)
    }
}
