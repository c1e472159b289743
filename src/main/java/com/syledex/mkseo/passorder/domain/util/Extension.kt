/*
 * Collects Android helpers for one app: scroll listeners that report drag start, idle and
 * end-of-list, plus toasts, logging, Glide image loading, text spans and layout margins. It also
 * switches a bottom button's margins and background by keyboard visibility, merges two LiveData
 * sources, and holds the rules that decide whether an order can be sent as a gift and which
 * gift-button action applies. The helpers keep no shared state. The exceptions are that
 * changeBtnDesign goes through margin, and getOnClickType goes through
 * checkPossibleGiftOrderDestroyStore. The pagination helpers read the adapter when they are
 * called, so they must run after the adapter is set.
 */
package com.syledex.mkseo.passorder.domain.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.designsystem.util.OnSingleClickListener
import com.ralrarix.domain.enumset.togethermileage.EnumPresentState
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config

import io.sentry.android.core.SentryLogcatAdapter

/**
 * Reports only the start of a drag and the return to idle, so settling after a fling fires neither
 * callback. Each call adds another listener, so calling it twice on one list fires every callback
 * twice.
 */
internal fun RecyclerView.touchControl(
    pageScrollStarted: () -> Unit,
    pageScrollStopped: () -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> pageScrollStarted()  //드래그
                RecyclerView.SCROLL_STATE_IDLE -> pageScrollStopped()
            }
        }
    })
}

/**
 * Same contract as the RecyclerView form: only DRAGGING and IDLE reach the callbacks, and SETTLING
 * goes to the else branch.
 */
internal fun ViewPager2.touchControl(
    pageScrollStarted: () -> Unit,
    pageScrollStopped: () -> Unit
) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> pageScrollStarted()  //드래그
                ViewPager2.SCROLL_STATE_IDLE -> pageScrollStopped()
                else -> {
                    super.onPageScrollStateChanged(state)
                }
            }
        }
    })
}

internal fun RecyclerView.setLinearPagination(onPaging: () -> Unit) {
    // The adapter is captured now. If none is set yet, no listener is added at all, and a later
    // adapter swap is never seen.
    this.adapter?.let { adapter ->

        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Without this check an empty list would page at once. itemCount - 1 is -1, and
                // with nothing visible the layout manager reports NO_POSITION, which is also -1.
                if (adapter.itemCount == 0) return

                // The cast throws ClassCastException unless the layout manager is a
                // LinearLayoutManager or a subclass of it. The check runs on every scroll event,
                // so onPaging can fire several times while the last item stays fully visible, and
                // the caller must ignore repeat loads.
                val lastVisibleItemPosition: Int =
                    (this@setLinearPagination.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                // For example, with 20 items, paging starts only when index 19 is completely on
                // screen; a partly visible last row does not count.
                if (lastVisibleItemPosition == adapter.itemCount - 1) {
                    onPaging()
                }
            }
        })
    }
}

internal fun RecyclerView.setGridPagination(onPaging: () -> Unit) {
    // As with the linear form, a null adapter means no listener is ever attached.
    this.adapter?.let { adapter ->
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (adapter.itemCount == 0) return

                val gridLayoutManager: GridLayoutManager = this@setGridPagination.layoutManager as GridLayoutManager
                // Requires a GridLayoutManager; any other layout manager makes this cast throw on
                // the first scroll.
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) onPaging()
            }
        })
    }
}

internal fun RecyclerView.setGridLimitPagination(
    limit: Int,
    onPaging: () -> Unit
) {
    this.adapter?.let { adapter ->
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (adapter.itemCount == 0) return

                val gridLayoutManager: GridLayoutManager = this@setGridLimitPagination.layoutManager as GridLayoutManager
                val lastVisibleItemPosition: Int = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                // Pages only once the list holds at least limit items. With limit 10, a 6-item
                // list whose last visible index is 5 fails 5 >= 9 and never pages, while a 10-item
                // list paged to index 9 does.
                if (lastVisibleItemPosition >= limit -1 && lastVisibleItemPosition == adapter.itemCount - 1) onPaging()

            }
        })
    }
}

