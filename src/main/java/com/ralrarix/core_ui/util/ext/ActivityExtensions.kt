package com.ralrarix.core_ui.util.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import com.ralrarix.core_ui.R

/**
 * Closing transition: the outgoing screen slides right while the incoming stays still. Call right
 * after finish() or startActivity().
 */
fun Activity.setSlideOutAnimation() {
    overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
}

/**
 * Opening transition: the incoming screen slides in while the outgoing stays still.
 */
fun Activity.setSlideInAnimation() {
    overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
}

/**
 * Configures the status bar and navigation bar to be drawn edge-to-edge.
 *
 * This function applies the system bar insets to the given view as margins or padding,
 * sets the specified color as the window background behind the system bars, and sets
 * the appearance of the system bar icons.
 *
 * @param view The root view. Insets and margins will be applied to this view.
 * @param systemBarColor The color of the system bars.
 * @param applyStatusBarToSystemBarColor Whether to apply the status bar color to the system bar color.
 * @param applyNavBarToSystemBarColor Whether to apply the navigation bar color to the system bar color.
 * @param enableTopEdge Whether to allow content to extend to the top edge of the screen.
 * @param enableBottomEdge Whether to allow content to extend to the bottom edge of the screen.
 * @param isStatusBarContentDark Determines if status bar icons should be dark.
 * @param isNavigationBarContentDark Determines if navigation bar icons should be dark.
 */
fun ComponentActivity.configureSystemBarEdgeToEdge(
    view: View,
    systemBarColor: Int = Color.BLACK,
    applyStatusBarToSystemBarColor: Boolean,
    applyNavBarToSystemBarColor: Boolean,
    enableTopEdge: Boolean = false,
    enableBottomEdge: Boolean = false,
    isStatusBarContentDark: Boolean = true,
    isNavigationBarContentDark: Boolean = false
) {
    // Runs on every insets dispatch, so rotation or bar changes recompute margins and padding.
    ViewCompat.setOnApplyWindowInsetsListener(view) { fragmentRootView, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // An enabled edge drops its inset so content draws under that bar. Example: top inset 63
        // px gives topMargin 0 with enableTopEdge.
        val topMargin = if (enableTopEdge) 0 else systemBarsInsets.top
        val bottomMargin = if (enableBottomEdge) 0 else systemBarsInsets.bottom

        when {
            // Margins expose the decor background (systemBarColor) behind a bar; padding keeps the
            // view's own background there.
            applyStatusBarToSystemBarColor && applyNavBarToSystemBarColor -> {
                fragmentRootView.apply {
                    // The view's layout params must be MarginLayoutParams, otherwise this cast
                    // throws.
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(
                            systemBarsInsets.left,
                            topMargin,
                            systemBarsInsets.right,
                            bottomMargin
                        )
                    }
                }
            }

            // The status bar shows systemBarColor; the bottom inset becomes padding so the view's
            // background fills behind the navigation bar.
            applyStatusBarToSystemBarColor -> {
                fragmentRootView.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(
                            systemBarsInsets.left,
                            topMargin,
                            systemBarsInsets.right,
                            0
                        )
                    }
                    setPadding(0, 0, 0, bottomMargin)
                }
            }

            // Mirror case: the navigation bar shows systemBarColor and the view's background fills
            // behind the status bar.
            applyNavBarToSystemBarColor -> {
                fragmentRootView.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(systemBarsInsets.left, 0, systemBarsInsets.right, bottomMargin)
                    }
                    setPadding(0, topMargin, 0, 0)
                }
            }

            else -> {
                // The view's background extends behind both bars while content is padded; side
                // insets always stay margins.
                fragmentRootView.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(
                            systemBarsInsets.left,
                            0,
                            systemBarsInsets.right,
                            0
                        )
                    }
                    setPadding(0, topMargin, 0, bottomMargin)
                }
            }
        }

        // Consumed insets are not passed down, so child views receive none.
        WindowInsetsCompat.CONSUMED
    }

    // This is the color seen through the margins left behind the bars.
    window.decorView.setBackgroundColor(systemBarColor)

    view.apply {
        // A white fallback keeps padded areas opaque instead of showing systemBarColor.
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }
    }

    WindowInsetsControllerCompat(window, window.decorView).apply {
        // A light appearance means dark icons, so the content-dark flags map directly.
        isAppearanceLightStatusBars = isStatusBarContentDark
        isAppearanceLightNavigationBars = isNavigationBarContentDark
    }
}
