/*
 * Builds a Material Snackbar whose default content is replaced by an inflated layout with an
 * optional title, a message and a colored action button. The constructor creates the snackbar and
 * binding, initView restyles the snackbar's own layout, and initBindingInfo fills in text and
 * clicks; show only displays it. Tapping the button dismisses the snackbar before running
 * onClickAction.
 */
package com.ralrarix.core_ui.snackbar

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.BlackActionSnackbarTextBinding
import com.ralrarix.designsystem.util.setOnSingleClickListener
import kotlin.math.roundToInt

class BlackActionSnackBar(
    view: View,
    private val title: String = "",
    private val message: String = "",
    private val buttonText: String = "",
    private val bottomElevation: Int = 24,
    private val buttonColor: Int = R.color.orange500,
    duration: Int = 3000,
    private val onClickAction: () -> Unit = {},
) {
    private val context = view.context

    private val snackBar: Snackbar = Snackbar.make(view, "", duration)
    private val binding: BlackActionSnackbarTextBinding =
        BlackActionSnackbarTextBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
        initBindingInfo()
    }

    // Treats the receiver as dp, e.g. 16 at density 2.5 gives 40 pixels.
    private fun Int.toPixel(): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).roundToInt()
    }

    // If the snackbar view is not a SnackbarLayout, the cast fails inside runCatching and the
    // default look is left in place.
    private fun initView() = runCatching { snackBar.view as Snackbar.SnackbarLayout }
        .onSuccess { snackBarLayout ->
            snackBarLayout.apply {
                // Default children are removed, the background made transparent and the custom
                // layout added first, so only the inflated layout shows; bottomElevation becomes
                // bottom padding.
                removeAllViews()
                setPadding(16.toPixel(), 0, 16.toPixel(), bottomElevation.toPixel())
                setBackgroundColor(
                    ContextCompat.getColor(
                        snackBarLayout.context,
                        android.R.color.transparent
                    )
                )
                addView(binding.root, 0)
            }
        }

    private fun initBindingInfo() {
        binding.apply {
            txtDescription.text = message
            txtTitle.apply {
                text = title
                // A blank title hides the title view, leaving just the message.
                isVisible = title.isNotBlank()
            }

            btnAction.apply {
                text = buttonText
                // buttonColor is a color resource id resolved here, not a color value.
                setTextColor(ContextCompat.getColor(context, buttonColor))
                setOnSingleClickListener {
                    snackBar.dismiss()
                    onClickAction()
                }
            }
        }
    }

    fun show() {
        snackBar.show()
    }
}
