/*
 * Wraps the group-order remote service and a few locally stored display flags for the data layer.
 * Most calls build a request body, fill in the acting user from
 * SharedPrefModule.userInfo.identifier, and forward it to OrderTogetherService. Write calls the
 * server can refuse catch retrofit's HttpException and read the error body as JSON. They map a
 * known reason string to a domain exception and rethrow the original exception for anything
 * unrecognised, undecodable or not an HttpException. Tooltip and onboarding exposure state is read
 * from and written to SharedPrefModule, not the server.
 */
package com.ralrarix.data.datasource.together.order

import com.ralrarix.core.common.exception.together.order.AlreadyCreateOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateOtherOrderTogetherException
import com.ralrarix.core.common.exception.together.order.AlreadyParticipateSameOrderTogetherException
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.exception.together.order.OverCountOfMenuInOrderTogetherException
import com.ralrarix.core.common.exception.together.order.OverMemberCountOfOrderTogether
import com.ralrarix.data.entity.request.together.order.AddMenusInOrderTogetherCartRequest
import com.ralrarix.data.entity.request.together.order.ConfirmOrderTogetherMenuRequest
import com.ralrarix.data.entity.request.together.order.CreateOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.DisperseOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.InviteOrderTogetherMemberRequest
import com.ralrarix.data.entity.request.together.order.ParticipateOrderTogetherRequest
import com.ralrarix.data.entity.request.together.order.StartOrderTogetherToPaymentRequest
import com.ralrarix.data.entity.request.together.order.StopOrderTogetherToPendingRequest
import com.ralrarix.data.entity.request.together.order.WithdrawOrderTogetherRequest
import com.ralrarix.data.entity.response.storeevent.CanParticipateEventBody
import com.ralrarix.data.entity.response.together.order.AddOrConfirmOrderTogetherMenuErrorResponse
import com.ralrarix.data.entity.response.together.order.CheckIssuableCouponRequest
import com.ralrarix.data.entity.response.together.order.CreateOrParticipateOrderTogetherErrorResponse
import com.ralrarix.data.entity.response.together.order.FavoriteOrNotOrderTogetherMemberRequest
import com.ralrarix.data.entity.response.together.order.OrderTogetherBody
import com.ralrarix.data.entity.response.together.order.OrderTogetherParticipatedReportResponse
import com.ralrarix.data.entity.response.together.order.RecentOrderTogetherMemberBody
import com.ralrarix.data.service.together.OrderTogetherService
import com.ralrarix.data.sharedpreference.SharedPrefModule

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import retrofit2.HttpException

/**
 * Holds no state of its own beside the injected service. Every call reads the user identifier at
 * the moment it runs, so the shared singleton follows whichever user is currently stored.
 */
