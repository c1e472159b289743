/*
 * Shows the gift cards this user has received, with a field for entering a gift code and a list of
 * recommended gift products. The fragment shares two activity-scoped view models: one holds the
 * received list and keyboard state, the other holds the code and registration results. Text typed
 * into the code field is sent to the code view model, and each code it publishes is written back
 * into the field. Registering a code first loads that gift's details and shows them in a
 * confirmation dialog. After the user confirms, a success result refreshes the received list and
 * opens that gift's detail screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.feature.gift.dialog.GiftReceiveDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentReceiveGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.GiftBoxRecommendAdapter
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.ReceiveGiftCardListAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity
import kotlinx.coroutines.launch

class ReceiveGiftCardFragment : BaseFragment<FragmentReceiveGiftCardBinding>(R.layout.fragment_receive_gift_card) {
    /**
     * activityViewModels scopes both view models to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val myGiftCardViewModel: MyGiftCardViewModel by activityViewModels()
    private val giftCardCodeViewModel: GiftCardCodeViewModel by activityViewModels()
    private val giftCardListAdapter: ReceiveGiftCardListAdapter by lazy { ReceiveGiftCardListAdapter() }
    private val giftBoxRecommendAdapter: GiftBoxRecommendAdapter by lazy { GiftBoxRecommendAdapter() }
    /**
     * Kept so the registration result observer can close it. It stays null until the first dialog
     * is shown.
     */
    private var giftReceiveDialog: GiftReceiveDialog? = null

    override fun onCreateViewFromBase() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.myGiftCardViewModel = myGiftCardViewModel
        binding.giftCardCodeViewModel = giftCardCodeViewModel

        initReceiveGiftCardList()
        initGiftBoxRecommendList()
    }

    override fun setObserve() {
        super.setObserve()

        myGiftCardViewModel.keyboardShowState.observe(viewLifecycleOwner) { isOpen ->
            if (isOpen == false) {
                binding.root.clearFocus()
            }
        }

        myGiftCardViewModel.receiveGiftCardListLiveData.observe(viewLifecycleOwner) { receiveGiftCardList ->
            binding.swpContainer.isRefreshing = false

            giftCardListAdapter.submitList(receiveGiftCardList)
        }

        giftCardCodeViewModel.giftCardCodeLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // runCatching swallows any exception thrown while setting the text or the cursor,
                // so a bad value cannot crash the screen.
                runCatching {
                    binding.edtCode.editText?.setText(it)
                    // Moves the cursor to the end of the new text. For example, a 9-character code
                    // puts the cursor at 9.
                    binding.edtCode.editText?.text?.let { text ->
                        binding.edtCode.editText?.setSelection(text.length)
                    }
                }
            }
        }

        giftCardCodeViewModel.registerGiftCodeSuccess.observe(viewLifecycleOwner) { isSuccess ->

            baseActivity?.dismissCancelableLoadingDialog()
            giftReceiveDialog?.dismiss()

            if (isSuccess == true) {
                // 받은 선물 목록 갱신
                myGiftCardViewModel.getReceiveCardList(true)

                // The identifier is read from the view model only after a success result, and it
                // may be null.
                openReceiveGiftDetail(giftCardCodeViewModel.registerIssuedGiftIdentifier)
            }
        }

        // Observed with viewLifecycleOwner as owner, like the other
        // observers.
        giftCardCodeViewModel.errorMsg.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        // Every change to the text sends the full text for formatting. This includes text set by
        // the code observer above.
        binding.edtCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftCardCodeViewModel.formatGiftCardCode(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.swpContainer.setOnRefreshListener {
            myGiftCardViewModel.getReceiveCardList(true)
        }

        // Both snackbar actions clear the system clipboard. This one accepts the clipboard code
        // into the view model, and the close button below discards it.
        binding.cardClipboardSnackBar.setOnSingleClickListener {
            Utils.removeClipboard(context)
            giftCardCodeViewModel.setClipboardCode()
        }

        binding.imgCloseSnackBar.setOnSingleClickListener {
            Utils.removeClipboard(context)
            giftCardCodeViewModel.clearClipboardCode()
        }

        binding.btnRegister.setOnSingleClickListener {
            showRegisterGiftCardCodeDialog()
        }

        // This button and the empty-state button open the same screen with the same referral
        // string.
        binding.btnGoToPresent.setOnSingleClickListener {
            (activity as? MyGiftCardActivity)?.openGiftCardActivity("giftbox_received")
        }

        binding.layoutEmpty.setOnBtnSingleClick {
            (activity as? MyGiftCardActivity)?.openGiftCardActivity("giftbox_received")
        }
    }

    private fun initReceiveGiftCardList() {
        giftCardListAdapter.setOnItemClick { giftCard ->
            openReceiveGiftDetail(giftCard.identifier)
        }

        binding.rcvGiftCard.apply {
            adapter = giftCardListAdapter
            addItemDecoration(BaseLinearRcvItemDeco(12, 12, 0, 0, 20, 1, 20))
            // A null animator means submitList changes are applied without item animations.
            itemAnimator = null
            // Pagination loads further pages without the refresh flag.
            setLinearPagination { myGiftCardViewModel.getReceiveCardList() }
            // The first lambda turns swipe-to-refresh off and the second turns it back on.
            touchControl({
                binding.swpContainer.isEnabled = false
            }, {
                binding.swpContainer.isEnabled = true
            })
        }
    }

    private fun initGiftBoxRecommendList() {
        giftBoxRecommendAdapter.setOnGiftProductClick {
            (activity as? MyGiftCardActivity)?.openGiftCardActivity("giftbox_received_gift_item", EnumGiftCardScrollPosition.GIFT_CARD_THANK_YOU)
        }

        // Items are set once, when the view is created, from the view model's current
        // recommendations. They are not observed afterwards.
        giftBoxRecommendAdapter.setItems(myGiftCardViewModel.giftBoxRecommend())
    }

    private fun showRegisterGiftCardCodeDialog() {
        // Runs in a coroutine because the detail lookup is a suspending call. A null code, a
        // failed lookup or a null result shows nothing.
        lifecycleScope.launch {
            giftCardCodeViewModel.giftCardCodeLiveData.value?.let { code ->
                val receiveGiftOrderDetailResult = giftCardCodeViewModel.getReceivedIssuedGiftProductDetail(code)
                if (receiveGiftOrderDetailResult.isSuccess) {
                    receiveGiftOrderDetailResult.getOrNull()?.let { giftOrderProduct ->
                        val dialog = GiftReceiveDialog.newInstance(
                            giftOrderProduct.giftCardImage,
                            giftOrderProduct.receiverName,
                            giftOrderProduct.giftCardMessage,
                            giftOrderProduct.senderName
                        )
                        dialog.setListener(object : GiftReceiveDialog.GiftReceiveDialogListener {
                            override fun onRegisterGiftClick() {
                                // The loading dialog opened here is closed by the
                                // registerGiftCodeSuccess observer.
                                baseActivity?.showCancelableLoadingDialog()
                                giftCardCodeViewModel.registerGiftCard()
                                dialog.dismiss()
                            }
                        })
                        // Stored in the field so the success observer can dismiss it.
                        giftReceiveDialog = dialog
                        giftReceiveDialog?.show(childFragmentManager, "GiftReceiveDialog")
                    }
                }
            }
        }
    }

    private fun openReceiveGiftDetail(issuedGiftIdentifier: String?) {
        (activity as? MyGiftCardActivity)?.getGiftOrderDetailActivityResult()?.let {
            val intent = Intent(binding.root.context, ReceiveGiftOrderProductDetailActivity::class.java).apply {
                putExtra("issued_certificate_identifier", issuedGiftIdentifier)
                putExtra("referral", "giftbox_received_gift")
            }
            it.launch(intent)
            // The slide animation is applied right after the detail activity is launched.
            baseActivity?.openActivitySlideAnimation()
        }
    }

    fun focusGiftCodeEditText() {
        // Returns early when the input layout has no EditText. Otherwise the field takes focus and
        // the window's insets controller is asked to show the keyboard.
        val editText = binding.edtCode.editText ?: return
        editText.requestFocus()
        activity?.window?.let {
            WindowCompat.getInsetsController(it, editText).show(WindowInsetsCompat.Type.ime())
        }
    }
}
