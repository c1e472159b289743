/*
 * Drives the group-order screen: on creation it loads the group named by the incoming id (or none,
 * which means create mode), picks which screen to show through `_screen`, and exposes the group
 * through `targetOrderTogether`, which swaps in sample data while onboarding is pending. One-off
 * results go out through `_uiEvent` and navigation through `intent`. Joining follows a fixed
 * chain: modifyUserNickname, then checkIsParticipatedOrderTogether, then
 * createOrParticipateOrderTogether, which first leaves any group held in
 * `participateOrderTogether`. That field and `_userPasserType` are filled only by the fetch paths
 * and read by later actions, so those fetches need to finish before the actions give the intended
 * result.
 */
package com.ralrarix.togetherorder.common.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.exception.together.order.OverMemberCountOfOrderTogether
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.model.order.together.ui.ONBOARDING_ORDER_TOGETHER_MEMBERS
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.DEFAULT_ORDER_TOGETHER
import com.ralrarix.core_ui.model.order.together.ui.checkIsSame
import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.together.order.ChangeStatusOfOrderTogetherToPaymentUseCase
import com.ralrarix.domain.usecase.together.order.CheckIssuableCouponUseCase
import com.ralrarix.domain.usecase.together.order.CreateOrderTogetherUseCase
import com.ralrarix.domain.usecase.together.order.DisperseOrderTogetherUseCase
import com.ralrarix.domain.usecase.together.order.GetIsExposureOrderTogetherOnBoardingUseCase
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherUserPassorTypeUseCase
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase
import com.ralrarix.domain.usecase.together.order.InitMenusInOrderTogetherCartUseCase
import com.ralrarix.domain.usecase.together.order.ParticipateOrderTogetherUseCase
import com.ralrarix.domain.usecase.together.order.WithdrawOrderTogetherUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.edit.ModifyUserNickNameUseCase
import com.ralrarix.togetherorder.exit.model.ExitOrderTogetherType
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.ralrarix.togetherorder.model.type.OrderTogetherScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 같이주문 화면 ViewModel
 */
