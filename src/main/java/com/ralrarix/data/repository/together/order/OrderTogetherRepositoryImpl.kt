/*
 * Adapts the order-together data source to the domain repository, turning responses into domain
 * models and combining them with values kept in SharedPrefModule. Most methods pass their
 * arguments straight through to the data source. The methods that build an OrderTogetherModel read
 * the current user's identifier from SharedPrefModule.userInfo and apply !! to it, so a missing
 * identifier throws NullPointerException. Banner exposures are recorded locally by
 * addExposureCountOfPrivateBanner and read back by getOrderTogetherParticipatedReport next to the
 * server report. Exceptions listed in @Throws are not caught here, so they reach the caller.
 */
package com.ralrarix.data.repository.together.order

import com.ralrarix.core.common.exception.together.order.AlreadyCreateOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateOtherOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateSameOrderTogetherException
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.exception.together.order.OverCountOfMenuInOrderTogetherException
import com.ralrarix.core.common.exception.together.order.OverMemberCountOfOrderTogether
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.entity.response.together.order.toModel
import com.ralrarix.data.entity.response.together.order.toRequest
import com.ralrarix.data.model.banner.ExposureCountEntity
import com.ralrarix.data.model.banner.OrderTogetherBannerExposureCountEntity
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.together.order.OrderTogetherBannerType
import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.model.together.order.OrderTogetherParticipatedReportModel
import com.ralrarix.domain.model.together.order.RecentOrderTogetherMemberModel
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import java.io.IOException
import java.util.LinkedList
import javax.inject.Inject

