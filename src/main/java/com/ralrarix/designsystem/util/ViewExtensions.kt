/*
 * Helpers for classic Android views that cover margins and sizes, click throttling, tooltip
 * animations, visibility toggles, resource lookups and hit testing. Margin helpers take dp values,
 * convert them to pixels through the dp(context) extension, and write the params back to
 * layoutParams so the view lays out again. They work only with ConstraintLayout or LinearLayout
 * params and do nothing otherwise. The keyboard-driven button styling builds on margin, and the
 * tab binding adapter builds on marginRtlSymmetry.
 */
package com.ralrarix.designsystem.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R

fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Tries ConstraintLayout params first, then LinearLayout params; if both casts fail, including
    // when layoutParams is null, the function returns without changing anything.
    val layoutParams = runCatching {
        this.layoutParams as ConstraintLayout.LayoutParams
    }.recoverCatching {
        this.layoutParams as LinearLayout.LayoutParams
    }.getOrNull() ?: return
    // Only non-null arguments change a margin; e.g. left = 16f at density 2.0 becomes 32 px. The
    // value is truncated to Int before scaling, so 16.5f also gives 32 px.
    left?.let { layoutParams.leftMargin = it.dp(context) }
    top?.let { layoutParams.topMargin = it.dp(context) }
    right?.let { layoutParams.rightMargin = it.dp(context) }
    bottom?.let { layoutParams.bottomMargin = it.dp(context) }
    this.layoutParams = layoutParams
}

/**
 * Works like margin but sets start and end margins, which follow layout direction and swap sides
 * in right-to-left layouts.
 */
fun View.marginRtlSymmetry(start: Float? = null, top: Float? = null, end: Float? = null, bottom: Float? = null) {
    val layoutParams = runCatching {
        this.layoutParams as ConstraintLayout.LayoutParams
    }.recoverCatching {
        this.layoutParams as LinearLayout.LayoutParams
    }.getOrNull() ?: return
    start?.let { layoutParams.marginStart = it.dp(context) }
    top?.let { layoutParams.topMargin = it.dp(context) }
    end?.let { layoutParams.marginEnd = it.dp(context) }
    bottom?.let { layoutParams.bottomMargin = it.dp(context) }
    this.layoutParams = layoutParams
}

/**
 * Wraps the lambda in an OnSingleClickListener, so clicks within 500 ms of the previous click are
 * dropped; this replaces any existing click listener.
 */
fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onSingleClick.invoke(v)
        }
    })
}

/**
 * Starts the anim_tooltip view animation; clicking closeBtn stops it and sets this view to GONE.
 */
fun View.setInfiniteMovingTooltipAnimationAndCloseBtn(closeBtn: View? = null) {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_tooltip))
    closeBtn?.setOnClickListener {
        clearAnimation()
        visibility = View.GONE
    }
}

fun View.setFadeInTooltipAnimation(
    enableCloseByClick: Boolean = true,
    translateY: Int = 10,
    durationMs: Long = 1000,
    listener: Animator.AnimatorListener? = null
): AnimatorSet {
    // The view is made visible and raised by translateY dp, so it slides down to rest while fading
    // in; e.g. the default of 10 at density 3.0 starts the view 30 px above its position.
    visibility = View.VISIBLE
    translationY = (-translateY).dp(context).toFloat()

    val objectAnimatorTransfromY = ObjectAnimator.ofFloat(this, "translationY", translationY, 0f)
    val objectAnimatorAlpha = ObjectAnimator.ofFloat(this,"alpha", 0f, 1f)
    objectAnimatorTransfromY.duration = durationMs
    objectAnimatorAlpha.duration = durationMs

    val animatorSet = AnimatorSet()
    return animatorSet.apply {
        playTogether(*listOf(objectAnimatorTransfromY, objectAnimatorAlpha).toTypedArray())
        start()
        listener?.let { addListener(it) }
    }.apply {
        // When enabled, clicking the view sets it to GONE; this replaces any click listener the
        // view had.
        if (enableCloseByClick) {
            setOnClickListener {
                clearAnimation()
                visibility = View.GONE
            }
        }
    }
}

