package com.ralrarix.domain.repository.together.order

import com.ralrarix.core.common.exception.together.order.AlreadyCreateOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateOtherOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateSameOrderTogetherException
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.exception.together.order.OverCountOfMenuInOrderTogetherException
import com.ralrarix.core.common.exception.together.order.OverMemberCountOfOrderTogether
import com.ralrarix.domain.model.together.order.OrderTogetherBannerType
import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.model.together.order.OrderTogetherParticipatedReportModel
import com.ralrarix.domain.model.together.order.RecentOrderTogetherMemberModel
import java.io.IOException

interface OrderTogetherRepository {

    // 현재 참여중인 주문함께 반환
    suspend fun getParticipatingOrderTogether(): OrderTogetherModel?

    // 주문함께 참여기록 조회
    suspend fun getOrderTogetherParticipatedReport(): OrderTogetherParticipatedReportModel

    // 가게 개별 주문함께 안내 툴팁 노출 카운트 및 체크용
    fun getOrderTogetherTooltipExposureCountInStore(): Int
    /**
     * This has no return value and takes no store id, so the count it changes is not kept
     * separately for each store.
     */
    fun increaseOrderTogetherTooltipExposureCountInStore()

    // ----------------------------- 수신 ----------------------------------------- //
    // 주문함께 기능 소개 온보딩 얼럿 노출 체크
    fun getIsExposureOrderTogetherOnBoarding(): Boolean

    // 주문함께 비밀배너 노출 카운트 추가
    fun addExposureCountOfPrivateBanner(type: OrderTogetherBannerType)
    // ----------------------------- 종료 ----------------------------------------- //

    // --------------------------- 송신 -------------------------------------------- //
    // 특정 가게에 대해 주문함께 생성
    @Throws(AlreadyCreateOrderTogetherException::class, AlreadyParticipateOtherOrderTogetherException::class)
    suspend fun createOrderTogether(storeId: String, pickup: String): OrderTogetherModel

    // 발급 가능한 쿠폰 확인 요청
    suspend fun requestCheckIssuableCoupon(contentType: String)

    // 즐겨찾기 멤버 조회
    suspend fun getFavoriteOrderTogetherMembers(): List<RecentOrderTogetherMemberModel>

    // 주문함께 멤버 초대
    suspend fun requestInviteMembers(
        orderTogetherId: String,
        phones: List<String>? = null,
        recentOrderTogetherMemberIds: List<String>? = null
    )

    // 특정 주문함께 조회
    suspend fun getOrderTogether(orderTogetherId: String): OrderTogetherModel

    // 주문함께 참여
    @Throws(
        AlreadyCreateOrderTogetherException::class,
        AlreadyParticipateOtherOrderTogetherException::class,
        AlreadyParticipateSameOrderTogetherException::class,
        DisAbleAddOrConfirmOrderTogetherMenuException::class,
        OverMemberCountOfOrderTogether::class,
        IOException::class
    )
    /**
     * Joining can fail for several reasons: the user is already in this or another order, has
     * created one, menus are locked, or the member limit is reached. This is the only member that
     * also lists IOException.
     */
    suspend fun participateOrderTogether(orderTogetherId: String)

    // 특정 주문함께 나가기
    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class)
    suspend fun requestLeaveOrderTogether(orderTogetherId: String)

    // 주문함께 멤버 즐겨찾기 설정 및 해제
    suspend fun requestFavoriteOrNotOrderTogetherMember(memberId: String, isFavorite: Boolean)

    // 해당 주문함께의 장바구니 품목 초기화
    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class)
    suspend fun initMenusInOrderTogetherCart(orderTogetherId: String, orderTogetherMemberId: String)

    // 해당 주문함께의 장바구니 품목 추가
    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class, OverCountOfMenuInOrderTogetherException::class)
    suspend fun addMenusInOrderTogetherCart(
        orderTogetherId: String,
        orderTogetherMemberId: String,
        menus: List<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu>
    )

    // 주문함께 각자결재 상태로 변경
    suspend fun changeStatusOfOrderTogetherToPending(orderTogetherId: String)

    // 주문함께 2차 결재상태로 변경
    suspend fun changeStatusOfOrderTogetherToPayment(orderTogetherId: String)
    // 해당 주문함께의 메뉴 확정
    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class, OverCountOfMenuInOrderTogetherException::class)
    suspend fun confirmOrderTogetherMenu(orderTogetherId: String, orderTogetherMemberId: String)

    // 특정 주문함께 해산 요청
    suspend fun requestDisperseOrderTogether(orderTogetherId: String)
    // ----------------------------- 종료 ----------------------------------------- //
}
