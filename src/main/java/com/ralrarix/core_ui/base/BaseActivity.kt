package com.ralrarix.core_ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core.common.eventbus.ClearUserEvent
import com.ralrarix.core.common.eventbus.EmergencyDialogData
import com.ralrarix.core.common.eventbus.ForceUpdateCheckData
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.base.forceupdate.UpdateRequiredActivity
import com.ralrarix.core_ui.dialog.CustomDialog
import com.ralrarix.core_ui.dialog.PassOrderImageOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.listener.BaseDialogClickListener
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.snackbar.BlackActionSnackBar
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.ext.configureSystemBarEdgeToEdge
import com.ralrarix.designsystem.util.margin

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity의 기본 Class
 * @see AppCompatActivity
 * @param resId  Activity에 사용할 layout xml파일의 resource
 */
abstract class BaseActivity<T : ViewDataBinding>(private val resId: Int) : AppCompatActivity() {
    /**
     * Assigned in onCreate from resId, so reading it earlier, for example from a property
     * initializer, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    /**
     * When null, a home click falls through to the default handling only.
     */
    private var clickToolbarHome: (() -> Unit)? = null

    //로딩 다이얼로그
    private lateinit var loadingDialog: CustomDialog
    private lateinit var cancelableLoadingDialog: CustomDialog
    //AlertDialog를 띄우기 위한 Builder
    private lateinit var alertBuilder: AlertDialog.Builder

    //이벤트성 AlertDialog를 띄우기 위한 Builder
    private lateinit var eventAlertBuilder: AlertDialog.Builder

    //true이면 액티비티를 닫을 때 수평 슬라이드 애니메이션을 적용합니다.
    protected var isCloseHorizontally: Boolean = false

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    open fun getIntentDataFromBase() {} //상속 받는 사람이 이 함수를 오버라이드하지 않을시 이함수는 아무 일도 하지 않음

    open fun setObserve() {} //상속 받는 사람이 이 함수를 오버라이드하지 않을시 이함수는 아무 일도 하지 않음

    open fun setOnActivityResultFromBase() {} //상속 받는 사람이 이 함수를 오버라이드하지 않을시 이함수는 아무 일도 하지 않음

    open fun setClickEvent() {}