/**
 * Sets VISIBLE when the predicate returns true and GONE otherwise, and returns the receiver so
 * calls can be chained.
 */
inline fun <T : View> T.setVisibleOrGone(crossinline apic: () -> Boolean): T {
    visibility = if (apic()) {
        View.VISIBLE
    } else {
        View.GONE
    }
    return this
}

/**
 * Same as setVisibleOrGone, but INVISIBLE keeps the view's space in the layout.
 */
internal inline fun <T : View> T.setVisibleOrInvisible(crossinline apic: () -> Boolean): T {
    visibility = if (apic()) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
    return this
}

/**
 * 키보드가 켜져있는 상태를 판단하지 않고 동적으로 뷰의 위치(alight 위치 등) 및 배경을 동적으로 변경할 용도로 사용
 * @param isShowing 키보드 상태 Boolean 값
 * @param horizontalMargin 전체 margin 값
 * @param bottomMargin bottom margin 값
 */
fun View.setBtnBackgroundByKeyboardShowing(
    isShowing: Boolean,
    horizontalMargin: Float = 16f,
    bottomMargin: Float = 16f
) {
    var background: Drawable?
    if (isShowing) {
        // Keyboard shown: all three margins become zero and the first button drawable is applied.
        margin(left = 0f, right = 0f, bottom = 0f)
        background = ContextCompat.getDrawable(context, R.drawable.component_btn_fill_orange500_disable_orange400_0dp)
    } else {
        // Keyboard hidden: the given margins come back and the other drawable is applied.
        margin(left = horizontalMargin, right = horizontalMargin, bottom = bottomMargin)
        background = ContextCompat.getDrawable(context, R.drawable.component_btn_fill_orange500_8dp)
    }
    this.background = background
}

fun View.getColorStateList(@ColorRes colorResId: Int): ColorStateList? =
    ContextCompat.getColorStateList(context, colorResId)

/**
 * In edit mode the view is found by id under this view; otherwise bindingView is returned
 * unchanged.
 */
fun <T : View>View.getViewByEditMode(
    @IdRes idRes: Int,
    bindingView: T?
): T? = if (isInEditMode) findViewById(idRes) else bindingView

/**
 * A non-extension form for callers that hold a ViewGroup, with T inferred as View.
 */
fun getViewByEditMode(viewGroup: ViewGroup, @IdRes id: Int, defaultView: View?): View? =
    viewGroup.getViewByEditMode(id, defaultView)


/**
 * viewTarget이 RootView의 좌표 안에 있는지 판단할 때 사용 ex)
 * Get the location of the button in the root layout
 *
 * 1) RootView 따로 지정
 * binding.root.isCoordinatesInViewBounds(targetView, event.rawX, event.rawY)
 *
 * 2) View.isCoordinatesInViewBounds()
 * targetView.isCoordinatesInViewBounds(parentView, event.rawX, event.rawY)
 */
fun View?.isCoordinatesInViewBounds(parentView: View, x: Float, y: Float): Boolean {
    val viewRect = Rect()
    // Only a null receiver returns false here; the Boolean from getGlobalVisibleRect is not
    // checked.
    this?.getGlobalVisibleRect(viewRect) ?: return false // this가 없다면 false return

    val parentLocation = IntArray(2)
    parentView.getLocationOnScreen(parentLocation)

    // Subtracts parentView's screen position from the rect; e.g. a left edge of 150 with the
    // parent at screen x 50 becomes 100, and the point is then truncated to Int and tested.
    viewRect.offset(-parentLocation[0], -parentLocation[1])

    return viewRect.contains(x.toInt(), y.toInt())
}

fun View.getDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(context, resId)

/**
 * Applies one pixel value to both width and height.
 */
fun View.setSize(size: Int) {
    setSize(size, size)
}

/**
 * Values are raw pixels, not dp; only non-null values change, and the params are reassigned so the
 * view lays out again.
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    this.layoutParams = this.layoutParams.apply {
        width?.let { this.width = it }
        height?.let { this.height = it }
    }
}
