/*
 * Shows the gift cards the user has sent, using a MyGiftCardViewModel that is shared with the host
 * activity. On view creation it binds the view model to the layout, sets up both adapters, then
 * requests the list with true. Each emission of the summary LiveData stops the refresh spinner and
 * replaces the adapter's list. Opening the purchase or detail screens goes through
 * MyGiftCardActivity, so taps do nothing under any other host.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentSendGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.GiftBoxRecommendAdapter
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard.SendGiftCardSummaryListAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity

class SendGiftCardFragment :
    BaseFragment<FragmentSendGiftCardBinding>(R.layout.fragment_send_gift_card) {
    /**
     * activityViewModels scopes this instance to the host activity, so its data outlives this
     * fragment's view and is shared with other fragments there.
     */
    private val myGiftCardViewModel: MyGiftCardViewModel by activityViewModels()
    private val giftCardSummaryListAdapter: SendGiftCardSummaryListAdapter by lazy {
        SendGiftCardSummaryListAdapter()
    }
    private val giftBoxRecommendAdapter: GiftBoxRecommendAdapter by lazy { GiftBoxRecommendAdapter() }

    override fun onCreateViewFromBase() {
        binding.apply {
            // Using the view lifecycle makes layout bindings stop updating once the view is
            // destroyed, even if the fragment itself remains.
            lifecycleOwner = viewLifecycleOwner
            this.myGiftCardViewModel = this@SendGiftCardFragment.myGiftCardViewModel
        }

        initSendGiftCardRcv()
        initGiftBoxRecommendList()
        // true is passed here and on pull-to-refresh, whereas the pagination callback calls with
        // the default argument.
        myGiftCardViewModel.getSendCardList(true)
    }

    override fun setObserve() {
        super.setObserve()

        myGiftCardViewModel.sendGiftCardSummaryListLiveData.observe(viewLifecycleOwner) {
            // The spinner is cleared on every emission, including ones caused by pagination,
            // because the observer cannot tell which request produced the list.
            binding.swpContainer.isRefreshing = false
            giftCardSummaryListAdapter.submitList(it)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.swpContainer.setOnRefreshListener {
            myGiftCardViewModel.getSendCardList(true)
        }

        binding.btnGoToPresent.setOnSingleClickListener {
            (activity as? MyGiftCardActivity)?.openGiftCardActivity("giftbox_sent")
        }

        // The empty-state button opens the same screen with the same tag as the button above.
        binding.layoutEmpty.apply {
            setOnBtnSingleClick {
                (activity as? MyGiftCardActivity)?.openGiftCardActivity("giftbox_sent")
            }
        }
    }

    private fun initSendGiftCardRcv() {
        giftCardSummaryListAdapter.setItemListener(object :
            SendGiftCardSummaryListAdapter.ItemListener {
            // The detail screen opens only if the host is MyGiftCardActivity and returns a
            // launcher; otherwise the tap is ignored. Launching through the host's launcher means
            // the activity receives the result.
            override fun onClickItem(
                item: SendGiftCardSummary.GiftReceiver,
                giftOrder: SendGiftCardSummary
            ) {
                (activity as? MyGiftCardActivity)?.getGiftOrderDetailActivityResult()?.let { activityResult ->
                    val intent =
                        Intent(
                            binding.root.context,
                            SendGiftOrderProductDetailActivity::class.java
                        )
                    intent.putExtra("gift_order_identifier", giftOrder.giftOrderIdentifier)
                    intent.putExtra("gift_order_product_identifier", item.product.identifier)
                    intent.putExtra("referral", "giftbox")
                    activityResult.launch(intent)
                    baseActivity?.openActivitySlideAnimation()
                }
            }

            override fun onClickToggle(item: SendGiftCardSummary, position: Int) {
                myGiftCardViewModel.changeSendGiftCardToggle(item, position)
            }
        })

        binding.rcvGiftCard.apply {
            adapter = giftCardSummaryListAdapter
            // With no item animator, toggle and list updates redraw rows without change
            // animations.
            itemAnimator = null
            addItemDecoration(
                BaseLinearRcvItemDeco(12, 12, 0, 0, 12)
            )
            setLinearPagination { myGiftCardViewModel.getSendCardList() }

            // Disable pull-to-refresh while the list is being touched
            touchControl(
                {
                    binding.swpContainer.isEnabled = false
                },
                {
                    binding.swpContainer.isEnabled = true
                }
            )
        }
    }

    private fun initGiftBoxRecommendList() {
        giftBoxRecommendAdapter.setOnGiftProductClick {
            (activity as? MyGiftCardActivity)?.openGiftCardActivity(
                "giftbox_sent_gift_item",
                EnumGiftCardScrollPosition.GIFT_CARD_THANK_YOU
            )
        }

        // Recommendations are read once at setup and are not observed, so later changes in the
        // view model do not reach this list.
        giftBoxRecommendAdapter.setItems(myGiftCardViewModel.giftBoxRecommend())
    }
}
