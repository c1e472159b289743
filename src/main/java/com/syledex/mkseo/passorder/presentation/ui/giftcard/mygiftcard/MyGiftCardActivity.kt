/*
 * Shows received and sent gift cards in a two-tab pager and turns deep-link intent extras into a
 * gift dialog or a detail screen. getIntentDataFromBase stores the deep-link action on
 * MyGiftCardViewModel, and setTabItemMargin reads it back to choose the starting tab and its
 * analytics event. Every detail screen opened here goes through one result launcher, and a
 * RESULT_OK reply reloads both card lists. Gift-code registration runs in GiftCardCodeViewModel,
 * whose error, toast and success LiveData close the loading dialog or the receive dialog. On each
 * resume the clipboard text is passed to checkGiftCodePattern.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.feature.gift.dialog.GiftReceiveDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityMyGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.MyGiftCardViewPagerAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class MyGiftCardActivity : Hilt_MyGiftCardActivity<ActivityMyGiftCardBinding>(R.layout.activity_my_gift_card) {

    /**
     * Assigned in setOnActivityResultFromBase. Because it is lateinit, launching a detail screen
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultGiftProduct: ActivityResultLauncher<Intent>


    private val myGiftCardViewModel: MyGiftCardViewModel by viewModels()

    /**
     * Internal rather than private, so other code in the module can use this activity-scoped
     * instance.
     */
    internal val giftCardCodeViewModel: GiftCardCodeViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use in initContentsViewPager. focusGiftCodEditText
     * later asks it for the fragment at the current page.
     */
    private val viewPagerAdapter: MyGiftCardViewPagerAdapter by lazy {
        MyGiftCardViewPagerAdapter(this)
    }

    /**
     * Null until a gift lookup succeeds. Each successful lookup replaces it, and
     * registerGiftCodeSuccess dismisses whichever dialog is held.
     */
    private var giftReceiveDialog: GiftReceiveDialog? = null

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Only RESULT_OK reloads the lists, and both lists are reloaded with true. Any other
        // result code leaves the lists as they are.
        activityResultGiftProduct =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    myGiftCardViewModel.getReceiveCardList(true)
                    myGiftCardViewModel.getSendCardList(true)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets LiveData expressions in the layout refresh with this activity's lifecycle.
        binding.lifecycleOwner = this


        initBaseToolbar(binding.layoutToolbar,
            drawableRes = R.drawable.ic_chevron_left_outlined_large,
            clickHome = {
                finish()
            }
        )

        // The adapter must be set here first, because TabLayoutMediator.attach in setTabItemMargin
        // throws IllegalStateException when the ViewPager2 has no adapter.
        initContentsViewPager()

        setTabItemMargin()


    }


    override fun setObserve() {
        super.setObserve()

        // Each keyboard show or hide is passed to the view model as it happens.
        TedKeyboardObserver(this).listen {
            myGiftCardViewModel.setKeyboardState(it)
        }

        // Every error closes the loading dialog. A null notice shows nothing; otherwise the
        // dialog's button puts focus back on the gift code field.
        giftCardCodeViewModel.errorNotice.observe(this) { notice ->
            dismissCancelableLoadingDialog()
            notice?.let {
                showErrorDialog(title = it.title, content = it.contents, btn = it.btn) {
                    focusGiftCodEditText()
                }
            }
        }

        giftCardCodeViewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            this.showToast(it)
        }
        // Uses a safe call, so nothing happens when no receive dialog has been created.
        giftCardCodeViewModel.registerGiftCodeSuccess.observe(this) {
            giftReceiveDialog?.dismiss()
        }
    }

    @Suppress("DEPRECATION")
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // Posting moves the switch to tab 1 into a later message, so it lands after any
        // currentItem set synchronously in the same pass.
        if (intent.getBooleanExtra("go_to_send_gift_tab", false)) {
            binding.vpContents.post {
                binding.vpContents.currentItem = 1
            }
        }


        // runCatching has no onFailure, so a failed read or cast skips all deep-link handling.
        // From TIRAMISU on, the typed overload is used; older versions use a safe cast, which
        // gives null for the wrong type.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("action", Action.Type::class.java)
            } else intent.getSerializableExtra("action") as? Action.Type
        }.onSuccess {

            // Without an action, an event is logged only for a non-blank referral. For example,
            // "push" is logged as "push", while a missing referral becomes "" and nothing is
            // logged.
            if (it == null) {
                val referral = intent.getStringExtra("referral") ?: ""

                if (referral.isBlank()) return
                myGiftCardViewModel.sendEventGAParamFromBase(
                    "view_giftbox_received_tab",
                    referral
                )
                return
            }


            // Stored before branching, so the tab choice in setTabItemMargin can read it.
            myGiftCardViewModel.setDeeplinkAction(it)

            when (it) {
                Action.Type.SHOW_MY_GIFT_PRODUCT -> {
                    showRegisterGiftCardDeeplinkDialog(
                        serialNumber = intent.getStringExtra("serial_number"),
                        giftOrderIdentifier = intent.getStringExtra("gift_order_identifier"),
                        giftOrderProductIdentifier = intent.getStringExtra("gift_order_product_identifier")
                    )
                }

                Action.Type.SHOW_RECEIVE_GIFT_PRODUCT -> {
                    // If this extra is missing, nothing opens.
                    intent.getStringExtra("issued_gift_certificated_identifier")
                        ?.let {
                            openReceiveProductDetailDeeplink(it)
                        }
                }


                Action.Type.SHOW_SEND_GIFT_PRODUCT_THANKS_CARD,
                Action.Type.SHOW_SEND_GIFT_PRODUCT -> {
                    val giftOrderIdentifier = intent.getStringExtra("gift_order_identifier")
                    val giftOrderProductIdentifier =
                        intent.getStringExtra("gift_order_product_identifier")
                    // Both identifiers are required. The thanks-card flag is true only for
                    // SHOW_SEND_GIFT_PRODUCT_THANKS_CARD.
                    if (giftOrderIdentifier != null && giftOrderProductIdentifier != null) {
                        openSendProductDetailDeeplink(
                            giftOrderIdentifier = giftOrderIdentifier,
                            giftOrderProductIdentifier = giftOrderProductIdentifier,
                            actionThanksCard = it == Action.Type.SHOW_SEND_GIFT_PRODUCT_THANKS_CARD
                        )
                    }

                }

                else -> Unit

            }


        }
    }

    override fun onResume() {
        super.onResume()

        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // during the 100 ms delay. Otherwise the clipboard is checked on every resume.
        lifecycleScope.launch {
            delay(100)

            val clipBoard = Utils.getClipboardString(this@MyGiftCardActivity)

            giftCardCodeViewModel.checkGiftCodePattern(clipBoard)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so each close, including the toolbar back button, plays the
        // closing slide animation.
        closeActivitySlideAnimation()
    }

    private fun initContentsViewPager() {

        binding.vpContents.apply {
            // Swiping is off, so pages change only through tab taps or currentItem assignments.
            isUserInputEnabled = false
            adapter = viewPagerAdapter



            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The sent-tab event is logged only while firstMoveSentTab is false.
                    // checkFirstMoveSentTab is called right after, and setTabItemMargin makes the
                    // same call.
                    if (position == 1 && !myGiftCardViewModel.firstMoveSentTab) {
                        myGiftCardViewModel.sendEventGAParamFromBase("view_giftbox_send_tab")
                        myGiftCardViewModel.checkFirstMoveSentTab()
                    }

                }
            })
        }
    }

    private fun setTabItemMargin() {
        // Positions 0 and 1 get the received and sent titles; any other position gets no text.
        TabLayoutMediator(binding.tabLayoutCategory, binding.vpContents) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "받은 선물"
                }

                1 -> {
                    tab.text = "보낸 선물"
                }
            }

        }.attach()


        binding.tabLayoutCategory.apply {
            // Adds a 24 margin on the left of the first tab and on the right of the second tab.
            getTabAt(0)?.view?.margin(left = 24f)
            getTabAt(1)?.view?.margin(right = 24f)
        }


        binding.vpContents.apply {

            // Send actions start on tab 1 and log a sent-tab deeplink event. NONE starts on tab 0
            // and logs nothing. Any other action, such as SHOW_MY_GIFT_PRODUCT, starts on tab 0
            // and logs a received-tab deeplink event.
            currentItem = when (myGiftCardViewModel.getDeeplinkAction()) {
                Action.Type.SHOW_SEND_GIFT_PRODUCT, Action.Type.SHOW_SEND_GIFT_PRODUCT_THANKS_CARD -> {
                    myGiftCardViewModel.sendEventGAParamFromBase(
                        "view_giftbox_send_tab",
                        "deeplink"
                    )
                    myGiftCardViewModel.checkFirstMoveSentTab()
                    1
                }

                Action.Type.NONE -> 0

                else -> {
                    myGiftCardViewModel.sendEventGAParamFromBase(
                        "view_giftbox_received_tab",
                        "deeplink"
                    )
                    0
                }

            }
        }

    }


    private fun showRegisterGiftCardDeeplinkDialog(
        serialNumber: String? = null,
        giftOrderIdentifier: String? = null,
        giftOrderProductIdentifier: String? = null
    ) {
        // The event source is "deeplink" when there is no serial number and "input_serial_number"
        // when there is one.
        myGiftCardViewModel.sendEventGAParamFromBase(
            "register_gift",
            if (serialNumber.isNullOrBlank()) "deeplink" else "input_serial_number"
        )

        // Looks up the gift by serial number or product identifier. The dialog is built only on
        // success, from the image, names and message returned.
        lifecycleScope.launch {
            myGiftCardViewModel.getReceivedIssuedGiftProductDetail(
                serialNumber = serialNumber,
                giftOrderProductIdentifier = giftOrderProductIdentifier
            )
                .onSuccess {
                    giftReceiveDialog = GiftReceiveDialog.newInstance(
                        imagePath = it.giftCardImage,
                        receiver = it.receiverName,
                        message = it.giftCardMessage,
                        sender = it.senderName
                    )
                    giftReceiveDialog?.apply {
                        setListener(object : GiftReceiveDialog.GiftReceiveDialogListener {
                            // The loading dialog opens first. A serial number is formatted, then
                            // registered. Otherwise registration uses the two identifiers, with
                            // null replaced by an empty string.
                            override fun onRegisterGiftClick() {
                                showCancelableLoadingDialog()
                                if (!serialNumber.isNullOrBlank()) {
                                    giftCardCodeViewModel.formatGiftCardCode(serialNumber)
                                    giftCardCodeViewModel.registerGiftCard()
                                    return
                                }

                                giftCardCodeViewModel.registerGiftProductWithIdentifier(
                                    giftOrderIdentifier = giftOrderIdentifier.orEmpty(),
                                    giftOrderProductIdentifier = giftOrderProductIdentifier.orEmpty()
                                )
                            }

                        })
                    }
                    giftReceiveDialog?.show(supportFragmentManager, "GiftReceiveDialog")

                }
                .onFailure {
                    // An HTTP failure puts its status in parentheses before the message; for
                    // example, 404 gives "(404)". Any other failure shows the message without a
                    // code.
                    if (it is HttpException) {
                        showToastMsg("(${it.code()})선물 조회에 실패했어요.")
                        return@launch
                    }
                    showToastMsg("선물 조회에 실패했어요.")

                }
        }


    }


    private fun openReceiveProductDetailDeeplink(issuedGiftIdentifier: String) {
        // Opened through the shared launcher, so a RESULT_OK from the receive detail screen
        // reloads both lists.
        val intent = Intent(
            binding.root.context,
            ReceiveGiftOrderProductDetailActivity::class.java
        )
        intent.putExtra(
            "issued_certificate_identifier",
            issuedGiftIdentifier
        )
        intent.putExtra("referral", "deeplink")

        activityResultGiftProduct.launch(intent)
        openActivitySlideAnimation()
    }

    private fun openSendProductDetailDeeplink(
        giftOrderIdentifier: String,
        giftOrderProductIdentifier: String,
        actionThanksCard: Boolean
    ) {
        // Opened through the shared launcher, so a RESULT_OK from the send detail screen reloads
        // both lists.
        val intent = Intent(
            binding.root.context,
            SendGiftOrderProductDetailActivity::class.java
        )
        intent.putExtra(
            "gift_order_identifier",
            giftOrderIdentifier
        )
        intent.putExtra(
            "gift_order_product_identifier",
            giftOrderProductIdentifier
        )
        // true only for the thanks-card deep link.
        intent.putExtra(
            "open_thanks_card",
            actionThanksCard
        )
        intent.putExtra("referral", "deeplink")

        activityResultGiftProduct.launch(intent)
        openActivitySlideAnimation()
    }


    /**
     * runCatching absorbs a failed cast, for example when the current page is not a
     * ReceiveGiftCardFragment. Focus then happens only when the received page is current.
     */
    private fun focusGiftCodEditText() {
        runCatching {
            viewPagerAdapter.getCurrentFragment(binding.vpContents.currentItem) as ReceiveGiftCardFragment
        }.onSuccess {
            it.focusGiftCodeEditText()
        }
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP is set. The scroll location extra is added only when it is non-null,
     * and the referral extra is always added.
     */
    fun openGiftCardActivity(
        referral: String,
        giftCardScrollLocation: EnumGiftCardScrollPosition? = null
    ) {
        val intent = Intent(this, GiftCardSplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("referral", referral)

            if (giftCardScrollLocation != null) {
                putExtra("gift_card_scroll_location", giftCardScrollLocation)
            }

        }
        startActivity(intent)
    }


    /**
     * Gives callers the shared launcher, so detail screens they open get the same list reload on
     * RESULT_OK.
     */
    fun getGiftOrderDetailActivityResult() =
        activityResultGiftProduct

}
