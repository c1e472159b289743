/*
 * Shows the gift cards passed in through the intent, lets the user pick some, and returns the
 * picked ones to the caller as the activity result. The intent's order price and card list go into
 * UseGiftCardViewModel. The view model's list LiveData feeds the adapter, and adapter taps go back
 * to the view model's selectGiftCard. When the use button is pressed, the view model's selected
 * list is sent back under the same "usable_gift_card" key it arrived with.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.giftcard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityUseGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.order.giftcard.UsableGiftCardListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UseGiftCardActivity :
    Hilt_UseGiftCardActivity<ActivityUseGiftCardBinding>(R.layout.activity_use_gift_card) {

    val viewModel by viewModels<UseGiftCardViewModel>()

    /**
     * Created on first use, so the same adapter instance gets both the click handler and the list
     * updates.
     */
    private val giftCardListAdapter by lazy {
        UsableGiftCardListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initBaseToolbar(
            binding.layoutToolbar,
            R.drawable.ic_chevron_left_outlined_large
        ) {
            finish()
        }

        initUsableGiftCardList()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        viewModel.apply {
            // A missing extra gives 0.
            orderPrice = intent.getIntExtra("order_price", 0)

            // If reading the extra throws, the result is an empty list; a null result is also
            // replaced by an empty list below, so the view model always receives a list.
            val giftCardList = runCatching {
                // Android 13 (API 33) and above use the typed overload of
                // getParcelableArrayListExtra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "usable_gift_card",
                        UsableGiftCard::class.java
                    )
                } else {
                    intent.getParcelableArrayListExtra("usable_gift_card")
                }
            }.getOrElse {
                emptyList()
            }?.toList()
            Dlog.i("결제 금액 : $orderPrice, 리스트 : $giftCardList")
            getUsableGiftCardList(giftCardList ?: emptyList())

            sendEventGAParamFromBase(
                "view_cart_select_gift",
                intent.getIntExtra("usable_gift_card_count", 0).toString()
            )
        }
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.giftCardListLiveData.observe(this) { cardList ->
            giftCardListAdapter.submitList(cardList)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        viewModel.apply {
            toastMsg.observe(this@UseGiftCardActivity) {
                // Both loading dialogs are closed before any toast, so a null message still clears
                // them.
                dismissCancelableLoadingDialog()
                dismissLoadingDialog()
                it?.let { msg -> showToastMsg(msg) }
            }
        }

        binding.layoutContainer.setOnSingleClickListener {
            // Tapping the background only hides the tooltip and never opens it.
            if (binding.cardToolTip.visibility == View.VISIBLE) {
                toggleOrderRemainPriceToolTip()
            }
        }

        binding.btnUse.setOnSingleClickListener {
            sendSelectedGiftProduct()
        }

        binding.txtRemainOrderPriceTitle.setOnSingleClickListener {
            toggleOrderRemainPriceToolTip()
        }

        binding.cardToolTip.setOnSingleClickListener {
            toggleOrderRemainPriceToolTip()
        }
    }

    /**
     * rcv 초기 설정
     */
    private fun initUsableGiftCardList() {
        giftCardListAdapter.setItemClick { giftCard, position ->
            viewModel.selectGiftCard(giftCard, position)
        }
        binding.rcvGiftCard.apply {
            adapter = giftCardListAdapter
            // Turns off the RecyclerView's default item animations.
            itemAnimator = null
            addItemDecoration(
                BaseLinearRcvItemDeco(12, 12, 0, 0, 12)
            )
        }
    }

    /**
     * 선택된 상품권 정보 전달
     */
    private fun sendSelectedGiftProduct() {
        // The cast assumes the view model holds an ArrayList here.
        val selectedGiftCardList =
            viewModel.selectGiftCardListLiveData.value as ArrayList<out Parcelable>

        Intent().apply {
            putParcelableArrayListExtra("usable_gift_card", selectedGiftCardList)
        }.run {
            setResult(RESULT_OK, this)
            finish()
        }
    }

    /**
     * 주문 시 상품권으로 사용하고 남은 금액에 대한 툴팁을 보여주는 함수
     */
    private fun toggleOrderRemainPriceToolTip() {
        // The lambda reads the current state, so GONE becomes visible and a visible tooltip
        // becomes GONE.
        binding.cardToolTip.setVisibleOrGone {
            binding.cardToolTip.visibility == View.GONE
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, including the toolbar back button and the result path.
        closeActivitySlideAnimation()
    }
}