class OrderTogetherRepositoryImpl @Inject constructor(
    private val orderTogetherDataSource: OrderTogetherDataSource,
) : OrderTogetherRepository {

    /**
     * Makes one data source call; each optional date string goes through DateUtil.toLocalDate only
     * when present and otherwise stays null.
     */
    override suspend fun getOrderTogetherParticipatedReport(): OrderTogetherParticipatedReportModel {
        val response = orderTogetherDataSource.getOrderTogetherParticipatedReport()

        return OrderTogetherParticipatedReportModel(
            lastParticipatedDateMember = response.lastParticipatedDateAsMember?.let { DateUtil.toLocalDate(it) },
            lastOrderMenuCount = response.lastOrderMenuCount,
            participatedCountOfRenewedOrderTogether = response.participatedCountOfRenewedOrderTogether,
            participatedCountOfLegacyOrderTogether = response.participatedCountOfLegacyOrderTogether,
            lastOrderDateWithMultiMenus = response.lastOrderDateWithMultiMenus?.let { DateUtil.toLocalDate(it) },
            orderTogetherExposureCount = SharedPrefModule.getExposureCountOrderTogetherBanner()?.counts?.mapValues {
                // Each banner type's stored entry becomes its latestOneWeekCount(); the whole map
                // is null when no exposure entity has been stored yet.
                it.value.latestOneWeekCount()
            },
            lastParticipatedOrderTogetherHostName = response.lastParticipatedOrderTogetherHostName
        )
    }

    /**
     * Not a suspend function: it reads, updates and writes SharedPrefModule synchronously, with no
     * network call.
     */
    override fun addExposureCountOfPrivateBanner(type: OrderTogetherBannerType) {
        with(SharedPrefModule) {
            // When nothing is stored yet, a new entity is created whose list for this type starts
            // empty and then goes through show(); otherwise the result of show(type) replaces the
            // stored value.
            setExposureCountOrderTogetherBanner(
                getExposureCountOrderTogetherBanner()?.show(type) ?: OrderTogetherBannerExposureCountEntity(
                    hashMapOf(
                        type to ExposureCountEntity(
                            LinkedList()
                        )
                    )
                ).show(type)
            )
        }
    }

    override suspend fun getParticipatingOrderTogether(): OrderTogetherModel? {
        // Read before the request; the !! below throws when no identifier is stored.
        val myUserId = SharedPrefModule.userInfo.identifier

        // Asks for items in either of the two listed statuses, mapped to their codes, and keeps
        // only the first result; an empty result gives null rather than an exception.
        return orderTogetherDataSource.getOrderTogethers(
            listOf(
                OrderTogetherStatusType.IN_PROGRESS,
                OrderTogetherStatusType.IS_ORDERING_IN_CART
            ).map { it.code }, 1, 1, myUserId!!
        )
            .firstOrNull()
            ?.toModel(
                userId = myUserId
            )
    }

    override fun getOrderTogetherTooltipExposureCountInStore(): Int {
        // Straight pass-through; in this class the count changes only through
        // increaseOrderTogetherTooltipExposureCountInStore, so the caller decides when a display
        // counts.
        return orderTogetherDataSource.getOrderTogetherTooltipExposureCountInStore()
    }


    override fun increaseOrderTogetherTooltipExposureCountInStore() {
        orderTogetherDataSource.increaseOrderTogetherTooltipExposureCount()
    }

    /**
     * The identifier is read first but !! is only applied inside toModel, so the request is sent
     * even when the identifier is null and the failure comes afterwards.
     */
    override suspend fun getOrderTogether(orderTogetherId: String): OrderTogetherModel {
        val myUserId = SharedPrefModule.userInfo.identifier
        val response = orderTogetherDataSource.getOrderTogether(orderTogetherId)
        return response.toModel(
            userId = myUserId!!
        )
    }

    @Throws(
        AlreadyCreateOrderTogetherException::class,
        AlreadyParticipateOtherOrderTogetherException::class
    )
    /**
     * Same ordering as getOrderTogether: the create request runs before myUserId!! is checked, so
     * with no stored identifier the server call has already happened when the NullPointerException
     * is thrown.
     */
    override suspend fun createOrderTogether(storeId: String, pickup: String): OrderTogetherModel {
        val myUserId = SharedPrefModule.userInfo.identifier
        val response = orderTogetherDataSource.createOrderTogether(storeId, pickup)
        return response.toModel(
            userId = myUserId!!,
        )
    }

    @Throws(
        AlreadyCreateOrderTogetherException::class,
        AlreadyParticipateOtherOrderTogetherException::class,
        AlreadyParticipateSameOrderTogetherException::class,
        DisAbleAddOrConfirmOrderTogetherMenuException::class,
        OverMemberCountOfOrderTogether::class,
        IOException::class
    )
    /**
     * Returns Unit, so the caller has to fetch the order again, for example through
     * getOrderTogether, to see the new member list.
     */
    override suspend fun participateOrderTogether(orderTogetherId: String) {
        orderTogetherDataSource.participateOrderTogether(orderTogetherId)
    }

    override suspend fun requestDisperseOrderTogether(orderTogetherId: String) {
        orderTogetherDataSource.requestDisperseOrderTogether(orderTogetherId)
    }

    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class)
    override suspend fun requestLeaveOrderTogether(orderTogetherId: String) {
        orderTogetherDataSource.requestLeaveOrderTogether(orderTogetherId)
    }


    /**
     * Returns the flag as it was before the call and sets it to true when it was false. The first
     * call therefore returns false and later calls return true, as long as the data source keeps
     * the stored value.
     */
    override fun getIsExposureOrderTogetherOnBoarding(): Boolean {
        return orderTogetherDataSource
            .getIsExposureOrderTogetherOnBoarding()
            .also { isExposed ->
                if (!isExposed) {
                    orderTogetherDataSource.setIsExposureOrderTogetherOnBoarding(true)
                }
            }
    }

    @Throws(
        DisAbleAddOrConfirmOrderTogetherMenuException::class,
        OverCountOfMenuInOrderTogetherException::class
    )
    override suspend fun confirmOrderTogetherMenu(
        orderTogetherId: String,
        orderTogetherMemberId: String
    ) {
        // Pass-through; the two exceptions listed above are not caught here and propagate
        // unchanged.
        orderTogetherDataSource.requestConfirmOrderTogetherMenu(orderTogetherId, orderTogetherMemberId)
    }

    @Throws(
        DisAbleAddOrConfirmOrderTogetherMenuException::class,
        OverCountOfMenuInOrderTogetherException::class
    )
    override suspend fun addMenusInOrderTogetherCart(
        orderTogetherId: String,
        orderTogetherMemberId: String,
        menus: List<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu>
    ) {
        // Each domain menu is converted with toRequest in list order; an empty list is sent as an
        // empty list, not skipped.
        orderTogetherDataSource.requestAddMenusInOrderTogetherCart(orderTogetherId, orderTogetherMemberId,  menus.map { it.toRequest() })
    }

    @Throws(DisAbleAddOrConfirmOrderTogetherMenuException::class)
    override suspend fun initMenusInOrderTogetherCart(
        orderTogetherId: String,
        orderTogetherMemberId: String,
    ) {
        // Clears this member's menus through the data source; nothing is read back.
        orderTogetherDataSource.requestInitMenusInOrderTogetherCart(orderTogetherId, orderTogetherMemberId)
    }

    override suspend fun changeStatusOfOrderTogetherToPayment(orderTogetherId: String) {
        // Status changes are single requests; this repository enforces no order between the
        // payment and pending transitions.
        orderTogetherDataSource.requestChangeStatusOfOrderTogetherToPayment(orderTogetherId)
    }

    override suspend fun changeStatusOfOrderTogetherToPending(orderTogetherId: String) {
        orderTogetherDataSource.requestChangeStatusOfOrderTogetherToPending(orderTogetherId)
    }

    override suspend fun getFavoriteOrderTogetherMembers(): List<RecentOrderTogetherMemberModel> {
        // Maps every response item with toModel and keeps the data source's order.
        return orderTogetherDataSource.getFavoriteOrderTogetherMembers().map {
            it.toModel()
        }
    }

    override suspend fun requestFavoriteOrNotOrderTogetherMember(
        memberId: String,
        isFavorite: Boolean
    ) {
        orderTogetherDataSource.requestFavoriteOrNotOrderTogetherMember(memberId, isFavorite)
    }

    /**
     * Both target lists are nullable and passed on unchanged; nothing here requires that at least
     * one of them is non-null or non-empty.
     */
    override suspend fun requestInviteMembers(
        orderTogetherId: String,
        phones: List<String>?,
        recentOrderTogetherMemberIds: List<String>?
    ) {
        orderTogetherDataSource.requestInviteMembers(
            orderTogetherId = orderTogetherId,
            phones = phones,
            recentOrderTogetherMemberIds = recentOrderTogetherMemberIds
        )
    }

    override suspend fun requestCheckIssuableCoupon(contentType: String) {
        // Returns Unit, so any result of the check is only visible to the caller through
        // exceptions from the data source.
        orderTogetherDataSource.requestCheckIssuableCoupon(contentType)
    }
}
