/*
 * Hosts a shared group-order flow, switching between entry, main, exit and in-payment Compose
 * screens according to the view model's `screen` state. Two event streams from
 * `OrderTogetherViewModel` drive everything else. `uiEvent` carries server outcomes and status
 * changes that become dialogs or navigation, and `intent` carries user actions from the main
 * screen that become share flows, other activities or further view model calls. Once the view
 * model holds a non-blank group-order id, a broadcast receiver is registered so that outside
 * broadcasts trigger a refetch of that same group order. `onDestroy` unregisters it.
 */
package com.ralrarix.togetherorder.common.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.share.ShareClient
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.model.order.together.ui.filterMenus
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.common.business.OrderTogetherUiEvent
import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel
import com.ralrarix.togetherorder.databinding.ActivityOrderTogetherBinding
import com.ralrarix.togetherorder.entry.component.OrderTogetherEntryScreen
import com.ralrarix.togetherorder.exit.component.ExitOrderTogetherScreen
import com.ralrarix.togetherorder.exit.dialog.ExitOrderTogetherConfirmDialog
import com.ralrarix.togetherorder.invite.ui.OrderTogetherInviteActivity
import com.ralrarix.togetherorder.main.component.OrderTogetherMainScreen
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.type.CheckOrderTogetherParticipateUiType
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.ralrarix.togetherorder.model.type.OrderTogetherScreenType
import com.ralrarix.togetherorder.payment.ui.InPaymentOrderTogetherScreen
import com.ralrarix.togetherorder.util.OrderTogetherBrReceive
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity that renders the current group-order screen and turns view model events into dialogs,
 * tracking calls and activity launches. Most navigation intents come from the inherited
 * `activityNavigator`.
 */
@AndroidEntryPoint
class OrderTogetherActivity : Hilt_OrderTogetherActivity<ActivityOrderTogetherBinding>(R.layout.activity_order_together) {
    /**
     * The single source of the group-order state this activity reads. Every refetch, status change
     * and exit goes through it, and `targetOrderTogether.value` is read at the moment each action
     * runs.
     */
    internal val orderTogetherViewModel: OrderTogetherViewModel by viewModels()
    /**
     * Created lazily so the view model exists before the callback is built. On each broadcast it
     * refetches whatever group order is current at that moment, passing `false` as the second
     * argument.
     */
    private val orderTogetherBrReceiver: OrderTogetherBrReceive by lazy {
        OrderTogetherBrReceive {
            orderTogetherViewModel.fetchOrderTogether(orderTogetherViewModel.targetOrderTogether.value.id, false)
        }
    }
    /**
     * Set only after `registerReceiver` succeeds, so `onDestroy` never unregisters a receiver that
     * was never registered. Unregistering an unknown receiver throws `IllegalArgumentException`.
     */
    private var isOrderTogetherBrReceiverRegistered = false

