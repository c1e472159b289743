/*
 * Backs a location search screen: text in searchQuery is sent, after a short pause, to
 * MapUseCase's keyword search, and the results are published in searchList. A remote-config value
 * picks which provider's search is used. After the screen sets selectAddress,
 * convertSelectedAddress turns it into SaveLocalData in convertedAddress. The save methods read
 * that value, so conversion must run before setLocationPresetInRoom or
 * setDefaultLocationInSharedPref, which throw on null.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.domain.usecase.MapUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class LocationSearchViewModel @Inject constructor(
    private val mapUseCase: MapUseCase,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) : ViewModel() {
    val searchQuery = MutableLiveData("")
    private val _searchList = ListLiveData<KakaoKeyword.Document>()
    val searchList: ListLiveData<KakaoKeyword.Document> get() = _searchList
    val selectAddress = MutableLiveData<KakaoKeyword.Document>()
    val convertedAddress = MutableLiveData<SaveLocalData>()
    var customNickname: String? = null
    var localNickName: MutableLiveData<String> = MutableLiveData("")
    val localAlias = MutableLiveData<String>("")
    val isKeyboardShow = MutableLiveData(false)
    val searchFragmentStatus = MutableLiveData<Boolean>(false)
    /**
     * This is viewModelScope itself, not a separate job, so cancelling its children stops every
     * coroutine this view model launched, not only searches.
     */
    private val searchLocationJob = viewModelScope
    /**
     * Stays "kakao" until the remote-config callback replaces it; any other value sends searches
     * to the Naver lookup.
     */
    private var searchType = "kakao"

    init {
        // Remote config decides which address search API is used
        FirebaseRemoteConfigUtil.getString("search_address_api_type", {
            searchType = it
        })
    }

    fun searchKeyWord() {
        val query = searchQuery.value
        if (query != null) {
            if (query.isBlank())
                _searchList.postValue(arrayListOf())
            else {
                // Cancelling any pending search and waiting 700 ms debounces typing; for example,
                // three keystrokes within 700 ms produce one request.
                searchLocationJob.coroutineContext.cancelChildren()
                searchLocationJob.launch {
                    delay(700)
                    // A failed search is dropped silently, and searchList keeps its previous
                    // results.
                    runCatching {
                        if (searchType == "kakao") {
                            mapUseCase.getAddress(query)
                        } else {
                            mapUseCase.getAddressFromNaver(query)
                        }
                    }.onSuccess {
                        _searchList.postValue(it.toMutableList())
                    }
                }
            }
        } else _searchList.postValue(arrayListOf())
    }

    fun convertSelectedAddress() {
        // Requires selectAddress to be set first; the !! throws NullPointerException otherwise.
        convertedAddress.value = mapUseCase.convertAddressDataSet(selectAddress.value!!)
    }

    fun setLocationPresetInRoom() {
        viewModelScope.launch {
            // convertedAddress must be set; localNickName and localAlias start as "" and only fail
            // if set to null, while customNickname may stay null.
            mapUseCase.setLocationInRoom(
                data = convertedAddress.value!!,
                customNickname = customNickname,
                nickname = localNickName.value!!,
                defaultNickName = localAlias.value!!
            )
        }
    }

    fun setDefaultLocationInSharedPref() {
        sharedRepo.defaultLocation = convertedAddress.value!!
    }

    fun setCurrentLocationPref() {
        // Unlike the default location, a null convertedAddress is stored as is rather than
        // throwing.
        sharedRepo.currentLocation = convertedAddress.value
    }

    fun setHasDefaultLocationAsked(hasDefaultLocationAsked: Boolean) {
        sharedRepo.hasDefaultLocationAsked = hasDefaultLocationAsked
    }
}
