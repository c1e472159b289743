package com.ralrarix.core_ui.util.ext

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.util.getNavigationBarHeight
import com.ralrarix.core_ui.util.getStatusBarHeight

/**
 * Sets a slide-down gesture listener to enable cancellation of the [BottomSheetDialogFragment]
 * by swiping down.
 *
 * This function adds a callback to the [BottomSheetBehavior] of the provided view and listens
 * for slide offsets to detect a swipe-down gesture. If the slide offset falls below -0.4,
 * it invokes the provided [onCancel] callback and dismisses the [BottomSheetDialogFragment].
 *
 * @param view The view whose parent is the BottomSheet.
 * @param onCancel Optional callback to execute when the swipe-down gesture is detected.
 */
fun BottomSheetDialogFragment.setSlideCancelable(
    view: View,
    onCancel: (() -> Unit)? = null
) {
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset runs from 0 (collapsed) to -1 (hidden); -0.4 is 40% of the way toward
            // hidden.
            if (slideOffset < -0.4) {
                onCancel?.invoke()
                dismiss()
            }
        }
    }

    // The view must have a View parent carrying the bottom sheet behavior; otherwise the cast or
    // from() throws.
    val parentView = view.parent as View
    BottomSheetBehavior.from(parentView).addBottomSheetCallback(callback)
}

/**
 * Expands the bottom sheet to the screen height minus [bottomSheetTopMargin] and makes
 * the dialog window match the parent with a transparent background.
 */
fun BottomSheetDialogFragment.setMatchParentWithTopMargin(
    bottomSheetTopMargin: Int,
    isDraggable: Boolean = false
) {
    dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // A zero peek height with STATE_EXPANDED leaves no collapsed stop between expanded and
            // hidden.
            peekHeight = 0
            this.isDraggable = isDraggable
        }

        // API 30+ uses the visible display frame. Example: frame height 2200 px, margin 100 gives
        // 2100 px.
        val heightValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val rect = Rect()
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
                rect.height() - bottomSheetTopMargin
            } catch (e: Exception) {
                val navHeight = bottomSheet.getNavigationBarHeight()
                val statusHeight = bottomSheet.getStatusBarHeight()
                val screenHeight = resources.displayMetrics.heightPixels
                // Example: 2400 screen, 120 nav, 80 status, 100 margin gives 2100 px.
                screenHeight - navHeight - statusHeight - bottomSheetTopMargin
            }
        } else {
            val navHeight = bottomSheet.getNavigationBarHeight()
            val statusHeight = bottomSheet.getStatusBarHeight()
            val screenHeight = resources.displayMetrics.heightPixels
            screenHeight - navHeight - statusHeight - bottomSheetTopMargin
        }

        // Relayout happens only when the height actually changes, so repeated calls stay cheap.
        if (bottomSheet.layoutParams.height != heightValue) {
            bottomSheet.layoutParams.height = heightValue

            bottomSheet.requestLayout()
        }
    }

    dialog?.window?.apply {
        if (attributes.width != ViewGroup.LayoutParams.MATCH_PARENT ||
            attributes.height != ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Comparing constant states skips resetting an already transparent background; with no
        // context it is always set.
        this@setMatchParentWithTopMargin.context?.let { context ->
            if (decorView.background?.constantState !=
                AppCompatResources.getDrawable(context, android.R.color.transparent)
                    ?.constantState
            ) {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        } ?: setBackgroundDrawableResource(android.R.color.transparent)
    }
}
