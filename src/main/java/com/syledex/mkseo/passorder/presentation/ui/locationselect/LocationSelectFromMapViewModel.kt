/*
 * Holds the state of a map-based location picker: reverse geocoding a map coordinate through
 * MapUseCase fills currentLocation and locationAlias, and the user's nickname is kept in a
 * StateFlow. searchAddressFromLatLng passes locationAlias to the use case to fill and posts one
 * result. searchAddressNaverFromLatLng collects a flow whose items are either alias strings or
 * location data.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.MapUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LocationSelectFromMapViewModel @Inject constructor(
    private val mapUseCase: MapUseCase
) : ViewModel() {
    val currentLocation = MutableLiveData<SaveLocalData>()
    val locationAlias = MutableLiveData<String>("")
    val customNicknameHint: String = "별명을 입력해 주세요"
    /**
     * Starts as the hint text rather than an empty string, so an unedited nickname equals
     * customNicknameHint.
     */
    private val _customNickname = MutableStateFlow(customNicknameHint)
    val customNickname: StateFlow<String> = _customNickname.asStateFlow()
    var cameraUpdateReason: Int? = null

    fun updateCustomNickname(nickname: String) {
        _customNickname.value = nickname
    }

    fun searchAddressFromLatLng(x: Double, y: Double, type: Config.LocationInitType) {
        viewModelScope.launch {
            // Exceptions from the lookup are swallowed, leaving currentLocation unchanged.
            runCatching {
                mapUseCase.getAddressFromLatLng(x, y, locationAlias)
            }.onSuccess {
                // (-100, -100) marks a result that must not replace the current location
                if(it.x == -100.0 && it.y == -100.0)
                    return@onSuccess
                currentLocation.postValue(it)
            }
        }
    }


    fun searchAddressNaverFromLatLng(x: Double, y: Double) {
        viewModelScope.launch {
            // Collects until the flow ends; each call starts a new collector without cancelling
            // earlier ones, and items that are neither String nor SaveLocalData are ignored.
            mapUseCase.getReverseGeocodeFromNaver(x, y).collect {
                Dlog.i("reverse geocoding callback")
                when (it) {
                    is String -> {
                        Dlog.i("alias callback")
                        locationAlias.postValue(it)
                    }
                    is SaveLocalData -> {
                        Dlog.i("currentLocation callback")
                        currentLocation.postValue(it)
                    }
                }
            }
        }
    }
}