internal fun Context.isDebuggable(): Boolean {
    return runCatching {
        packageManager.getApplicationInfo(packageName, 0)
    }.let {
        // True only if the lookup succeeded and the FLAG_DEBUGGABLE bit is set; a failed lookup
        // gives false instead of throwing. Because && short-circuits, getOrThrow is reached only
        // after isSuccess. The infix and binds tighter than !=, so the mask is applied before the
        // comparison.
        it.isSuccess && 0 != it.getOrThrow().flags and ApplicationInfo.FLAG_DEBUGGABLE && it.exceptionOrNull() == null
    }
}

internal fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The distinct JVM name keeps this static method from clashing with the extension above, since
 * both would otherwise compile to showToast(Context, String).
 */
@JvmName("showToastIn")
internal fun showToast(context: Context, msg: String) = context.showToast(msg)

/**
 * The receiver is the event title; the values go out as the event's parameters.
 */
internal fun String.sendGAEvent(vararg value: String) =
    com.ralrarix.core_ui.util.sendGAEvent(eventTitle = this, parameter = *value)

internal fun Context.showToastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

/**
 * The receiver string is the log tag; every message is sent at error level through
 * SentryLogcatAdapter.
 */
internal fun String.showLog(msg: String) {
    SentryLogcatAdapter.e(this, msg)
}

internal fun ImageView.setGlide(url: String) {
    // url is appended to this base as plain text, so it must be a path relative to it, not a full
    // address.
    val baseUrl = S3ImageBaseUrl.default

    // start() is needed for the spinner to animate while Glide loads; the stroke and radius values
    // are in pixels.
    val progressDrawable = CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }

    // Transforms apply in order: the image is center-cropped to the view first, then its corners
    // are rounded by 16 pixels, so the rounding fits the final frame.
    Glide.with(this)
        .load(baseUrl + url)
        .transform(
            CenterCrop(),
            RoundedCorners(16)
        )
        .placeholder(progressDrawable)
        .into(this)
}

/**
 * drawable is a resource id; corners are rounded without cropping, behind the same spinner
 * placeholder as setGlide.
 */
internal fun ImageView.setGlideDrawableProgressCorners(drawable: Int) {
    val progressDrawable = CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }

    Glide.with(this)
        .load(drawable)
        .transform(
            RoundedCorners(16)
        )
        .placeholder(progressDrawable)
        .into(this)
}

/**
 * Same as the spinner variant but with no placeholder, so the view keeps its old content until the
 * load completes.
 */
internal fun ImageView.setGlideDrawableCorners(drawable: Int) {
    Glide.with(this)
        .load(drawable)
        .transform(
            RoundedCorners(16)
        )
        .into(this)
}

internal fun ImageView.setGlideDrawable(drawable: Int){
    Glide.with(this)
        .load(drawable)
        .into(this)
}

/**
 * Sets the resource directly, without Glide, so there is no transform or placeholder.
 */
internal fun ImageView.setDrawable(drawable: Int) {
    setImageResource(drawable)
}

@Deprecated(message = "Use ViewExtensions - setOnSingleClickListener instead")
internal fun View.setOnSingleClickListener(onSingleClick: (View?) -> Unit) {
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            onSingleClick(v)
        }
    })
}

