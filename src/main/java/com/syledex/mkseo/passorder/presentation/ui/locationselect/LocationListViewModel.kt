/*
 * Keeps an editable list of stored locations and a separate baseline copy of that list. Loading
 * happens once, when the view model is created, inside viewModelScope. Later calls can compare the
 * edited list against the baseline, write the list back, or update the current location when its
 * nickname changed. Both the comparison and the write-back read the LiveData value, so they have
 * nothing to work with until the load has posted it.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.SetLocalLocationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationListViewModel @Inject
constructor(
    private val getLocalLocationsUseCase: GetLocalLocationsUseCase,
    private val setLocalLocationsUseCase: SetLocalLocationsUseCase,
    private val getCurrentLocalLocationUseCase: GetCurrentLocalLocationUseCase,
    private val setCurrentLocalLocationUseCase: SetCurrentLocalLocationUseCase
    ) : ViewModel(){

    // Stays unassigned until the load coroutine finishes, and is never modified afterwards.
    lateinit var originalList: List<SaveLocalData>
        private set
    private val locationList = ListLiveData<SaveLocalData>()
    fun getLocationList(): ListLiveData<SaveLocalData> = locationList

    init {
        initLocalListFromRoom()
    }

    private fun initLocalListFromRoom() {
        viewModelScope.launch{
            val list = getLocalLocationsUseCase().map { it -> it.copy() }.toMutableList()
            locationList.postValue(list)
            // Separate copies keep edits to the live list's items out of the baseline.
            originalList = list.map { saveLocalData -> saveLocalData.copy() }
        }
    }

    fun setAllLocalListInRoom() {
        viewModelScope.launch{
            Dlog.i("리스트 갱신 시작")
            locationList.value?.run {
                // Each item is copied with 0 as its first constructor argument before saving.
                map { it.copy(0) }
                     .let {
                         setLocalLocationsUseCase(it)
                     }
            }
        }
    }

    // Reports true while nothing has been posted yet, so originalList is never read before it is
    // set.
    fun checkIsDifferenceMade() : Boolean{
        locationList.value?.run {
            if(originalList.size != this.size){
                return true
            }
            // Compares by position, so reordering alone counts as a difference.
            originalList.forEachIndexed { index, saveLocalData ->
                if(this[index] != saveLocalData){
                    return true
                }
            }
            return false
        }
        return true
    }


    fun checkLocalCurrentLocationChangeThenChange(){
        val data = getCurrentLocalLocationUseCase()
        locationList.value?.run {
            find {
                    // Matches on name and coordinates only, so an entry whose nickname was edited
                    // is still found.
                    it.localName == data?.localName && it.x == data?.x && it.y == data?.y
                }
                ?.run {
                    if(data?.localNickName!=this.localNickName){
                        setCurrentLocalLocationUseCase(this)
                    }
                }
        }

    }
}
