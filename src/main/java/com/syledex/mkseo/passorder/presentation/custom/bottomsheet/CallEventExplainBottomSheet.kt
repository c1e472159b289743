/*
 * Explains a phone-order event in a bottom sheet whose title and body come from one of two State
 * entries. The caller picks the entry through the three-argument show, which stores it before the
 * sheet is displayed. onResume writes that entry's texts, while onViewCreated styles the third
 * paragraph and makes the OK button close the sheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetCallEventExplainBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class CallEventExplainBottomSheet : BaseBottomSheet<BottomSheetCallEventExplainBinding>(
    { inflater, group -> BottomSheetCallEventExplainBinding.inflate(inflater, group, false) }
) {

    // Stays POINT_EXPLAIN when the sheet is shown through the inherited show that takes no state.
    private var state = State.POINT_EXPLAIN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highlight the text from offset 18 to the end
        binding.txtContents3.run {
            // Both spans cover the same range, so the tail gets the bold style and the orange
            // colour together; the text must be at least 18 characters long or setSpan throws.
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.Nanum_bold_14dp),
                18, binding.txtContents3.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.orange500)),
                18, binding.txtContents3.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
        }

        binding.btnOk.run {
            setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.run {
            // Set in onResume, so the texts are written again each time the sheet returns to the
            // foreground.
            txtTitle.text = state.title
            txtBenefit.text = state.body
        }
    }

    enum class State(val title: String, val body: String) {
        POINT_EXPLAIN(
            "영수증 인증 시 안내",
            "전화주문 후 주문내역에서 영수증을 인증하면\n패스오더 200P를 드립니다."
        ),
        COUPON_EXPLAIN(
            "전화주문 시 매장별 쿠폰\n교환권 지급 안내",
            "전화주문 다음 날 오전 10시에 매장별\n쿠폰 교환권을 드립니다."
        ),
    }

    fun show(manager: FragmentManager, tag: String?, state: State) {
        // Stored before showing, so that onResume, which runs after the view exists, reads the
        // chosen entry.
        this.state = state

        show(manager, tag)
    }
}
