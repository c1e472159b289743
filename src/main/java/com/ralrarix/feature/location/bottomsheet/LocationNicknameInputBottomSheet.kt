/*
 * Shows a bottom sheet for entering a nickname. When its view is created it binds the view model,
 * focuses the text field and opens the keyboard, then closes itself once the keyboard hides. The
 * complete button hands the view model's nickname to the listener and closes the sheet, so
 * setOnClickListener must be called before the tap.
 */
package com.ralrarix.feature.location.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.location.databinding.BottomSheetLocationNicknameInputBinding
import gun0912.tedkeyboardobserver.TedKeyboardObserver

class LocationNicknameInputBottomSheet: BaseBottomSheet<BottomSheetLocationNicknameInputBinding>(
    { inflater, group -> BottomSheetLocationNicknameInputBinding.inflate(inflater, group, false) },
    true,
) {

    val viewModel: LocationNicknameInputViewModel by viewModels()
    private var onBtnClickListener: OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@LocationNicknameInputBottomSheet.viewModel
        }

        // 텍스트 포커스(키보드 열기)
        binding.txtLocationInputNickname.editText?.requestFocus()
        // Opening the keyboard is posted so that it runs after the current view setup.
        binding.txtLocationInputNickname.editText?.post {
            baseActivity?.showSoftKeyboard(binding.txtLocationInputNickname.editText)
        }

        // 키보드 리스너(키보드 닫혔으면, BottomSheet 닫기)
        baseActivity?.let {
            // Any reported keyboard hide dismisses the sheet without calling the listener.
            TedKeyboardObserver(it).listen { isShow ->
                if(!isShow) {
                    dismiss()
                }
            }
        }

        setClickEvent()
    }
    private fun setClickEvent() {
        binding.btnComplete.setOnSingleClickListener {
            // The flow starts empty, so an untouched field yields an empty string.
            onBtnClickListener?.onCompleteBtnClick(viewModel.nickname.value)
            dismiss()
        }
    }
    interface OnClickListener {
        fun onCompleteBtnClick(result: String?)
    }

    fun setOnClickListener(l: OnClickListener) {
        onBtnClickListener = l
    }
}
