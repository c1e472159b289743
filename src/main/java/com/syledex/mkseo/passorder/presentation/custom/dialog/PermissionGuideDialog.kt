/*
 * A BaseDialog that shows a guide layout, showing one guide group only on API 33 and above. It
 * passes the OK tap to the base class's clickListener.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

import android.content.Context
import android.os.Build
import android.view.View
import com.ralrarix.core_ui.base.BaseDialog
import com.syledex.mkseo.passorder.databinding.DialogPermissionGuideBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PermissionGuideDialog(context: Context) :
    BaseDialog<DialogPermissionGuideBinding>(DialogPermissionGuideBinding::inflate, context) {
    override fun initView() {
        with(binding) {
            // Below API 33 the group is GONE, so it takes no space in the layout.
            groupAlarmPermissionGuide.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) View.VISIBLE
            else View.GONE

        }
        // Back press still cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    override fun setClickEvent() {
        with(binding) {
            btnOk.setOnSingleClickListener {
                clickListener?.setClickOk(this@PermissionGuideDialog)
            }
        }
    }
}
