/*
 * Shows a fixed-height bottom sheet that lists the store's menu categories from the
 * activity-scoped StoreMenuViewModel, one row per category. Tapping a row asks StoreMenuActivity
 * to switch to the tab at the same position, then closes the sheet. A caller can mark one row as
 * selected through setSelectedCategoryIndex.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.category

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemStoreCategoryBinding
import com.syledex.mkseo.passorder.databinding.SheetSelectMenuCategoryBinding
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuViewModel

class SelectMenuCategoryBottomSheet : BaseBottomSheet<SheetSelectMenuCategoryBinding>(SheetSelectMenuCategoryBinding::inflate, true) {
    private val storeMenuViewModel by activityViewModels<StoreMenuViewModel>()

    /**
     * Null leaves every row unselected; an index outside the list also selects nothing.
     */
    private var selectedCategoryIndex : Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog as? BottomSheetDialog
        // The non-null assertion throws if the dialog is not a BottomSheetDialog or has no
        // design_bottom_sheet view.
        val bottomSheetView = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)!!

        // Sheet takes 85% of the screen height and cannot be dragged
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheetView).apply {
            // On a 2000-pixel-high screen, both peek and max height become 1700 pixels.
            peekHeight = (height * 0.85).toInt()
            maxHeight = (height * 0.85).toInt()
            isDraggable = false
        }
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // Row position equals list position, so the index doubles as the tab index.
        storeMenuViewModel.categories.value.forEachIndexed { index, category ->
            binding.containerMenuCategories.addView(ItemStoreCategoryBinding.inflate(LayoutInflater.from(context), binding.containerMenuCategories, false).apply {
                txtMenuCategory.text = category.name?.ellipsize(20)

                txtMenuCategory.setOnClickListener {
                    (activity as? StoreMenuActivity)?.selectTab(index)
                    dismiss()
                }

                // Only reflects the index set before rows are built; later calls do not restyle
                // existing rows.
                txtMenuCategory.isSelected = selectedCategoryIndex == index
            }.root)
        }
    }

    fun setSelectedCategoryIndex(index: Int?) {
        selectedCategoryIndex = index
    }

    companion object {
        const val SELECT_MENU_CATEGORY = "select_menu_category_bottom_sheet"
    }


}
