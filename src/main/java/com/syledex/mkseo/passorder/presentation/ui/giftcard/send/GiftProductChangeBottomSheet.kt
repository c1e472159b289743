/*
 * Lets the user pick a gift product group from a grid, sharing the activity-scoped
 * SendGiftViewModel with its host screen. On creation it records the currently chosen group
 * identifier and asks the view model for the group list. When the list arrives, the matching item
 * is marked selected. Tapping an item stores that item's identifier in the view model. The select
 * button sends an event with the previous and new identifiers, then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send

import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.syledex.mkseo.passorder.databinding.BottomSheetGiftProductChangeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.send.GiftProductSelectAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco

class GiftProductChangeBottomSheet : BaseBottomSheet<BottomSheetGiftProductChangeBinding>(
    BottomSheetGiftProductChangeBinding::inflate,
    true
) {
    private val viewModel: SendGiftViewModel by activityViewModels()
    private var adapter: GiftProductSelectAdapter? = null
    /**
     * Identifier chosen before this sheet opened. It is set in initView, set again whenever the
     * list arrives, and read by the select button.
     */
    private lateinit var previousProductGroupIdentifier: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initClick()
        observe()
    }

    /**
     * 뷰 초기화
     */
    private fun initView() {
        with(binding) {
            // 24dp twice, converted to pixels with the system density. For example, density 3
            // gives 144 px taken off the screen height.
            val padding = Resources.getSystem().displayMetrics.density * 24 * 2
            container.layoutParams.height = (resources.displayMetrics.heightPixels - padding).toInt()

            viewModel.run {
                initCurrentPage()
                // Captured before the list request so the select event can compare the old choice
                // with the new one.
                previousProductGroupIdentifier = viewModel.getProductGroupIdentifier()
                getGiftProductGroupList()
            }

            adapter = GiftProductSelectAdapter { giftProductGroupData: SearchGiftGroupData.GiftProductGroupData, index: Int ->
                adapter?.currentList()?.forEachIndexed { groupIndex, group ->
                    group.isSelected = (groupIndex == index)
                    // Runs once per item, each time with the same tapped identifier.
                    viewModel.setOnlyProductGroupIdentifier(giftProductGroupData.identifier)
                }

                // Every item's isSelected flag may have changed, so the whole grid is rebound.
                adapter?.notifyDataSetChanged()
            }.apply { setHasStableIds(true) }

            rvProduct.addItemDecoration(BaseGridRcvItemDeco(12, 36, 2))
            rvProduct.adapter = adapter
        }
    }

    /**
     * 클릭 이벤트 설정
     */
    private fun initClick() {
        with(binding) {
            // Stopping the container from intercepting drags lets the grid scroll instead of the
            // sheet. Returning false leaves normal handling to the RecyclerView.
            rvProduct.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    binding.container.requestDisallowInterceptTouchEvent(true)
                }

                false
            }

            btnSelect.setOnSingleClickListener {
                viewModel.setProductBottomSheetStatus(false)
                viewModel.sendEventGAParamFromBase(
                    "change_send_gift_product",
                    previousProductGroupIdentifier,
                    viewModel.getProductGroupIdentifier()
                )
                dismiss()
            }
        }
    }

    /**
     * 옵저빙
     */
    private fun observe() {
        with(viewModel) {
            giftProductGroupList.observe(viewLifecycleOwner) {
                // Mutates matching items in place and returns the same objects. Non-matching items
                // keep whatever flag they already had.
                val list = it.map { item ->
                    if (item.identifier == viewModel.getProductGroupIdentifier()) {
                        item.isSelected = true
                    }

                    item
                }

                previousProductGroupIdentifier = viewModel.getProductGroupIdentifier()
                adapter?.setItems(list)
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the adapter reference is released here.
        adapter = null
        super.onDestroyView()
    }
}
