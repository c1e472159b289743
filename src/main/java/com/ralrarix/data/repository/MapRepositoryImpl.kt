/*
 * Serves map data from two sources: saved locations in the Room database and address lookups on
 * Kakao and Naver services. Every Kakao call sends the one Authorization header built from the
 * constants, while the Naver calls pass only their query values. Room reads come back as arrays
 * and are turned into lists before they are returned.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.service.KakaoService
import com.ralrarix.data.service.NaverService
import com.ralrarix.domain.model.kakao.KakaoDetailAddress
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNaverGeocode
import com.ralrarix.domain.serialized.common.ResponseNaverReverseGeocode
import com.ralrarix.domain.serialized.user.ResponseKaKaoLocalData
import javax.inject.Inject

class MapRepositoryImpl @Inject constructor(
    private val kakaoService: KakaoService,
    private val locationRoom: LocalDatabase,
    private val naverService: NaverService
) : MapRepository {

    companion object {
        // Kakao Local REST API key; the Authorization header carries it after the "KakaoAK " scheme.
        private const val KAKAO_REST_API_KEY = ""
        private const val KAKAO_AUTHORIZATION = "KakaoAK $KAKAO_REST_API_KEY"

        // Naver reverse geocoding returns the road address and the lot-number address, as JSON.
        private const val NAVER_REVERSE_GEOCODE_ORDERS = "roadaddr,addr"
        private const val NAVER_REVERSE_GEOCODE_OUTPUT = "json"
    }

    override suspend fun setLocationInRoom(data: SaveLocalData) {
        // Stores one location without clearing the others, unlike setLocationAllListInRoom.
        locationRoom.localDao().insertUser(data)
    }

    /**
     * Replaces the saved list: the table is emptied, then every location is inserted.
     */
    override suspend fun setLocationAllListInRoom(vararg location: SaveLocalData) {
        // The delete must come first, because inserting before it would wipe the new rows; an
        // empty vararg leaves the table empty.
        locationRoom.localDao().deleteAllData()
        locationRoom.localDao().insertUserList(*location)
    }

    override suspend fun getLocationFromRoom(): List<SaveLocalData> {
        return locationRoom.localDao().loadAllLocation().toList()
    }

    override suspend fun getAddressFromLatLng(x: Double, y: Double): KakaoDetailAddress {
        // x and y go to Kakao in the order received, with no conversion here.
        return kakaoService.getAddressFromLatLng(KAKAO_AUTHORIZATION, x, y)
    }

    override suspend fun getAddressFromLocal(query: String): ResponseKaKaoLocalData {
        return kakaoService.getAddressFromLocal(KAKAO_AUTHORIZATION, query)
    }

    override suspend fun getAddressFromKeyword(query: String): KakaoKeyword {
        return kakaoService.getAddressFromKeyWord(KAKAO_AUTHORIZATION, query)
    }

    override suspend fun getAddressNaver(query: String): ResponseNaverGeocode {
        return naverService.getAddressFromKeyword(query)
    }

    override suspend fun getReverseGeocodeFromNaver(coords: String): ResponseNaverReverseGeocode {
        // The coords string is passed on unchanged; orders and output are always the fixed
        // constants.
        return naverService.getReverseGeocode(coords, NAVER_REVERSE_GEOCODE_ORDERS, NAVER_REVERSE_GEOCODE_OUTPUT)
    }
}
