/*
 * Wraps a map repository to search, convert and store locations as SaveLocalData records. The
 * keyword, local and Naver searches each return a list of KakaoKeyword.Document, and any failure
 * becomes an empty list. convertAddressDataSet turns a picked document into a SaveLocalData. The
 * coordinate lookups build a record that carries the requested x and y whether or not the remote
 * call succeeds. The Naver reverse lookup emits the record first, then a name string or the caught
 * failure.
 */
package com.syledex.mkseo.passorder.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNaverReverseGeocode
import com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Singleton
class MapUseCase @Inject constructor(
    private val mapRepo: MapRepository,
    private val getBuildingNameByReverseGeocodingUseCase: GetBuildingNameByReverseGeocodingUseCase
) {
    suspend fun getLocationListFromRoom() = mapRepo.getLocationFromRoom()

    /**
     * Uses the first non-blank of customNickname, nickname and defaultNickName, and falls back to
     * the fixed string when all three are blank. For example, customNickname " " and nickname
     * "Home" give "Home". The caller's object is changed before it is saved.
     */
    suspend fun setLocationInRoom(data: SaveLocalData, customNickname: String?, nickname: String, defaultNickName : String) {
        data.apply {
            localNickName = if(customNickname.isNullOrBlank()){
                if(nickname.isBlank()){
                    if (defaultNickName.isBlank()){
                        "기타"
                    } else {
                        defaultNickName
                    }
                } else {
                    nickname
                }
            } else {
                customNickname
            }
        }
        mapRepo.setLocationInRoom(data)
    }

    /**
     * Sets every id to 0 on the caller's own objects, then passes the whole list to the repository
     * in one vararg call.
     */
    suspend fun setLocationAllListInRoom(dataList: List<SaveLocalData>) {
        dataList.onEach {
            it.id = 0
        }
        mapRepo.setLocationAllListInRoom(*dataList.toTypedArray())
    }

    /**
     * Any exception from the keyword search is printed and leaves the result empty, so callers
     * cannot tell a failure from a search with no matches.
     */
    suspend fun getAddress(query: String): List<KakaoKeyword.Document> {
        var result = listOf<KakaoKeyword.Document>()
        runCatching {
            mapRepo.getAddressFromKeyword(query)
        }.onSuccess {
            result = it.documents.toList()
        }.onFailure {
            it.printStackTrace()
        }
        return result
    }

    /**
     * Copies only the address name and coordinates of each local-search result into a new
     * Document. A failed call or null documents yields an empty list.
     */
    suspend fun getAddressFromLocal(query: String): List<KakaoKeyword.Document> {
        val documents = mutableListOf<KakaoKeyword.Document>()
        val response = runCatching { mapRepo.getAddressFromLocal(query) }.getOrNull()
        response?.documents?.forEach {
            documents.add(KakaoKeyword().Document().also { item ->
                item.setAddress_name(it.addressName)
                item.setX(it.x)
                item.setY(it.y)
            })
        }
        return documents
    }

    suspend fun getAddressFromLatLng(
        x: Double,
        y: Double,
        locationAlias: MutableLiveData<String>
    ): SaveLocalData {
        // Starts as a record with blank names and zero coordinates, filled in below.
        val data = SaveLocalData(
            localNickName = "",
            localName = "",
            localAddress = "",
            x = 0.0,
            y = 0.0
        )
        // Clears the alias before the lookup so a building name from an earlier call does not
        // remain.
        locationAlias.value = ""

        runCatching {
            // Only the first document is used. An empty list throws here and goes to onFailure.
            mapRepo.getAddressFromLatLng(x, y).documents[0]
        }.onSuccess {
            val document = it
            // With a road address, a non-blank building name becomes both localName and the alias;
            // otherwise the road address string is the name. localAddress is the road address in
            // both cases. Without a road address, the lot address fills both fields.
            if (document.road_address != null) {
                if (document.road_address!!.building_name.isBlank()) {
                    data.localName = document.road_address!!.address_name
                } else {
                    data.localName = document.road_address!!.building_name
                    locationAlias.value = document.road_address!!.building_name
                }
                data.localAddress = document.road_address!!.address_name

            } else {
                data.localName =  document.address.address_name
                data.localAddress =  document.address.address_name
            }
            data.x = x
            data.y = y
        }.onFailure {
            it.printStackTrace()
            // On failure the record keeps blank names but still gets the requested coordinates.
            data.x = x
            data.y = y
        }

        return data
    }

    /**
     * Throws NullPointerException if place_name, address, x or y is null on the document.
     */
    fun convertAddressDataSet(address: KakaoKeyword.Document) =
        SaveLocalData(
            localNickName = "",
            localName = address.place_name!!,
            localAddress = address.address!!,
            x = address.x!!,
            y = address.y!!
        )

    /**
     * Each Naver result becomes a Document named by its road address, or by the lot address when
     * the road address is null.
     */
    suspend fun getAddressFromNaver(query: String): List<KakaoKeyword.Document> {
        val documents = mutableListOf<KakaoKeyword.Document>()
        runCatching {
            mapRepo.getAddressNaver(query)
        }.getOrNull()?.addresses?.map {
            documents.add(KakaoKeyword().Document().also { document ->
                document.setAddress_name(it.roadAddress ?: it.jibunAddress)
                document.setX(it.x)
                document.setY(it.y)
            })
        }
        return documents
    }

    /**
     * Each collection emits two values: the SaveLocalData first, then either a String or, on
     * failure, the Throwable. Collectors must check the type of the second value.
     */
    fun getReverseGeocodeFromNaver(x: Double, y: Double): Flow<Any> = flow {
        val data = SaveLocalData(
            localNickName = "",
            localName = "",
            localAddress = "",
            x = 0.0,
            y = 0.0
        )

        runCatching {
            // The coordinates are sent as one "x,y" string.
            mapRepo.getReverseGeocodeFromNaver("$x,$y")
        }.onSuccess {
            data.x = x
            data.y = y
            val filterLocalData = filterLocalNameFromNaver(it)
            val buildingName = getBuildingNameByReverseGeocodingUseCase.invoke(it)

            // The building name is used only when the filtered address is non-blank. Otherwise the
            // record keeps blank names and an empty string follows it.
            if (filterLocalData.isNotBlank()) {
                data.localAddress  =  filterLocalData
                data.localName =  buildingName ?: filterLocalData
                emit(data)
                emit(buildingName ?: filterLocalData)
            } else {
                emit(data)
                emit(filterLocalData)
            }
        }.onFailure {
            data.x = x
            data.y = y
            emit(data)
            emit(it)
        }
    }

    /**
     * Builds a short address from the first road-address result, or from the first lot-address
     * result when there is no road result. Returns an empty string when results is null or empty,
     * or when neither kind is present.
     */
    private suspend fun filterLocalNameFromNaver(naverReverseGeocode: ResponseNaverReverseGeocode) = withContext(Dispatchers.Default) {
        var addressName = ""
        if (naverReverseGeocode.results != null && naverReverseGeocode.results!!.isNotEmpty()) {
            val roadAddressList = naverReverseGeocode.results?.filter { it.name == "roadaddr" }
            val jibunAddressList = naverReverseGeocode.results?.filter { it.name == "addr" }

            val addressType: String
            // 도로명 주소계 또는 지번 주소계 중 들어온 데이터만 문자열에 추가합니다.
            val result= if (!roadAddressList.isNullOrEmpty()) {
                addressType = "road"
                Dlog.i("set RoadAddress")
                roadAddressList[0]
            } else if (!jibunAddressList.isNullOrEmpty()) {
                addressType = "jibun"
                Dlog.i("set JibunAddress")
                jibunAddressList[0]
            } else {
                return@withContext addressName
            }

            // A null region leaves the result empty even when a matching result was found.
            result.region?.let { region ->
                val address = StringBuilder()
                region.area1?.name?.let { name ->
                    Dlog.i("area1 : $name")
                    if (name.isNotBlank()) {
                        address.append("$name ")
                    }
                }
                region.area2?.name?.let { name ->
                    Dlog.i("area2 : $name")
                    if (name.isNotBlank()) {
                        address.append("$name ")
                    }
                }
                // Lot addresses add area3 and area4, while road addresses add the land name
                // instead. For example, area1 "A", area2 "B" and land name "C" give "A B C".
                if (addressType == "jibun") { // 지번주소 (구, 동, 리, 번지)
                    region.area3?.name?.let { name ->
                        Dlog.i("area3 : $name")
                        if (name.isNotBlank()) {
                            address.append("$name ")
                        }
                    }
                    region.area4?.name?.let { name ->
                        Dlog.i("area4 : $name")
                        if (name.isNotBlank()) {
                            address.append("$name ")
                        }
                    }
                } else { // 도로명주소 (건물이름)
                    if (result.land != null && !result.land!!.name.isNullOrBlank()) {
                        address.append("${result.land!!.name} ")
                    }
                }
                // Every appended part ends with a space, so removing one trailing space leaves a
                // clean string.
                addressName = address.removeSuffix(" ").toString()
            }
        }
        return@withContext addressName
    }
}
