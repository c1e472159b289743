/*
 * Builds a Material Snackbar showing an inflated layout with a title, a description and an icon
 * button loaded through Glide, and forwards clicks to a BlackSnackBarClickListener. The
 * constructor creates the snackbar and binding, initView swaps the snackbar's own content for that
 * layout, and initData fills it; show only displays it. Clicks never dismiss the snackbar
 * themselves: the listener receives it and decides.
 */
package com.ralrarix.core_ui.snackbar

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.BlackActionSnackbarIconBinding
import kotlin.math.roundToInt

class BlackIconSnackBar(
    view: View,
    private val titleText: String,
    private val contentsText: String,
    private val showTitle: Boolean,
    private val bottomElevation: Int,
    private val buttonIcon: Int = R.drawable.ic_chevron_right_outlined_small_white,
    private val clickListener: BlackSnackBarClickListener? = null,
    private val duration: Int = 5000
) {
    private val context = view.context

    private val snackBar: Snackbar = Snackbar.make(view, "", duration)
    private val binding: BlackActionSnackbarIconBinding =
        BlackActionSnackbarIconBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
        initData()
    }

    private fun Int.toPixel(): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).roundToInt()
    }

    private fun initView() = runCatching { snackBar.view as Snackbar.SnackbarLayout }
        .onSuccess { snackBarLayout ->
            snackBarLayout.apply {
                removeAllViews()
                // Same restyling as the text variant: default children removed, transparent
                // background, 16 dp of horizontal padding and bottomElevation dp below.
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

    private fun initData() {
        binding.apply {
            txtTitle.isVisible = showTitle
            txtTitle.text = titleText
            txtDescription.text = contentsText
            // The description gets two lines when the title is hidden and one when it is shown.
            txtDescription.maxLines = if (showTitle) {
                1
            } else {
                2
            }

            // buttonIcon is a drawable resource id loaded into the button view.
            Glide.with(context).load(buttonIcon).into(btnAction)

            // With no listener, both taps do nothing and the snackbar closes by its duration.
            layoutContents.setOnClickListener {
                clickListener?.onClickContents(snackBar)
            }

            btnAction.setOnClickListener {
                clickListener?.onClickActionBtn(snackBar)
            }
        }
    }

    fun show() {
        snackBar.show()
    }
}
