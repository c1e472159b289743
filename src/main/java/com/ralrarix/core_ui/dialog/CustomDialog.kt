package com.ralrarix.core_ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralrarix.core_ui.databinding.DialogLoadingBinding

/**
 * 로딩 다이얼로그
 * A full-screen progress indicator over a transparent window. An unBreakable dialog cannot be
 * cancelled by back or by touching outside; otherwise callers set cancelable themselves.
 */
class CustomDialog @JvmOverloads constructor(
    context: Context,
    unBreakable: Boolean = false,
) : Dialog(context) {

    init {
        if (unBreakable) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
