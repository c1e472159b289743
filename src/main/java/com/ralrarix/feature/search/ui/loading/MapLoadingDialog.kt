package com.ralrarix.feature.search.ui.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralrarix.feature.search.databinding.DialogMapLoadingBinding

/**
 * Loading indicator shown over the store map while stores are fetched: the loading card on a
 * transparent window.
 */
class MapLoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogMapLoadingBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
