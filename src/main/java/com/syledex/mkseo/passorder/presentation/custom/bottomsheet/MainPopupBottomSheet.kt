/*
 * Bottom sheet that pages through notice images in a ViewPager2 with a dot indicator. The notices
 * and the click listener reach it through the secondary constructors, which fill the lazily built
 * adapter. Once the view exists, the pager, the dots and the two button handlers are wired; each
 * button notifies the listener and then dismisses. onCreateDialog narrows the sheet when the
 * screen's height-to-width ratio rounds below 2.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetMainPopupBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.main.MainPopupImageAdapter
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import kotlin.math.roundToInt

class MainPopupBottomSheet(): BaseBottomSheet<BottomSheetMainPopupBinding>({ inflater, group ->
    BottomSheetMainPopupBinding.inflate(inflater, group, false)
}) {

    // The adapter is lazy so the secondary constructor can fill its notice list before any view
    // exists.
    private val mainPopupAdapter by lazy { MainPopupImageAdapter() }

    private var hideOneWeekClickListener: MainPopupClickListener? = null

    // The no-argument primary constructor leaves both the listener and the notices unset.
    constructor(listener: MainPopupClickListener) : this() {
        hideOneWeekClickListener = listener
    }

    constructor(listener: MainPopupClickListener, notice: List<Notice>):this(listener) {
        mainPopupAdapter.noticeList = notice.toMutableList()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        setClickEvent()
    }

    private fun initViewPager() {
        (activity as? MainActivityKt)?.getMainNoticeClickListener()?.let {
            mainPopupAdapter.setMainNoticeClickListener(it)
        }

        binding.vpMainPopup.adapter = mainPopupAdapter

        binding.dotMainPopup.setViewPager2(binding.vpMainPopup)
        // With zero or one notice there is nothing to page through, so the dots are hidden.
        binding.dotMainPopup.visibility = if (mainPopupAdapter.itemCount <= 1) View.GONE else View.VISIBLE
    }

    private fun setClickEvent() {
        binding.btnHideOneWeek.setOnSingleClickListener {
            hideOneWeekClickListener?.setOnHideOneWeekClick()
            dismiss()
        }

        binding.btnClose.setOnSingleClickListener {
            hideOneWeekClickListener?.setOnClickHide()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        // For example, 1600x2000 gives 1.25, which rounds to 1, so the sheet is narrowed.
        // 1080x2340 gives 2.17, which rounds to 2, so the width is left as it is.
        val heightRatio = (height.toDouble() / width).roundToInt()

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        bottomSheetDialog.setOnShowListener {
            // The Material container view is looked up on show, once the dialog's views exist.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            //height ratio 2미만 16:9 비율
            if(heightRatio < 2 && bottomSheet != null) {
                val params = bottomSheet.layoutParams
                // This is 1/1.4 of the fragment's display width. For example, 1600 px becomes 1142
                // px.
                params.width = (resources.displayMetrics.widthPixels / 1.4).toInt()
                bottomSheet.layoutParams = params
            }
        }

        return bottomSheetDialog
    }

    interface MainPopupClickListener {
        fun setOnClickHide()
        fun setOnHideOneWeekClick()
    }
}
