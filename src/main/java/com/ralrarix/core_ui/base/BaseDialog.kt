/*
 * Base dialog that inflates its layout through bindingFactory, makes the window full-screen with a
 * transparent background, then calls initView and then setClickEvent. Because binding is assigned
 * in onCreate, subclass hooks and callers may use it only after the dialog is created.
 */
package com.ralrarix.core_ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.ralrarix.core_ui.listener.BaseDialogClickListener

abstract class BaseDialog<T : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> T,
    context: Context,
    val cancelable: Boolean = false
): Dialog(context) {

    protected var clickListener: BaseDialogClickListener? = null

    lateinit var binding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        // A single flag controls both back-press and outside-touch dismissal.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Copying the current attributes first keeps the other window settings while only the size
        // is forced to MATCH_PARENT.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        initView()
        setClickEvent()
    }

    abstract fun initView()

    abstract fun setClickEvent()

    fun setDialogClickListener(l: BaseDialogClickListener) {
        this.clickListener = l
    }
}