internal fun TextView.setSpannable(
    start: Int,
    end: Int,
    color: Int
) {
    // The builder is made from text.toString(), so any spans already on the text are dropped and
    // only this color span remains. start and end are character offsets with end exclusive;
    // out-of-range values make setSpan throw. EXCLUSIVE_EXCLUSIVE means text inserted at either
    // edge is not colored.
    val spannable = SpannableStringBuilder(this.text.toString())
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * Because the vararg comes after parameters with defaults, callers pass ranges after naming or
 * filling color and isBold. For example, setMultipleSpannable(red, true, 0 to 3, 5 to 8) makes
 * both ranges red and bold. Passing no color with isBold false leaves the text plain.
 */
internal fun TextView.setMultipleSpannable(
    color: Int? = null,
    isBold: Boolean = false,
    vararg index: Pair<Int, Int>
){
    val spannable = SpannableStringBuilder(this.text.toString())
    kotlin.runCatching {
        index.forEach {
            color?.let { color->
                spannable.setSpan(ForegroundColorSpan(color), it.first, it.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (isBold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), it.first, it.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }.onFailure { return }

    this.text = spannable
}

internal fun TextView.setTextStyle(context: Context, @StyleRes style: Int){
    this.setTextAppearance(style)
}

// Works with ConstraintLayout params first, then falls back to LinearLayout params
internal fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null){
    // Margins are set only when the params are ConstraintLayout or LinearLayout params; any other
    // type leaves the view unchanged without error.
    runCatching {
        this.layoutParams as ConstraintLayout.LayoutParams
    }.recoverCatching {
        this.layoutParams as LinearLayout.LayoutParams
    }.onSuccess { layoutParams ->
        left?.run { layoutParams.leftMargin = this.getDp() }
        top?.run { layoutParams.topMargin = this.getDp() }
        right?.run { layoutParams.rightMargin = this.getDp() }
        bottom?.run { layoutParams.bottomMargin = this.getDp() }

        // Reassigning layoutParams is what makes the view lay out again with the new margins.
        this.layoutParams = layoutParams
    }
}

/**
 * With the keyboard shown, the button spans edge to edge with no bottom gap and a flat drawable.
 * When hidden, it gets 16 on each side and 32 at the bottom. Top is never touched here.
 */
internal fun View.changeBtnDesign(context: Context, keyboardShow: Boolean) {

    val btn: Drawable?

    if (keyboardShow) {
        margin(bottom = 0f, left = 0f, right = 0f)
        btn = ContextCompat.getDrawable(context, R.drawable.component_btn_fill_orange500_disable_orange400_0dp)
    } else {
        margin(bottom = 32f, left = 16f, right = 16f)
        btn = ContextCompat.getDrawable(context, R.drawable.component_btn_fill_orange_14dp)
    }

    background = btn
}

//하단 버튼 공통 적용 용 (디자인 공백), 기존 변거 사용시 매개변수로 전달
internal fun View.changeBtnDesign(
    context: Context,
    keyboardShow: Boolean,
    defaultImg: Int,
    keyboardShowImg: Int,
    defaultMarginBottom: Float = 32f,
    defaultMarginLeft: Float = 16f,
    defaultMarginTop: Float = 0f,
    defaultMarginRight: Float = 16f) {

    val btn: Drawable?

    if (keyboardShow) {
        // Unlike the two-argument form, this overload also zeroes the top margin when the keyboard
        // shows.
        margin(bottom = 0f, left = 0f, top = 0f, right = 0f)
        btn = ContextCompat.getDrawable(context, keyboardShowImg)
    } else {
        margin(bottom = defaultMarginBottom, left = defaultMarginLeft, top = defaultMarginTop, right = defaultMarginRight)
        btn = ContextCompat.getDrawable(context, defaultImg)
    }

    background = btn
}

/**
 * block runs each time either source emits, using the latest value seen from the other source,
 * which is null until that source first emits. If A emits 1 and then B emits "x", block gets (1,
 * null) and then (1, "x"). Sources are only watched while the result has an active observer.
 */
internal fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R?
): LiveData<R> {
    val result: MediatorLiveData<R> = MediatorLiveData()

    var source1: T? = null
    var source2: K? = null

    val mergeFunction = {
        result.value = block(source1, source2)
    }

    val source1Observer = Observer<T> { t ->
        source1 = t
        mergeFunction()
    }

    val source2Observer = Observer<K> { k ->
        source2 = k
        mergeFunction()
    }

    result.addSource(this, source1Observer)
    result.addSource(liveData, source2Observer)

    return result
}

internal fun View?.touchIntercept() {
    // A null receiver does nothing.
    this?.run {
        setOnTouchListener { v, event ->
            // Disallow the touch request for parent scroll on touch of child view
            v.parent.requestDisallowInterceptTouchEvent(true)

            // ACTION_MASK removes the pointer-index bits, so ACTION_UP matches whatever the
            // pointer index.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            false
        }
    }
}

internal fun ResponseNoticeBanner.convertNotice() : Notice {
    // The identifier goes through the constructor; every other field is copied one by one.
    val notice = Notice(this.identifier)

    notice.title = this.title
    notice.contents = this.contents
    notice.created_date = this.createdDate
    notice.modified_date = this.modifiedDate
    notice.status = this.status
    notice.media = this.media
    notice.popup_active = this.popupActive
    notice.popup_media = this.popupMedia
    notice.priority = this.priority
    notice.exposure = this.exposure
    notice.banner_media = this.bannerMedia

    return notice
}

internal fun Order?.checkPossibleGiftOrder(): Boolean {
    if(this == null) return false

    // Requires a status from cooking to receive inclusive, a true present flag, points above zero,
    // a store service and the DateCalculator check. Because && stops early, the !! unwraps are
    // reached only in order, so a null field throws only if every earlier check passed.
    return (Config.OrderStatus.cooking.value <= this.status && this.status <= Config.OrderStatus.receive.value) &&
            isPossiblePresent!! == true &&
            collected_point!! > 0 &&
            isStoreService()!! &&
            DateCalculator.checkIfPresentableTimePassed(this)
}

//결제 완료 후 , 선물임에도 돌아오지 않았을 때
internal fun Order?.checkPossibleGiftOrderFromPayResult(giftPoint: Int): Boolean {
    if(this == null) return false

    // Unlike checkPossibleGiftOrder, there is no status range check. It requires that no present
    // exists yet and uses the giftPoint argument in place of collected_point.
    return isPossiblePresent!! == true &&
            this.presentData == null &&
            giftPoint > 0 &&
            DateCalculator.checkIfPresentableTimePassed(this) &&
            isStoreService()!!

}

internal fun Order?.checkPossibleGiftOrderDestroyStore(): Boolean {
    if(this == null) return false

    // Keeps only the status window, the points check and the DateCalculator check; the present
    // flag and the store-service check are not used.
    return (Config.OrderStatus.cooking.value <= this.status && this.status <= Config.OrderStatus.receive.value) &&
            collected_point!! > 0 &&
            DateCalculator.checkIfPresentableTimePassed(this)
}

internal fun Order.getOnClickType(): BtnGiftClickType{
    // Branches are checked in order: the mileage check first, then any existing present, then the
    // order's window, and SEND only if all pass. For example, a LINK_SHARE present in
    // RECEIVE_WAITING gives RESEND, while an expired present gives EXPIRY whatever its send kind.
    return when {
        isEnabledMileageTogether().not() -> BtnGiftClickType.NONE //선물 불가능

        presentData != null -> {
            when {
                //만료
                presentData.presentStatus == EnumPresentState.EXPIRY_PRESENT.state -> BtnGiftClickType.EXPIRY
                //선물 재전송
                presentData.sendKind == EnumPresentType.LINK_SHARE.sendKind && presentData.presentStatus == EnumPresentState.RECEIVE_WAITING.state -> BtnGiftClickType.RESEND
                //선물 전송 완료
                else -> BtnGiftClickType.ALREADY_SENT
            }
        }

        // An order with no present whose gift window has closed also shows EXPIRY.
        checkPossibleGiftOrderDestroyStore().not() -> BtnGiftClickType.EXPIRY
        else -> BtnGiftClickType.SEND
    }
}

/**
 * Returns the resolved color int for the theme; a missing resource throws
 * Resources.NotFoundException.
 */
internal fun Context.getColorContextCompat(colorRes: Int) = ContextCompat.getColor(this, colorRes)
