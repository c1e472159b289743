/*
 * Declares the group-order endpoints as a Retrofit interface that covers a group order's life:
 * creating and reading orders, joining, inviting, leaving and dissolving, filling and confirming
 * the shared cart, and moving the order into payment and back to pending. Further calls read a
 * user's participation report, past group-order members with their favorite flag, and whether a
 * member may join a store-hosted event. Every method carries @UserAccessToken. Most paths hang off
 * ORDER_TOGETHER_BASE_URL and take the group order's id as a path segment, while the two
 * past-member calls sit under users/ instead.
 */
package com.ralrarix.data.service.together

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.together.order.AddMenusInOrderTogetherCartRequest
import com.ralrarix.data.entity.request.together.order.ConfirmOrderTogetherMenuRequest
import com.ralrarix.data.entity.request.together.order.CreateOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.DisperseOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.InviteOrderTogetherMemberRequest
import com.ralrarix.data.entity.request.together.order.ParticipateOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.StartOrderTogetherToPaymentRequest
import com.ralrarix.data.entity.request.together.order.StopOrderTogetherToPendingRequest
import com.ralrarix.data.entity.request.together.order.WithdrawOrderTogetherRequest
import com.ralrarix.data.entity.response.storeevent.CanParticipateEventResponse
import com.ralrarix.data.entity.response.together.order.CheckIssuableCouponRequest
import com.ralrarix.data.entity.response.together.order.FavoriteOrNotOrderTogetherMemberRequest
import com.ralrarix.data.entity.response.together.order.OrderTogetherBody
import com.ralrarix.data.entity.response.together.order.OrderTogetherParticipatedReportResponse
import com.ralrarix.data.entity.response.together.order.OrderTogetherResponse
import com.ralrarix.data.entity.response.together.order.RecentOrderTogetherMemberResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private const val ORDER_TOGETHER_BASE_URL = "group-orders"

/**
 * A null status_filter is omitted, while a list is expanded into one parameter per element. So
 * filters = listOf("A", "B"), page = 1, limit = 20 and userId = null give
 * group-orders?status_filter=A&status_filter=B&page=1&limit=20. Path arguments are matched by name
 * rather than position, so getCanParticipateStoreHostedEventByOrderTogetherHost may list
 * store_uuid first. The two payment transitions and the favorite toggle use PUT, and the other
 * changes use POST. requestInitMenusInOrderTogetherCart sends the same body type as the confirm
 * call. Methods without a return type discard the body but throw an HttpException on a non-2xx
 * status.
 */
interface OrderTogetherService {
    // default route: group-orders

    // 함께주문 생성
    @UserAccessToken
    @POST(ORDER_TOGETHER_BASE_URL)
    suspend fun createOrderTogether(
        @Body body: CreateOrderTogetherRequest,
    ) : OrderTogetherBody

    // 함께주문 조회
    @UserAccessToken
    @GET("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}")
    suspend fun getOrderTogether(
        @Path("order_together_uuid") orderTogetherId: String,
    ) : OrderTogetherBody

    // 함께주문 리스트 조회
    @UserAccessToken
    @GET(ORDER_TOGETHER_BASE_URL)
    suspend fun getOrderTogethers(
        @Query("status_filter") filters: List<String>?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_identifier") userId: String?,
    ) : OrderTogetherResponse

    // 함께주문 참여 리포트 조회
    @UserAccessToken
    @GET("${ORDER_TOGETHER_BASE_URL}/participation-report")
    suspend fun getOrderTogetherParticipatedReport(
        @Query("user_identifier") userId: String,
    ) : OrderTogetherParticipatedReportResponse

    // 함께주문 참여하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/participate")
    suspend fun participateOrderTogether(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: ParticipateOrderTogetherRequest,
    )

    // 함께주문 버튼 클릭 기록 남기기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/click-contents-button")
    suspend fun requestCheckIssueCoupon(
        @Body body: CheckIssuableCouponRequest,
    )

    // 함께주문 탈퇴
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/leave")
    suspend fun requestLeaveOrderTogether(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: WithdrawOrderTogetherRequest
    )

    // 함께주문 초대하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/invite")
    suspend fun requestInviteMember(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: InviteOrderTogetherMemberRequest,
    )

    // 함께주문 해산하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/dissolve")
    suspend fun requestDisperseOrderTogether(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: DisperseOrderTogetherRequest
    )

    // 함께주문 결제중상태전환
    @UserAccessToken
    @PUT("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/start-payment")
    suspend fun requestChangeStatusOfOrderTogetherToPayment(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: StartOrderTogetherToPaymentRequest,
    )

    // 함께주문 결제 중단
    @UserAccessToken
    @PUT("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/pend-payment")
    suspend fun requestChangeStatusOfOrderTogetherToPending(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: StopOrderTogetherToPendingRequest,
    )

    // 메뉴담기화면에서 현재 사용자가 지금까지 담은 메뉴 확정하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/group-order-carts/confirm-menu")
    suspend fun requestConfirmOrderTogetherMenu(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: ConfirmOrderTogetherMenuRequest,
    )

    // 메뉴담기화면 초기화하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/group-order-carts/menus/initialize")
    suspend fun requestInitMenusInOrderTogetherCart(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: ConfirmOrderTogetherMenuRequest,
    )

    // 새로운 메뉴를 메뉴담기화면에 추가하기
    @UserAccessToken
    @POST("${ORDER_TOGETHER_BASE_URL}/{order_together_uuid}/group-order-carts/menus")
    suspend fun requestAddMenusInOrderTogetherCart(
        @Path("order_together_uuid") orderTogetherId: String,
        @Body body: AddMenusInOrderTogetherCartRequest
    )

    // 최근 함께주문 멤버
    @UserAccessToken
    @GET("users/{user_uuid}/past-group-order-members")
    suspend fun getFavoriteOrderTogetherMembers(
        @Path("user_uuid") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): RecentOrderTogetherMemberResponse

    // 최근 함께주문 맴버 즐겨찾기 하기
    @UserAccessToken
    @PUT("users/{user_uuid}/past-group-order-members/{past_order_together_member_uuid}/is_favorite")
    suspend fun requestFavoriteOrNotOrderTogetherMember(
        @Path("user_uuid") userId: String,
        @Path("past_order_together_member_uuid") memberId: String,
        @Body body: FavoriteOrNotOrderTogetherMemberRequest
    )

    // 함께주문 멤버 기준으로 스토어 이벤트 참여 가능 여부 조회
    @UserAccessToken
    @GET("${ORDER_TOGETHER_BASE_URL}/group-order-members/{order_together_member_uuid}/stores/{store_uuid}/store-hosted-events/can-participate")
    suspend fun getCanParticipateStoreHostedEventByOrderTogetherHost(
        @Path("store_uuid") storeId: String,
        @Path("order_together_member_uuid") orderTogetherMemberId: String,
    ): CanParticipateEventResponse
}
