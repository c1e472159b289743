/*
 * Fragment bottom sheet that inflates its layout through view binding, underlines part of the
 * content text, and offers two buttons. Register notifies an optional listener and then dismisses;
 * close only dismisses. The binding is valid only between onCreateView and onDestroyView. The
 * listener is a plain field set from outside through setAccountListener, so without it register
 * simply dismisses.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.databinding.BottomSheetNotAccountBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 회원 미가입 바텀시트
 */
class AccountDuplicateBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetNotAccountBinding? = null
    /**
     * Throws with the given message if read outside the onCreateView to onDestroyView window, for
     * example after the view is destroyed.
     */
    private val binding
        get() = requireNotNull(_binding) { "binding object is not initialized" }

    /**
     * A plain field, so a fragment rebuilt by the system starts with it null.
     */
    private var accountListener: AccountListener? = null

    interface AccountListener {
        fun onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNotAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        // Copies the layout text into a builder, underlines characters from index 195 up to 282,
        // and assigns the result back. setSpan throws if the text is shorter than 282 characters.
        SpannableStringBuilder(binding.tvContent.text).apply {
            setSpan(
                UnderlineSpan(),
                195,
                282,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvContent.text = this
        }
    }

    private fun initEvent() {
        binding.btnRegister.setOnSingleClickListener {
            // The listener runs before dismiss, so it fires while the sheet is still attached.
            accountListener?.onClick()
            dismiss()
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
    }

    fun setAccountListener(accountListener: AccountListener) {
        this.accountListener = accountListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the view hierarchy after it is destroyed.
        _binding = null
    }
}