@Singleton
class OrderTogetherDataSource @Inject constructor(
    private val orderTogetherService: OrderTogetherService
) {
    /**
     * 요청 사용자의 같이주문 참여 집계 정보를 조회
     */
    suspend fun getOrderTogetherParticipatedReport(): OrderTogetherParticipatedReportResponse =
        orderTogetherService.getOrderTogetherParticipatedReport(
            SharedPrefModule.userInfo.identifier!!
        )

    /**
     * 같이주문 리스트를 조회
     */
    suspend fun getOrderTogethers(
        filters: List<String>?, page: Int, limit: Int, userId: String?
    ): List<OrderTogetherBody> {
        // Only the orderTogethers list of the paged response is returned. Null filters or userId
        // are passed through to the service as given.
        return orderTogetherService.getOrderTogethers(filters, page, limit, userId).orderTogethers
    }


    /**
     * Returns the stored count of how often the group-order tooltip has been shown on a store
     * screen; nothing in this class resets it.
     */
    fun getOrderTogetherTooltipExposureCountInStore(): Int {
        return SharedPrefModule.getExposureOrderTogetherTooltipCountInStore()
    }

    /**
     * Increments the stored count by reading it and writing it back plus one, so a stored 2
     * becomes 3.
     */
    fun increaseOrderTogetherTooltipExposureCount() {
        val count = SharedPrefModule.getExposureOrderTogetherTooltipCountInStore()
        SharedPrefModule.setExposureOrderTogetherTooltipCountInStore(count + 1)
    }

    /**
     * 요청한 id에 해당하는 같이주문 정보를 얻음
     */
    suspend fun getOrderTogether(orderTogetherId: String) =
        orderTogetherService.getOrderTogether(orderTogetherId)

    /**
     * 요청한 storeId에 해당하는 매장에 대한 같이주문을 생성
     */
    suspend fun createOrderTogether(storeId: String, pickup: String): OrderTogetherBody {
        // The identifier lookup sits inside the try, so a missing identifier's
        // NullPointerException reaches the non-HttpException branch and is rethrown as is.
        return try {
            orderTogetherService.createOrderTogether(
                CreateOrderTogetherRequest(
                    hostUserId = SharedPrefModule.userInfo.identifier!!,
                    storeId = storeId,
                    pickupMethod = pickup,
                )
            )
        } catch (e: Exception) {
            // Only an HttpException carries a server reason; network and other failures pass
            // through untouched.
            when (e) {
                is HttpException -> {
                    // Any failure while reading or decoding the error body collapses to a null
                    // body instead of escaping, so the mapping below still runs. Such failures
                    // include a missing response, no body or malformed JSON.
                    val (code, body) = try {
                        // Throwing here only routes a missing body into the catch below.
                        val body = e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        val errorResponse = Json.decodeFromString(CreateOrParticipateOrderTogetherErrorResponse.serializer(), body)
                        Pair(e.code(), errorResponse)
                    } catch (_: Exception) {
                        Pair(e.code(), null)
                    }
                    // The subject is the reason string when a body decoded, otherwise the Int
                    // status code. An Int never equals the string branches, so an undecodable
                    // error always ends in throw e, and the !! in the branches only runs with a
                    // decoded body. Example: reason ALREADY_CREATED with orderTogetherId "x"
                    // becomes AlreadyCreateOrderTogetherException("x").
                    when (body?.reason ?: code) {
                        "ALREADY_PARTICIPATED" -> throw AlreadyParticipateOtherOrderTogetherException(body!!.orderTogetherId)
                        "ALREADY_CREATED" -> throw AlreadyCreateOrderTogetherException(body!!.orderTogetherId)
                        else -> throw e
                    }
                }

                else -> throw e
            }
        }
    }


    /**
     * 요청한 id에 해당하는 같이주문에 사용자가 참여
     */
    suspend fun participateOrderTogether(orderTogetherId: String) {
        // Participation can be refused for two kinds of reason with different JSON shapes: the
        // order's status, or the user's existing group orders and the member limit.
        try {
            orderTogetherService.participateOrderTogether(
                orderTogetherId = orderTogetherId,
                body = ParticipateOrderTogetherRequest(
                    userId = SharedPrefModule.userInfo.identifier!!,
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    // A missing error body becomes an empty string. It does not contain the status
                    // marker and fails to decode in the else branch, so it ends in throw e.
                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                    // The raw text chooses the schema. A body mentioning
                    // INVALID_GROUP_ORDER_STATUS is decoded as the menu error shape, which carries
                    // the order status. Any other body is decoded as the create/participate shape,
                    // which carries an orderTogetherId.
                    if (errorBody.contains("INVALID_GROUP_ORDER_STATUS")) {
                        // getOrElse rethrows the original HttpException rather than the decoding
                        // error, so callers still see the server failure.
                        val errorResponse = runCatching {
                            Json.decodeFromString(
                                AddOrConfirmOrderTogetherMenuErrorResponse.serializer(),
                                errorBody
                            )
                        }.getOrElse { throw e }
                        // The substring test can match that text anywhere in the body, so reason
                        // is checked again here, and any other reason still rethrows e.
                        when (errorResponse.reason) {
                            "INVALID_GROUP_ORDER_STATUS" -> {
                                // The server's status is carried in the exception so callers can
                                // tell which stage the group order is already in.
                                throw DisAbleAddOrConfirmOrderTogetherMenuException(errorResponse.status)
                            }

                            else -> {
                                throw e
                            }
                        }
                    } else {
                        val errorResponse = runCatching {
                            Json.decodeFromString(
                                CreateOrParticipateOrderTogetherErrorResponse.serializer(),
                                errorBody
                            )
                        }.getOrElse { throw e }
                        // 그 외의 reason은 원래의 HttpException으로 다시 던짐
                        when (errorResponse.reason) {
                            "ALREADY_PARTICIPATED" -> if (errorResponse.orderTogetherId == null) {
                                // ALREADY_PARTICIPATED with a null orderTogetherId is read as
                                // already being in this same group order. A non-null id names a
                                // different group order and is passed on in
                                // AlreadyParticipateOtherOrderTogetherException.
                                throw AlreadyParticipateSameOrderTogetherException()
                            } else {
                                //todo 에러 발생시 다른 같이주문에 참여 했다고해서 다시 참여 가능한지 확인 필요
                                throw AlreadyParticipateOtherOrderTogetherException(errorResponse.orderTogetherId)
                            }

                            "PARTICIPANT_LIMIT_EXCEEDED" -> throw OverMemberCountOfOrderTogether()
                            "ALREADY_CREATED" -> {
                                //todo 에러 발생시 다른 같이주문을 생성한 상태라고 해서 다시 참여 가능한지 확인 필요
                                throw AlreadyCreateOrderTogetherException(errorResponse.orderTogetherId)
                            }

                            else -> throw e
                        }
                    }
                }

                else -> throw e
            }
        }
    }

    /**
     * 매장에서 진행되는 이벤트 중 같이주문을 개설한 사용자가 참여 가능한 이벤트 리스트를 조회
     */
    suspend fun getStoreHostedEventParticipatedInfoByOrderTogetherHost(
        storeId: String, orderTogetherMemberId: String
    ): List<CanParticipateEventBody> {
        // Only the events list is returned; other fields of the response are dropped.
        return orderTogetherService.getCanParticipateStoreHostedEventByOrderTogetherHost(
            storeId, orderTogetherMemberId
        ).events
    }

    /**
     * 같이주문 해체 요청
     */
    suspend fun requestDisperseOrderTogether(orderTogetherId: String) {
        // The current user is sent as the requester. There is no try here, so a missing identifier
        // throws NullPointerException and a server refusal reaches the caller as the raw
        // HttpException.
        orderTogetherService.requestDisperseOrderTogether(
            orderTogetherId = orderTogetherId,
            body = DisperseOrderTogetherRequest(SharedPrefModule.userInfo.identifier!!)
        )
    }

    /**
     * 요청한 id에 해당하는 같이주문에 사용자가 불참
     */
    suspend fun requestLeaveOrderTogether(orderTogetherId: String) {
        // Leaving maps a single refusal: INVALID_GROUP_ORDER_STATUS, meaning the order's status no
        // longer allows it. That is why the menu error schema is decoded here.
        try {
            orderTogetherService.requestLeaveOrderTogether(
                orderTogetherId = orderTogetherId,
                body = WithdrawOrderTogetherRequest(
                    userId = SharedPrefModule.userInfo.identifier!!,
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    // Same recovery as in createOrderTogether: a missing or undecodable body
                    // yields a null body and keeps only the status code.
                    val (code, body) = try {
                        val body =
                            e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        val errorResponse = Json.decodeFromString(
                            AddOrConfirmOrderTogetherMenuErrorResponse.serializer(), body
                        )
                        Pair(e.code(), errorResponse)
                    } catch (_: Exception) {
                        Pair(e.code(), null)
                    }
                    // The status passed to the exception comes from the decoded body. An Int code
                    // fallback matches nothing and rethrows e.
                    when (body?.reason ?: code) {
                        "INVALID_GROUP_ORDER_STATUS" -> {
                            throw DisAbleAddOrConfirmOrderTogetherMenuException(body!!.status)
                        }

                        else -> {
                            throw e
                        }
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * 같이주문 온보딩을 노출했는지 확인
     */
    fun getIsExposureOrderTogetherOnBoarding(): Boolean {
        // Returns the stored onboarding flag as is; no network call is involved.
        return SharedPrefModule.getExposureOrderTogetherOnBoarding()
    }

    /**
     * 같이주문 온보딩을 노출하는 정보를 업데이트 처리
     */
    fun setIsExposureOrderTogetherOnBoarding(isExposure: Boolean) {
        SharedPrefModule.setExposureOrderTogetherOnBoarding(isExposure)
    }

    /**
     * 멤버의 메뉴 담기 확정 처리
     */
    suspend fun requestConfirmOrderTogetherMenu(
        orderTogetherId: String, orderTogetherMemberId: String
    ) {
        // Confirmation maps two refusals. CANNOT_ADD_MENU becomes the menu-count exception, and
        // INVALID_GROUP_ORDER_STATUS becomes the status exception carrying the server's status.
        try {
            orderTogetherService.requestConfirmOrderTogetherMenu(
                orderTogetherId = orderTogetherId,
                body = ConfirmOrderTogetherMenuRequest(
                    orderTogetherMemberId = orderTogetherMemberId,
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    val (code, body) = try {
                        val body =
                            e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        val errorResponse = Json.decodeFromString(
                            AddOrConfirmOrderTogetherMenuErrorResponse.serializer(), body
                        )
                        Pair(e.code(), errorResponse)
                    } catch (_: Exception) {
                        Pair(e.code(), null)
                    }
                    // Reasons other than these two, and any undecoded body, rethrow the original
                    // HttpException.
                    when (body?.reason ?: code) {
                        "CANNOT_ADD_MENU" -> {
                            throw OverCountOfMenuInOrderTogetherException()
                        }

                        "INVALID_GROUP_ORDER_STATUS" -> {
                            throw DisAbleAddOrConfirmOrderTogetherMenuException(body!!.status)
                        }

                        else -> {
                            throw e
                        }
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * Sends all of the member's selected menus to the shared cart in one request. It maps the same
     * two refusals as confirmation, so a cart at its menu limit surfaces as
     * OverCountOfMenuInOrderTogetherException.
     */
    suspend fun requestAddMenusInOrderTogetherCart(
        orderTogetherId: String,
        orderTogetherMemberId: String,
        menus: List<OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu>
    ) {
        try {
            // The menus list is placed in the request unchanged; an empty list is forwarded like
            // any other.
            orderTogetherService.requestAddMenusInOrderTogetherCart(
                orderTogetherId = orderTogetherId,
                body = AddMenusInOrderTogetherCartRequest(
                    orderTogetherMemberId = orderTogetherMemberId,
                    menus = menus,
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    val (code, body) = try {
                        val body =
                            e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        val errorResponse = Json.decodeFromString(
                            AddOrConfirmOrderTogetherMenuErrorResponse.serializer(), body
                        )
                        Pair(e.code(), errorResponse)
                    } catch (_: Exception) {
                        Pair(e.code(), null)
                    }
                    when (body?.reason ?: code) {
                        "CANNOT_ADD_MENU" -> {
                            throw OverCountOfMenuInOrderTogetherException()
                        }

                        "INVALID_GROUP_ORDER_STATUS" -> {
                            throw DisAbleAddOrConfirmOrderTogetherMenuException(body!!.status)
                        }

                        else -> {
                            throw e
                        }
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * 멤버의 같이주문 장바구니 메뉴를 초기화
     */
    suspend fun requestInitMenusInOrderTogetherCart(
        orderTogetherId: String, orderTogetherMemberId: String
    ) {
        // Resetting the cart reuses the confirmation body type, since both carry only the member
        // id. Only the status refusal is mapped here.
        try {
            orderTogetherService.requestInitMenusInOrderTogetherCart(
                orderTogetherId = orderTogetherId,
                body = ConfirmOrderTogetherMenuRequest(
                    orderTogetherMemberId = orderTogetherMemberId,
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    val (code, body) = try {
                        val body =
                            e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        val errorResponse = Json.decodeFromString(
                            AddOrConfirmOrderTogetherMenuErrorResponse.serializer(), body
                        )
                        Pair(e.code(), errorResponse)
                    } catch (_: Exception) {
                        Pair(e.code(), null)
                    }
                    // Without CANNOT_ADD_MENU in this mapping, that reason would rethrow e here.
                    when (body?.reason ?: code) {
                        "INVALID_GROUP_ORDER_STATUS" -> {
                            throw DisAbleAddOrConfirmOrderTogetherMenuException(body!!.status)
                        }

                        else -> {
                            throw e
                        }
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * 같이주문 상태를 결제진행중으로 전환
     */
    suspend fun requestChangeStatusOfOrderTogetherToPayment(orderTogetherId: String) {
        // The payment and pending transitions do no error mapping. The identifier is read outside
        // any try, so a missing identifier throws NullPointerException directly to the caller.
        orderTogetherService.requestChangeStatusOfOrderTogetherToPayment(
            orderTogetherId = orderTogetherId,
            body = StartOrderTogetherToPaymentRequest(SharedPrefModule.userInfo.identifier!!)
        )
    }

    /**
     * 같이주문 상태를 결제대기상태로 전환
     */
    suspend fun requestChangeStatusOfOrderTogetherToPending(orderTogetherId: String) {
        // The reverse of the payment transition, built the same way with the current user as
        // requester.
        orderTogetherService.requestChangeStatusOfOrderTogetherToPending(
            orderTogetherId = orderTogetherId,
            body = StopOrderTogetherToPendingRequest(SharedPrefModule.userInfo.identifier!!)
        )
    }


    /**
     * 즐겨찾는 멤버를 조회
     */
    suspend fun getFavoriteOrderTogetherMembers(): List<RecentOrderTogetherMemberBody> =
        orderTogetherService.getFavoriteOrderTogetherMembers(
            userId = SharedPrefModule.userInfo.identifier!!,
            page = 1,
            limit = 100,
        ).body

    /**
     * memberId에 해당하는 멤버를 즐겨찾기에 등록/해제
     */
    suspend fun requestFavoriteOrNotOrderTogetherMember(
        memberId: String, isFavorite: Boolean
    ) {
        // One endpoint serves both directions: isFavorite true registers memberId under the
        // current user and false removes it.
        orderTogetherService.requestFavoriteOrNotOrderTogetherMember(
            userId = SharedPrefModule.userInfo.identifier!!,
            memberId = memberId,
            body = FavoriteOrNotOrderTogetherMemberRequest(isFavorite),
        )
    }

    /**
     * Both target lists default to null, so a caller can send phone numbers, past member ids or
     * both. The recent member ids are sent under the pastOrderTogetherMemberIds field.
     */
    suspend fun requestInviteMembers(
        orderTogetherId: String,
        phones: List<String>? = null,
        recentOrderTogetherMemberIds: List<String>? = null,
    ) {
        // The current user is not added to the invitation body; only the group order id and the
        // target lists are sent.
        orderTogetherService.requestInviteMember(
            orderTogetherId = orderTogetherId, body = InviteOrderTogetherMemberRequest(
                phones = phones, pastOrderTogetherMemberIds = recentOrderTogetherMemberIds
            )
        )
    }

    /**
     * 쿠폰이 발급 가능 상태인지 체크
     */
    suspend fun requestCheckIssuableCoupon(contentType: String) {
        // Unlike the other calls, the identifier is passed without !!, so a missing identifier
        // goes into the request as null instead of throwing here. The response is not returned, so
        // the caller learns the outcome only by whether the call throws.
        orderTogetherService.requestCheckIssueCoupon(
            CheckIssuableCouponRequest(
                contentType, SharedPrefModule.userInfo.identifier
            )
        )
    }
}
