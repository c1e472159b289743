/*
 * Shows a bottom sheet where the user picks a payment card from pages of five in a ViewPager2. On
 * open it takes the view model's card list if that list is non-empty, or else the list passed in.
 * It marks the current card as selected, logs an analytics event, and jumps to the page holding
 * the selection. Tapping a card rebuilds the adapter list from a serialized copy with the new
 * selection. The select button reports the selected card, and cancelling the dialog reports a
 * cancel, both through a listener set by `setCardChangeListener`.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetCardChangeBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.presentation.adapter.order.CardChangeAdapter
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CardChangeBottomSheet(
    private val cardList: List<ResponseCardInfo> = emptyList(),
    private val cardUUID: String? = "",
    private val referral: String = "",
) : BaseBottomSheet<BottomSheetCardChangeBinding>(
    { inflater, group -> BottomSheetCardChangeBinding.inflate(inflater, group, false) }, true
) {

    // While null, card selections and cancels are silently dropped.
    private var listener: CardChangeListener? = null
    // Scoped to the host activity, so it shares `normalBillingCardList` and `payCard` with the
    // rest of the payment screen.
    private val payViewModel: PayViewModel by activityViewModels()
    private val adapter by lazy { CardChangeAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }
    private fun initView() {
        with(binding) {
            vpCardList.adapter = adapter

            when {
                // 뷰모델의 카드 목록이 비어 있으면 전달받은 카드 목록을 사용한다
                payViewModel.normalBillingCardList.value.isNullOrEmpty() -> {
                    cardList.forEach {
                        // This sets the flag on the caller's objects directly; only cards whose
                        // identifier equals `cardUUID` are marked.
                        it.isSelected = it.identifier == cardUUID
                    }
                    sendGAEvent("view_card_change", referral, cardList.size.toString())

                    adapter.setItems(cardList.toMutableList())
                    // The page is the selected index divided by five. For example, index 7 goes to
                    // page 1. With no selection, -1 / 5 truncates to 0, which is the first page.
                    vpCardList.setCurrentItem(cardList.indexOfFirst {
                        it.isSelected == true
                    } / 5)
                }
                // 뷰모델의 카드 목록을 사용한다
                else -> {
                    payViewModel.normalBillingCardList.value?.forEach {
                        // Here the current pay card from the view model decides the selection, not
                        // `cardUUID`.
                        it.isSelected =  it.identifier == payViewModel.payCard.value?.identifier
                    }
                    sendGAEvent("view_card_change", referral, (payViewModel.normalBillingCardList.value?.size ?: 0).toString())
                    adapter.setItems((payViewModel.normalBillingCardList.value ?: emptyList()).toMutableList())
                    vpCardList.setCurrentItem((payViewModel.normalBillingCardList.value?.indexOfFirst {
                        it.isSelected
                    } ?: 0) / 5)
                }
            }

            dotCard.apply {
                setViewPager2(vpCardList)
                // The dots appear only with more than five cards, that is, when there is a second
                // page.
                visibility = if (adapter.dataCount() > 5) View.VISIBLE else View.GONE
            }

            // With exactly five cards the height is fixed but the dots stay hidden.
            if(adapter.dataCount() >= 5){
                // 카드가 5개 이상이면 ViewPager 높이를 고정한다.
                val dimenHeight = resources.getDimensionPixelSize(R.dimen.viewPagerHeight)
                val params = binding.vpCardList.layoutParams
                params.height = dimenHeight
                binding.vpCardList.layoutParams = params
            }

            // Swiping is disabled when the adapter reports at most one item.
            binding.vpCardList.isUserInputEnabled = adapter.itemCount > 1
        }
    }

    private fun initEvent() {
        with(binding) {
            adapter.setSelectPayListener(object : CardChangeAdapter.SelectCardListener {
                override fun setSelectCard(cardInfo: ResponseCardInfo) {
                    // 직렬화 왕복으로 현재 목록을 깊은 복사한다
                    val currentList = adapter.currentList()
                    val list: List<ResponseCardInfo> =
                        if (Json.serializersModule.serializerOrNull(ResponseCardInfo::class.java) == null) {
                            emptyList()
                        } else {
                            runCatching {
                                val serializer = ListSerializer(ResponseCardInfo.serializer())
                                Json.decodeFromString(serializer, Json.encodeToString(serializer, currentList))
                            }.getOrDefault(emptyList())
                        }
                    list.forEach {
                        it.isSelected = it.identifier == cardInfo.identifier
                    }
                    adapter.setItems(list.toMutableList())
                }
            })

            btnSelect.setOnSingleClickListener {

                // This reads the adapter's current list, so it reflects the latest tap.
                val cardInfo = adapter.currentList().firstOrNull {
                    it.isSelected
                }

                if (cardInfo != null) {
                    listener?.onClickCardItem(cardInfo)
                } else {
                    (activity as? BaseActivity<*>)?.showBlackToast("선택된 카드의 오류가 발생했습니다.")
                }
            }

            // Cancelling the dialog, for example by back press or an outside tap, notifies the
            // listener.
            dialog?.setOnCancelListener {
                listener?.cancelBottomSheet()
            }
        }
    }

    /**
     * 결제 수단 변경 클릭 리스너를 세팅한다.
     * @param l 리스너
     */
    fun setCardChangeListener(l: CardChangeListener) {
        this.listener = l
    }

    // The host implements this to receive the chosen card or the sheet's cancellation.
    interface CardChangeListener {
        fun onClickCardItem(cardInfo: ResponseCardInfo)
        fun cancelBottomSheet()
    }
}
