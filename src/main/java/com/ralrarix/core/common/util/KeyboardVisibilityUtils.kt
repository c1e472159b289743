package com.ralrarix.core.common.util

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Detects the keyboard visibility changes
 *
 */
class KeyboardVisibilityUtils(private val activity: Activity) {
    companion object {
        /**
         * The threshold is converted to px on first use. At density 3.0, 70dp is 210px.
         */
        private const val MIN_KEYBOARD_HEIGHT_DP = 70   // 최소 키보드 높이 dp 값 : 키보드만 있는 영역의 높이 크기
    }

    /**
     * a state listener implementation
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * last visible decor view height
     */
    private var lastVisibleDecorViewHeight: Int = 0

    /**
     * min keyboard height
     */
    private val minKeyboardHeightPx: Int by lazy {    // Lazy Properties: lazy 블록의 내용은 해당 변수가 처음 사용될 때 한 번만 실행됩니다. 즉, minKeyboardHeightPx 변수에 처음 접근할 때 초기화됩니다.
        val density = activity.resources.displayMetrics.density
        (MIN_KEYBOARD_HEIGHT_DP * density).toInt()
    }

    /**
     * window, in which an decor view (root view) is located
     */
    private val window: Window = activity.window  // 윈도우: 안드로이드 UI 구성요소. 최상위 레벨의 윈도우는 root view 로서 사용자가 상호작용할 수 있는 UI 를 포함. (이 뷰 안에 모든다른 뷰들이 들어감) : 1개의 액티비티는 1개의 window 를 가지고 window 인터페이스의추상 클래스인 PhoneWindow 에서 구현하고 있음.

    /**
     * keeps the visible-window decor view bounds
     */
    private val windowVisibleDisplayFrame = Rect()

    /**
     * Compares the visible frame height with the last layout. Example with a 210px threshold:
     * going from 2000 to 1200 reports true, and going from 1200 back to 2000 reports false.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        this@KeyboardVisibilityUtils.window.decorView.getWindowVisibleDisplayFrame(this.windowVisibleDisplayFrame) // 화면 전체 크기 조회
        val visibleDecorViewHeight = this@KeyboardVisibilityUtils.windowVisibleDisplayFrame.height()

        // 첫 호출 시에는 비교 대상이 없으므로 현재 높이만 저장
        if (0 == this.lastVisibleDecorViewHeight) {
            this.lastVisibleDecorViewHeight = visibleDecorViewHeight
            return@OnGlobalLayoutListener
        }

        // decide keyboard visibility
        // by comparing previous visible height with current one minus minimal keyboard height
        if (lastVisibleDecorViewHeight > visibleDecorViewHeight + minKeyboardHeightPx) {
            // notify listener
            listener?.invoke(true)
        } else if (lastVisibleDecorViewHeight + minKeyboardHeightPx < visibleDecorViewHeight) {
            // notify listener
            listener?.invoke(false)
        }
        // The baseline is updated even when nothing is reported. Several small changes below the
        // threshold therefore never notify.
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }

    /**
     * Registration happens in the constructor, so the instance starts listening as soon as it is
     * created.
     */
    init {
        registerActivityLifecycleCallbacks()
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun registerActivityLifecycleCallbacks() {
        activity.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            // This runs for every Activity destroyed in the app; only the watched Activity
            // detaches the listeners.
            override fun onActivityDestroyed(activity: Activity) {
                if (activity !== this@KeyboardVisibilityUtils.activity) return
                detachKeyboardListeners()
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }


    /**
     * 키보드 표시 여부(true: 열림, false: 닫힘) 변경 리스너 등록
     */
    fun listen(action: (Boolean) -> Unit) {
        // Only one listener is kept. A later call replaces the earlier one.
        this.listener = action
    }


}
