/*
 * Runs the gift-card checkout screen. It reads the chosen product, sender name, recipients, card
 * design, message and card-company list from the launching intent. The user picks a payment method
 * and, for plain card payment, a card company from a spinner, and then the view model is asked to
 * create a gift order. When the order arrives through giftOrderData, it is handed to
 * TossEasyPayHelper, whose success callback confirms it with putGiftOrderPayment.
 * giftOrderPaymentStatus then stores the user's choices and opens the finish screen. Spinner index
 * 0 is a placeholder, so a card's position in tossCardList is always its spinner position minus
 * one.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.views.NormalCardSpinnerAdapter
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.GiftOrder
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.feature.payment.enumset.EnumGiftCardPay
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.ralrarix.feature.payment.util.TossEasyPayHelper
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardPayBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.pay.PayReceiveAdapter
import com.syledex.mkseo.passorder.presentation.adapter.order.PayListAdapter
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * Hilt supplies the view model. The screen overrides the base hooks getIntentDataFromBase,
 * setObserve and setClickEvent, and the base class decides when they run.
 */
@AndroidEntryPoint
class GiftCardPayActivity : Hilt_GiftCardPayActivity<ActivityGiftcardPayBinding>(R.layout.activity_giftcard_pay) {

    private val viewModel by viewModels<GiftCardPayViewModel>()
    private lateinit var adapter: PayReceiveAdapter
    private lateinit var tossPay: TossEasyPayHelper
    /**
     * The failure callback compares against this code to tell a cancel by the user, shown as a
     * toast, from a real error, shown in a dialog.
     */
    private val TOSS_USE_CANCEL_CODE = "PAY_PROCESS_CANCELED"
    /**
     * Holds the pending reminder-notification coroutine. startTask overwrites this field, so every
     * caller runs stopTask first; otherwise an earlier job would lose its handle and still fire.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.sendEventGAParamFromBase("view_purchase_gift")
        // initView reads paySelectFriend and paySelectProduct, which getIntentDataFromBase fills.
        // Those values must already be in the view model here, or the count shows 0명 and no price
        // is written.
        initView()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed getter, and older versions use the untyped one. A
            // missing extra skips the whole let block, so the price text stays unset.
            intent.getParcelableExtra("selectProduct", SearchGiftProduct::class.java)
        } else {
            intent.getParcelableExtra<SearchGiftProduct>("selectProduct")
        })?.let {
            viewModel.setSelectProduct(it)
            binding.product = it
            binding.tvProductPrice.text = it.price.formatMoney() + "원"
        }

        intent.getStringExtra("sendName")?.let {
            viewModel.paySendName = it
            binding.tvSendName.text = it
        }

        // sendPushNotification sets this flag. With CLEAR_TASK plus NEW_TASK the current task,
        // this screen included, is wiped and the app restarts from the splash screen.
        if (intent.getBooleanExtra("restart", false)) {
            val intent = Intent(binding.root.context, SplashActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }

        // This is an unchecked cast. On API 33 and later the class filter is only Serializable, so
        // any serializable value passes. A missing extra becomes an empty list, and the pay button
        // refuses to order with an empty list.
        @Suppress("UNCHECKED_CAST")
        val list = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selectFriend", Serializable::class.java)
        } else {
            intent.getSerializableExtra("selectFriend")
        }) as List<GiftFriendData>? ?: emptyList()
        viewModel.paySelectFriend = list

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selectedGiftCard", SearchGiftCardData.GiftCardData::class.java)
        } else {
            // On older APIs, as? turns a value of another type into null, so the block is skipped
            // instead of throwing.
            intent.getSerializableExtra("selectedGiftCard") as? SearchGiftCardData.GiftCardData
        })?.let {
            viewModel.selectGiftCard = it
            binding.giftCard = it
        }

        intent.getStringExtra("selectedGiftCardMessage")?.let {
            viewModel.selectGiftCardMessage = it
        }

        // A missing list becomes empty, and then the spinner holds only its placeholder entry.
        @Suppress("UNCHECKED_CAST")
        val tossCardList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tossCardList", Serializable::class.java)
        } else {
            intent.getSerializableExtra("tossCardList")
        }) as List<TossPayMethodData>?
        viewModel.tossCardList = tossCardList ?: emptyList()

    }

    override fun setObserve() {
        // This flow is collected while the lifecycle is at least CREATED. A dialog appears only
        // when the state carries isError set to true.
        viewModel.giftCardServerErrorState
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { result ->

                when (result) {
                    is GiftCardUiState.ServerErrorState -> {
                        if (result.isError) {
                            PassOrderOneButtonDialog(
                                this,
                                "알림",
                                result.description,
                                "확인",
                                true
                            ).apply {
                                setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                                    override fun setOnClickOk(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                })
                            }.show()
                        }
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)

        // Both loading dialogs close first, whatever the code. 472 shows the "sales suspended"
        // dialog, 473 shows the "sales ended" dialog, and any other code is shown in a toast
        // together with the number.
        viewModel.salesStateCode.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            when (it) {
                472 -> {
                    val dialog = PassOrderOneButtonDialog(this, "구매 불가", "현재 판매중지로 구매가 불가한 상품이에요\n다른 상품을 선택해주세요", "확인")
                    dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(clickedDialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }

                473 -> {
                    val dialog = PassOrderOneButtonDialog(this, "구매 불가", "현재 판매종료로 구매가 불가한 상품이에요\n다른 상품을 선택해주세요", "확인")
                    dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(clickedDialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }

                else -> this.showToast("상품권 주문 생성을 실패하였습니다. errorCode: $it")
            }
        }

        // The pair holds a code and a message. 599 and 500 show the server's message in a dialog,
        // and other codes get a generic retry toast with the code.
        viewModel.payErrorState.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            when (it.first) {
                599, 500 -> {
                    val dialog = PassOrderOneButtonDialog(this, "알림", it.second, "확인")
                    dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(clickedDialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }

                else -> this.showToast("결제에 실패했습니다. 다시 시도해주세요. errorCode: ${it.first}")
            }
        }

        // paymentMethodType is compared with an EnumGiftCardPay ordinal. Easy-pay methods run in
        // easy-pay mode through toEnumEasyModel, while the plain card path passes the card chosen
        // in the spinner.
        viewModel.giftOrderData.observe(this) {
            if (it.paymentMethodType != EnumGiftCardPay.CREDIT.ordinal) {
                tossPay
                    .setOrderId(it.identifier)
                    .setOrderName(viewModel.paySelectProduct?.name ?: "")
                    .setAmount(it.totalOrderPrice)
                    .setClient(TossEasyPayHelper.EnumClient.GIFT_PRODUCT)
                    .setEasyPayMethod(it.toEnumEasyModel())
                    .setEasyPayMode(true)
                    .start(this)
            } else {
                // The -1 undoes the placeholder. For example, spinner position 2 picks
                // tossCardList[1].
                tossPay
                    .setOrderId(it.identifier)
                    .setOrderName(viewModel.paySelectProduct?.name ?: "")
                    .setAmount(it.totalOrderPrice)
                    .setClient(TossEasyPayHelper.EnumClient.GIFT_PRODUCT)
                    .setEasyPayMode(false)
                    .setCardPayMethod(viewModel.tossCardList[binding.spinnerCreditSelect.selectedItemPosition - 1])
                    .start(this)
            }
            // The 30-second reminder is restarted when the authentication screen opens, so a
            // notification fires if the user stays away that long.
            viewModel.sendEventGAParamFromBase("aos_passorder_event", "[GiftCardPayActivity] 토스 페이먼츠 결제 인증 화면 이동")
            stopTask()
            startTask()
        }

        // On success the method ordinal, the card (only for plain card pay) and the sender name
        // are stored for the next visit. The loading dialog closes whether the status is true or
        // false.
        viewModel.giftOrderPaymentStatus.observe(this) {
            if (it) {
                viewModel.setRememberPayStatus(viewModel.tossPayStatus.ordinal)

                // The selected method comes from the adapter's current list. This is the list that
                // setSelectPay last submitted.
                val pay = payListAdapter.currentList.firstOrNull { pay ->
                    pay.isSelected
                }
                if (pay?.paymentMethod == PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr) {
                    // The card enum is found from the bank code of the spinner's card, with the
                    // same minus-one offset, for the Toss Payments gateway.
                    val normalPayCard = EnumNormalPayCard.findByCardCode(
                        viewModel.tossCardList[binding.spinnerCreditSelect.selectedItemPosition - 1].bankCode,
                        EnumPaymentGateway.TOSS_PAYMENTS
                    )

                    viewModel.setRememberNormalPayCardEnumName(normalPayCard)
                } else {
                    viewModel.setRememberNormalPayCardEnumName(null)
                }

                viewModel.setRememberSendName()

                val intent = Intent(this, GiftPayFinishActivity::class.java)
                val strBuilder = StringBuilder()
                // paySelectFriend[0] exists because the pay button refuses an empty list. For
                // three recipients the text is the first name cut by ellipsize(10), then 님 외 2명(총
                // 3명)에게, a newline and 선물을 보냈어요.
                if (viewModel.paySelectFriend.size == 1) {
                    strBuilder.append(viewModel.paySelectFriend[0].contactName.ellipsize(10) + "님에게 선물을 보냈어요")
                } else {
                    strBuilder.append(
                        viewModel.paySelectFriend[0].contactName.ellipsize(10) + "님 외 " + "${viewModel.paySelectFriend.size - 1}명" +
                            "(총 ${viewModel.paySelectFriend.size}명)" + "에게" + "\n" + "선물을 보냈어요"
                    )
                }
                intent.putExtra("friendText", strBuilder.toString())

                // This returns through giftPayFinishActivityLauncher, which can close this screen
                // too.
                giftPayFinishActivityLauncher.launch(intent)
            }
            dismissLoadingDialog()
        }

        // This observer is where the term pages requested by the info rows below are opened.
        viewModel.noticeData.observe(this) {
            openWebView(it)
        }

        viewModel.toastMsg.observe(this) {
            showBlackToast(it)
        }

        // Each new payment list resets the selection from the remembered method.
        viewModel.payList.observe(this) {
            initSelectPayType(it)
        }
    }

    override fun setClickEvent() {
        binding.clGiftCardUseInfo.setOnSingleClickListener {
            // Each row passes a fixed term identifier to getFirstTerm. The page itself opens from
            // the noticeData observer.
            viewModel.getFirstTerm("eb851be5-ed49-4924-8da1-fca2ffc7f3c7")
        }

        binding.clCancelRefund.setOnSingleClickListener {
            viewModel.getFirstTerm("fe0d7cab-c265-453d-829e-6f4090bd9128")
        }

        binding.clPersonalInfoThird.setOnSingleClickListener {
            viewModel.getFirstTerm("79bc4668-3e4b-4c26-a87e-591900910fcb")
        }

        binding.clPersonalInfoCollect.setOnSingleClickListener {
            viewModel.getFirstTerm("cb77b9ab-cf04-4e31-a734-85756fdc7d16")
        }

        binding.tvElectronicTerms.setOnSingleClickListener {
            openUrlWebView(viewModel.electronicTermsTossUrl)
        }

        binding.tvPersonalInfoCollectAgree.setOnSingleClickListener {
            openUrlWebView(viewModel.personalInfoCollectionTossUrl)
        }

        binding.tvPersonalInfoThirdAgree.setOnSingleClickListener {
            openUrlWebView(viewModel.personalInfoProvisionTossUrl)
        }

        binding.clProductInfo.setOnSingleClickListener {
            // The arrow sits at 0° when the details are shown and at 180° when they are hidden.
            binding.clProductInfoDetail.isVisible = binding.clProductInfoDetail.isVisible.not()
            imageRotation(binding.ivProductInfoDown, binding.clProductInfoDetail.isVisible)
        }

        binding.clPayAgree.setOnSingleClickListener {
            binding.clTerms.isVisible = binding.clTerms.isVisible.not()
            // The arrow gets the negated visibility here, so it sits at 0° while the terms are
            // hidden. That is the reverse of the product-info arrow.
            imageRotation(binding.ivTermsToss, binding.clTerms.isVisible.not())
        }

        // The recipient check comes first. The button state is kept in isActivated, not isEnabled,
        // so an inactive button still takes clicks and can explain why it is inactive.
        binding.btnPay.setOnSingleClickListener {
            if (viewModel.paySelectFriend.isEmpty()) {
                this.showToast("받는 사람이 선택되지 않았어요. 이전 화면에서 다시 선택해 주세요")
                return@setOnSingleClickListener
            }

            if (binding.btnPay.isActivated) {
                viewModel.sendEventGAParamFromBase(
                    "aos_passorder_event",
                    "[GiftCardPayActivity] 결제 버튼 터치"
                )
                viewModel.postGiftOrder()
            } else {
                this.showToast("결제수단을 선택해 주세요")
            }
        }

        binding.ivBack.setOnSingleClickListener {
            finish()
        }
    }

    /**
     * Lazy, so it is built on first use. initView reaches it through initPayListAdapter.
     */
    private val payListAdapter by lazy {
        PayListAdapter()
    }

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity starts.
     */
    private val giftPayFinishActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // When the finish screen returns RESULT_FIRST_USER, this screen passes the same code
            // back and closes, so the whole flow closes in a chain.
            if (it.resultCode == RESULT_FIRST_USER) {
                setResult(RESULT_FIRST_USER)
                finish()
            }
        }

    private fun initView() {
        adapter = PayReceiveAdapter()
        binding.rvReceiveContact.adapter = adapter

        initPayListAdapter()

        // OR-ing the flag keeps the existing paint flags and adds an underline to the three term
        // links.
        binding.tvElectronicTerms.paintFlags = binding.tvElectronicTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPersonalInfoCollectAgree.paintFlags = binding.tvPersonalInfoCollectAgree.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPersonalInfoThirdAgree.paintFlags = binding.tvPersonalInfoThirdAgree.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvReceiveCount.text = "${viewModel.paySelectFriend.size}명"

        viewModel.paySelectProduct?.let {
            // The total is the unit price times the recipient count. For example, a price of 10000
            // with 3 recipients formats 30000, and that figure fills both price rows and the
            // button.
            val result = (it.price * viewModel.paySelectFriend.size).formatMoney() + "원"
            binding.tvOrderPrice.text = result
            binding.tvTotalPayPrice.text = result
            binding.btnPay.text = "$result 결제"
        }

        adapter.setItems(viewModel.paySelectFriend)

        // The spinner is built before the helper, and its selection listener updates the button
        // state.
        initSpinnerAdapter()
        tossPay = TossEasyPayHelper()
        // Success path: show loading, then confirm only if orderId, paymentKey and amount are all
        // non-null. The key is passed first, then the order id, then the amount as an Int. Finally
        // the reminder is cancelled, and the loading dialog closes when a payment status or error
        // arrives.
        tossPay
            .setResultLauncher(this, { orderId, paymentKey, amount ->
                viewModel.sendEventGAParamFromBase(
                    "aos_passorder_event",
                    "[GiftCardPayActivity] 토스 페이먼츠 결제 인증 성공"
                )
                showLoadingDialog()
                orderId?.let { paymentKey?.let { it2 -> amount?.let { it3 -> viewModel.putGiftOrderPayment(it2, it, it3.toInt()) } } }
                stopTask()
            }, { code, msg ->
                viewModel.sendEventGAParamFromBase(
                    "aos_passorder_event",
                    "[GiftCardPayActivity] 토스 페이먼츠 결제 인증 실패",
                    "$code" + " - " + "$msg"
                )

                // Failure path: a cancel code gives a toast, a non-blank message gives a dialog,
                // and anything else gives the generic error. The reminder is restarted in every
                // case.
                if (code == TOSS_USE_CANCEL_CODE) {
                    this.showToast("결제를 취소하셨습니다.")
                } else if (msg.isNullOrBlank().not()) {
                    showErrorDialog("알림", msg.toString())
                } else {
                    showCommonPurchaseError()
                }
                stopTask()
                startTask()
            }).apply {
                // 개발 빌드일 때만 테스트 모드 사용
                if ("product".contains("develop")) {
                    this.setTestMode(true)
                }
            }
    }

    /**
     * Maps the remembered method ordinal to that method's list position. Nothing remembered, or an
     * unknown value, falls back to KAKAO. payList must contain that position.
     */
    private fun initSelectPayType(payList: List<PaymentType>) {
        if (viewModel.getRememberPayStatus() == EnumGiftCardPay.CREDIT.ordinal) {
            setSelectPay(EnumGiftCardPay.CREDIT.position, payList)
        } else if (viewModel.getRememberPayStatus() == EnumGiftCardPay.SAMSUNG.ordinal) {
            setSelectPay(EnumGiftCardPay.SAMSUNG.position, payList)
        } else if (viewModel.getRememberPayStatus() == EnumGiftCardPay.KAKAO.ordinal) {
            setSelectPay(EnumGiftCardPay.KAKAO.position, payList)
        } else if (viewModel.getRememberPayStatus() == EnumGiftCardPay.TOSS.ordinal) {
            setSelectPay(EnumGiftCardPay.TOSS.position, payList)
        } else {
            setSelectPay(EnumGiftCardPay.KAKAO.position, payList)
        }

        // The remembered card is shown with the +1 placeholder offset. If no card matches, the
        // spinner is left as it is.
        viewModel.tossCardList.firstOrNull {
            it.bankCode == viewModel.getRememberPayCode()
        }?.let {
            binding.spinnerCreditSelect.setSelection(viewModel.tossCardList.indexOf(it) + 1)
        }
    }

    /**
     * The adapter reports a tap with a PaymentType, and its index is found again by matching
     * paymentMethod in the current list.
     */
    private fun initPayListAdapter() {
        binding.rvPayList.adapter = payListAdapter

        payListAdapter.setSelectPayListener(object : PayListAdapter.SelectPayListener {
            override fun setSelectCard(paymentType: PaymentType) {
                val index = payListAdapter.currentList.indexOfFirst {
                    it.paymentMethod == paymentType.paymentMethod
                }

                if (index >= 0 && index < payListAdapter.currentList.size) {
                    // 직렬화를 거쳐 현재 목록의 복사본을 만들고, 실패하면 빈 목록을 쓴다
                    @Suppress("UNCHECKED_CAST")
                    val copiedList = runCatching {
                        // If no serializer can be found for PaymentType, the copy is an empty
                        // list.
                        if (Json.serializersModule.serializerOrNull(PaymentType::class.java) == null) {
                            emptyList()
                        } else {
                            val encoded = Json.encodeToString(
                                ListSerializer(PaymentType.serializer().nullable),
                                payListAdapter.currentList
                            )
                            Json.decodeFromString(ListSerializer(PaymentType.serializer().nullable), encoded)
                        }
                    }.getOrDefault(emptyList()) as List<PaymentType>
                    setSelectPay(index, copiedList)
                }
            }
        })
    }

    private fun initSpinnerAdapter() {
        // Index 0 is the placeholder 카드사 선택, so every card sits one position after its
        // tossCardList index.
        val spinnerItems: MutableList<String> = viewModel.tossCardList.map { it.name }.toMutableList()
        spinnerItems.add(0, "카드사 선택")

        val spinnerAdapter = NormalCardSpinnerAdapter(this, spinnerItems)
        binding.spinnerCreditSelect.adapter = spinnerAdapter

        binding.spinnerCreditSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Every selection, including the one made when the adapter is set, re-evaluates the
            // pay button.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                isButtonEnable(payListAdapter.currentList)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Rotates to 0° when expanded and to 180° when collapsed, over 200 ms.
     */
    private fun imageRotation(image: ImageView, isExpand: Boolean) {

        if (isExpand) {
            image.animate()
                .setDuration(200L)
                .rotation(0F)
        } else {
            image.animate()
                .setDuration(200L)
                .rotation(180F)
        }
    }

    /**
     * A position that is not Samsung, Toss or Kakao counts as CREDIT. Exactly the item at
     * selectPosition is marked selected, and the list must contain that index.
     */
    private fun setSelectPay(selectPosition: Int, payList: List<PaymentType>) {
        viewModel.tossPayStatus = when (selectPosition) {
            EnumGiftCardPay.SAMSUNG.position -> EnumGiftCardPay.SAMSUNG
            EnumGiftCardPay.TOSS.position -> EnumGiftCardPay.TOSS
            EnumGiftCardPay.KAKAO.position -> EnumGiftCardPay.KAKAO
            else -> EnumGiftCardPay.CREDIT
        }
        payList.forEachIndexed { index, paymentType ->
            paymentType.isSelected = index == selectPosition
        }
        // ListAdapter ignores a submit of the same list instance. The tap path therefore passes a
        // fresh copy.
        payListAdapter.submitList(payList)

        if (payList[selectPosition].isEvent) {
            binding.layoutCardEvent.tvEventTitle.text = payList[selectPosition].eventTitle
            binding.layoutCardEvent.tvEventDescription.text = payList[selectPosition].eventDescription
        }

        // A method flagged with isError shows its own title and description once, each time it is
        // selected.
        if (payList[selectPosition].isError) {
            PassOrderOneButtonDialog(
                this,
                payList[selectPosition].errorTitle,
                payList[selectPosition].errorDescription,
                "확인",
                true
            ).apply {
                setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }

        binding.layoutCardEvent.setIsVisible(payList[selectPosition].isEvent)

        // The card spinner is visible only for plain card payment.
        binding.spinnerCreditSelect.isVisible = payList[selectPosition].paymentMethod == PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr

        isButtonEnable(payList)
    }

    /**
     * The button is active if a selected method is anything other than plain card. Otherwise it
     * needs a plain card entry in the list and a spinner position other than 0. For example, Kakao
     * selected gives active; plain card with the placeholder gives inactive.
     */
    private fun isButtonEnable(payList: List<PaymentType>) {
        val isEnable = if (payList.any { it.paymentMethod != PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr && it.isSelected }) {
            true
        } else {
            payList.any { it.paymentMethod == PaymentType.PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr } && binding.spinnerCreditSelect.selectedItemPosition != 0
        }

        binding.btnPay.isActivated = isEnable
    }

    private fun GiftOrder.toEnumEasyModel() = when (paymentMethodType) {
        1 -> {
            EnumTossEasyPayMethod.SAMSUNG
        }

        2 -> {
            EnumTossEasyPayMethod.KAKAO
        }

        else -> EnumTossEasyPayMethod.TOSS
    }

    /**
     * The notice goes to the landing web screen as an extra.
     */
    private fun openWebView(notice: Notice) {
        Intent(this, WebLandingActivity::class.java).apply {
            this.putExtra("notice", notice)
        }.run {
            startActivity(this)
        }
    }

    /**
     * Opens the given URL in the general web view screen.
     */
    private fun openUrlWebView(url: String) {
        val intent = Intent(this, UrlWebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    internal fun sendPushNotification() {
        // One random value serves as both the PendingIntent request code and the notification id,
        // so each reminder gets its own intent and notification and does not replace an earlier
        // one.
        val notificationId = Random().nextInt()
        val intent = Intent(this, GiftCardPayActivity::class.java)
        intent.putExtra("restart", true)
        // The intent carries restart=true, which getIntentDataFromBase turns into a splash
        // relaunch. CLEAR_TOP with SINGLE_TOP reuses this screen if it is still on top of the
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val activity =
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_MUTABLE)
            )

        // The channel id must match the channel created below on API 26 and later.
        val notification = NotificationCompat.Builder(this, "passorder_gift_card_pay").apply {
            setSmallIcon(R.drawable.ic_stat_name)
            setContentTitle("아직 선물 보내기가 완료되지 않았어요")
            setContentText("열심히 작성하신 메시지와 선물이 사라져요🥲 앱으로 돌아와서 선물 보내기를 완료해 주세요.")
            setGroup("passorder")
            setContentIntent(activity)
            setAutoCancel(true)
            setColorized(true)
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            priority = NotificationCompat.PRIORITY_MAX
            color = ContextCompat.getColor(this@GiftCardPayActivity, R.color.colorSubPrimary)
        }

        val notificationManager =
            ContextCompat.getSystemService(
                this,
                NotificationManager::class.java
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "passorder_gift_card_pay",
                "패스오더 상품권 결제 채널",
                NotificationManager.IMPORTANCE_HIGH
            )
            // The channel is created only when it is missing, so its existing settings are kept.
            if (notificationManager?.getNotificationChannel("passorder_gift_card_pay") == null) {
                notificationManager?.createNotificationChannel(channel)
            }
        }
        notificationManager?.notify(notificationId, notification.build())
    }

    /**
     * Generic failure dialog for a failed authentication that has no message.
     */
    private fun showCommonPurchaseError() {
        showErrorDialog(
            "알림",
            "결제 과정 중 오류가 발생하였어요. 다시 결제를 진행해 주세요.\n\n계속해서 같은 오류가 발생할 경우 패써지원팀으로 문의바랍니다."
        )
    }

    /**
     * Waits 30 × 1000 ms, which is 30 seconds, and then posts the reminder on the IO dispatcher.
     * lifecycleScope cancels the job when the activity is destroyed.
     */
    private fun startTask() {
        job = lifecycleScope.launch {
            delay(30 * 1000)

            withContext(Dispatchers.IO) {
                sendPushNotification()
            }
        }
    }

    /**
     * Cancels the pending reminder if there is one, and does nothing when none was started.
     */
    private fun stopTask() {
        job?.cancel()
    }

    /**
     * The slide animation runs after super.finish, and it runs on every finish, including the back
     * button and the finish-screen result.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }
}
