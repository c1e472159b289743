/*
 * Shows a prepayment notice bottom sheet that greets the signed-in user by nickname and offers OK
 * and Cancel. OK passes the state of the do-not-show-again checkbox and the sheet itself to a
 * ClickButtonListener, which decides whether to dismiss; Cancel just dismisses. Touches outside
 * the sheet do not close it, but it stays cancelable by back press.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PrepaymentNoticeBottomSheet : BottomSheetDialogFragment() {
    private var listener: ClickButtonListener? = null
    private lateinit var binding: BottomSheetNoticePrepaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = BottomSheetNoticePrepaymentBinding.inflate(inflater, container, false)
        // DialogFragment creates its dialog before onCreateView, so dialog is already available
        // here and the outside-touch setting takes effect.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayUserName()

        binding.btnOk.setOnSingleClickListener {
            // The sheet is not dismissed here; the listener receives it in order to close it. A
            // tap does nothing if no listener was set.
            listener?.clickOk(binding.checkboxDoNotSeeNext.isChecked, this)
        }
        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun displayUserName() {
        // Names of 18 characters or fewer are shown as is. A 25-character name becomes its first
        // 18 characters plus "...". A missing nickname becomes an empty string.
        val nickName = ((SharedPrefModule.userInfo.nickname?.let { nickname ->
            if (nickname.length > 18) {
                nickname.substring(0, 18) + "..."
            } else {
                nickname
            }
        })) ?: ""

        // The shortened nickname is placed directly before the suffix, with no space between them.
        binding.txtBenefit3.text = "패스머니를 충전하면 부스터 아이콘과 카드가\n${nickName}패써님 거예요"
    }

    /** set Listener. */
    fun setClickButtonListener(l: ClickButtonListener) {
        listener = l
    }

    /**
     *  custom click listener.
     *  다시 보지 않기.
     */
    interface ClickButtonListener {
        fun clickOk(notSeeAgain: Boolean, dialog: BottomSheetDialogFragment)
    }
}
