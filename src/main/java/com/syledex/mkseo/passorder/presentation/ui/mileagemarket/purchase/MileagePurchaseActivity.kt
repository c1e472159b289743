/*
 * Runs the purchase screen for one mileage market post, from choosing a payment method to moving
 * on to the store screen once the purchase is done. The post arrives in the intent and goes into
 * MileagePurchaseViewModel, which holds the shared state: post info, easy-pay or card mode, the
 * chosen method and the order identifiers. The pay button calls purchaseMileage, and the
 * postOrderResult observer then either completes a free post at once or configures and starts
 * TossEasyPayHelper. A successful Toss callback calls confirmPurchaseMileage, and
 * postConfirmResult success opens the polling screen. Its result, like a free purchase, ends with
 * openStoreActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.order.EnumRememberMileagePurchasePayMethod
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.onHttpError
import com.ralrarix.domain.util.onSuccess
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.ralrarix.feature.payment.util.TossEasyPayHelper
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMileagePurchaseBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.setTextStyle
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.order.PayListAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull
import retrofit2.HttpException

@AndroidEntryPoint
class MileagePurchaseActivity :
    Hilt_MileagePurchaseActivity<ActivityMileagePurchaseBinding>(R.layout.activity_mileage_purchase),
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned in setOnActivityResultFromBase and used by openPollingActivity. If that launch ran
     * before the assignment, the lateinit access would throw.
     */
    private lateinit var resultPollingActivity: ActivityResultLauncher<Intent>
    /**
     * Compared with the error code from the Toss failure callback, so a user cancel shows a toast
     * instead of an error dialog.
     */
    private val TOSS_USE_CANCEL_CODE = "PAY_PROCESS_CANCELED"

    private val purchaseViewModel: MileagePurchaseViewModel by viewModels()
    /**
     * One helper is configured in two stages: the launcher, callbacks, order name and client in
     * setOnActivityResultFromBase, then order id, amount, mode and method per order just before
     * start.
     */
    private val tossPayHelper = TossEasyPayHelper()
    /**
     * Shared by the RecyclerView and setSelectPay, so every selection update goes through this one
     * ListAdapter instance.
     */
    private val payListAdapter by lazy { PayListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        // Exposes the activity and view model as binding variables, so the layout can read view
        // model data and call the public toggleAgreement and openWebView methods.
        binding.purchaseViewModel = purchaseViewModel
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_back_line_black_24) {
            this.finish()
        }
        binding.layoutMileageInfo.viewDivider.visibility = View.INVISIBLE
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // 결제 상태 조회 화면의 결과 확인
        resultPollingActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // 구매가 완료된 후 가게상세 페이지로 이동
            openStoreActivity()
        }
        // 토스 결제 설정 생성
        tossPayHelper.setResultLauncher(
            this@MileagePurchaseActivity,
            { orderId, paymentKey, amount ->
                // 최종 결제 승인 및 적립 마켓 구매 API 호출
                showLoadingDialog()
                // The orderId from the callback is not used here. A null paymentKey becomes an
                // empty string and a null amount becomes 0 before the Long is narrowed to Int.
                purchaseViewModel.confirmPurchaseMileage(
                    paymentKey ?: "",
                    (amount ?: 0L).toInt()
                )
            },
            { error, errorDescription ->
                if (error == TOSS_USE_CANCEL_CODE) {
                    // A user cancel only shows a toast. Any other failure shows the Toss
                    // description when it is not blank, and falls back to the common error dialog
                    // otherwise.
                    showToast("결제를 취소하셨습니다.")
                } else if (!errorDescription.isNullOrBlank()) {
                    showErrorDialog(title = "결제 실패", content = errorDescription)
                } else {
                    showCommonPurchaseError()
                }
            }
        )
            .setOrderName("예시상사(적립마켓)")
            .setClient(
                TossEasyPayHelper.EnumClient.MILEAGE_MARKET
            )
            .apply {
                // 개발 환경 세팅
                if ("product".contains("develop")) {
                    setTestMode(true)
                }
            }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // runCatching is inline, so the return on a missing extra leaves getIntentDataFromBase and
        // setMileagePost is never called. Exceptions while reading the parcelable are swallowed,
        // and the screen then has no post.
        runCatching {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload. Older versions use the generic reified
                // form.
                intent.getParcelableExtra("mileage_post", MileagePostItem::class.java)
            } else {
                intent.getParcelableExtra<MileagePostItem>("mileage_post")
            }) ?: return
        }.onSuccess {
            purchaseViewModel.setMileagePost(it)
        }
    }

    override fun setObserve() {
        super.setObserve()
        // 적립 마켓 주문 API 결과
        purchaseViewModel.postOrderResult.observe(this) {
            // Closes the loading dialog that the pay button opened, whatever the result.
            dismissLoadingDialog()
            // API 성공시
            it.onSuccess { orderId ->
                if (purchaseViewModel.freeSaleState.value == true) {
                    // 0원 이라면 최종 api 호출 없이 바로 구매가 완료 처리 하면 됨
                    showToast("구매가 완료되었습니다.")
                    // A free post needs no Toss payment and no confirm call, so this order
                    // response already completes the purchase.
                    openStoreActivity()
                } else {
                    // 유료 상품이라면 토스 결제창 실행
                    tossPayHelper
                        .setOrderId(orderId)
                        .setAmount((purchaseViewModel.mileagePostInfo.value?.salesPrice ?: 0))
                        .setEasyPayMode(purchaseViewModel.easyPayMode)

                    // 간편 결제
                    if (purchaseViewModel.easyPayMode) {
                        // If no easy-pay method (or, below, no card method) is set, nothing
                        // starts, and the loading dialog has already been dismissed.
                        purchaseViewModel.easyPayMethod?.let { method ->
                            tossPayHelper.setEasyPayMethod(method)
                            tossPayHelper.start(this)
                        }
                    } else {
                        // 카드 결제
                        purchaseViewModel.selectedCardMethod?.let { method ->
                            tossPayHelper.setCardPayMethod(method)
                            tossPayHelper.start(this)
                        }
                    }
                }
            }
            // API 실패시
            if (it is ApiResult.Error) {
                // Any ApiResult.Error gets the common dialog here. The HTTP handler below can then
                // show a more specific dialog for HTTP failures.
                showCommonPurchaseError()
            }
            // 실패시
            it.onHttpError { _, exception ->
                if (exception is HttpException) {
                    kotlin.runCatching { // 결제 실패시
                        // A missing error body makes the `!!` throw, and a body that isn't valid
                        // ResponseError JSON makes decoding throw. Both cases end in onFailure and
                        // the common error dialog.
                        val errorJsonString = exception.response()?.errorBody()?.string()!!
                        Json.decodeFromString(ResponseError.serializer(), errorJsonString)
                    }.onSuccess { errorBody ->
                        errorBody?.also { error ->
                            when (error.code) {
                                "471" -> {
                                    // 판매글이 삭제됨
                                    showErrorDialog(
                                        title = "결제 실패",
                                        content = "삭제된 판매글이에요.",
                                        btn = "확인",
                                        cancelable = false
                                    )
                                }
                                "475" -> {
                                    // 이미 거래가 끝난 판매글에서 또 결제를 시도함
                                    showErrorDialog(
                                        title = "결제 실패",
                                        content = "이미 거래가 완료된 판매글이에요.",
                                        btn = "확인",
                                        cancelable = false
                                    )
                                }
                                "423" -> {
                                    // 판매글이 아직 등록 중인 경우
                                    showErrorDialog(
                                        title = "결제 실패",
                                        content = "판매글이 아직 등록 중이에요.\n페이지 새로고침 후 다시 시도해 주세요.",
                                        btn = "확인",
                                        cancelable = false
                                    )
                                }
                                "478" -> {
                                    // 내가 올린 판매글일 경우 가게 상세 페이지로 이동
                                    showErrorDialog(
                                        title = "결제 실패",
                                        content = "내가 올린 판매글이에요.\n내 판매글은 내가 구매하거나 나눔 받을 수 없어요",
                                        btn = "확인",
                                        cancelable = false,
                                        onClick = { openStoreActivity() }
                                    )
                                }
                                "479" -> {
                                    // 만료되는 적립이 포함된 경우
                                    showErrorDialog(
                                        title = "앗!",
                                        content = "만료되는 적립이 포함되어 있어 제외 처리 중입니다.\n잠시 후 다시 시도해 주세요.",
                                        btn = "확인",
                                        cancelable = false
                                    )
                                }
                                else -> {
                                    // Codes not matched above show the server's own message, or a
                                    // generic retry message when that message is null.
                                    showErrorDialog(
                                        title = "결제 실패",
                                        content = error.message
                                            ?: "결제 과정 중 오류가 발생하였어요.\n다시 결제를 진행해 주세요.",
                                        btn = "확인",
                                        cancelable = false
                                    )
                                }
                            }
                        } ?: run {
                            // Reached only when the decoded error body is null.
                            showCommonPurchaseError()
                        }
                    }.onFailure {
                        showCommonPurchaseError()
                    }
                } else {
                    showCommonPurchaseError()
                }
            }
        }

        // The confirm result decides whether the purchase goes on to status polling. Only success
        // opens the polling screen, and that screen's result leads to the store screen.
        purchaseViewModel.postConfirmResult.observe(this) {
            dismissLoadingDialog()
            it.onSuccess { response ->
                openPollingActivity()
            }
            // API 실패시
            if (it is ApiResult.Error) {
                showCommonPurchaseError()
            }
            // 실패시
            it.onHttpError { code, exception ->
                if (exception is HttpException) {
                    kotlin.runCatching { // 결제 실패시
                        val errorJsonString = exception.response()?.errorBody()?.string()!!
                        // Same decoding as for the order errors, but every code goes through the
                        // single else branch, so only the server message is shown. A null message
                        // gives an empty dialog body.
                        Json.decodeFromString(ResponseError.serializer(), errorJsonString)
                    }.onSuccess { errorBody ->
                        when (code) {
                            else -> errorBody?.also { error ->
                                showErrorDialog(title = "결제 실패", content = error.message ?: "")
                            } ?: run {
                                showCommonPurchaseError()
                            }
                        }
                    }.onFailure {
                        showCommonPurchaseError()
                    }
                } else {
                    showCommonPurchaseError()
                }
            }
        }

        // 적립 미션 결제 버튼 활성화 상태값 관찰
        purchaseViewModel.payButtonActivated.observe(this) { isActivated ->
            binding.btnPay.isActivated = isActivated
        }
        // 적립 상품 정보 관찰
        purchaseViewModel.mileagePostInfo.observe(this) { mileagePostInfo ->
            displayMileageInfo(mileagePostInfo)
        }
        // 카드 결제 정보 관찰 후 화면에 출력
        purchaseViewModel.tossPaymentsCardList.observe(this) { cardList ->
            if (cardList.isEmpty().not()) {
                // An empty card list leaves the spinner without an adapter, so no card can be
                // picked.
                initSpinnerAdapter(cardList)
            }
        }
        // 결제 정보 관찰 후 화면에 출력
        purchaseViewModel.payList.observe(this) {
            // Each payList emission reattaches the adapter and its listener, then reapplies the
            // remembered default method to the new list.
            initPayListAdapter()
            initSelectPayType(it)
        }
        // 적립 마켓 전용 예외 관찰
        purchaseViewModel.mileageMarketServerErrorState
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { errorState ->
                if (errorState is MileageMarketUiState.ServerErrorState) {
                    // Only ServerErrorState with isError set opens a dialog. Other states are
                    // ignored. Collection stops when the lifecycle drops below CREATED.
                    if (errorState.isError) {
                        // The dialog's OK button only dismisses the dialog and leaves the screen
                        // open.
                        PassOrderOneButtonDialog(
                            this,
                            "알림",
                            errorState.description,
                            "확인",
                            true
                        ).apply {
                            setOnDialogClickListener(
                                object : PassOrderOneButtonDialog.ClickListener {
                                    override fun setOnClickOk(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                }
                            )
                            show()
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // 적립 미션 결제 버튼 클릭 이벤트
        binding.btnPay.setOnSingleClickListener {
            // 적립 미션 결제 버튼이 활성화 된 상태일때만 동작하게 설정
            if (purchaseViewModel.payButtonActivated.value == true) {
                // The loading dialog stays up until the postOrderResult observer dismisses it.
                showLoadingDialog() // 결제 수단 api 연동 전 처리 로딩 딤 추가
                //  결제 API 구매 호출
                purchaseViewModel.purchaseMileage()
            } else {
                // A press on an inactive button starts no request.
                showToast("결제수단이 선택되지 않았어요")
            }
        }
    }
    // 적립 마켓 정보 화면에 설정
    private fun displayMileageInfo(mileagePostInfo: MileagePostItem) {
        // The title comes from the post kind combined with the quantity and original price.
        val title = mileagePostInfo.itemKind.getMileagePostTitle(
            mileagePostInfo.salesQuantity,
            mileagePostInfo.originalPrice
        )
        binding.layoutMileageInfo.apply {
            imgProfile.visibility = View.VISIBLE
            imgProfileFrame.visibility = View.VISIBLE
            imgProfile.setImagePathWithBaseUrl(
                imagePath = mileagePostInfo.salesUser.profileUrl,
                requestOptions = RequestOptions()
                    .placeholder(R.drawable.img_user_profile_placeholder)
                    .error(R.drawable.img_user_profile_placeholder)
                    .circleCrop()
            )
            txtTitle.margin(8f)
            badgeLegacyMyPost.visibility = View.GONE
            // The "my post" badge shows only when the seller identifier equals the current user's
            // identifier.
            badgeMyPost.isVisible = mileagePostInfo.salesUser.identifier == purchaseViewModel.userIdentifier
            badgeSoldOut.visibility = View.GONE
            txtOriginalPrice.apply {
                // Uses a bitwise or so existing paint flags are kept while strike-through is added
                // to the original price.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            txtTitle.text = title
            txtDiscountPercentage.apply {
                text = buildString {
                    // Discounts of 70 and above get a flame prefix: 75 gives "🔥75%", 40 gives
                    // "40%".
                    if (mileagePostInfo.discountPercent >= 70) {
                        append("🔥")
                    }
                    append(mileagePostInfo.discountPercent)
                    append("%")
                }
                // The percentage shows only for SALE posts below 100. A 100% discount or a FREE
                // post hides it.
                setVisibleOrGone {
                    mileagePostInfo.discountPercent < 100
                        && mileagePostInfo.salesKind == EnumMileageMarketSaleKind.SALE
                }
            }
            txtOriginalPrice.text = buildString {
                append(mileagePostInfo.originalPrice.formatMoney())
                append("원")
            }
            // A post counts as free if its kind is FREE or its sale price is 0 or less, so a SALE
            // post priced 0 also shows "무료나눔" in orange.
            val isFree = mileagePostInfo.salesKind == EnumMileageMarketSaleKind.FREE
                || mileagePostInfo.salesPrice <= 0
            txtPrice.apply {
                text = if (isFree) {
                    "무료나눔"
                } else {
                    buildString {
                        append(mileagePostInfo.salesPrice.formatMoney())
                        append("원")
                    }
                }
                setTextColor(
                    getColorContextCompat(
                        if (isFree) {
                            R.color.orange500
                        } else {
                            R.color.grey800
                        }
                    )
                )
            }
        }
    }
    // 카드 결제 스피너 적용
    private fun initSpinnerAdapter(cardList: List<TossPayMethodData>) {
        // Card names go after a placeholder at index 0, so spinner position equals card index + 1.
        // For example, cards [A, B] become [placeholder, A, B], and picking B gives position 2.
        val cardArray = cardList.map { card ->
            card.name
        }.toMutableList().apply {
            add(0, "카드를 선택해주세요")
        }
        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            cardArray
        )
        binding.spinnerCardSelect.apply {
            adapter = spinnerAdapter
            // Selection changes go to onItemSelected and onNothingSelected on this activity.
            onItemSelectedListener = this@MileagePurchaseActivity
        }
    }
    // 적립 마켓 결제 정보 RecyclerView 적용
    private fun initPayListAdapter() {
        binding.rvPayList.adapter = payListAdapter
        payListAdapter.setSelectPayListener(object : PayListAdapter.SelectPayListener {
            override fun setSelectCard(paymentType: PaymentType) {
                // Finds the tapped item by paymentMethod. indexOfFirst gives -1 when nothing
                // matches, and the range check then skips the update.
                val index =
                    payListAdapter.currentList.indexOfFirst { it.paymentMethod == paymentType.paymentMethod }
                if (index >= 0 && index < payListAdapter.currentList.size) {
                    // 직렬화를 거쳐 현재 목록을 깊은 복사, 실패 시 빈 목록
                    val currentList: List<PaymentType?> = run copy@{
                        runCatching {
                            // Without a serializer for PaymentType the copy is an empty list. Any
                            // encode or decode failure also ends in an empty list through
                            // getOrDefault.
                            if (Json.serializersModule.serializerOrNull(PaymentType::class.java) == null) {
                                return@copy emptyList()
                            }
                            val jsonString = Json.encodeToString(
                                ListSerializer(PaymentType.serializer().nullable),
                                payListAdapter.currentList
                            )
                            Json.decodeFromString(
                                ListSerializer(PaymentType.serializer().nullable),
                                jsonString
                            )
                        }.getOrDefault(emptyList())
                    }
                    setSelectPay(index, currentList as List<PaymentType>)
                }
            }
        })
    }
    // 마지막 결제 간편결제 수단으로 기본 선택
    private fun initSelectPayType(payList: List<PaymentType>) {
        // Runs in lifecycleScope, so the default method is read and applied only while the
        // activity's scope is alive.
        lifecycleScope.launch {
            // Maps the remembered method to that method's list position. An unknown or other value
            // defaults to Kakao.
            when (purchaseViewModel.getDefaultPayMethod()) {
                EnumRememberMileagePurchasePayMethod.SAMSUNG -> {
                    setSelectPay(EnumRememberMileagePurchasePayMethod.SAMSUNG.position, payList)
                }
                EnumRememberMileagePurchasePayMethod.KAKAO -> {
                    setSelectPay(EnumRememberMileagePurchasePayMethod.KAKAO.position, payList)
                }
                EnumRememberMileagePurchasePayMethod.TOSS -> {
                    setSelectPay(EnumRememberMileagePurchasePayMethod.TOSS.position, payList)
                }
                EnumRememberMileagePurchasePayMethod.CARD -> {
                    // -1 means no remembered card, which falls back to Kakao. Otherwise the +1
                    // skips the spinner placeholder: remembered card 0 becomes spinner position 1.
                    // The selection change can also reach onItemSelected and setCardMethod.
                    val recentUseCardIndex = purchaseViewModel.getDefaultCardIndex()
                    if (recentUseCardIndex != -1) {
                        binding.spinnerCardSelect.setSelection(recentUseCardIndex + 1)
                        setSelectPay(EnumRememberMileagePurchasePayMethod.CARD.position, payList)
                    } else {
                        setSelectPay(EnumRememberMileagePurchasePayMethod.KAKAO.position, payList)
                    }
                }
                else -> {
                    setSelectPay(EnumRememberMileagePurchasePayMethod.KAKAO.position, payList)
                }
            }
        }
    }
    // 공통 에러 팝업
    private fun showCommonPurchaseError() {
        // Shared fallback for failures that have no specific message.
        showErrorDialog(
            title = "결제 실패",
            content = "결제 과정 중 오류가 발생하였어요. 다시 결제를 진행해 주세요.\n\n계속해서 같은 오류가 발생할 경우 패쓰지원팀으로 문의바랍니다."
        )
    }
    // 최종 결제 폴링을 위한 대기 화면으로 이동
    private fun openPollingActivity() {
        val intent = Intent(
            this@MileagePurchaseActivity,
            MileagePurchasePollingActivity::class.java
        )
        intent.apply {
            // The polling screen gets the sales order identifier held by the view model.
            putExtra("sales_order_identifier", purchaseViewModel.getSalesOrderIdentifier())
        }
        // Started through the registered launcher, so its result callback opens the store screen.
        resultPollingActivity.launch(intent)
    }
    // 가게 상세 화면으로 이동
    private fun openStoreActivity() {
        // CLEAR_TOP brings an existing store screen in the task forward and closes the activities
        // above it. company_id may be null if post info never loaded.
        Intent(this, StoreActivityKt::class.java).apply {
            putExtra("company_id", purchaseViewModel.mileagePostInfo.value?.storeIdentifier)
            putExtra("is_from_mileage_market", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also { intent -> startActivity(intent) }
        openActivitySlideAnimation()
        // finish() is overridden below, so the close animation also runs after the open animation
        // here.
        finish()
    }
    // 선택된 결제 수단 모두 업데이트
    private fun setSelectPay(selectPosition: Int, payList: List<PaymentType>) {
        // 선택된 위치에 따라 결제 방식 설정
        if (selectPosition == EnumRememberMileagePurchasePayMethod.KAKAO.position) {
            // The position is checked against the Kakao, Samsung and Toss enum positions. Any
            // other position switches the view model to card mode.
            purchaseViewModel.setEasyPayMode(EnumTossEasyPayMethod.KAKAO)
        } else if (selectPosition == EnumRememberMileagePurchasePayMethod.SAMSUNG.position) {
            purchaseViewModel.setEasyPayMode(EnumTossEasyPayMethod.SAMSUNG)
        } else if (selectPosition == EnumRememberMileagePurchasePayMethod.TOSS.position) {
            purchaseViewModel.setEasyPayMode(EnumTossEasyPayMethod.TOSS)
        } else {
            purchaseViewModel.setCardPayMode()
        }
        // 결제 정보 선택 상태값 업데이트
        payList.mapIndexed { index, paymentTypeItem ->
            paymentTypeItem.isSelected = index == selectPosition
        }.also {
            // mapIndexed is used only for its side effect: it sets isSelected in place on every
            // item, true only at selectPosition, and then the same list is submitted.
            payListAdapter.submitList(payList)
        }
        // 선택된 결제 이벤트 항목 화면에 설정
        if (payList[selectPosition].isEvent) {
            // Event text is written only when the selected item has an event. Otherwise the old
            // text stays but the block is hidden at the end.
            binding.layoutCardEvent.tvEventTitle.text = payList[selectPosition].eventTitle
            binding.layoutCardEvent.tvEventDescription.text =
                payList[selectPosition].eventDescription
        }
        // 오류 다이얼로그
        if (payList[selectPosition].isError) {
            // An item flagged isError still becomes selected, and the dialog shows that item's own
            // error title and description.
            PassOrderOneButtonDialog(
                this,
                payList[selectPosition].errorTitle,
                payList[selectPosition].errorDescription,
                "확인",
                true
            ).apply {
                setOnDialogClickListener(
                    object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    }
                )
                show()
            }
        }
        // 결제 수단별 이벤트 문구를 설정
        binding.layoutCardEvent.setIsVisible(payList[selectPosition].isEvent)
    }
    // 약관 동의 토글 클릭 이벤트
    fun toggleAgreement() {
        // Flips the agreement section between GONE and VISIBLE, then sets the arrow rotation from
        // the new state.
        binding.layoutAgreement.setVisibleOrGone { binding.layoutAgreement.visibility == View.GONE }
        binding.imgToggle.rotation = if (binding.layoutAgreement.visibility == View.VISIBLE) {
            // 아래 화살표를 위쪽으로 회전
            -180f
        } else {
            // 원래 상태로
            0f
        }
        // 토글을 열면 화면을 끝까지 스크롤
        if (binding.layoutAgreement.visibility == View.VISIBLE) {
            // post defers the scroll until the newly visible section has been laid out, so
            // fullScroll reaches the real bottom.
            binding.scrollContainer.post {
                binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
    // 공통 웹 뷰 화면으로 이동
    fun openWebView(url: String) {
        // Passes the URL to the generic web view screen under the key "url".
        val intent = Intent(this, UrlWebViewActivity::class.java)
        intent.run { putExtra("url", url) }
        startActivity(intent)
    }
    // 카드 선택 변경 시 이벤트 처리
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the placeholder and is passed on too. The view model has to treat it as no
        // card.
        purchaseViewModel.setCardMethod(position)
        // 카드 선택 변경 시 스피너 색상 변경
        runCatching {
            // Child 0 is the spinner's displayed item view. A null parent or a non-TextView makes
            // the cast throw, and runCatching skips the styling.
            parent?.getChildAt(0) as TextView
        }.onSuccess {
            it.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (position == 0) {
                        R.color.grey600
                    } else {
                        R.color.grey800
                    }
                )
            )
            it.setTextStyle(
                context = this,
                style = if (position == 0) {
                    // The placeholder shows in grey regular text and a chosen card in dark bold
                    // text.
                    R.style.Nanum_regular_12dp
                } else {
                    R.style.Nanum_bold_12dp
                }
            )
        }
    }
    // 카드 선택 해제시 처리
    override fun onNothingSelected(parent: AdapterView<*>?) {
        runCatching {
            parent?.getChildAt(0) as TextView
        }.onSuccess {
            // Restores the placeholder text and grey color when the spinner reports no selection.
            it.text = "카드를 선택해주세요"
            it.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey600
                )
            )
        }
    }

    // 화면 종료 애니메이션 추가
    override fun finish() {
        super.finish()
        // Runs after every finish, including toolbar back and openStoreActivity, so all exits get
        // the close slide animation.
        closeActivitySlideAnimation()
    }
}
