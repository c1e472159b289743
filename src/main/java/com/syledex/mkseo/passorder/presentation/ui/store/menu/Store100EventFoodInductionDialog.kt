/*
 * Shows a dialog with an event food's image and a styled message built from its name, and tells a
 * click listener which of two buttons was tapped. initView fills the views from the Food given to
 * the constructor. setClickEvent wires the scroll button to setClickOk and the resume-order button
 * to setClickCancel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import android.content.Context

import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogInductionStore100EventFoodBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class Store100EventFoodInductionDialog(
    context: Context,
    private val eventFood: Food
) : BaseDialog<DialogInductionStore100EventFoodBinding>(
    { layoutInflater -> DialogInductionStore100EventFoodBinding.inflate(layoutInflater) },
    context,
    false
) {

    override fun initView() {
        with(binding) {
            imgFood.setImagePathWithBaseUrl(eventFood.menuImg, null, true)

            displayContents(menuName = eventFood.name)
        }
    }

    override fun setClickEvent() {
        with(binding) {
            // clickListener is nullable, so with no listener set, either button still dismisses
            // the dialog.
            btnScrollStore100EventFood.setOnSingleClickListener {
                clickListener?.setClickOk(this@Store100EventFoodInductionDialog)
                dismiss()
            }
            btnResumeOrder.setOnSingleClickListener {
                clickListener?.setClickCancel(this@Store100EventFoodInductionDialog)
                dismiss()
            }
        }
    }

    // Only the lead-in plus the cleaned name gets grey800 and the extra-bold style, and the
    // trailing phrase stays plain; for a name like "♥Latte♡", the styled part ends in "Latte".
    private fun displayContents(menuName: String) {
        // Heart symbols are stripped from the menu name before display
        val regex = "[♥♡]".toRegex()
        val txtHighlight = "첫 주문 시에만 담을 수 있는\n${menuName.replace(regex, "")}"

        binding.txtContents.setMultipleStyledText(
            fullText = "$txtHighlight 메뉴를 놓치지 마세요",
            textsToStyle = arrayOf(txtHighlight),
            color = R.color.grey800,
            textAppearance = R.style.Nanum_extraB_14dp
        )
    }
}
