/*
 * Shows a fixed dialog with a transparent window background that back press and outside touches
 * cannot cancel, so it closes only when dismissed from code.
 */
package com.ralrarix.receiptevent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralrarix.feature.receiptevent.databinding.DialogReceiptReviewCheckBinding

class ReceiptReviewCheckDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogReceiptReviewCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReceiptReviewCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