    /**
     * These defaults are read once in onCreate, so overriding getters must not depend on state set
     * later.
     */
    protected open val enableTopEdge: Boolean = false                // default : false
    protected open val enableBottomEdge: Boolean = false             // default : false
    protected open val isStatusBarContentDark: Boolean = true        // default : true ( 상단 컨텐츠 다크테마 )
    protected open val isNavigationBarContentDark: Boolean = false   // default : false ( 하단 컨텐츠 라이트테마 )
    protected open val applyStatusBarToSystemBarColor: Boolean = false  // default : false ( 원하는 색으로 상태바 색상 적용 )
    protected open val systemBarColor: Int = Color.BLACK            // default : Color.BLACK ( 커스텀 시스템바 색상 )
    protected open val applyNavBarToSystemBarColor: Boolean = true // default : true ( 원하는 색으로 네비게이션바 색상 적용 )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the content view is set, so the window is already edge to edge when the
        // layout is inflated.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The platform can refuse a fixed orientation with IllegalStateException. It is swallowed
        // so the activity still opens, just without locked portrait.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
        }

        binding = DataBindingUtil.setContentView<T>(this, resId).apply {
            // Lets LiveData bound in the layout update with this activity's lifecycle.
            lifecycleOwner = this@BaseActivity
        }

        // The dialogs and builders are created before the subclass hooks run, so a hook may safely
        // call showLoadingDialog or showAlertDialog.
        loadingDialog = CustomDialog(this)
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)

        cancelableLoadingDialog = CustomDialog(this)
        cancelableLoadingDialog.setCancelable(true)
        cancelableLoadingDialog.setCanceledOnTouchOutside(true)

        alertBuilder = AlertDialog.Builder(this)
        eventAlertBuilder = AlertDialog.Builder(this)

        //Activity Return값 설정하기
        setOnActivityResultFromBase()
        //ViewModel Observable 설정하기
        setObserve()
        //OnClick 설정하기
        setClickEvent()
        //Intent에서 가져오는 Data값 설정
        getIntentDataFromBase()

        // 스테이터스바와 네비게이션바 직접 관리
        configureSystemBarEdgeToEdge(
            binding.root,
            applyStatusBarToSystemBarColor = applyStatusBarToSystemBarColor,
            applyNavBarToSystemBarColor = applyNavBarToSystemBarColor,
            enableTopEdge = enableTopEdge,
            enableBottomEdge = enableBottomEdge,
            isStatusBarContentDark = isStatusBarContentDark,
            isNavigationBarContentDark = isNavigationBarContentDark)
    }

    override fun onStart() {
        super.onStart()
        // Also runs in onCreate, so an override runs again on every start and must tolerate
        // repeated calls.
        setOnActivityResultFromBase()
        // Registered only while started. Sticky events posted while stopped are delivered on the
        // next onStart.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        dismissCancelableLoadingDialog()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The custom handler runs and then super still gets the item. The result is always
            // super's.
            clickToolbarHome?.invoke()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 기본 툴바를 초기화하는 메소드
     *
     * @param view 사용된 툴바를 지정
     * @param drawableRes 홈 아이콘 지정
     * @param clickHome 홈 아이콘이 클릭되었을 때 호출할 로직
     */
    fun initBaseToolbar(
        view: Toolbar,
        @DrawableRes drawableRes: Int?,
        clickHome: (() -> Unit)? = null
    ) {
        this.setSupportActionBar(view)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)

            // A null drawable keeps the default up indicator.
            drawableRes?.run {
                it.setHomeAsUpIndicator(this)
            }
        }

        // A null clickHome leaves any handler set earlier in place.
        clickHome?.run {
            clickToolbarHome = this
        }
    }


    // 긴급 공지 다이얼로그를 띄우고, 확인 시 링크를 연 뒤 앱을 종료
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(data: EmergencyDialogData) {
        val dialog = PassOrderImageOneButtonDialog(
            this,
            data.title,
            data.contents,
            data.imageUrl,
            data.buttonEnabled,
            data.buttonText,
            false
        )

        dialog.setDialogClickListener(object : BaseDialogClickListener {
            override fun setClickOk(dialog: Dialog) {
                dialog.dismiss()

                try {
                    // Catching Exception covers a link with no app to open it. The process still
                    // exits below.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
                } catch (e: Exception) {
                    Dlog.w(e.toString())
                }

                // Ends every activity in the task and then the process, so the app closes right
                // after handing the link to another app.
                finishAffinity()
                System.runFinalization()
                exitProcess(0)
            }

            override fun setClickCancel(dialog: Dialog) {
            }
        })

        dialog.show()
        // Removed after showing. Otherwise the sticky event would be redelivered, and the dialog
        // shown again, on every onStart.
        EventBus.getDefault().removeStickyEvent(data)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(forceUpdateCheckData: ForceUpdateCheckData) {
        Dlog.i("receive Force Update Event In BaseActivity")
        startActivity(Intent(this, UpdateRequiredActivity::class.java))
        // Removed for the same reason, so UpdateRequiredActivity is not started again on each
        // onStart.
        EventBus.getDefault().removeStickyEvent(forceUpdateCheckData)
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    fun onEvent(clearUserEvent: ClearUserEvent) {
        if (clearUserEvent.clear) {
            // Unregistering first stops further events reaching this activity while it navigates
            // away.
            EventBus.getDefault().unregister(this)
            lifecycleScope.launch {
                dismissCancelableLoadingDialog()
                dismissLoadingDialog()
                showToastMsg("인증 정보에 문제가 발생했어요.")
                // Leaves 500 ms between the toast and the navigation.
                delay(500L)
                val intent = activityNavigator.navigateToLoginActivity().apply {
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so the login
                    // screen becomes the root and back cannot return here.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
                // This finish() also applies the slide-out when isCloseHorizontally is set.
                finish()
            }
        }
    }

    fun openActivitySlideAnimation() {
        // overridePendingTransition only takes effect when called right after startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    fun closeActivitySlideAnimation() {
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    /**
     * 키보드 노출
     */

    fun showSoftKeyboard(view: View?) {
        getSystemService(InputMethodManager::class.java).run {
            view?.let {
                showSoftInput(it, 0)
            } ?: run {
                // With no view this toggles, so an already visible keyboard is hidden instead.
                toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * 키보드 은닉
     */
    fun hideSoftKeyBoard() {
        val imm = getSystemService(InputMethodManager::class.java)
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * 기본 Alert Dialog를 생성해주는 메소드
     *
     * @param title 사용할 Alert Dialog의 제목
     * @param message 사용할 Alert Dialog의 메시지
     * @param onPositiveClick Positive 버튼이 클릭되었을 때의 로직 Function(return type X)
     * @param onNegativeClick Negative 버튼이 클릭되었을 때의 로직 Function(return type X)
     * @param okTxt Positive에 들어가는 버튼의 글자
     * @param cancelTxt Negative에 들어가는 버튼의 글자
     */
    fun showAlertDialog(
        title: String,
        message: String,
        onPositiveClick: (dialog: DialogInterface, which: Int) -> Unit,
        onNegativeClick: (dialog: DialogInterface, which: Int) -> Unit,
        okTxt: String = getString(R.string.ok),
        cancelTxt: String = getString(R.string.cancel)
    ) {
        // The builder is shared, so title, message and buttons are set again on every call.
        alertBuilder
            .setTitle(title)
            .setMessage(message)

        alertBuilder.setPositiveButton(okTxt) { dialog, which ->
            onPositiveClick.invoke(dialog, which)
        }
        alertBuilder.setNegativeButton(cancelTxt) { dialog, which ->
            onNegativeClick.invoke(dialog, which)
        }

        val alertDialog = alertBuilder.create()
        // The button is set in the show listener because getButton returns null until the dialog
        // is shown.
        alertDialog.setOnShowListener { _ ->
            val pb = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            pb.setTextColor(ContextCompat.getColor(this, R.color.point_02))
        }
        alertDialog.show()
    }

    /**
     * 하나의 버튼만 있는 alert dialog를 생성해주는 메소드
     *
     * @param title 사용할 Alert Dialog의 제목
     * @param message 사용할 Alert Dialog의 메시지
     * @param onPositiveClick Positive 버튼이 클릭되었을 때의 로직 Function(return type X)
     */
    fun showAlertDialogOneButton(
        title: String,
        message: String,
        onPositiveClick: (dialog: DialogInterface, which: Int) -> Unit
    ) {
        alertBuilder
            .setTitle(title)
            .setMessage(message)

        alertBuilder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            onPositiveClick.invoke(dialog, which)
        }
        alertBuilder.setNegativeButton(null, null)

        val alertDialog = alertBuilder.create()
        alertDialog.setOnShowListener { _ ->
            val pb = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            pb.setTextColor(ContextCompat.getColor(this, R.color.point_02))
        }
        alertDialog.show()
    }


    /**
     * 이벤트 서비스 등의 순간적으로 수신대기를 한 번만 받는 경우에 대한 AlertDialog 사용
     */
    fun showEventDialog(message: String) {
        eventAlertBuilder.setMessage(
            message
        )
        eventAlertBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ -> }
        eventAlertBuilder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }

        val dialog = eventAlertBuilder.create()

        dialog.setOnShowListener { _ ->
            val pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

            pb.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.point_02
                )
            )
        }
        // Window features must be requested before show() adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    fun showBlackToast(
        message: String,
        visibleIcon: Boolean = false,
        icon: Int = R.drawable.ic_check_circle_stroke_white_20dp,
        bottomElevation: Int = 24
    ) {
        // Anchored to binding.root, so this is only usable after onCreate.
        BlackToast(binding.root, message, visibleIcon, icon, bottomElevation).show()
    }

    fun showActionSnackBar(
        message: String,
        buttonText: String,
        title: String = "",
        buttonColor: Int = R.color.orange500,
        bottomElevation: Int = 24,
        onClickAction: () -> Unit = {}
    ) {
        BlackActionSnackBar(
            binding.root,
            title,
            message,
            buttonText,
            bottomElevation,
            buttonColor,
            onClickAction = onClickAction
        ).show()
    }

    /**
     * Loading 다이얼로그 띄우기
     */
    open fun showLoadingDialog() {
        // isShowing prevents a second show, and a finishing activity gets no dialog. An exception
        // from show, such as a window already gone, is dropped.
        if (!loadingDialog.isShowing && !isFinishing) {
            runCatching { loadingDialog.show() }
        }
    }

    open fun dismissLoadingDialog() {
        // Also runs while finishing, including the onDestroy call after finish().
        if (loadingDialog.isShowing) {
            runCatching { loadingDialog.dismiss() }
        }
    }

    /**
     * Loading 다이얼로그 띄우기 (Back버튼으로 취소 가능)
     */
    open fun showCancelableLoadingDialog() {
        if (!cancelableLoadingDialog.isShowing && !isFinishing) {
            runCatching { cancelableLoadingDialog.show() }
        }
    }

    open fun dismissCancelableLoadingDialog() {
        if (cancelableLoadingDialog.isShowing) {
            runCatching { cancelableLoadingDialog.dismiss() }
        }
    }

    /**
     * 액티비티에 토스트 메시지를 보내는 메소드
     */
    fun showToastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * ToolBar Mode를 설정하기위한 Extensional Function(toolbarMode, onLeftBtnClick)
     */
    protected fun Toolbar.initAsBaseToolbar(
        toolbarMode: ToolbarMode,
        onLeftBtnClick: (() -> Unit)? = null
    ) {
        when (toolbarMode) {
            ToolbarMode.Cancel -> {
                initBaseToolbar(this, R.drawable.ic_close_outlined_medium_black, onLeftBtnClick)
                // Only without a custom click does the mode pick the close animation and a default
                // action. A custom click leaves isCloseHorizontally unchanged.
                if (onLeftBtnClick == null) {
                    setAnimationByToolbarMode(toolbarMode)
                    clickToolbarHome = { finish() }
                }
            }
            ToolbarMode.Back -> {
                initBaseToolbar(this, R.drawable.ic_chevron_left_outlined_large, onLeftBtnClick)
                if (onLeftBtnClick == null) {
                    setAnimationByToolbarMode(toolbarMode)
                    // Back goes through the dispatcher so registered back callbacks still run.
                    clickToolbarHome = { onBackPressedDispatcher.onBackPressed() }
                }
            }
        }
    }

    private fun setAnimationByToolbarMode(toolbarMode : ToolbarMode) {
        // Back closes with the horizontal slide-out. Cancel closes with no extra animation.
        isCloseHorizontally =  when(toolbarMode) {
            ToolbarMode.Cancel -> false
            ToolbarMode.Back -> true
        }
    }

    private fun setOnToolbarHomeClick(onClick: (() -> Unit)?) {
        clickToolbarHome = onClick
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must follow finish() directly to affect this close.
        if(isCloseHorizontally) {
            closeActivitySlideAnimation()
        }
    }

    fun changeFloatingButtonShape(view: View, isKeyBoardShow: Boolean) {
        with(view) {
            // With the keyboard up, the margins drop to 0 and the 0dp drawable is used. Otherwise
            // the margins are 16, right 16 and bottom 32, with the 14dp drawable.
            val background = if(isKeyBoardShow) {
                this.margin(0f, right = 0f, bottom = 0f)
                ContextCompat.getDrawable(this@BaseActivity, R.drawable.component_btn_fill_orange500_disable_orange400_0dp)
            }
            else {
                this.margin(16f, right = 16f, bottom = 32f)
                ContextCompat.getDrawable(this@BaseActivity, R.drawable.component_btn_fill_orange_14dp)
            }
            setBackground(background)
        }
    }

    /**
     * code에서 자주 쓰이는 error dialog 정의
     * @param title : 상단에 보여질 제목 (String)
     * @param content : 중단에 보여질 텍스트 (String)
     * @param btn : 하단에 보여질 버튼 텍스트 (String)
     * @param onClick : btn을 클릭했을때 수행할 function (없어도됨)
     * @param cancelable: 다이얼로그 백그라운드 바깥을 클릭했을 시 cancel 여부 (Boolean)
     */
    fun showErrorDialog(title: String = "오류가 발생했어요", content: String = "잠시 후 다시 시도해 주세요", btn: String = "확인", cancelable : Boolean = true, onClick: () -> Unit = { }) {
        val errorDialog = PassOrderOneButtonDialog(
            this,
            title,
            content,
            btn,
            cancelable
        )

        errorDialog.setOnDialogClickListener(object :
            PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                // The dialog is dismissed before onClick, so onClick may open another dialog.
                dialog.dismiss()
                onClick.invoke()
            }
        })

        errorDialog.show()
    }

}
