/*
 * Shows a Snackbar whose default content is replaced by a custom layout with a message and an
 * optional icon, placed at the top or bottom of the screen. Everything is built when the object is
 * constructed, so callers only call show and, if needed, dismiss. The Snackbar starts with an
 * empty text because its own views are removed and replaced by the inflated layout.
 */
package com.ralrarix.core_ui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.BlackToastBinding

import kotlin.math.roundToInt

class BlackToast(
    view: View,
    private val message: String,
    private val visibleIcon: Boolean,
    private val icon: Int = R.drawable.ic_check_circle_stroke_white_20dp,
    private val verticalMargin: Int = 24,
    duration: Int = 3000,
    private val gravity: Int = Gravity.BOTTOM
) {

    // Always shown at the bottom of the screen
    constructor(
        view: View,
        message: String,
        visibleIcon: Boolean,
        icon: Int = R.drawable.ic_check_circle_stroke_white_20dp,
        bottomElevation: Int = 24,
        duration: Int = 3000
    ) : this(view, message, visibleIcon, icon, bottomElevation, duration, Gravity.BOTTOM)

    private val context = view.context
    private val snackBar = Snackbar.make(view, "", duration)
    private val binding = BlackToastBinding.inflate(LayoutInflater.from(context))

    /**
     * Converts dp to pixels using the screen density, so 24 dp at density 2.0 becomes 48 px and 16
     * dp at 1.5 becomes 24 px.
     */
    private fun Int.toPixel(): Int = (this * context.resources.displayMetrics.density).roundToInt()

    private fun initView() {
        // If the Snackbar view is not a SnackbarLayout, the cast fails and nothing below runs, so
        // the Snackbar is shown without the custom layout.
        runCatching {
            snackBar.view as Snackbar.SnackbarLayout
        }.onSuccess { snackBarLayout ->
            snackBarLayout.removeAllViews()
            (snackBar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
            (snackBar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
                // The params object is assigned back so the view applies the new gravity; this
                // only happens when the parent uses FrameLayout params.
                snackBar.view.layoutParams = it
            }

            val horizontalPaddingPx = 16.toPixel()
            val topPaddingPx = verticalMargin.toPixel()
            val bottomPaddingPx = verticalMargin.toPixel()

            // Only TOP gets top padding; every other gravity, including center, gets bottom
            // padding.
            when (gravity) {
                Gravity.TOP -> {
                    snackBarLayout.setPadding(horizontalPaddingPx, topPaddingPx, horizontalPaddingPx, 0)
                }
                else -> {
                    snackBarLayout.setPadding(horizontalPaddingPx, 0, horizontalPaddingPx, bottomPaddingPx)
                }
            }

            // A transparent background means only the custom layout's own background is visible.
            snackBarLayout.setBackgroundColor(ContextCompat.getColor(snackBarLayout.context, android.R.color.transparent))
            snackBarLayout.addView(binding.root, 0)
        }
    }

    private fun initMessage() {
        binding.txtMessage.text = message
    }

    private fun displayToastIconDesign() {
        binding.imgIcon.apply {
            // The icon is loaded into the view even when the view is hidden.
            visibility = if (visibleIcon) View.VISIBLE else View.GONE
            Glide.with(this)
                .load(icon)
                .into(this)
        }
    }

    fun show() {
        snackBar.show()
    }

    fun dismiss() {
        snackBar.dismiss()
    }

    /**
     * This block comes after all the property initializers, so context, snackBar and binding
     * already exist when it runs.
     */
    init {
        initView()
        initMessage()
        displayToastIconDesign()
    }
}