    /**
     * Opens the invite activity. The confirmation toast appears only on `RESULT_OK`, so a
     * cancelled invite shows nothing.
     */
    private val requestInviteMemberLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showBlackToast("초대 메시지를 보냈어요", true, R.drawable.ic_check_circle_green, 84)
            }
        }

    /**
     * Refetches the group order whatever the result code is, because the menu screen may have
     * changed cart contents even when it returns without `RESULT_OK`.
     */
    private val requestModifyMenuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            orderTogetherViewModel.fetchOrderTogether(orderTogetherViewModel.targetOrderTogether.value.id, false, false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing referral extra becomes an empty string, so the entry screen always gets a
        // non-null value.
        val referral = intent.getStringExtra(REFERRAL).orEmpty()

        setContent {
            // Collecting the state makes this block recompose whenever the view model switches
            // screens.
            val screen = orderTogetherViewModel.screen.collectAsState()
            when (screen.value) {
                is OrderTogetherScreenType.Entry -> OrderTogetherEntryScreen(referral = referral)
                is OrderTogetherScreenType.Main -> OrderTogetherMainScreen()
                is OrderTogetherScreenType.Exit -> {
                    // `screen.value` is a property read through `State`, so Kotlin cannot
                    // smart-cast it after the `is` check, and an explicit cast is needed to reach
                    // `type`.
                    val type =
                        (screen.value as OrderTogetherScreenType.Exit).type
                    
                    // The confirm button ignores both callback arguments and only asks the view
                    // model to check coupon issuance. The outcome comes back later as a `uiEvent`,
                    // for example `NeedShowDisableIssuedCoupon`.
                    ExitOrderTogetherScreen(
                        type = type,
                        onClickBackPressed = { finish() },
                        onClickConfirmButton = { _, _ ->
                            orderTogetherViewModel.checkIssuableCoupon()
                        }
                    )
                }

                is OrderTogetherScreenType.InPayment -> InPaymentOrderTogetherScreen(
                    onClickConfirmBtn = { moveToOrderTogetherLandingPage() },
                    onClickBackPressed = { finish() }
                )

                // Before the view model chooses a screen, nothing is drawn.
                null -> Unit
            }
        }
    }

    /**
     * Starts three independent collectors on `lifecycleScope`: the one-shot receiver registration,
     * the `uiEvent` stream and the main-screen `intent` stream.
     */
    override fun setObserve() {
        // This coroutine runs once. It waits for a usable id, registers the receiver, and then
        // ends.
        lifecycleScope.launch {
            val intentFilter = IntentFilter()
            intentFilter.addAction("order_together")
            // `first` suspends until the group order has a non-blank id. The receiver's refetch
            // callback relies on that id, so a broadcast that arrives earlier would otherwise
            // refetch with an empty id.
            orderTogetherViewModel.targetOrderTogether.first { orderTogether ->
                orderTogether.id.isNotBlank()
            }
            // From API 34, a receiver for non-system broadcasts must be registered with an
            // explicit exported flag, so the flag is passed only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(
                    orderTogetherBrReceiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(orderTogetherBrReceiver, intentFilter)
            }
            isOrderTogetherBrReceiverRegistered = true
        }

        // `flowWithLifecycle` collects only while the lifecycle is at least STARTED, so dialogs
        // are not shown on a stopped activity.
        orderTogetherViewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                when (uiEvent) {
                    is OrderTogetherUiEvent.NeedShowOrderTogetherDisableStatus ->
                        PassOrderOneButtonDialog(
                            binding.root.context,
                            uiEvent.status.confirmTitle,
                            uiEvent.status.confirmDesc,
                            "확인",
                            false
                        ).apply {
                            // Dismisses the dialog first and then has the view model switch to the
                            // exit screen for the same status.
                            setOnDialogClickListener { dialog ->
                                dialog.dismiss()
                                orderTogetherViewModel.moveToExitScreen(uiEvent.status)
                            }
                        }.show()

                    is OrderTogetherUiEvent.CheckIsParticipateNewOrderTogether -> {
                        // The first flag says whether the user has already joined as host, and the
                        // second whether the new action is as host. Both feed the dialog's
                        // wording.
                        showCheckIsParticipateNewOrderTogether(
                            uiEvent.participatedAsHost,
                            uiEvent.participateAsHost
                        )
                    }

                    // A fetch failure produces no UI here.
                    OrderTogetherUiEvent.Fail.GetOrderTogether -> Unit
                    OrderTogetherUiEvent.Fail.ModifyUserNickname -> showIsFailModifyUserNickname()
                    // A failure to start payment only informs the user. The status stays
                    // unchanged, and the user can retry from the main screen.
                    OrderTogetherUiEvent.Fail.ChangeStatusToPayment -> PassOrderOneButtonDialog(
                        this@OrderTogetherActivity,
                        "같이주문 하기 실패",
                        "결제를 시작하지 못했어요\n잠시 후 다시 시도해 주세요",
                        "확인"
                    ).apply { setOnDialogClickListener { it.dismiss() } }.show()
                    is OrderTogetherUiEvent.Fail.CreateOrParticipate -> {
                        // The event's type string decides only which tracking label is sent when
                        // the dialog is confirmed.
                        showFailCreateOrParticipateOrderTogetherDialog(
                            uiEvent.type,
                            uiEvent.title,
                            uiEvent.content
                        )
                    }

                    is OrderTogetherUiEvent.Fail.DisableChange -> {
                        // The status is reported without changing screens, unlike
                        // `IsChangeStatusToDisable`, which also navigates.
                        PassOrderOneButtonDialog(
                            context = this@OrderTogetherActivity,
                            title = uiEvent.status.confirmTitle,
                            contents = uiEvent.status.confirmDesc,
                            btnOkText = "확인",
                        ).apply {
                            setOnDialogClickListener { it.dismiss() }
                        }.show()
                    }

                    // Disbanding (host) and exiting (member) both return to the previous area,
                    // each with its own flag set, so the destination can tell which one happened.
                    OrderTogetherUiEvent.DisperseOrderTogether -> onMoveBack(isDisperse = true)
                    OrderTogetherUiEvent.ExitOrderTogether -> onMoveBack(isExit = true)
                    // The host must confirm before the status changes to payment, so a
                    // confirmation dialog comes first.
                    OrderTogetherUiEvent.NeedToConfirmOrderTogether -> requestCheckConfirmMenuOrNot()
                    OrderTogetherUiEvent.IsDifferentOrderTogether -> showIsDifferentMenuDialog()
                    OrderTogetherUiEvent.SuccessFetchOrderTogether -> Unit
                    is OrderTogetherUiEvent.IsChangeStatusToDisable -> showIsChangeStatusToDisable(
                        uiEvent.status,
                        uiEvent.isNeedShowDialog
                    )

                    is OrderTogetherUiEvent.NeedShowOrderTogetherExitDialog -> showExitOrderTogetherConfirmDialog(
                        uiEvent.passerType
                    )

                    // The coupon was already issued. Choosing OK opens the coupon activity and
                    // closes this one, and cancel leaves the user here.
                    OrderTogetherUiEvent.NeedShowDisableIssuedCoupon -> {
                        PassOrderTwoButtonDialog(
                            context = this@OrderTogetherActivity,
                            title = "이미 발급된 쿠폰입니다",
                            contents = "쿠폰함에서 확인해보세요",
                            btnOkText = "확인",
                            btnCancelText = "취소"
                        ).apply {
                            setOnDialogClickListener(object :
                                PassOrderTwoButtonDialog.ClickListener {
                                override fun setOnClickOk(dialog: Dialog) {
                                    startActivity(activityNavigator.navigateToMyCouponActivity())
                                    dialog.dismiss()
                                    finish()
                                }

                                override fun setOnClickCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                        }.show()
                    }

                    else -> Unit
                }
            }.launchIn(lifecycleScope)

        // User actions raised from the main Compose screen are handled here rather than inside the
        // composables, because most of them need an Activity context, launchers or dialogs.
        orderTogetherViewModel.intent.collect(lifecycleScope) { mainIntent ->
            when (mainIntent) {
                // A plain back press sets neither flag, so the destination sees both
                // `is_disperse_order_together` and `is_exit_order_together` as false.
                OrderTogetherMainIntent.BackPressed -> onMoveBack()
                is OrderTogetherMainIntent.ExitOrderTogether ->
                    showIsExitOrderTogetherDialog(mainIntent.userType)

                OrderTogetherMainIntent.InviteByKakao -> shareOrderTogetherByKakaoTalk()
                // Tracks the touch with a page name based on whether the current user is host,
                // then opens the invite activity through the launcher so a successful send can
                // show a toast.
                OrderTogetherMainIntent.InviteBySelf -> {
                    val orderTogether = orderTogetherViewModel.targetOrderTogether.value
                    sendGAEvent("다른 방법으로 초대 터치")
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.TOUCH,
                        actionName = "다른 방법으로 초대 터치",
                        currentPage = if (orderTogether.isHost) "같이주문 호스트" else "같이주문 멤버 시작"
                    )
                    Intent(this, OrderTogetherInviteActivity::class.java).apply {
                        putExtra(
                            "order_together_identifier",
                            orderTogether.id
                        )
                        putExtra(
                            "order_together_host_name",
                            orderTogether.hostName
                        )
                    }.let {
                        requestInviteMemberLauncher.launch(it)
                    }
                }

                // Only forwarded to the view model, with no UI of its own.
                OrderTogetherMainIntent.InitMenusInOrderTogetherCart -> orderTogetherViewModel.initMenusInOrderTogetherCart()
                OrderTogetherMainIntent.MoveToMenuListScreen -> moveToStoreMenuScreen()
                // Explicit refresh request. It reuses the current id and passes `false` like the
                // broadcast refetch does.
                OrderTogetherMainIntent.UpdateOrderTogetherInfo -> {
                    val orderTogether = orderTogetherViewModel.targetOrderTogether.value
                    orderTogetherViewModel.fetchOrderTogether(orderTogether.id, false)
                }

                OrderTogetherMainIntent.MoveToOrderTogetherLandingPage -> moveToOrderTogetherLandingPage()

                // Builds the payment intent from the filtered menu list, the store, a table number
                // and the group-order id.
                OrderTogetherMainIntent.MoveToPayScreen -> {
                    val orderTogether =
                        orderTogetherViewModel.targetOrderTogether.value
                    activityNavigator.getPayActivityIntent(this).apply {
                        val menuList = orderTogether.filterMenus()
                        // Take-out orders are marked with table number -1 and dine-in orders with
                        // 0. For example, `isTakeOut = true` gives `tableNumber = -1`. The same
                        // rule appears in `moveToStoreMenuScreen`.
                        val tableNumber = if (orderTogether.isTakeOut) -1 else 0

                        putExtra("foods", menuList as ArrayList<*>)
                        putExtra("store", orderTogetherViewModel.store as Serializable?)
                        putExtra("tableNumber", tableNumber)
                        putExtra("menu_sharing_identifier", orderTogether.id)
                    }.let { startActivity(it) }
                }

                // Asks the view model whether the status may change. A positive answer comes back
                // as `NeedToConfirmOrderTogether`, which opens the confirmation dialog.
                OrderTogetherMainIntent.CheckConfirmMenuOrNot -> orderTogetherViewModel.checkIsAbleChangeStatus()
            }
        }
    }

    /**
     * With `isNeedShowDialog` false, the move happens immediately. Otherwise it waits until the
     * user taps the dialog's only button.
     */
    private fun showIsChangeStatusToDisable(
        status: OrderTogetherStatusType,
        isNeedShowDialog: Boolean
    ) {
        if (isNeedShowDialog) {
            PassOrderOneButtonDialog(
                binding.root.context,
                status.confirmTitle,
                status.confirmDesc,
                "확인",
                false
            ).apply {
                setOnDialogClickListener {
                    it.dismiss()
                    moveToDisableOrderTogetherScreen(status)
                }
            }.show()
        } else {
            moveToDisableOrderTogetherScreen(status)
        }
    }

    /**
     * A completed group order leaves this activity for the payment result page with its order id.
     * Any other disabling status stays here and switches the Compose screen to exit.
     */
    private fun moveToDisableOrderTogetherScreen(status: OrderTogetherStatusType) {
        if (status.isCompleted()) {
            val orderId =
                orderTogetherViewModel.targetOrderTogether.value.orderId
            activityNavigator.navigatePayResultActivity(this@OrderTogetherActivity)
                .apply { putExtra("order_identifier", orderId) }
                .let {
                    startActivity(it)
                    finish()
                }
        } else {
            orderTogetherViewModel.moveToExitScreen(status)
        }
    }

    /**
     * After the member's menu change is acknowledged, the order is refetched before the dialog
     * closes, so the main screen shows the changed menu. This call passes only the id, leaving the
     * other fetch parameters at their defaults.
     */
    private fun showIsDifferentMenuDialog() {
        PassOrderOneButtonDialog(
            this@OrderTogetherActivity,
            "변경된 메뉴가 있어요",
            "멤버가 메뉴를 수정했어요.\n변경된 메뉴를 확인해 주세요",
            "확인",
            false
        ).apply {
            setOnDialogClickListener {
                orderTogetherViewModel.fetchOrderTogether(orderTogetherViewModel.targetOrderTogether.value.id)
                it.dismiss()
            }
        }.show()
    }

    /**
     * The host's confirmation gate before payment. Only OK calls `changeStatusToPayment`, and its
     * failure comes back as `Fail.ChangeStatusToPayment`.
     */
    private fun requestCheckConfirmMenuOrNot() {
        PassOrderTwoButtonDialog(
            context = this@OrderTogetherActivity,
            title = "멤버들이 담은 메뉴를 확정할게요",
            contents = "뒤로 가기를 눌러 돌아오시면\n언제든지 메뉴를 수정할 수 있어요",
            btnOkText = "확인",
            btnCancelText = "취소",
        ).apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    orderTogetherViewModel.changeStatusToPayment()
                    dialog.dismiss()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * Opens the fixed landing page in the in-app web view and tags it with a page name. This
     * activity stays open underneath.
     */
    private fun moveToOrderTogetherLandingPage() {
        activityNavigator.navigateUrlWebViewActivity(this).apply {
            putExtra("url", "https://events.service.example/order-with-me/general-no-buttons")
            putExtra("current_page", "OrderTogether")
        }.let {
            startActivity(it)
        }
    }

    /**
     * Wrapped in `runCatching`, so an exception while building or starting the intent is captured
     * in the returned `Result` instead of being thrown. In that case `finish` is not reached.
     */
    private fun onMoveBack(isDisperse: Boolean = false, isExit: Boolean = false) = runCatching {
        // Users who came from a store return to that store activity along with its company id, and
        // everyone else goes to the main activity.
        if (orderTogetherViewModel.isFromStore) {
            val intent = activityNavigator.navigateToStoreActivity().apply {
                // `CLEAR_TOP` removes the activities above an existing instance of the target from
                // the task, so the group-order screens do not stay on the back stack.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("is_disperse_order_together", isDisperse)
                putExtra("is_exit_order_together", isExit)
                putExtra("company_id", orderTogetherViewModel.store?.identifier)
            }
            startActivity(intent)
        } else {
            activityNavigator.navigateToMain().apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("is_disperse_order_together", isDisperse)
                putExtra("is_exit_order_together", isExit)
            }.let {
                startActivity(it)
            }
        }
        // Runs after either branch, so this activity always closes once the destination has been
        // started.
        finish()
    }

    /**
     * Opens the store menu for adding or editing this user's items. It is launched through
     * `requestModifyMenuLauncher` so the group order is refetched on return.
     */
    private fun moveToStoreMenuScreen() {
        val orderTogether = orderTogetherViewModel.targetOrderTogether.value
        activityNavigator.navigateStoreMenuActivity(
            context = this,
            storeId = orderTogetherViewModel.store?.identifier.orEmpty(),
            tableNumber = if (orderTogether.isTakeOut) -1 else 0
        ).apply {
            putExtra("store", orderTogetherViewModel.store as Serializable?)
            putExtra(ORDER_TOGETHER_ID, orderTogether.id)
            // `me` may be null, and in that case the member id extra is stored as null.
            putExtra("order_together_member_id", orderTogether.me?.orderTogetherMemberId)
            putExtra("order_together_is_host", orderTogether.isHost)
        }.let {
            requestModifyMenuLauncher.launch(it)
        }
    }

    /**
     * Records the touch before checking availability, so taps are tracked even when sharing is not
     * possible.
     */
    private fun shareOrderTogetherByKakaoTalk() {
        val orderTogether =
            orderTogetherViewModel.targetOrderTogether.value
        
        sendGAEvent("카카오톡 초대 터치")
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "카카오톡 초대 터치",
            currentPage = if (orderTogether.isHost) "같이주문 호스트" else "같이주문 멤버 시작"
        )
        
        // The Kakao share SDK is asked whether the talk app can receive a share. If it cannot, a
        // one-button dialog is shown instead.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            val templateId: Long = 123137
            val orderTogetherId = orderTogetherViewModel.targetOrderTogether.value.id
            // A store without a name is sent as an empty string, and the name is passed through
            // `ellipsize(10)` before it goes into the template.
            val storeName = orderTogetherViewModel.store?.name ?: ""
            val templateArgs = mapOf(
                "STORE_NAME" to storeName.ellipsize(10),
                "ORDER_TOGETHER_ID" to orderTogetherId
            )

            // A share error is only logged. On success, the SDK returns an intent, which this
            // activity starts to open the share target.
            ShareClient.instance.shareCustom(this, templateId, templateArgs) { sharingResult, error ->
                if (error != null) {
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (sharingResult != null) {
                    startActivity(sharingResult.intent)
                }
            }
        } else {
            PassOrderOneButtonDialog(
                this, "앱이 설치되어 있지 않아요", "앱 설치 후 다시 시도해 주세요", "확인"
            ).apply {
                setOnDialogClickListener { dialog -> dialog.dismiss() }
            }.show()
        }
    }

    /**
     * `userType` is matched without an `else` branch, so HOST and MEMBER are all of its values.
     * The host's dialog speaks of disbanding, and the member's speaks of leaving.
     */
    private fun showIsExitOrderTogetherDialog(userType: OrderTogetherUserType) {
        val title = when (userType) {
            OrderTogetherUserType.HOST -> "같이주문을\n해산하시겠어요?"
            OrderTogetherUserType.MEMBER -> "같이주문을\n나가시겠어요?"
        }

        val content = when (userType) {
            OrderTogetherUserType.HOST -> "같이주문을 해산하면, 같이 담은 메뉴가 모두 삭제되고 멤버들에게 알림이 전송됩니다. 정말 같이주문을 취소하시겠어요?"
            OrderTogetherUserType.MEMBER -> "같이주문을 나가면 호스트에게 알림이 전송돼요. 정말 같이주문을 나가시겠어요?"
        }
        
        val okButtonText = when (userType) {
            OrderTogetherUserType.HOST -> "해산하기"
            OrderTogetherUserType.MEMBER -> "나가기"
        }

        PassOrderTwoButtonDialog(this, title, content, okButtonText, "취소").apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                // Tracks the confirmed choice and then asks the view model to exit. The result
                // comes back as `DisperseOrderTogether` or `ExitOrderTogether`, which then
                // navigates away.
                override fun setOnClickOk(dialog: Dialog) {
                    val okBtnType = when (userType) {
                        OrderTogetherUserType.HOST -> "해산하기 완료 터치"
                        OrderTogetherUserType.MEMBER -> "나가기 완료 터치"
                    }
                    sendGAEvent(okBtnType)
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.TOUCH,
                        actionName = okBtnType,
                        currentPage = when (userType) {
                            OrderTogetherUserType.HOST -> "같이주문 호스트"
                            OrderTogetherUserType.MEMBER -> "같이주문 멤버"
                        }
                    )
                    orderTogetherViewModel.exitOrderTogether(userType)
                    dialog.dismiss()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * Shown when saving the user's display name fails. Confirming only records tracking and
     * dismisses the dialog.
     */
    private fun showIsFailModifyUserNickname() {
        PassOrderOneButtonDialog(
            this,
            "내 이름 수정 실패",
            "내 이름을 저장하지 못했어요\n잠시 후 다시 시도해 주세요",
            "확인"
        ).apply {
            setOnDialogClickListener { dialog ->
                sendGAEvent("이름 수정 실패 확인 터치")
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "이름 수정 실패 확인 터치",
                    currentPage = "같이주문 멤버 시작"
                )
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * `CheckOrderTogetherParticipateUiType.getType` chooses the title and body from both host
     * flags. The OK label depends only on whether the new action is as host.
     */
    private fun showCheckIsParticipateNewOrderTogether(
        isParticipatedAsHost: Boolean,
        isParticipateAsHost: Boolean
    ) {
        val type = CheckOrderTogetherParticipateUiType.getType(
            isParticipatedAsHost,
            isParticipateAsHost
        )

        PassOrderTwoButtonDialog(
            context = this,
            title = type.title,
            contents = type.content,
            btnOkText = if (isParticipateAsHost) "만들기" else "참여하기",
            btnCancelText = "취소"
        ).apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    orderTogetherViewModel.createOrParticipateOrderTogether()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * The failure dialog uses the server-supplied title and content. Only a type equal to `"Over"`
     * selects the first tracking label, and any other value gets the second.
     */
    private fun showFailCreateOrParticipateOrderTogetherDialog(
        type: String,
        title: String,
        content: String,
    ) {
        PassOrderOneButtonDialog(
            context = this,
            title = title,
            contents = content,
            btnOkText = "확인",
        ).apply {
            setOnDialogClickListener { dialog ->
                val gaEventType =
                    if (type == "Over") "정원 초과 확인 터치" else "참여 실패 확인 터치"
                sendGAEvent(gaEventType)
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = gaEventType,
                    currentPage = "같이주문 멤버 시작"
                )
                dialog.dismiss()
            }
        }.show()
    }

    private fun showExitOrderTogetherConfirmDialog(passorType: OrderTogetherPassorType?) {
        // A null passer type does nothing. `DEFAULT` closes the activity with no dialog, and every
        // other value shows the confirm dialog, whose button opens the coupon activity and then
        // closes this one.
        passorType ?: return
        if (passorType == OrderTogetherPassorType.DEFAULT) {
            finish()
        } else {
            ExitOrderTogetherConfirmDialog()
                .setPassorType(passorType)
                .setOnClickListener { startActivity(activityNavigator.navigateToMyCouponActivity()); finish() }
                .show(supportFragmentManager, "exit_order_together_confirm")
        }
    }

    /**
     * The receiver is unregistered before `super.onDestroy`, and only if registration actually
     * happened. That covers an activity that is destroyed before a non-blank id ever arrived.
     */
    override fun onDestroy() {
        if (isOrderTogetherBrReceiverRegistered) unregisterReceiver(orderTogetherBrReceiver)
        super.onDestroy()
    }

    /**
     * Intent extra keys shared with callers. `REFERRAL` is read in `onCreate`, and
     * `ORDER_TOGETHER_ID` is used as the extra key for the store menu intent.
     */
    companion object {
        const val ORDER_TOGETHER_ID = "order_together_id"
        const val STORE_ARGS = "store"
        const val IS_TAKE_OUT = "is_take_out"
        const val REFERRAL = "referral"
    }
}
