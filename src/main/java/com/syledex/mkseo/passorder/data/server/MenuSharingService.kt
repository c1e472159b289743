package com.syledex.mkseo.passorder.data.server

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingGiftResult
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [메뉴 쉐어링] 관련 서버 API
 */
interface MenuSharingService {

    /**
     * [메뉴 쉐어링] 생성
     */
    @GsonData
    @FormUrlEncoded
    @POST("share-menuboard-groups")
    suspend fun postMenuBoard(
        @Header("Authorization") userAccessToken: String,
        @Field("user_identifier") userUUID: String,
        @Field("store_identifier") storeUUID: String,
        @Field("table_number") tableNumber: Int,
        @Field("guest_data_dumps") guestDataDump: String
    ): PostSharingMenuResult

    /**
     * [메뉴 쉐어링] 이용 내역 조회
     */
    @GsonData
    @GET("share-menuboard-groups")
    suspend fun getMenuSharingBoard(
        @Header("Authorization") userAccessToken: String,
        @Query("user_identifier") userUUID: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("status")status: Int?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): List<MenuSharingBoard>

    /** [메뉴 쉐어링] 주문하기 해당 정보 조회
     */
    @GsonData
    @GET("share-menuboard-groups/{shareUUID}")
    suspend fun getSpecificMenuSharingBoard(
        @Header("Authorization") userAccessToken: String,
        @Path("shareUUID") shareUUID: String,
        @Query("user_identifier") userUUID: String
    ) : MenuSharingBoard

    /**
     * [메뉴 쉐어링] 쉐어링 상태 변경
     */
    @GsonData
    @FormUrlEncoded
    @PUT("share-menuboard-groups/{shareUUID}")
    suspend fun putMenuSharingState(
        @Header("Authorization") userAccessToken: String,
        @Path("shareUUID") shareUUID: String,
        @Field("user_identifier") userUUID: String,
        @Field("status") status: Int
    ): ResponseBody

    /**
     * [메뉴 쉐어링] 참여(메뉴 주문)
     */
    @GsonData
    @FormUrlEncoded
    @PUT("share-menuboard-groups/{shareUUID}/foods")
    suspend fun putMenuInMenuSharingBoard(
        @Header("Authorization") guestToken: String,
        @Path("shareUUID") shareUUID : String,
        @Field("phone") phone : String,
        @Field("user_identifier") userUUID: String?,
        @Field("non_user_identifier") nonUserUUID: String?,
        @Field("food_list_dump") foodDump: String
    ) : SharingMember.SharingFood

    /**
     * [메뉴 쉐어링] 결제 리워드 반환
     */
    @GsonData
    @POST("share-menuboard-groups/{shareUUID}/complete-event")
    suspend fun postMenuSharingGift(
        @Header("Authorization") userAccessToken: String,
        @Path("shareUUID") shareUUID: String,
    ) : MenuSharingGiftResult
}