@HiltViewModel
class OrderTogetherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val getParticipatedOrderTogetherUseCase: GetParticipatedOrderTogetherUseCase,
    private val getOrderTogetherInfoByIdUseCase: GetOrderTogetherInfoByIdUseCase,
    private val getUserNicknameUseCase: GetUserNicknameUseCase,
    private val modifyUserNickNameUseCase: ModifyUserNickNameUseCase,
    private val createOrderTogetherUseCase: CreateOrderTogetherUseCase,
    private val participateOrderTogetherUseCase: ParticipateOrderTogetherUseCase,
    private val disperseOrderTogetherUseCase: DisperseOrderTogetherUseCase,
    private val withdrawOrderTogetherUseCase: WithdrawOrderTogetherUseCase,
    private val getIsExposureOrderTogetherOnBoardingUseCase: GetIsExposureOrderTogetherOnBoardingUseCase,
    private val initMenusInOrderTogetherCartUseCase: InitMenusInOrderTogetherCartUseCase,
    private val changeStatusOfOrderTogetherToPaymentUseCase: ChangeStatusOfOrderTogetherToPaymentUseCase,
    private val getOrderTogetherUserPassorTypeUseCase: GetOrderTogetherUserPassorTypeUseCase,
    private val checkIssuableCouponUseCase: CheckIssuableCouponUseCase,
) : ViewModel() {

    /**
     * Group the user already belongs to, assigned only by fetchParticipatedOrderTogether. It is
     * null when the server reports none, and it keeps its previous value when that lookup fails.
     * createOrParticipateOrderTogether leaves this group before joining another, and
     * checkIsParticipatedOrderTogether uses it to decide whether to ask for confirmation.
     */
    private var participateOrderTogether: OrderTogetherUiModel? = null

    /**
     * Stays null until one of the fetch paths resolves it from
     * getOrderTogetherUserPassorTypeUseCase. It is read when choosing the InPayment screen, when a
     * member exits, and when building the exit dialog event.
     */
    private var _userPasserType: OrderTogetherPassorType? = null

    val userPasserType get() = _userPasserType

    /**
     * 매장에서 진입했는지 여부
     */
    val isFromStore: Boolean = savedStateHandle["is_from_store"] ?: false

    /**
     * 유저 식별자
     */
    val userId: String = sharedPrefRepository.sharedPrefUserInfo.identifier

    /**
     * 원래 유저 닉네임 -> 변경됬는지 여부를 확인할 때 사용
     */
    private val originalUserName: String = getUserNicknameUseCase.invoke()

    /**
     * Starts at the stored nickname and changes locally through changeNickname. modifyUserNickname
     * compares it with originalUserName to decide whether a server update is needed.
     */
    private val _userNickname = MutableStateFlow(originalUserName)
    val userNickname = _userNickname.asStateFlow()

    /**
     * 매장 정보
     */
    val store: ResponseStore? = savedStateHandle["store"]

    /**
     * 방법
     * - true 포장
     * - false 매장
     */
    val isTakeOut: Boolean = savedStateHandle["is_take_out"] ?: true

    /**
     * 인입된 같이주문 아이디
     */
    val orderTogetherId: String? = savedStateHandle["order_together_id"]

    /**
     * 같이주문 정보
     */
    private val _targetOrderTogether = MutableStateFlow(DEFAULT_ORDER_TOGETHER)

    /**
     * 온보딩 노출 여부
     */
    private val _isNeedShowOnboarding = MutableStateFlow(getIsExposureOrderTogetherOnBoardingUseCase.invoke().getOrDefault(false).not())
    /**
     * Inverts the exposure lookup: a stored true gives false, while a stored false or a failed
     * lookup (getOrDefault(false) then not()) gives true. Only finishOnboarding turns it off
     * again.
     */
    val isNeedShowOnboarding = _isNeedShowOnboarding.asStateFlow()

    /**
     * Carries the navigation intents MoveToMenuListScreen and MoveToPayScreen, emitted within
     * viewModelScope.
     */
    internal val intent: ActionIntentState<OrderTogetherMainIntent> = ActionIntentState(viewModelScope)

    /**
     * 현재 노출중인 화면
     */
    private val _screen = MutableStateFlow<OrderTogetherScreenType?>(null)

    /**
     * Stays null until fetchParticipatedOrderTogether, a first-init exit branch, or a create, exit
     * or move action assigns a screen.
     */
    internal val screen = _screen.asStateFlow()

    /**
     * 같이주문 ui 이벤트
     */
    private val _uiEvent = MutableSharedFlow<OrderTogetherUiEvent>()
    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * While onboarding is pending, the real group stays in `_targetOrderTogether` and this flow
     * shows a sample version of it. When finishOnboarding clears the flag, the real data comes
     * through unchanged. With WhileSubscribed(5_000), `.value` holds DEFAULT_ORDER_TOGETHER until
     * something collects. Upstream stops 5 seconds after the last collector leaves. The action
     * methods below read the group id and `me` from this flow's value.
     */
    val targetOrderTogether = combine(
        _targetOrderTogether,
        _isNeedShowOnboarding,
    ) { target, isNeedShowOnboarding ->
        if (isNeedShowOnboarding) {
            // Setting `me` to null during onboarding means initMenusInOrderTogetherCart sees no
            // menus while the sample is shown.
            target.copy(
                hostName = "예시 매장",
                store = target.store.copy(
                    storeName = "예시 매장"
                ),
                me = null,
                members = ONBOARDING_ORDER_TOGETHER_MEMBERS
            )
        } else {
            target
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = DEFAULT_ORDER_TOGETHER
    )

    init {
        // isFirstInit = true lets the fetch pick the starting screen instead of emitting a
        // status-change event.
        fetchOrderTogether(orderTogetherId = orderTogetherId, isFirstInit = true)
    }

    fun finishOnboarding() {
        _isNeedShowOnboarding.value = false
    }

    fun fetchOrderTogether(
        orderTogetherId: String?,
        isFirstInit: Boolean = false,
        isNeedShowDialog: Boolean = true,
    ) {
        // Loading is always emitted first. A null id skips loading a target and only resolves the
        // participated group, and that path emits no SuccessFetchOrderTogether. With an id, a
        // successful load replaces the target and then branches on whether its status still allows
        // joining. Any load failure emits Fail.GetOrderTogether.
        viewModelScope.launch {
            _uiEvent.emit(OrderTogetherUiEvent.Loading)
            if (orderTogetherId == null) {
                fetchParticipatedOrderTogether(null, null)
            } else {
                val result = getOrderTogetherInfoByIdUseCase.invoke(orderTogetherId = orderTogetherId)
                if (result.isSuccess) {
                    // The mapping takes the store from the navigation arguments, which is null
                    // when none was passed.
                    val orderTogetherUiModel = result.getOrThrow().toUiModel(store)
                    _targetOrderTogether.value = orderTogetherUiModel
                    if (orderTogetherUiModel.status.isAbleParticipate()) {
                        if (isFirstInit) {
                            // This returns a launched Job that is not joined.
                            // SuccessFetchOrderTogether can therefore be emitted before `_screen`
                            // is set.
                            fetchParticipatedOrderTogether(
                                currentTargetOrderTogetherId = orderTogetherId,
                                targetOrderTogetherStatus = orderTogetherUiModel.status
                            )
                        }
                    } else {
                        // The passer type is resolved here because fetchParticipatedOrderTogether
                        // does not run on this branch.
                        val userPasserType = getOrderTogetherUserPassorTypeUseCase.invoke()
                        this@OrderTogetherViewModel._userPasserType = OrderTogetherPassorType.getByName(name = userPasserType.getOrNull())
                        if (isFirstInit) {
                            // For example, status COMPLETED gives Exit(Complete), while any other
                            // status that blocks joining gives Exit(Disperse).
                            _screen.value = OrderTogetherScreenType.Exit(
                                type = when (orderTogetherUiModel.status) {
                                    OrderTogetherStatusType.ORDERED, OrderTogetherStatusType.COMPLETED -> ExitOrderTogetherType.Complete
                                    else -> ExitOrderTogetherType.Disperse
                                }
                            )
                        } else {
                            // Later refreshes, such as the ones made after a disabled-status
                            // failure, report the change without switching screens.
                            // isNeedShowDialog is passed through.
                            _uiEvent.emit(OrderTogetherUiEvent.IsChangeStatusToDisable(status = orderTogetherUiModel.status, isNeedShowDialog = isNeedShowDialog))
                        }
                    }
                    _uiEvent.emit(OrderTogetherUiEvent.SuccessFetchOrderTogether)
                } else {
                    _uiEvent.emit(OrderTogetherUiEvent.Fail.GetOrderTogether)
                }
            }
        }
    }

    /**
     * 현재 참여중인 같이주문 정보 세팅
     */
    private fun fetchParticipatedOrderTogether(
        currentTargetOrderTogetherId: String?,
        targetOrderTogetherStatus: OrderTogetherStatusType?,
    ) = viewModelScope.launch {
        // The passer type is resolved before the screen decision because the IS_ORDERING_IN_CART
        // case depends on it.
        val userPasserType = getOrderTogetherUserPassorTypeUseCase.invoke()
        _userPasserType = OrderTogetherPassorType.getByName(name = userPasserType.getOrNull())

        val result = getParticipatedOrderTogetherUseCase.invoke()
        if (result.isSuccess) {
            // A successful response with no group clears the field to null.
            participateOrderTogether = result.getOrNull()?.toUiModel(store)
            // The cases are checked in order. If the participated group has id "A" and the target
            // is "A", the result is Main. If the target is "B" with status IS_ORDERING_IN_CART, a
            // DEFAULT passer gets InPayment and any other passer gets Exit(Complete). Anything
            // else gets Entry. In create mode the status argument is null, so the second case
            // cannot match.
            _screen.value = when {
                /**
                 * Press 1. 참여중인 같이주문에서 타겟 같이주문 상세보기를 여러번 들어오는 경우
                 */
                (participateOrderTogether != null) && (currentTargetOrderTogetherId == participateOrderTogether?.id) -> {
                    OrderTogetherScreenType.Main()
                }
                /**
                 * Press 2. 결제중인 주문 장바구니에서 타겟 같이주문 상세보기를 다시 들어온 경우
                 */
                targetOrderTogetherStatus == OrderTogetherStatusType.IS_ORDERING_IN_CART -> {
                    if (this@OrderTogetherViewModel.userPasserType == OrderTogetherPassorType.DEFAULT) {
                        OrderTogetherScreenType.InPayment()
                    } else {
                        OrderTogetherScreenType.Exit(type = ExitOrderTogetherType.Complete)
                    }
                }
                else -> {
                    OrderTogetherScreenType.Entry()
                }
            }
        }
        // On failure the Entry screen is shown, while `participateOrderTogether` keeps whatever it
        // held before.
        if (result.isFailure) {
            _screen.value = OrderTogetherScreenType.Entry()
        }
    }

    /**
     * 같이주문 닉네임 변경
     */
    fun changeNickname(nickname: String) {
        // This only changes local state; the server is updated in modifyUserNickname.
        _userNickname.value = nickname
    }

    /**
     * 같이주문 생성 or 참여
     */
    fun createOrParticipateOrderTogether() {
        // Each getOrThrow turns a failed Result into an exception caught below, so a failure at
        // any step stops the rest. The steps run in this order: leave the current group, join the
        // incoming id or create a new group, then refetch. The refetch uses isFirstInit = true, so
        // once its launched lookup finishes it recomputes the screen that is set to Main here.
        viewModelScope.launch {
            try {
                participateOrderTogether?.apply {
                    // A host of the previous group disperses it, while a member only withdraws
                    // from it.
                    when (if (isHost) OrderTogetherUserType.HOST else OrderTogetherUserType.MEMBER) {
                        OrderTogetherUserType.HOST -> {
                            disperseOrderTogetherUseCase.invoke(orderTogetherId = id).getOrThrow()
                        }
                        OrderTogetherUserType.MEMBER -> {
                            withdrawOrderTogetherUseCase.invoke(orderTogetherId = id).getOrThrow()
                        }
                    }
                }
                val targetId = if (orderTogetherId != null) {
                    participateOrderTogetherUseCase.invoke(orderTogetherId = orderTogetherId).getOrThrow()
                    orderTogetherId
                } else {
                    // A missing store sends an empty store id. The pickup value is "TAKE_OUT" or
                    // "IN_STORE" depending on isTakeOut.
                    createOrderTogetherUseCase.invoke(storeId = (store?.identifier ?: ""), pickup = if (isTakeOut) "TAKE_OUT" else "IN_STORE").getOrThrow().id
                }
                fetchOrderTogether(orderTogetherId = targetId, isFirstInit = true)
                _screen.value = OrderTogetherScreenType.Main()
            } catch (e: Exception) {
                // This also catches failures from leaving the previous group, and those are
                // reported with the join or create wording.
                if (e is OverMemberCountOfOrderTogether) {
                    _uiEvent.emit(
                        OrderTogetherUiEvent.Fail.CreateOrParticipate(
                            type = "Over",
                            title = "멤버 정원 초과 안내",
                            content = "같이주문은 최대 100명까지 참여가 가능해요",
                            reason = ""
                        )
                    )
                } else if (e is DisAbleAddOrConfirmOrderTogetherMenuException) {
                    // The exception's status code is mapped to a status type so the UI can show
                    // why joining is blocked.
                    val newOrderTogetherTargetStatus = OrderTogetherStatusType.findByCode(code = e.status)
                    _uiEvent.emit(OrderTogetherUiEvent.NeedShowOrderTogetherDisableStatus(status = newOrderTogetherTargetStatus))
                } else {
                    // For example, a failed join gives the title "같이주문 참여 실패", and the exception
                    // message, or an empty string, becomes the reason.
                    val action = if (orderTogetherId != null) "참여" else "만들기"
                    _uiEvent.emit(
                        OrderTogetherUiEvent.Fail.CreateOrParticipate(
                            type = "Fail",
                            title = "같이주문 $action 실패",
                            content = "같이주문 $action 중 오류가 발생했어요.\n잠시 후 다시 시도해 주세요",
                            reason = e.message ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * 이미 참여중인 다른 주문 그룹이 있는지 체크
     */
    private suspend fun checkIsParticipatedOrderTogether() {
        // The mutable property is copied into a local value so it can be smart-cast after the null
        // check.
        val participateOrderTogether = participateOrderTogether
        if (participateOrderTogether != null) {
            // Already in a group: ask the user to confirm leaving it first. participateAsHost is true
            // when no group id came in, so a new group would be created.
            _uiEvent.emit(
                OrderTogetherUiEvent.CheckIsParticipateNewOrderTogether(
                    participatedAsHost = participateOrderTogether.isHost,
                    participateAsHost = orderTogetherId == null
                )
            )
        } else {
            // With no current group there is nothing to confirm, so joining or creating starts at
            // once.
            createOrParticipateOrderTogether()
        }
    }

    /**
     * 같이주문 닉네임 수정
     */
    fun modifyUserNickname() {
        // An unchanged nickname skips the server call. When the nickname changed, only a
        // successful update continues into the participation check, and a failure emits
        // Fail.ModifyUserNickname and stops there.
        viewModelScope.launch {
            if (originalUserName == userNickname.value) {
                checkIsParticipatedOrderTogether()
                return@launch
            }

            val result = modifyUserNickNameUseCase.invoke(nickname = userNickname.value)
            if (result.isSuccess) {
                checkIsParticipatedOrderTogether()
            }
            if (result.isFailure) {
                _uiEvent.emit(OrderTogetherUiEvent.Fail.ModifyUserNickname)
            }
        }
    }

    /**
     * 같이주문 종료
     */
    internal fun exitOrderTogether(userType: OrderTogetherUserType) {
        // The group id comes from the displayed flow value. A host disperses the group and a
        // member withdraws. After a successful withdrawal, a DEFAULT passer gets an
        // ExitOrderTogether event, while other passers see the Exit screen directly.
        viewModelScope.launch {
            val orderTogetherId = targetOrderTogether.value.id
            val result = when (userType) {
                OrderTogetherUserType.HOST -> disperseOrderTogetherUseCase.invoke(orderTogetherId = orderTogetherId)
                OrderTogetherUserType.MEMBER -> withdrawOrderTogetherUseCase.invoke(orderTogetherId = orderTogetherId)
            }

            if (result.isSuccess) {
                when (userType) {
                    OrderTogetherUserType.HOST -> _uiEvent.emit(OrderTogetherUiEvent.DisperseOrderTogether)
                    OrderTogetherUserType.MEMBER -> {
                        if (userPasserType == OrderTogetherPassorType.DEFAULT) {
                            _uiEvent.emit(OrderTogetherUiEvent.ExitOrderTogether)
                        } else {
                            _screen.value = OrderTogetherScreenType.Exit(type = ExitOrderTogetherType.Exit)
                        }
                    }
                }
            }
            // Only the disabled-status failure is handled here; other failures emit nothing. The
            // refresh runs in its own coroutine, so DisableChange can be emitted before that
            // refresh's events.
            if (result.exceptionOrNull() is DisAbleAddOrConfirmOrderTogetherMenuException) {
                val exception = result.exceptionOrNull() as DisAbleAddOrConfirmOrderTogetherMenuException
                fetchOrderTogether(orderTogetherId = targetOrderTogether.value.id, isFirstInit = false)
                _uiEvent.emit(
                    OrderTogetherUiEvent.Fail.DisableChange(
                        status = OrderTogetherStatusType.findByCode(code = exception.status),
                    )
                )
            }
        }
    }

    /**
     * 담은 메뉴가 있으면 장바구니 메뉴를 초기화한 뒤 메뉴 목록 화면으로 이동
     */
    fun initMenusInOrderTogetherCart() {
        // With no menus in the cart, the screen moves straight to the menu list. Otherwise the
        // cart is cleared on the server first, and navigation happens only after that succeeds.
        viewModelScope.launch {
            val targetId = targetOrderTogether.value.id
            val user = targetOrderTogether.value.me
            val menus = user?.menus

            if (menus.isNullOrEmpty()) {
                intent.emit(OrderTogetherMainIntent.MoveToMenuListScreen)
                return@launch
            }

            // Without a member id there is nothing to clear, so the method returns without any
            // event or navigation.
            val orderTogetherMemberId = user?.orderTogetherMemberId ?: return@launch

            val result = initMenusInOrderTogetherCartUseCase.invoke(
                orderTogetherId = targetId,
                orderTogetherMemberId = orderTogetherMemberId
            )
            if (result.isSuccess) {
                intent.emit(OrderTogetherMainIntent.MoveToMenuListScreen)
            }
            if (result.exceptionOrNull() is DisAbleAddOrConfirmOrderTogetherMenuException) {
                val exception = result.exceptionOrNull() as DisAbleAddOrConfirmOrderTogetherMenuException
                fetchOrderTogether(orderTogetherId = targetOrderTogether.value.id, isFirstInit = false)
                _uiEvent.emit(
                    OrderTogetherUiEvent.Fail.DisableChange(
                        status = OrderTogetherStatusType.findByCode(code = exception.status),
                    )
                )
            }
        }
    }

    /**
     * 상태를 변경하는 것이 가능한 것인지 체크
     */
    fun checkIsAbleChangeStatus() {
        // This refetches the group and compares it with the displayed one using checkIsSame. A
        // mismatch emits IsDifferentOrderTogether; a match asks the user to confirm the order.
        viewModelScope.launch {
            val orderTogetherId = targetOrderTogether.value.id
            val currentTarget = targetOrderTogether.value
            val newTargetOrderTogether = getOrderTogetherInfoByIdUseCase.invoke(orderTogetherId = orderTogetherId).getOrNull()?.toUiModel(store)

            if (!currentTarget.checkIsSame(newTargetOrderTogether)) {
                _uiEvent.emit(OrderTogetherUiEvent.IsDifferentOrderTogether)
                return@launch
            }

            _uiEvent.emit(OrderTogetherUiEvent.NeedToConfirmOrderTogether)
        }
    }

    /**
     * 결제 상태로 변경 후 결제 화면으로 이동
     */
    fun changeStatusToPayment() {
        // A successful status change navigates to payment, and a failure emits
        // Fail.ChangeStatusToPayment instead.
        viewModelScope.launch {
            val orderTogetherId = targetOrderTogether.value.id
            val result = changeStatusOfOrderTogetherToPaymentUseCase.invoke(orderTogetherId = orderTogetherId)
            if (result.isSuccess) {
                intent.emit(OrderTogetherMainIntent.MoveToPayScreen)
            }
            if (result.isFailure) _uiEvent.emit(OrderTogetherUiEvent.Fail.ChangeStatusToPayment)
        }
    }

    /**
     * exit 화면으로 이동
     */
    fun moveToExitScreen(status: OrderTogetherStatusType) {
        // This uses the same mapping as fetchOrderTogether: ORDERED or COMPLETED gives Complete,
        // and any other status gives Disperse.
        _screen.value = OrderTogetherScreenType.Exit(
            type = when (status) {
                OrderTogetherStatusType.ORDERED, OrderTogetherStatusType.COMPLETED -> ExitOrderTogetherType.Complete
                else -> ExitOrderTogetherType.Disperse
            }
        )
    }

    /**
     * 발급 가능한 쿠폰 체크
     */
    fun checkIssuableCoupon() {
        // A Result is either a success or a failure, so exactly one of the two events below is
        // emitted. The exit dialog carries the passer type as it is at that moment, which may
        // still be null.
        viewModelScope.launch {
            val result = checkIssuableCouponUseCase.invoke(contentType = "LEAVE_OR_CANNOT_PARTICIPATE_PAGE")
            if (result.isSuccess) {
                _uiEvent.emit(OrderTogetherUiEvent.NeedShowOrderTogetherExitDialog(passerType = userPasserType))
            }
            if (result.exceptionOrNull() != null) _uiEvent.emit(OrderTogetherUiEvent.NeedShowDisableIssuedCoupon)
        }
    }
}
