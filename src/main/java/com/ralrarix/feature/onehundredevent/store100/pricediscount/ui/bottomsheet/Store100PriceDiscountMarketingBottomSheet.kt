/*
 * Asks the user to agree to marketing terms in a bottom sheet. Showing the view sends one
 * analytics event. One button opens the marketing terms screen through the injected navigator. The
 * agree button logs a second event, tells the registered listener and closes the sheet. The
 * listener lives in a plain field set by setListener, so with none set, agreeing only logs and
 * dismisses.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.onehundredevent.databinding.BottomSheetStore100PriceDiscountMarketingBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Store100PriceDiscountMarketingBottomSheet : Hilt_Store100PriceDiscountMarketingBottomSheet() {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Assigned in onCreateView; any access before then throws because it is lateinit.
     */
    private lateinit var binding: BottomSheetStore100PriceDiscountMarketingBinding
    private var priceDiscountMarketingListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetStore100PriceDiscountMarketingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated sheet logs the view event again.
        sendGAEvent("view_cart_marketing_agreement")

        setClickEvent()
    }

    private fun setClickEvent() {
        binding.btnShowMarketingAgreement.setOnSingleClickListener {
            // The sheet stays open behind the started activity; only the agree button dismisses
            // it.
            startActivity(activityNavigator.navigateToMarketingTermActivity())
        }

        // The event is logged and the listener called before dismiss, so the host reacts while the
        // sheet still exists.
        binding.btnMarketingAgree.setOnSingleClickListener {
            sendGAEvent("touch_cart_marketing_agreement_ok_btn")
            priceDiscountMarketingListener?.onMarketingAgreeBtnClick()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        priceDiscountMarketingListener = listener
    }

    interface Listener {
        fun onMarketingAgreeBtnClick()
    }
}
