/*
 * Runs the send-gift screen, where the user picks a gift product and price, builds a list of
 * receivers, enters a sender name and writes a card, then goes on to payment. SendGiftViewModel
 * holds the product, receiver and sender state, and the observers in setObserve push its LiveData
 * and flows into the views and adapters. Receivers come from two view-model lists: entries typed
 * in directly and entries returned by FriendSearchActivity. The card is written in an embedded
 * WriteGiftCardFragment backed by WriteGiftCardViewModel. The pay button first checks the
 * electronic financial terms agreement, then starts GiftCardPayActivity and relays its result.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivitySendGiftBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.send.GiftPriceAdapter
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.send.ReceiveContactAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardFragment
import com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.pay.GiftCardPayActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendGiftActivity :
    Hilt_SendGiftActivity<ActivitySendGiftBinding>(R.layout.activity_send_gift) {

    private lateinit var giftPriceAdapter: GiftPriceAdapter
    private lateinit var receiveContactAdapter: ReceiveContactAdapter

    private val viewModel : SendGiftViewModel by viewModels()
    private val writeGiftCardViewModel: WriteGiftCardViewModel by viewModels()
    private val electronicFinancialTermViewModel: ElectronicFinancialTermViewModel by viewModels()
    private var friendSearchActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Back handling: when any receiver has been added, a two-button dialog asks first, and only
     * its cancel path asks the view model about the coffee-gift popup, which then finishes the
     * screen through uiEvent. With no receivers the screen closes at once. The back icon calls
     * handleOnBackPressed directly, so it follows the same path.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Both lists are read with !!, so the view model has to have set them before back can
            // be pressed.
            val directAddFriendListSize = viewModel.directAddFriendList.value!!.size
            val contactAddFriendListSize = viewModel.contactAddFriendList.value!!.size

            if (directAddFriendListSize + contactAddFriendListSize > 0) {
                val dialog = PassOrderTwoButtonDialog(
                    this@SendGiftActivity,
                    "선물 보내기 취소",
                    "지금까지 입력된 정보가 삭제돼요.\n선물 보내기를 취소하시겠어요?",
                    "계속 진행",
                    "취소",
                    false
                )
                dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(clickedDialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun setOnClickCancel(clickedDialog: Dialog) {
                        dialog.dismiss()
                        viewModel.checkIsShowCoffeeGiftEventPopup()
                    }
                })
                dialog.show()
            } else {
                finish()
                closeActivitySlideAnimation()
            }
        }
    }

    /**
     * Result code 1 is RESULT_FIRST_USER, not RESULT_OK (-1). Only that code is passed on to this
     * screen's caller before it closes, and any other result leaves this screen open.
     */
    private val giftCardPayActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 1) {
            this.setResult(1)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView binds the view model and creates both adapters, which the observers and click
        // handlers use.
        initView()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun setObserve() {
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle = this.lifecycle)
            .onEach { event ->
                when (event) {
                    // Ordinary finish with the close slide animation.
                    SendGiftActivityUIEvent.FinishActivityResultOK -> finishResultOK(false)
                    SendGiftActivityUIEvent.ShowCoffeeGiftEventPopup -> {
                        showCoffeeGiftEventPopup() //기프트 커피 프로모션 이벤트 팝업
                        // Passing true skips the close animation, because the popup activity has
                        // just been started on top.
                        finishResultOK(true) // 팝업 노출하는 경우 back anim 제거
                    }
                }
            }.launchIn(lifecycleScope)

        // Each gift card detail switches the card fragment's view model into send mode for that
        // card's type and identifier, inside a coroutine launched on lifecycleScope.
        viewModel.giftCardDetail.observe(this) { giftCardData ->
            lifecycleScope.launch {
                writeGiftCardViewModel.setSendGiftCardMode(
                    true, EnumGiftCardType.fromType(giftCardData.type), giftCardData.identifier
                )
            }
        }

        // More than 8 products gives a 5-column grid, otherwise 4 columns. For example, 9 products
        // use 5 columns and 8 use 4. The decoration's last argument follows the same rule.
        viewModel.giftProductList.observe(this) { giftProductList ->
            binding.rvPrice.layoutManager =
                GridLayoutManager(
                    this,
                    if (giftProductList.size > 8) 5 else 4
                )
            // Removes the decoration added by an earlier emission, so decorations do not pile up
            // when the list is posted again.
            if (binding.rvPrice.itemDecorationCount != 0) {
                binding.rvPrice.removeItemDecorationAt(0)
            }
            binding.rvPrice.addItemDecoration(
                BaseGridRcvItemDeco(
                    4, 8,
                    if (giftProductList.size <= 8) 4 else 5
                )
            )
            // gaugeIndex 100 is the default set in getIntentDataFromBase and means no preselected
            // position. For example, with gaugeIndex 2 and 5 products, only item 2 is selected.
            // With gaugeIndex 10, none match, so the code falls back to the main product.
            if(viewModel.gaugeIndex != 100){
                giftProductList.forEachIndexed { index, product ->
                    if (index == viewModel.gaugeIndex) {
                        product.isSelected = true
                        viewModel.setSelectProduct(product)
                        binding.data = product
                    } else {
                        product.isSelected = false
                    }
                }
                if (!giftProductList.any { it.isSelected }) {
                    setProductText(giftProductList)
                }
            }else {
                setProductText(giftProductList)
            }
            // The flags are set on the items before the list is submitted, so the adapter draws
            // the selection from its first bind.
            giftPriceAdapter.submitList(giftProductList)
        }

        // The product sheet sets this flag to true when it opens (see tvProductChange). When it
        // turns false, the product list is fetched again to pick up a group changed in the sheet.
        viewModel.isProductBottomSheetShow.observe(this) { isShow ->
            if (!isShow) viewModel.getGiftProductList()
        }

        viewModel.selectedFriendData.observe(this) {
            // A fresh mutable copy is submitted, so the adapter's list is a different instance
            // from the view model's.
            val list = it.toMutableList()
            receiveContactAdapter.submitList(list)
            // Shows the count against the maximum, for example "(2/5명)" when the maximum is 5.
            binding.tvReceiveCount.text = "(${list.size}/${viewModel.giftFriendsMaxCnt}명)"
            viewModel.groupFriendList(list)
            setReceiverTooltipVisibility(list)
            setTooltipText(list)
            isDisableButton(list)
        }

        viewModel.noticeData.observe(this){
            openWebView(it)
        }

        viewModel.toastMsg.observe(this) { event ->
            showBlackToast(event)
        }

        // Bold dark text when a sender name is present, and regular light grey text when it is
        // null or empty.
        viewModel.sendName.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.etSendName.setTextAppearance(R.style.Nanum_bold_16dp)
                binding.etSendName.setTextColor(ContextCompat.getColor(this, R.color.grey800))
            } else {
                binding.etSendName.setTextAppearance(R.style.Nanum_regular_16dp)
                binding.etSendName.setTextColor(ContextCompat.getColor(this, R.color.grey300))
            }
        }

        // The direct-input button stays activated only while the total number of receivers is
        // below giftFriendsMaxCnt.
        viewModel.totalSelectedFriendsCnt
            .flowWithLifecycle(lifecycle)
            .onEach { count ->
                binding.btnDirectInput.isActivated = count < viewModel.giftFriendsMaxCnt
            }
            .launchIn(lifecycleScope)

        TedKeyboardObserver(this)
            .listen { isShow ->
                writeGiftCardViewModel.setKeyboardShowing(isShow)
                // The pay button is hidden while the soft keyboard is open.
                binding.btnPay.visibility = if (!isShow) View.VISIBLE else View.GONE
                if (!isShow) {
                    binding.root.clearFocus()
                    // With null, the check runs against the adapter's current list, so a name
                    // typed while the keyboard was open is taken into account.
                    isDisableButton(null)
                }
            }
    }

    private fun startGiftPayActivity() {
        val intent = Intent(this, GiftCardPayActivity::class.java)
        // Direct entries come first, then contact entries, as one ArrayList, which is serializable
        // as an extra.
        intent.putExtra(
            "selectFriend",
            ArrayList(viewModel.directAddFriendList.value!! + viewModel.contactAddFriendList.value!!)
        )
        // The product extra is only added when a product is selected.
        viewModel.getSelectProduct()?.let {
            intent.putExtra("selectProduct", it)
        }
        intent.putExtra("sendName", viewModel.sendName.value)
        intent.putExtra(
            "selectedGiftCard",
            writeGiftCardViewModel.selectedGiftCard as Serializable?
        )
        intent.putExtra(
            "selectedGiftCardMessage",
            writeGiftCardViewModel.cardMessage.value
        )
        // Copied into an ArrayList so the extra can be serialized.
        intent.putExtra("tossCardList", ArrayList(viewModel.tossCardList))
        giftCardPayActivityLauncher.launch(intent)
        openActivitySlideAnimation()
    }

    override fun getIntentDataFromBase() {
        intent.getStringExtra("product_group_identifier")?.let {
            viewModel.setProductGroupIdentifier(it)
        }

        intent.getStringExtra("gift_card_identifier")?.let {
            viewModel.setGiftCardIdentifier(it)
        }

        // From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used. A missing
        // extra becomes an empty list, so setSelectFriend always gets a list.
        val selectFriendList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             (intent.getSerializableExtra("friend", Serializable::class.java) ?: emptyList<GiftFriendData>())
        } else {
             (intent.getSerializableExtra("friend") ?: emptyList<GiftFriendData>())
        }

        viewModel.setSelectFriend(selectFriendList as List<GiftFriendData>)

        // 100 is the value used when no gauge index was passed, and the product observer treats it
        // as no preselection.
        val coffeeGaugeIndex = intent.getIntExtra("coffee_gauge_index", 100)
        viewModel.gaugeIndex = coffeeGaugeIndex

        val referral = intent.getStringExtra("referral")
        viewModel.getGiftCardDetail()

        // The open analytics event is sent only when a non-blank referral was passed.
        if (!referral.isNullOrBlank()) {
            viewModel.sendGiftOpenGA(referral)
        }
    }

    override fun setClickEvent() {
        binding.tvProductChange.setOnSingleClickListener {
            sendGAEvent("touch_change_gift")
            GiftProductChangeBottomSheet()
                .show(supportFragmentManager, "gift_product_group")
            viewModel.setProductBottomSheetStatus(true)
        }

        binding.ivBack.setOnSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.btnPriceInfo.setOnSingleClickListener {
            // The price info card toggles between visible and gone. Tapping the card itself does
            // the same, so a tap on the card closes it.
            binding.cardPriceInfo.visibility = if (binding.cardPriceInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.cardPriceInfo.setOnSingleClickListener {
            binding.cardPriceInfo.visibility = if (binding.cardPriceInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.btnDirectInput.setOnSingleClickListener {
            sendGAEvent("touch_add_contact_direct_input")
            addReceiverDirectly()
        }

        binding.btnPay.setOnSingleClickListener {
            val senderName = binding.etSendName.text
            // Checks run in order: a blank sender name gives a name toast. Otherwise an activated
            // button goes on to payment, and an inactive button means the receivers are
            // incomplete.
            if (senderName.isBlank()) showToast("보내는 사람 이름을 입력해 주세요")
            else if (binding.btnPay.isActivated) {
                // Tells analytics whether the message is still the selected card's default text.
                val isDefaultCardMessage = writeGiftCardViewModel.cardMessage.value == writeGiftCardViewModel.selectedGiftCard?.defaultMessage
                viewModel.sendGiftGA(isDefaultCardMessage)

                lifecycleScope.launch {
                    // A loading dialog is shown while the terms agreement state is fetched, and
                    // closed before the result is used.
                    showLoadingDialog() // 처리 중 dialog show 필요
                    val isElectronicFinancialTermAgree = electronicFinancialTermViewModel.getIsElectronicFinancialTermAgree()
                    dismissLoadingDialog()
                    if (!isElectronicFinancialTermAgree) {
                        val term = ElectronicFinancialTermBottomSheet()
                        term.setTermsAgreeDoneListener(object : ElectronicFinancialTermBottomSheet.TermsAgreeDoneListener{
                            override fun onDone(isSuccess: Boolean, dialogFragment: BottomSheetDialogFragment) {
                                // Dismissal is wrapped in runCatching so that a failure to dismiss
                                // does not stop the code below from running.
                                runCatching { dialogFragment.dismiss() }

                                if (isSuccess) {
                                    startGiftPayActivity()
                                } else {
                                    showToast("전자금융거래 이용약관 동의에 실패하였습니다")
                                }
                            }
                        })
                        term.setReferral("send_gift")
                        term.show(supportFragmentManager, "electronicFinancialTermBottomSheet")
                    } else {
                        startGiftPayActivity()
                    }
                }

            } else {
                showToast("받는 사람을 입력해 주세요")
            }
        }

        binding.btnFriendList.setOnSingleClickListener {
            sendGAEvent("touch_add_contact_friend_list")
            // The launcher is null until setOnActivityResultFromBase has assigned it, and without
            // it the tap does nothing.
            friendSearchActivityLauncher?.let {
                val intent = Intent(this, FriendSearchActivity::class.java).apply {
                    //직접입력된 것 백업
                    putExtra("friend_size", viewModel.directAddFriendList.value!!.filter { !viewModel.checkIfContactBlank(it) }.count())
                }
                //연락처에서 추가한것 백업
                viewModel.contactAddFriendList.value!!.filter { it.contactName.isNotBlank() && it.phone.isNotBlank() }.apply {
                    intent.putExtra("selectFriend", ArrayList(this) as Serializable)
                }

                intent.putExtra("referral", "send_gift")
                it.launch(intent)
            }
        }

        binding.clTooltipSend.setOnSingleClickListener {
            binding.scrollView.post {
                // Posting waits for layout, then scrolls so the receiver title is at the top.
                binding.scrollView.smoothScrollTo(0, binding.tvReceiveTitle.y.toInt())
            }
        }

        binding.clProductInfoLink.setOnSingleClickListener {
            viewModel.getFirstTerm("3de1ce60-2229-4a80-bee0-ffaf527a5bbe")
        }

        // Returning false lets the ScrollView still handle the touch for scrolling. Any touch also
        // closes the price card and the keyboard.
        binding.scrollView.setOnTouchListener { _, _ ->
            if (binding.cardPriceInfo.visibility == View.VISIBLE) {
                binding.cardPriceInfo.visibility = View.GONE
            }

            this.hideSoftKeyBoard()
            false
        }

    }

    private fun addReceiverDirectly() {
        // The limit is checked against the adapter's item count. For example, with a maximum of 5
        // and 5 items, the toast shows and no row is added.
        if (receiveContactAdapter.itemCount >= (viewModel.giftFriendsMaxCnt)) {
            showToast("받는 사람은 최대 " + (viewModel.giftFriendsMaxCnt) + "명까지 선택 가능해요.")
        } else {
            val list = receiveContactAdapter.currentList.toMutableList()
            // Adds a blank direct-input row. Because it has no name or phone, isDisableButton
            // deactivates pay until it is filled in.
            list.add(GiftFriendData.getDirectInputFriend())
            receiveContactAdapter.submitList(list)
            viewModel.groupFriendList(list)
            isDisableButton(list)
            binding.tvReceiveCount.text = "(${list.size}/${viewModel.giftFriendsMaxCnt}명)"
        }
    }

    /**
     * Every touch anywhere in the activity first hides the card fragment's edit guide tooltip,
     * then goes through normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideEditGuideTooltip()
        return super.dispatchTouchEvent(ev)
    }

    private fun hideEditGuideTooltip() {
        val view = supportFragmentManager.findFragmentById(R.id.fragment_gift_card)

        // Only a resumed fragment is told to hide its tooltip.
        if (view is WriteGiftCardFragment && view.isResumed) {
            view.hideEditGuideTooltip()
        }
    }


    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // With the Activity Result API, registration has to happen before the activity reaches
        // STARTED.
        friendSearchActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    it.data?.let { intent ->
                        //직접입력된 것 백업
                        val tempFriendList = viewModel.directAddFriendList.value!!.filter { !viewModel.checkIfContactBlank(it) }
                        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            (intent.getSerializableExtra("friend", Serializable::class.java) ?: emptyList<GiftFriendData>())
                        } else {
                            (intent.getSerializableExtra("friend") ?: emptyList<GiftFriendData>())
                        } as List<GiftFriendData>
                        // Direct entries come first, followed by the friends returned from the
                        // search.
                        viewModel.setSelectFriend(tempFriendList + result)
                    }
                }
            }
    }

    private fun initView() {
        binding.vm = viewModel
        // The sender name starts as the user's own name.
        viewModel.sendName.value = viewModel.getUserName()
        initGiftPriceAdapter()
        initReceiveContactAdapter()
        filterEditText()
        // The card fragment is created in send mode, and replace keeps only one fragment in the
        // container.
        val editGiftCardFragment = WriteGiftCardFragment.newInstance(true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_gift_card, editGiftCardFragment)
        transaction.commit()

        // Once the receiver title scrolls into view, the receiver tooltip is hidden.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (isTextViewVisibleOnScreen(binding.tvReceiveTitle)) hideReceiverTooltipVisibility()
        }

        // The root view consumes every touch that reaches it, so those touches do not pass
        // further.
        binding.root.setOnTouchListener { _, _ ->
            true
        }
    }

    private fun initGiftPriceAdapter() {
        giftPriceAdapter = GiftPriceAdapter { data, i ->
            val productList = giftPriceAdapter.currentList
            // Single selection: only the tapped index is marked. The items are changed in place in
            // the same list, which is why notifyDataSetChanged is needed to redraw them.
            productList.forEachIndexed { index, product ->
                product.isSelected = index == i
            }
            binding.data = data
            //선택 상품 info 전달
            viewModel.setSelectProduct(data)
            giftPriceAdapter.notifyDataSetChanged()
        }
        binding.rvPrice.adapter = giftPriceAdapter
    }

    private fun initReceiveContactAdapter() {
        // The first lambda removes a receiver, matched by identifier, and then updates the
        // grouping, the counter and the pay button state. The second lambda shows a message from
        // the adapter as a toast.
        receiveContactAdapter = ReceiveContactAdapter({
            val list = receiveContactAdapter.currentList.toMutableList()
            val removeIndex = list.indexOfFirst { data -> it.identifier == data.identifier }
            list.removeAt(removeIndex)
            receiveContactAdapter.submitList(list)
            // The submitted list holds the same item objects, so a full refresh forces the rows to
            // rebind.
            receiveContactAdapter.notifyDataSetChanged()
            viewModel.groupFriendList(list)
            binding.tvReceiveCount.text = "(${list.size}/${viewModel.giftFriendsMaxCnt}명)"
            isDisableButton(list)
        }, {
            showToast(it)
        })
        binding.rvReceivePhone.adapter = receiveContactAdapter
        // Removing the item animator stops change animations from running on full refreshes.
        binding.rvReceivePhone.itemAnimator = null
    }

    private fun filterEditText() {
        binding.etSendName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An invalid name shows a toast and puts the last text the view model saved back
                // into the field, with the cursor at the end. setText runs both watchers again
                // with the restored text.
                if (viewModel.isInvalidSendName(p0.toString())) {
                    showToast("공백 및 이모티콘, 특수문자는 입력이 불가해요")
                    binding.etSendName.setText(viewModel.saveSendNameText)
                    binding.etSendName.setSelection(viewModel.saveSendNameText.length)
                } else {
                    viewModel.updateSendNameText(p0.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) = Unit
        })
        binding.etSendName.addTextChangedListener(object : TextWatcher {
            var previousText: String = ""

            // Input longer than senderNameMaxLength is reset to the last accepted text, and the
            // view model gets that same text. Accepted input becomes the new previousText.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    if (it.length > viewModel.senderNameMaxLength) {
                        showToast("최대 ${viewModel.senderNameMaxLength}글자까지 입력 가능해요")
                        binding.etSendName.setText(previousText)
                        binding.etSendName.setSelection(previousText.length)
                        viewModel.updateSendNameText(previousText)
                    } else {
                        previousText = it.toString()
                        return
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

    }

    private fun setProductText(data: List<SearchGiftProduct>) {
        // Selects the first product marked as its group's main product. If no such product exists,
        // nothing is selected and binding.data is left unchanged.
        data.firstOrNull { it.isMainProductOfProductGroup }?.let {
            it.isSelected = true
            binding.data = it
            viewModel.setSelectProduct(it)
        }
    }

    private fun isTextViewVisibleOnScreen(textView: TextView): Boolean {
        val scrollBounds = Rect()
        binding.scrollView.getGlobalVisibleRect(scrollBounds)

        val tvBounds = Rect()
        textView.getGlobalVisibleRect(tvBounds)

        // Uses the on-screen rectangles of the scroll view and the text view. It returns true when
        // they overlap, and intersect also shrinks tvBounds to that overlap.
        return tvBounds.intersect(scrollBounds)
    }

    private fun setTooltipText(receiveFriendList: List<GiftFriendData>) {
        // One receiver gives the name, shortened to 5 characters by ellipsize, followed by a gift
        // phrase. With 3 receivers, it gives the first name plus a count of the 2 others (size -
        // 1). An empty list leaves the text as it was.
        if (receiveFriendList.size == 1) {
            binding.tvTooltipSend.text =
                "${receiveFriendList[0].contactName.ellipsize(5)}님을 위한 선물"
        } else if (receiveFriendList.size > 1) {
            binding.tvTooltipSend.text =
                "${receiveFriendList[0].contactName.ellipsize(5)}" + "외 ${receiveFriendList.size - 1}명을 위한 선물"
        }
    }

    private fun setReceiverTooltipVisibility(receiveFriendList: List<GiftFriendData>) {
        val isReceiverTitle = isTextViewVisibleOnScreen(binding.tvReceiveTitle)
        val receivedCount = viewModel.contactAddFriendList.value!!.count() + viewModel.directAddFriendList.value!!.count()
        val isReceived = receivedCount > 0

        // Shown only when the receiver title is off screen, at least one receiver exists in the
        // view-model lists, and the first given receiver has a name.
        val isVisible =
            if (!isReceiverTitle && isReceived)
                !(receiveFriendList.isEmpty() || receiveFriendList[0].contactName.isBlank()) else false

        binding.clTooltipSend.visibility = if (isVisible) View.VISIBLE else View.GONE

    }

    fun hideReceiverTooltipVisibility() {
        binding.clTooltipSend.visibility = View.GONE
    }

    private fun isDisableButton(itemList: List<GiftFriendData>?) {
        val list = itemList ?: receiveContactAdapter.currentList

        binding.btnPay.apply {
            // Every receiver needs a non-blank name and phone. An empty list passes this check,
            // and is then rejected by isNotEmpty below.
            if (!list.all { !it.contactName.isBlank() && !it.phone.isBlank() }) {
                this.isActivated = false
                return
            }

            // A null sender name counts as blank.
            val senderNameIsNotBlank = viewModel.sendName.value?.isNotBlank() ?: false
            this.isActivated = list.isNotEmpty() && senderNameIsNotBlank
        }
    }

    private fun openWebView(notice: Notice) {
        val intent = Intent(this, WebLandingActivity::class.java)
        // The Notice is cast to Serializable so it can be put as an intent extra.
        intent.putExtra("notice", notice as Serializable)
        startActivity(intent)
    }

    private fun showCoffeeGiftEventPopup() {
        val intent = Intent(this, CoffeeGiftPersonalPopupActivity::class.java)
        intent.putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.DEFAULT)
        intent.putExtra("popup_type", EnumShareEventPopup.GIFT_CARD_ORDER_CANCEL)
        startActivity(intent)
    }

    /**
     * Sets RESULT_OK and finishes. The close slide animation runs unless disableAnimation is true.
     */
    private fun finishResultOK(disableAnimation : Boolean){
        setResult(RESULT_OK)
        finish()
        if (!disableAnimation) closeActivitySlideAnimation()
    }
}
