/*
 * Presents a bottom sheet for choosing how to pay for a reorder. Tab 0 shows a grid of normal
 * payment types, and tab 1 hosts a child PassmoneyPayMethodFragment for passmoney balance or
 * passmoney billing cards. The current choice lives in _payedCardInfo. Adapter clicks, tab
 * switches and flows from the two activity-scoped view models all overwrite it, and
 * isAvailablePayBtn recomputes the select button after each change. Callers seed state with
 * changeCardList and the update setters before showing. On resume the mode flags pick the tab and
 * passmoney item, and the select button reports the choice to SelectCardListener and dismisses.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.views.NormalCardSpinnerAdapter
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomCardSelectBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiLoadingGlide
import com.syledex.mkseo.passorder.presentation.adapter.order.PayListAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel
import com.syledex.mkseo.passorder.presentation.ui.order.paymethod.PassmoneyPayMethodFragment
import com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod.PassMoneyPayMethodViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * payedMethod decides which preselection checkedPayedCard applies. userNormalBillingCardList and
 * cardUUID can be replaced later through updateNormalBillingCardList and updateCardUUID. menuPrice
 * is compared against the locally stored passmoney amount. publishCashReceipt is handed to the
 * child fragment's arguments.
 */
class CardSelectBottomSheet(
    private var userNormalBillingCardList: List<ResponseCardInfo> = emptyList(),
    private var cardUUID: String?,
    private val payedMethod: OrderMethodOfPayment?,
    private val menuPrice: Int? = 0,
    private val publishCashReceipt: Boolean,
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomCardSelectBinding
    private var listener: SelectCardListener? = null
    private var selectPaymentType: PaymentType? = null
    /**
     * Position in userNormalBillingCardList of the card shown in the card info panel;
     * updateNormalBillingCardUi recomputes it from cardUUID on each call.
     */
    private var _selectedCardIndex = 0
    /**
     * Read in onResume to decide whether to switch to tab 1 and preselect balance. Set by
     * checkedPayedCard, the changeTo methods and updatePrePaymentType.
     */
    var passmoneyBalanceMode: Boolean = false
    /**
     * Read in onResume to preselect the passmoney billing card. checkedPayedCard sets it without
     * clearing passmoneyBalanceMode; only the changeTo methods set both flags together.
     */
    var passmoneyBillingCardMode: Boolean = false
    /**
     * Both view models are scoped to the activity, so their state outlives a dismissed sheet.
     */
    private val reorderViewModel: ReorderViewModel by activityViewModels()
    private val passmoneyPayMethodViewModel: PassMoneyPayMethodViewModel by activityViewModels()
    /**
     * The currently chosen method or card. Null means nothing is chosen, and isAvailablePayBtn
     * then disables the select button.
     */
    private var _payedCardInfo: ResponseCardInfo? = null
    val payedCardInfo: ResponseCardInfo?
        get() = _payedCardInfo

    /**
     * Resets the saved normal index first, so methods that don't look it up (the passmoney ones
     * and the else branch) leave no stale grid selection for setChangePayment.
     */
    fun changeCardList(normalPayList: List<PaymentType>?, rememberedPassmoneyBillingCard: ResponseCardInfo? = null) {
        _selectedNormalPayIndex = -1
        checkedPayedCard(normalPayList, rememberedPassmoneyBillingCard)
    }

    /**
     * Turns payedMethod into the initial selection. For the DynamicPG methods and
     * NormalBillingCard, it stores the position in normalPayList of the first entry whose
     * matchEnumMethodOfPayment equals payedMethod. That position is -1 when the list is null or
     * has no match.
     */
    private fun checkedPayedCard(normalPayList: List<PaymentType>?, rememberedPassmoneyBillingCard: ResponseCardInfo? = null) {
        when (payedMethod) {
            OrderMethodOfPayment.Passorder.PassmoneyBalance -> {
                _payedCardInfo = passmoneyBalanceItem
                passmoneyBalanceMode = true
            }

            OrderMethodOfPayment.Passorder.PassmoneyBillingCard -> {
                _payedCardInfo = rememberedPassmoneyBillingCard
                passmoneyBillingCardMode = true
            }

            OrderMethodOfPayment.DynamicPG.KakaoPay -> {
                // Example: for normalPayList [NormalBillingCard, KakaoPay] and payedMethod
                // KakaoPay, the index becomes 1, and setChangePayment later highlights that grid
                // item.
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.KAKAO_PAY.shownName)
            }

            OrderMethodOfPayment.DynamicPG.SamsungPay -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.SAMSUNG_PAY.shownName)
            }

            OrderMethodOfPayment.DynamicPG.NaverPay -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.NAVER_PAY.shownName)
            }

            OrderMethodOfPayment.DynamicPG.TossPay -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.TOSS_PAY.shownName)
            }

            OrderMethodOfPayment.DynamicPG.PaycoPay -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.PAYCO.shownName)
            }

            OrderMethodOfPayment.Passorder.NormalBillingCard -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                // Uses the actual saved card rather than a placeholder. It becomes null when
                // cardUUID is null or not in the list, which leaves the select button disabled.
                _payedCardInfo = userNormalBillingCardList.firstOrNull { it.identifier == cardUUID }
            }

            OrderMethodOfPayment.DynamicPG.NormalCard -> {
                _selectedNormalPayIndex = normalPayList?.indexOfFirst { it.matchEnumMethodOfPayment() == payedMethod } ?: -1
                _payedCardInfo = ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName)
            }

            else -> {}
        }
    }

    /**
     * A single placeholder for balance payments. isAvailablePayBtn recognises it by comparing name
     * with PASSMONEY_BALANCE.shownName, not by identity.
     */
    private val passmoneyBalanceItem: ResponseCardInfo =
        ResponseCardInfo.createCardInfoForSelection(PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomCardSelectBinding.inflate(inflater, container, false)
        // observe runs before the child fragment is added, so the flow collectors are in place for
        // its first emissions.
        observe()
        initPayListAdapter()
        initPrepaymentMethod()
        // Preselects the spinner entry whose bankCode matches the card previously stored in the
        // view model, so reopening the sheet keeps that card.
        initSpinnerAdapter(reorderViewModel.selectedNormalPayCard.value?.bankCode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClick()

        // The passmoney layout shows whenever tab 0 is not the selected tab, including when tab 0
        // doesn't exist.
        if (binding.tabLayoutMethod.getTabAt(0)?.isSelected != true) {
            binding.layoutPassMoney.isVisible = true
        } else {
            binding.layoutPassMoney.isVisible = false
        }

    }

    /**
     * Shared by the grid, setSelectPaymentItem, setChangePayment and the select button, which
     * reads its currentList to save the selected index.
     */
    private val normalPayMethodAdapter: PayListAdapter by lazy {
        PayListAdapter()
    }

    override fun onResume() {
        super.onResume()

        // When a passmoney mode is set, the child selects the matching item, then tab 1 is
        // selected, which fires onTabSelected if it wasn't already selected. If both flags are
        // true, both child calls run and balance is selected last.
        if (passmoneyBalanceMode || passmoneyBillingCardMode) {
            if (passmoneyBillingCardMode) passmoneyPayMethodFragment.scrollToSelectedPassmoneyBillingCardAndSelect()
            if (passmoneyBalanceMode) passmoneyPayMethodFragment.selectPassmoneyBalanceMethod()
            binding.tabLayoutMethod.getTabAt(1)?.select()
        }

        // Re-applies the saved normal index so reopening on tab 0 highlights the previously chosen
        // type.
        if (binding.tabLayoutMethod.getTabAt(0)?.isSelected == true) {
            setChangePayment()
        }

        isAvailablePayBtn()
    }

    /**
     * Position in the adapter's currentList to reselect on resume, with -1 meaning none. It is
     * reset by changeCardList and the card transition event, and set by checkedPayedCard,
     * updateSelectedPayIndex and the select button.
     */
    private var _selectedNormalPayIndex: Int = -1

    private val passmoneyPayMethodFragment by lazy { PassmoneyPayMethodFragment() }
    /**
     * Stays -1 unless updatePassmoneyAmount runs before initPrepaymentMethod copies it into the
     * child's arguments.
     */
    private var updatedPassmoney: Int = -1

    private fun initPayListAdapter() {
        binding.rvPayList.apply {
            adapter = normalPayMethodAdapter
            // Animation is off because every grid tap submits a freshly copied list.
            itemAnimator = null
            addItemDecoration(BaseGridRcvItemDeco(4, 6, 3))
        }

        normalPayMethodAdapter.setSelectPayListener(
            object : PayListAdapter.SelectPayListener {
                // Order matters here. setSelectPaymentItem first sets _payedCardInfo from the
                // type, updateNormalBillingCardUi may then replace it with the real billing card,
                // and only after both does isAvailablePayBtn judge the final value.
                override fun setSelectCard(paymentType: PaymentType) {
                    if (paymentType.paymentMethod == PaymentType.PaymentMethod.NORMAL_BILLING_CARD.paymentMethodStr) {
                        // The event carries the number of saved normal billing cards as its value.
                        sendGAEvent("touch_cart_card_btn", userNormalBillingCardList.size.toString())
                    }

                    selectPaymentType = paymentType
                    setSelectPaymentItem()
                    updateNormalBillingCardUi()
                    updateNormalCardPayUI()

                    // Shows an informational dialog for an errored type, but the type stays
                    // selected.
                    showPayErrorDialog(paymentType)

                    isAvailablePayBtn()
                }
            },
        )
    }

    private fun initPrepaymentMethod() {
        // commitNow attaches the child synchronously, so later calls on passmoneyPayMethodFragment
        // from tab listeners and onResume find it added.
        childFragmentManager.beginTransaction().run {
            add(R.id.layout_pass_money, passmoneyPayMethodFragment)
            commitNow()
        }
        passmoneyPayMethodFragment.arguments = Bundle().apply {
            putSerializable("user_info", reorderViewModel.userInfo)
            putInt("updated_passmoney", updatedPassmoney)
            putBoolean("is_cash_receipt_requested", publishCashReceipt)
            putString("referral", EnumPassMoneyReferral.FROM_REORDER_PASSMONEY_PAYMENT.key)
        }
        binding.tabLayoutMethod.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding.rvPayList.isVisible = true
                        binding.layoutPassMoney.isVisible = false
                        // Rebuilds the grid highlight from selectPaymentType, or clears
                        // _payedCardInfo if none was chosen.
                        setSelectPaymentItem()
                    }

                    1 -> {
                        binding.rvPayList.isVisible = false
                        binding.layoutPassMoney.isVisible = true

                        passmoneyPayMethodFragment.connectIndicator()
                        // Takes the selection from the passmoney view model: the balance
                        // placeholder when balance is flagged, otherwise the selected billing
                        // card, which may be null.
                        _payedCardInfo = if (passmoneyPayMethodViewModel.isPassmoneyBalanceSelected.value) {
                            passmoneyPayMethodFragment.selectPassmoneyBalanceMethod()
                            passmoneyBalanceItem
                        } else {
                            passmoneyPayMethodFragment.scrollToSelectedPassmoneyBillingCardAndSelect()
                            passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value
                        }
                    }
                }
                isAvailablePayBtn()

                // Both UI updaters check that tab 1 is not selected, so on tab 1 they hide the
                // billing card panel and the spinner.
                updateNormalBillingCardUi()
                updateNormalCardPayUI()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun observe() {
        reorderViewModel.payList.observe(viewLifecycleOwner) {
            normalPayMethodAdapter.submitList(it)
        }

        // Card changes made inside the child only become the selection while tab 1 is selected.
        passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
        ).onEach { selectedCard ->
            binding.tabLayoutMethod.getTabAt(1)?.run {
                if (isSelected) _payedCardInfo = selectedCard
            }
            isAvailablePayBtn()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        passmoneyPayMethodViewModel.passmoneyCardsChangeEvent.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
        ).onEach {
            // The event carries the current passmoney card list. If the reorder's selected card is
            // a passmoney billing card missing from that list, the listener is told the selection
            // is now null. With no selected card, nothing happens.
            val passmoneyCardFromReorderViewModel = reorderViewModel.selectedCard ?: return@onEach
            if (passmoneyCardFromReorderViewModel.billingCardKind == BILLING_CARD_KIND_PASSMONEY) {
                it.find { it.identifier == reorderViewModel.selectedCard?.identifier }.run { if (this == null) listener?.setOnCardSelect(null) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        passmoneyPayMethodViewModel.isPassmoneyBalanceSelected.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
        ).onEach {
            // A false value doesn't clear the selection here; the combined flow below handles the
            // case where neither option is chosen.
            if (it) _payedCardInfo = passmoneyBalanceItem
            isAvailablePayBtn()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Emits true when neither a billing card nor balance is chosen. On tab 1 this clears the
        // selection so the select button turns disabled.
        combine(
            passmoneyPayMethodViewModel.selectedPassmoneyBillingCard,
            passmoneyPayMethodViewModel.isPassmoneyBalanceSelected,
        ) { selectedCard, isPassmoneyBalanceSelected ->
            selectedCard == null && !isPassmoneyBalanceSelected
        }.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
        ).onEach {
            if (it) {
                binding.tabLayoutMethod.getTabAt(1)?.run {
                    if (isSelected) {
                        _payedCardInfo = null
                        isAvailablePayBtn()
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        passmoneyPayMethodViewModel.passmoneyCardTransitionUIEvent.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
        ).onEach {
            // After a passmoney card transition, the normal list is refreshed without the normal
            // card. The grid choice, saved index and card panel are then cleared so none of them
            // points at a removed item.
            reorderViewModel.refreshPayListWithOutNormalCard()
            selectPaymentType = null
            _selectedNormalPayIndex = -1
            binding.layoutCardInfo.setIsVisible(false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initClick() {
        binding.btnSelect.setOnSingleClickListener {
            if (binding.tabLayoutMethod.getTabAt(0)?.isSelected == true) {
                // On tab 0 the listener is called only when something is chosen. The index is then
                // taken from the adapter's isSelected flags so setChangePayment can restore it
                // next time.
                _payedCardInfo?.let {
                    changeToNormalPayMode()
                    listener?.setOnCardSelect(it)
                    _selectedNormalPayIndex = normalPayMethodAdapter.currentList.indexOfFirst { it.isSelected }
                }
            } else if (binding.tabLayoutMethod.getTabAt(1)?.isSelected == true) {
                if (passmoneyPayMethodViewModel.isPassmoneyBalanceSelected.value) {
                    changeToPassmoneyBalanceMode()
                    selectPassmoneyBalance()
                } else {
                    passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value?.let {
                        changeToPassmoneyCardMode()
                        listener?.setOnCardSelect(it)
                    }
                }
            }
            // The sheet dismisses even when no selection was reported.
            dismiss()
        }

        binding.layoutCardInfo.btnCardChange.setOnSingleClickListener {
            listener?.setOnCardChange()
            dismiss()
        }
    }

    private fun selectPassmoneyBalance() {
        _payedCardInfo = passmoneyBalanceItem
        // Only the balance path passes the child's cash receipt checkbox state; every other
        // listener call uses the default false.
        listener?.setOnCardSelect(_payedCardInfo, passmoneyPayMethodFragment.publishCashReceiptCheckStatus)
    }

    /**
     * Enables select under these rules. For balance it is always enabled with auto-charge on;
     * otherwise menuPrice (null counts as 0) must not exceed the local passmoney amount, e.g.
     * 12000 against 10000 disables it. The billing card placeholder needs a non-empty card list,
     * normal card pay needs a spinner card, and anything else needs a non-null selection.
     */
    private fun isAvailablePayBtn() {
        viewLifecycleOwner.lifecycleScope.launch {
            var isAvailable =
                if (_payedCardInfo?.name != PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName) {
                    if (_payedCardInfo?.name == PaymentType.PaymentMethod.NORMAL_BILLING_CARD.shownName) {
                        userNormalBillingCardList.isNotEmpty()
                    } else {
                        if (_payedCardInfo?.name == PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName) {
                            reorderViewModel.selectedNormalPayCard.value != null
                        } else {
                            _payedCardInfo != null
                        }
                    }
                } else {
                    if (reorderViewModel.isAutoChargeInLocal()) {
                        true
                    } else {
                        val isPassMoneyEnough = (menuPrice ?: 0) <= reorderViewModel.getPassMoneyAmountInLocal()
                        isPassMoneyEnough
                    }
                }
            binding.btnSelect.apply {
                // Non-balance choices also set the button activated; balance choices leave that
                // state as it was.
                if (_payedCardInfo?.name == PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName) {
                    isEnabled = isAvailable
                } else {
                    isActivated = true
                    isEnabled = isAvailable
                }
            }
        }
    }

    /**
     * _selectedNormalPayIndex must be -1 or a valid position in the adapter's current list, since
     * it is used as an index without a bounds check.
     */
    private fun setChangePayment() {
        if (_selectedNormalPayIndex != -1) {
            selectPaymentType = normalPayMethodAdapter.currentList[_selectedNormalPayIndex]
            setSelectPaymentItem()
            updateNormalBillingCardUi()
            updateNormalCardPayUI()
        }
    }

    private fun showPayErrorDialog(paymentType: PaymentType) {
        if (paymentType.isError) {
            PassOrderOneButtonDialog(
                context = requireActivity(),
                title = paymentType.errorTitle,
                contents = paymentType.errorDescription,
                btnOkText = "확인",
                cancelable = true,
            ).apply {
                setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }

    /**
     * Copies the list by a JSON round trip, so setting isSelected on the copies doesn't alter the
     * instances the adapter already holds. The adapter can then diff old against new. If the
     * serializer is missing or the round trip fails, an empty list is submitted and the grid
     * empties.
     */
    private fun setSelectPaymentItem() {
        val selectPaymentType = this.selectPaymentType
        if (selectPaymentType != null) {
            val currentList = normalPayMethodAdapter.currentList
            // Deep copy through JSON so the adapter sees new item instances; empty list on failure
            @Suppress("UNCHECKED_CAST")
            val result = if (Json.serializersModule.serializerOrNull(PaymentType::class.java) == null) {
                emptyList()
            } else {
                runCatching {
                    val listSerializer = ListSerializer(PaymentType.serializer().nullable)
                    Json.decodeFromString(listSerializer, Json.encodeToString(listSerializer, currentList))
                }.getOrDefault(emptyList())
            } as List<PaymentType>

            for (type in result) {
                // Every item whose paymentMethod string equals the chosen one is marked, and all
                // others are cleared.
                type.isSelected = type.paymentMethod == selectPaymentType.paymentMethod
            }

            normalPayMethodAdapter.submitList(result)
            // toResponseCardInfo gives a generic entry for the type; updateNormalBillingCardUi may
            // replace it with a specific card.
            _payedCardInfo = selectPaymentType.toResponseCardInfo()
        } else {
            _payedCardInfo = null
        }
    }

    /**
     * Shows the card panel only for the normal billing card type and only while tab 1 is not
     * selected. An empty card list hides the panel and leaves _payedCardInfo as the generic entry.
     */
    private fun updateNormalBillingCardUi() {
        val selectPaymentType = this.selectPaymentType
        if (selectPaymentType != null) {
            val isSelectedNormalBillingCard = selectPaymentType.paymentMethod == PaymentType.PaymentMethod.NORMAL_BILLING_CARD.paymentMethodStr
            val isNormalBillingCardVisible = isSelectedNormalBillingCard && binding.tabLayoutMethod.getTabAt(1)?.isSelected != true
            binding.layoutCardInfo.setIsVisible(isNormalBillingCardVisible)
            if (isNormalBillingCardVisible) {
                if (userNormalBillingCardList.isEmpty()) {
                    binding.layoutCardInfo.setIsVisible(false)
                } else {
                    // Example: cardUUID "b" with cards [a, b] gives index 1. An unknown id gives
                    // -1, which fails the indices check and falls back to 0, as does a null
                    // cardUUID.
                    _selectedCardIndex = cardUUID?.let { userCardId ->
                        userNormalBillingCardList.indexOfFirst { it.identifier == userCardId }
                            .takeIf { it in userNormalBillingCardList.indices } ?: 0
                    } ?: 0

                    val selectedCard = userNormalBillingCardList[_selectedCardIndex]
                    binding.layoutCardInfo.tvCardNickname.text = selectedCard.name
                    bindingApiLoadingGlide(binding.layoutCardInfo.ivCardImage, selectedCard.image)
                    // Replaces the generic billing card entry with the actual card, which is what
                    // the select button reports.
                    _payedCardInfo = selectedCard

                    binding.layoutCardInfo.clCardInfo.isVisible = true
                }
            }
        }
    }

    private fun updateNormalCardPayUI() {
        val selectPaymentType = this.selectPaymentType
        if (selectPaymentType != null) {
            val isVisible = selectPaymentType.paymentMethod == PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr
                    && binding.tabLayoutMethod.getTabAt(1)?.isSelected != true

            // Sets enabled directly so the button reflects the spinner choice immediately, e.g.
            // after onItemSelected.
            if (isVisible) binding.btnSelect.isEnabled = reorderViewModel.selectedNormalPayCard.value != null

            // INVISIBLE rather than GONE keeps the spinner's space reserved, so the layout doesn't
            // shift between types.
            binding.spinnerCreditSelect.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Spinner position 0 is a prompt entry, so position p maps to nicePayCardList[p - 1]. The
     * method returns early without a context.
     */
    private fun initSpinnerAdapter(cardCode: String?) {
        val context = context ?: return
        val types = reorderViewModel.nicePayCardList.map { it.name }.toMutableList().apply {
            add(0, "카드사 선택")
        }

        val arrayAdapter = NormalCardSpinnerAdapter(
            context = context,
            cardNameList = types,
        )

        binding.spinnerCreditSelect.adapter = arrayAdapter
        binding.spinnerCreditSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    reorderViewModel.updateSelectedNormalPayCard(null)
                } else {
                    // Example: choosing position 3 stores nicePayCardList[2].
                    reorderViewModel.updateSelectedNormalPayCard(reorderViewModel.nicePayCardList[position - 1])
                }

                updateNormalCardPayUI()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

        // A match at list index 2 selects spinner position 3. No match, or a null cardCode that
        // matches no card, returns and leaves the prompt.
        val position = reorderViewModel.nicePayCardList.indexOfFirst { it.bankCode == cardCode }.takeIf { it != -1 }?.plus(1) ?: return
        binding.spinnerCreditSelect.setSelection(position)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second add when already shown. showNow adds the sheet synchronously, so isAdded
        // is true as soon as this returns.
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    /**
     * Clears both passmoney flags, so the next onResume stays on whatever tab is already selected.
     */
    fun changeToNormalPayMode() {
        passmoneyBalanceMode = false
        passmoneyBillingCardMode = false
    }

    fun changeToPassmoneyBalanceMode() {
        passmoneyBalanceMode = true
        passmoneyBillingCardMode = false
    }

    fun changeToPassmoneyCardMode() {
        passmoneyBalanceMode = false
        passmoneyBillingCardMode = true
    }

    fun setSelectCardListener(listener: SelectCardListener) {
        this.listener = listener
    }

    /**
     * Only read when updateNormalBillingCardUi or checkedPayedCard next runs; the visible panel
     * isn't redrawn.
     */
    fun updateCardUUID(newCardUUID: String) {
        cardUUID = newCardUUID
    }

    fun updateNormalBillingCardList(newCardList: List<ResponseCardInfo>) {
        userNormalBillingCardList = newCardList
    }

    /**
     * Must be called before the view is created, since initPrepaymentMethod copies the value into
     * the child's arguments.
     */
    fun updatePassmoneyAmount(amount: Int) {
        updatedPassmoney = amount
    }

    /**
     * Sets only the balance flag and leaves passmoneyBillingCardMode unchanged.
     */
    fun updatePrePaymentType(isPrepaymentMode: Boolean) {
        passmoneyBalanceMode = isPrepaymentMode
    }

    /**
     * Must be -1 or a valid position in the adapter list by the time onResume calls
     * setChangePayment on tab 0.
     */
    fun updateSelectedPayIndex(index: Int) {
        _selectedNormalPayIndex = index
    }

    companion object {
        /**
         * Compared with reorderViewModel.selectedCard's billingCardKind to tell passmoney billing
         * cards apart from other cards.
         */
        private const val BILLING_CARD_KIND_PASSMONEY = "PASSMONEY_BILLING_CARD"
    }

    interface SelectCardListener {
        /**
         * data is null when the remembered passmoney card vanished from the card list.
         */
        fun setOnCardSelect(data: ResponseCardInfo?, publishCashReceipt: Boolean = false)

        /**
         * Called from the card panel's change button, just before the sheet dismisses.
         */
        fun setOnCardChange()
    }
}
