/*
 * Shows a horizontally paged, snapping list of pass-money payment options (registered billing
 * cards, a balance item and an empty-card placeholder) plus a cash-receipt section, and keeps the
 * chosen option in view models shared with the host activity. onViewCreated reads the arguments,
 * loads the billing cards, then the balance and auto-charge state, and then scrolls to the option
 * that was already selected. Taps and finished drags both end in
 * findPassmoneyPayMethodSnappedViewAndSelect, which marks the snapped item and writes the choice
 * back to the view model. The view model's passmoneyPayItems flow then feeds the adapter.
 * Launchers registered by initActivityResult handle the card-add, password-check, card-edit,
 * prepayment and cash-receipt screens, and reload cards or user info when those screens return.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyEmptyCardUiModel
import com.ralrarix.feature.passmoney.ui.dialog.NormalBillingCardExistDialog
import com.ralrarix.feature.passmoney.ui.rcv.PassmoneyPayMethodItemDecoration
import com.ralrarix.feature.passmoney.ui.rcv.passmoneypay.PassmoneyPayMethodAdapter
import com.ralrarix.feature.passmoney.ui.rcv.passmoneypay.setRecyclerView
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.databinding.FragmentPassmoneyPayMethodBinding
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.CardSelectBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassMoneyCardMenuBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.mkseo.passorder.presentation.ui.order.ReorderActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod.PassMoneyPayMethodViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PassmoneyPayMethodFragment :
    BaseFragment<FragmentPassmoneyPayMethodBinding>(R.layout.fragment_passmoney_pay_method) {

    /**
     * Activity-scoped, so balance and auto-charge values outlive this fragment's view and are
     * shared with anything else in the same activity.
     */
    private val passmoneyChargeViewModel: PassmoneyChargeViewModel by activityViewModels()

    /**
     * Activity-scoped holder of the item list, the selected billing card and the balance-selected
     * flag, which every scroll and selection method here reads or writes.
     */
    val passmoneyPayMethodViewModel: PassMoneyPayMethodViewModel by activityViewModels()

    /**
     * Created on first use, when initPassmoneyPayMethodAdapter or the first list submission
     * touches it. Card and balance taps scroll and then select; an empty-card tap only scrolls;
     * register starts the card-add flow; recharge opens the prepayment screen with auto-charge
     * requested.
     */
    private val passMoneyPayMethodAdapter: PassmoneyPayMethodAdapter by lazy {
        PassmoneyPayMethodAdapter(
            onPassmoneyCardRegisterClick = { startCardAddFlow() },
            onPassmoneyCardClick = { position -> scrollToPassmoneyPayMethodPosition(position, true) },
            onPassmoneyCardEmptyUiClick = { position -> scrollToPassmoneyPayMethodPosition(position) },
            onPassmoneyBalanceClick = { position -> scrollToPassmoneyPayMethodPosition(position, true) },
            onPassmoneyRechargeClick = { openPassmoneyActivity(true) }
        )
    }

    private val passMoneyPayMethodPagerSnapHelper = PagerSnapHelper()
    /**
     * Set when a drag starts and cleared after the selection that follows it, so only scrolls
     * begun by the user's finger pick an item; programmatic scrolls select only when asked to.
     */
    private var isUserDraggingPassmoneyPayMethod: Boolean = false

    /**
     * Attached to the list in initPassmoneyPayMethodAdapter, so a drag settles on a single item.
     */
    private val pagerSnapHelper = PagerSnapHelper()

    /**
     * All launchers are lateinit and may only be launched after initActivityResult has assigned
     * them.
     */
    lateinit var requestPassmoneyEditActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCardAddActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCheckPasswordCardAddActivity: ActivityResultLauncher<Intent>

    /**
     * Comes from the arguments at first. It is replaced from SharedPrefModule after the receipt or
     * prepayment screen returns. While it is null, setCashReceipt leaves the receipt texts
     * untouched.
     */
    private var userInfo: User? = null
    private lateinit var requestRegisterAutoPrepaymentActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCashReceiptSettingActivity: ActivityResultLauncher<Intent>

    /**
     * When true, setUserInfoDisplay hides the cash-receipt layout.
     */
    private var orderMode = false

    private var updatedPassmoney: Int = -1
    /**
     * When null, openPassmoneyActivity sends
     * EnumPassMoneyReferral.FROM_ORDER_PASSMONEY_PAYMENT.key instead.
     */
    private var referral: String? = null

    /**
     * Registers the result launchers here, before any click listener or adapter callback can
     * launch them.
     */
    override fun onCreateViewFromBase() {
        initActivityResult()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the defaults stay in place: no user, order mode off, receipt box
        // unchanged.
        arguments?.apply {
            // Bundle.getSerializable with a class parameter exists only from API 33. Older
            // versions cast the result, and a non-User value yields null.
            userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("user_info", User::class.java)
            } else {
                (getSerializable("user_info") as? User)
            }
            orderMode = getBoolean("order_mode", false)
            updatedPassmoney = getInt("updated_passmoney", -1)
            // Setting isChecked here fires the checked-change listener only if setClickEvent has
            // already attached it.
            binding.checkboxCashReceipt.isChecked = getBoolean("is_cash_receipt_requested", false)
            referral = getString("referral")
        }

        // The card fetch suspends, so the balance load and the scroll start only after the cards
        // are back. The id of any card already selected in the shared view model is handed to the
        // fetch.
        lifecycleScope.launch {
            passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension(
                transferredCardId = passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value?.identifier,
            )
            // Returns at once because it only launches coroutines, so the scroll on the next line
            // can run before the balance values arrive.
            getPassmoneyInfoAndUpdateUI()
            scrollToSelectedPassmoneyPayMethod()
        }
        // Passes false so the host activity is not asked to refresh its amount on first display.
        setUserInfoDisplay(payActivityRefresh = false)
        passmoneyPayMethodViewModel.getNormalBillingCards()
        initPassmoneyPayMethodAdapter()
    }

    /**
     * Two independent coroutines, so a failure reading auto-charge does not stop the balance
     * update, and the reverse. Each exception is recorded to Crashlytics, and the balance item
     * keeps its previous values.
     */
    private fun getPassmoneyInfoAndUpdateUI() {
        lifecycleScope.launch {
            try {
                val isAutoCharge = passmoneyChargeViewModel.getIsAutoCharge()
                passmoneyPayMethodViewModel.updatePassmoneyBalanceItemAutoCharge(isAutoCharge)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        lifecycleScope.launch {
            try {
                passmoneyChargeViewModel.getTotalPassmoneyAmount()
                // Reads updatedPassmoneyAmount only after getTotalPassmoneyAmount has completed,
                // so it sees the freshly loaded total.
                passmoneyPayMethodViewModel.updatePassmoneyBalanceItemBalance(
                    passmoneyChargeViewModel.updatedPassmoneyAmount.value.toInt()
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Collected with the view lifecycle, so it pauses while the view is below STARTED and
        // stops when the view is destroyed.
        passmoneyPayMethodViewModel.isPassmoneyBalanceSelected
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isPassmoneyBalanceSelected ->
                binding.layoutCashReceipt.isInvisible = !isPassmoneyBalanceSelected

                changeVisibilityCashReceiptInfo(binding.checkboxCashReceipt.isChecked)
                // Balance and card are exclusive, so choosing the balance drops any selected card.
                if (isPassmoneyBalanceSelected) {
                    passmoneyPayMethodViewModel.clearSelectedPassmoneyBillingCard()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        passmoneyPayMethodViewModel.passmoneyPayItems
            .flowWithLifecycle(lifecycle)
            .onEach { items ->
                passMoneyPayMethodAdapter.submitList(items) {
                    connectIndicator()
                }

                // Only registered cards count; a list with just the balance and the empty
                // placeholder hides the card-settings button.
                binding.btnPassMoneyCardSetting.isVisible = items.filterIsInstance<PassmoneyCardUiModel>().isNotEmpty()
            }.launchIn(lifecycleScope)
    }

    /**
     * Links the page indicator to the list and to passMoneyPayMethodPagerSnapHelper. It is called
     * again after every list submission.
     */
    fun connectIndicator() {
        binding.indicatorPassmoneyPayMethod.setRecyclerView(
            binding.rvPassMoney,
            passMoneyPayMethodPagerSnapHelper
        )
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Opens the receipt settings with referral "cart". The result lands in
        // requestCashReceiptSettingActivity, and the screen slides in from the left.
        binding.btnEditCashReceipt.setOnSingleClickListener {
            requestCashReceiptSettingActivity.launch(
                Intent(binding.root.context, CashReceiptActivity::class.java)
                    .apply {
                        putExtra("referral", "cart")
                    }
            )
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }
        // Checking the box without a stored receipt number unchecks it again and opens the receipt
        // settings instead. A result of 1 there checks it back in the launcher callback.
        binding.checkboxCashReceipt.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val requestCount = SharedPrefModule.userInfo.cash_receipt_number

                // If the launcher is not yet registered, the box stays checked even though there
                // is no receipt number.
                if (requestCount.isNullOrBlank() && this::requestCashReceiptSettingActivity.isInitialized) {
                    binding.checkboxCashReceipt.isChecked = false
                    requestCashReceiptSettingActivity.launch(
                        Intent(binding.root.context, CashReceiptActivity::class.java)
                            .apply {
                                putExtra("referral", "cart")
                            }
                    )
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                }
            }

            changeVisibilityCashReceiptInfo(isChecked)
        }

        binding.btnPassMoneyCardSetting.setOnSingleClickListener {
            val bottomSheet = PassMoneyCardMenuBottomSheet()
            // The listener gets both the sheet and this fragment, so menu actions can call back
            // into the card-add and scroll methods here.
            bottomSheet.setBottomSheetClickListener(CardMenuClickListener(bottomSheet, this))
            bottomSheet.show(childFragmentManager, "PassMoneyCardMenuBottomSheet")
        }

        binding.btnPassMoneyCardRegister.setOnSingleClickListener {
            startCardAddFlow()
        }
    }

    /**
     * payActivityRefresh asks a ReorderActivity host to refresh its amount. Any other host is
     * skipped by the safe cast.
     */
    private fun setUserInfoDisplay(payActivityRefresh: Boolean) {
        binding.layoutCashReceipt.setVisibleOrGone { !orderMode }
        setCashReceipt()

        if (payActivityRefresh) {
            (activity as? ReorderActivity)?.refreshPassmoneyAmount()
        }
    }

    /**
     * Type and number always share one visibility: shown only while the receipt is requested.
     */
    private fun changeVisibilityCashReceiptInfo(isVisible: Boolean) {
        binding.txtCashReceiptType.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        binding.txtCashReceiptNumber.visibility =
            if (!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Several launchers compare with 1 rather than Activity.RESULT_OK, so only screens that set
     * result code 1 count as success for them.
     */
    private fun initActivityResult() {
        requestCashReceiptSettingActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == 1) {
                    binding.checkboxCashReceipt.isChecked = true
                    userInfo = SharedPrefModule.userInfo
                    setCashReceipt()
                } else {
                    // On any other result, re-syncs the texts with the box, which the checkbox
                    // listener may have just unchecked.
                    changeVisibilityCashReceiptInfo(binding.checkboxCashReceipt.isChecked)
                }
            }

        // The extras are read before the cancel check. A card added or edited in the prepayment
        // screen is therefore reloaded even when the screen returns RESULT_CANCELED. Only the
        // user-info reload and the host refresh are skipped on cancel.
        requestRegisterAutoPrepaymentActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.data?.getBooleanExtra("is_passmoney_card_added", false) == true) {
                    lifecycleScope.launch {
                        // Reloads first, then emits the fresh list, so listeners of the change
                        // event see the new card.
                        passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension()
                        passmoneyPayMethodViewModel.emitPassmoneyCardsChangeEvent(passmoneyPayMethodViewModel.getPassmoneyBillingCards())
                    }
                }

                if (it.data?.getBooleanExtra("is_passmoney_card_edited", false) == true) {
                    onPassmoneyCardEdited()
                }

                // If user canceled, do nothing
                if (it.resultCode == Activity.RESULT_CANCELED) {
                    return@registerForActivityResult
                }

                userInfo = SharedPrefModule.userInfo

                setUserInfoDisplay(payActivityRefresh = true)
            }

        // Unlike the others, this launcher succeeds on Activity.RESULT_OK.
        requestPassmoneyEditActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                onPassmoneyCardEdited()
            }
        }

        requestCardAddActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == 1) {
                lifecycleScope.launch {
                    passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension()
                    passmoneyPayMethodViewModel.emitPassmoneyCardsChangeEvent(passmoneyPayMethodViewModel.getPassmoneyBillingCards())
                }
            }
        }

        // Passes on the referral the password screen returns, or "reorder" if it returns none.
        requestCheckPasswordCardAddActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == 1) {
                openAddPassmoneyBillingCardActivity(
                    referral = it.data?.getStringExtra("referral") ?: "reorder"
                )
            }
        }
    }

    /**
     * The referral tells apart the card-settings entry from the other entry points. If normal
     * billing cards exist, a sendGAEvent is logged and a dialog handles the choice. Otherwise it
     * goes straight to biometric verification. A detached fragment (null context) does nothing.
     */
    internal fun startCardAddFlow(isFromPassmoneyCardSetting: Boolean = false) {
        val context = context ?: return
        val referral = if (isFromPassmoneyCardSetting) {
            "reorder_setting_card"
        } else {
            "reorder"
        }

        if (passmoneyPayMethodViewModel.getNormalBillingCardsFlow().value.isNotEmpty()) {
            sendGAEvent("view_cart_noti_billingcard_change_popup", referral)

            NormalBillingCardExistDialog()
                .apply {
                    setListener(CardAddListener(requireContext(), referral, this@PassmoneyPayMethodFragment))
                }
                .show(childFragmentManager, "NormalBillingCardExistDialog")
        } else {
            showFingerPrintDialogAndOpenCardAddActivity(referral)
        }
    }

    /**
     * A verified fingerprint opens card registration directly. A password request goes through
     * CheckPayPasswordActivity, whose result of 1 then opens registration with the same referral.
     */
    internal fun showFingerPrintDialogAndOpenCardAddActivity(referral: String = "reorder") {
        val context = context ?: return
        FingerPrintDialog(
            context,
            null,
            object : FingerPrintDialog.OnRequestTypePassword {
                override fun onVerified() {
                    openAddPassmoneyBillingCardActivity(referral = referral)
                }

                override fun onRequestTypePassword() {
                    openCheckPasswordActivity(referral)
                }
            }
        ).showAndReturn()
    }

    fun openAddPassmoneyBillingCardActivity(referral: String = "reorder") {
        requestCardAddActivity.launch(
            Intent(context, CardAddActivity::class.java)
                .apply {
                    // The priority extra is the current count of billing cards, so with two
                    // registered cards it is 2.
                    putExtra("priority", passmoneyPayMethodViewModel.getPassmoneyBillingCards().size)
                    putExtra("referral", referral)
                }
        )
    }

    fun openCheckPasswordActivity(referral: String = "reorder") {
        requestCheckPasswordCardAddActivity.launch(
            Intent(context, CheckPayPasswordActivity::class.java)
                .apply {
                    putExtra("entry", CheckPayPasswordEntryType.CHECK)
                    putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                    putExtra("referral", referral)
                }
        )
    }

    /**
     * Launches only when the lifecycle is at least STARTED; recharge taps while stopped are
     * dropped. A first visit goes to onboarding, later visits go to the prepayment screen.
     */
    fun openPassmoneyActivity(openAutoCharge: Boolean = false) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            requestRegisterAutoPrepaymentActivity.launch(
                Intent(
                    binding.root.context,
                    if (passmoneyChargeViewModel.getIsFirstVisitedPassmoney()) {
                        PrepaymentOnBoardingActivity::class.java
                    } else {
                        PrepaymentActivity::class.java
                    }
                )
                    .apply {
                        if (referral != null) {
                            putExtra(
                                "referral",
                                referral
                            )
                        } else {
                            putExtra(
                                "referral",
                                EnumPassMoneyReferral.FROM_ORDER_PASSMONEY_PAYMENT.key
                            )
                        }
                        putExtra("open_auto_charge", openAutoCharge)
                    }
            )
        }
    }

    /**
     * Reads the binding, so it may only be called while the view exists.
     */
    val publishCashReceiptCheckStatus: Boolean get() = binding.checkboxCashReceipt.isChecked

    /**
     * Reloads and republishes the cards. It then keeps the balance if that was chosen. Otherwise
     * it re-finds the selected card in the new list and scrolls back to it with selection.
     */
    private fun onPassmoneyCardEdited() {
        lifecycleScope.launch {
            passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension()
            passmoneyPayMethodViewModel.emitPassmoneyCardsChangeEvent(passmoneyPayMethodViewModel.getPassmoneyBillingCards())

            if (passmoneyPayMethodViewModel.isPassmoneyBalanceSelected.value) {
                return@launch
            }

            val selectedCardId = passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value?.identifier
            val index = passmoneyPayMethodViewModel.passmoneyPayItems.value.indexOfFirst {
                it.identifier == selectedCardId
            }

            // Waits 300 ms after the reloaded list is emitted before scrolling to it.
            delay(300L)

            // The selected card is no longer listed, so it scrolls to the first item, selects it
            // there and drops the stale card.
            if (index == -1) {
                scrollToPassmoneyPayMethodPosition(0, true)
                passmoneyPayMethodViewModel.clearSelectedPassmoneyBillingCard()
            } else {
                scrollToPassmoneyPayMethodPosition(index, true)
            }
        }
    }

    /**
     * A status of 1 shows the personal-phone title and 2 shows the company-number title; null or
     * any other value shows nothing. For example, status 2 with a stored number gives the company
     * title and a visible edit button.
     */
    private fun setCashReceipt() {
        userInfo?.let { user ->
            binding.apply {
                txtCashReceiptType.text = when {
                    user.cash_receipt_status == null -> ""
                    user.cash_receipt_status?.toInt() == 1 -> EnumCashReceiptType.PERSONAL_PHONE.title
                    user.cash_receipt_status?.toInt() == 2 -> EnumCashReceiptType.PROOF_COMPANY_NUMBER.title
                    else -> ""
                }

                txtCashReceiptNumber.text = user.cash_receipt_number
                // The edit button is hidden when the status is null or 0, or the number is empty.
                btnEditCashReceipt.visibility = if (user.cash_receipt_status == null || user.cash_receipt_status?.toInt() == 0 || user.cash_receipt_number!!.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                changeVisibilityCashReceiptInfo(binding.checkboxCashReceipt.isChecked)
            }
        }
    }

    private fun initPassmoneyPayMethodAdapter() {
        val rv: RecyclerView = binding.rvPassMoney
        rv.adapter = passMoneyPayMethodAdapter

        // The decoration is given the full screen width in pixels.
        val widthPx = requireContext().resources.displayMetrics.widthPixels
        rv.addItemDecoration(PassmoneyPayMethodItemDecoration(widthPx))
        pagerSnapHelper.attachToRecyclerView(rv)

        // Selection after a drag happens only once the list comes to rest, not while it is still
        // moving.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserDraggingPassmoneyPayMethod = true
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserDraggingPassmoneyPayMethod) {
                    findPassmoneyPayMethodSnappedViewAndSelect()
                    isUserDraggingPassmoneyPayMethod = false
                }
            }
        })
        // With no item animator, list updates and notifyDataSetChanged redraw without change
        // animations.
        rv.itemAnimator = null
    }

    /**
     * Posted so it runs after any pending layout. With an adapter that has no items it does
     * nothing.
     */
    internal fun scrollToPassmoneyPayMethodPosition(targetPosition: Int = 0, onSelect: Boolean = false) {
        val rv = binding.rvPassMoney
        rv.post {
            val adapter = rv.adapter
            if (adapter != null && adapter.itemCount == 0) return@post
            passmoneySmoothScrollToPositionCenter(targetPosition, onSelect)
        }
    }

    private fun passmoneySmoothScrollToPositionCenter(position: Int, onSelect: Boolean) {
        val rv = binding.rvPassMoney
        // A second post, so the scroll starts one more message-queue turn later.
        rv.post {
            smoothScrollToCenter(rv, position, onSelect, this)
        }
    }

    /**
     * Centers the target item by scrolling its start edge to half the list width minus half an
     * item width. The item width is taken from the first visible child, or 0 if there is none. For
     * example, a 1080 px list with 800 px items gives an offset of 140. A target starting 500 px
     * from the box start then gets dt = 140 - 500 = -360, moving it 360 px left.
     */
    private fun smoothScrollToCenter(
        recyclerView: RecyclerView,
        position: Int,
        onSelect: Boolean,
        fragment: PassmoneyPayMethodFragment
    ) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
        var itemWidth = 0
        if (view != null) {
            itemWidth = view.width
        }
        val offset = recyclerView.width / 2 - itemWidth / 2
        // Places the target item at the given offset from the start, which centers it
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int = boxStart + offset - viewStart
        }
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
        // Right after the smooth scroll starts, nudges the list 1 px right when the target is the
        // first item, and 1 px left otherwise.
        if (position == 0) {
            recyclerView.scrollBy(1, 0)
        } else {
            recyclerView.scrollBy(-1, 0)
        }
        if (onSelect) {
            // A one-shot listener: it removes itself at the first idle state and then selects
            // whatever item is snapped.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.removeOnScrollListener(this)
                        fragment.findPassmoneyPayMethodSnappedViewAndSelect()
                    }
                }
            })
        }
    }

    /**
     * A null or unknown card id falls back to the first item.
     */
    internal fun scrollToPassmoneyBillingCard(cardId: String?, selectAfterScroll: Boolean) {
        val index = passmoneyPayMethodViewModel.passmoneyPayItems.value.indexOfFirst {
            it.identifier == cardId
        }.takeIf { it != -1 } ?: 0

        scrollToPassmoneyPayMethodPosition(index, selectAfterScroll)
    }

    private fun scrollToPassmoneyBalance(selectAfterScroll: Boolean) {
        // Before the items first load the balance is not listed: the load in onViewCreated
        // scrolls to it then.
        val index = passmoneyPayMethodViewModel.passmoneyPayItems.value.indexOfFirst {
            it is PassmoneyBalanceUiModel
        }.takeIf { it != -1 } ?: return

        scrollToPassmoneyPayMethodPosition(index, selectAfterScroll)
    }

    /**
     * Uses the snap helper to find the centred child. NO_POSITION, for a child being removed,
     * aborts without changing the selection.
     */
    internal fun findPassmoneyPayMethodSnappedViewAndSelect() {
        val rv = binding.rvPassMoney

        val snapView = passMoneyPayMethodPagerSnapHelper.findSnapView(rv.layoutManager) ?: return
        val snappedPosition = rv.getChildAdapterPosition(snapView)
        if (snappedPosition == RecyclerView.NO_POSITION) return

        passmoneyPayMethodViewModel.passmoneyPayItems.value.forEachIndexed { index, item ->
            if (snappedPosition == index) {
                // Only the snapped item is marked and reported. A card or balance also switches
                // the parent CardSelectBottomSheet's mode, if that is the parent. The empty
                // placeholder clears both the card and the balance selection.
                when (item) {
                    is PassmoneyCardUiModel -> {
                        item.isSelected = true
                        (parentFragment as? CardSelectBottomSheet)?.changeToPassmoneyCardMode()
                        passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(false)
                        passmoneyPayMethodViewModel.updateSelectedPassmoneyBillingCard(item.toResponseCardInfo())
                    }

                    is PassmoneyBalanceUiModel -> {
                        item.isSelected = true
                        (parentFragment as? CardSelectBottomSheet)?.changeToPassmoneyBalanceMode()
                        passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(true)
                        passmoneyPayMethodViewModel.clearSelectedPassmoneyBillingCard()
                    }

                    is PassmoneyEmptyCardUiModel -> {
                        passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(false)
                        passmoneyPayMethodViewModel.clearSelectedPassmoneyBillingCard()
                    }
                }
            } else {
                // Every other card and balance item is unmarked, so at most one item is marked.
                when (item) {
                    is PassmoneyCardUiModel -> item.isSelected = false
                    is PassmoneyBalanceUiModel -> item.isSelected = false
                    else -> Unit
                }
            }
        }
        // isSelected is changed on the existing item objects, so the whole adapter is redrawn to
        // show the new marks.
        passMoneyPayMethodAdapter.notifyDataSetChanged()
    }

    /**
     * With no selected card, or one that is not listed, it scrolls to the first item and selects
     * that.
     */
    fun scrollToSelectedPassmoneyBillingCardAndSelect() {
        val index = passmoneyPayMethodViewModel.passmoneyPayItems.value.indexOfFirst {
            it.identifier == passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value?.identifier
        }.takeIf { it != -1 } ?: 0

        scrollToPassmoneyPayMethodPosition(index, true)
    }

    /**
     * Uses the shared balance flag to choose between restoring the balance and restoring a billing
     * card.
     */
    private fun scrollToSelectedPassmoneyPayMethod() {
        if (passmoneyPayMethodViewModel.isPassmoneyBalanceSelected.value) {
            selectPassmoneyBalanceMethod()
        } else {
            scrollToSelectedPassmoneyBillingCardAndSelect()
        }
    }

    /**
     * The flag is set before scrolling, so it stays true even when no balance item is listed yet
     * and the scroll is skipped.
     */
    fun selectPassmoneyBalanceMethod() {
        passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(true)
        scrollToPassmoneyBalance(true)
    }
}
