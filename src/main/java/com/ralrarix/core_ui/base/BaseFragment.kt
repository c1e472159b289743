/*
 * Base for data-binding screens. onCreateView inflates the layout from resId, ties the binding to
 * the view lifecycle, creates the shared alert builder and calls onCreateViewFromBase.
 * onViewCreated then calls setClickEvent and setObserve, in that order. Loading dialogs and toasts
 * are passed on to the host only when it is a BaseActivity and are otherwise dropped. The other
 * helpers build dialogs, transitions and button styling from the fragment's own context.
 */
package com.ralrarix.core_ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.margin

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes private val resId: Int
) : Fragment() {

    /**
     * Subclasses may reassign the binding, but other classes can only read it. It is unset until
     * onCreateView runs, so reading it earlier throws; isBindingInitialized lets subclasses check
     * this first.
     */
    lateinit var binding: T
        protected set

    /**
     * Created in onCreateView and reused by every showEventDialog call, so that method must not
     * run before the view is created.
     */
    private lateinit var eventAlertBuilder: AlertDialog.Builder

    /**
     * Null when the fragment is detached or its host is not a BaseActivity, which turns the
     * delegating helpers below into no-ops.
     */
    val baseActivity: BaseActivity<*>?
        get() {
            return if (activity != null && activity is BaseActivity<*>) {
                activity as BaseActivity<*>
            } else {
                null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, resId, container, false)
        // Using the view lifecycle means LiveData bound in the layout stops updating when the view
        // is destroyed, even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        eventAlertBuilder = AlertDialog.Builder(binding.root.context)

        // Runs after binding and eventAlertBuilder are set, so subclasses can use both here.
        onCreateViewFromBase()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickEvent()
        setObserve()
    }

    /**
     * called from onCreateView once the binding is set up
     */
    abstract fun onCreateViewFromBase()

    /**
     * click event in this method
     */
    open fun setClickEvent() {}

    /**
     * observers in this method
     */
    open fun setObserve() {}

    /**
     * function relate keyboard up
     */
    fun changeFloatingButtonShape(context: Context, view: View, isKeyBoardShow: Boolean) {
        // When the keyboard is shown, the button loses all side and bottom margins and takes the
        // first drawable. When it is hidden, the margins go back to 16, 16 and 32 and the button
        // takes the second drawable.
        val doneBtnBackground: Drawable? = if (isKeyBoardShow) {
            view.margin(
                left = 0f,
                right = 0f,
                bottom = 0f
            )
            ContextCompat.getDrawable(
                context,
                R.drawable.component_btn_fill_orange500_disable_orange400_0dp
            )
        } else {
            view.margin(
                left = 16f,
                right = 16f,
                bottom = 32f
            )
            ContextCompat.getDrawable(
                context,
                R.drawable.component_btn_fill_orange_14dp
            )
        }

        view.background = doneBtnBackground
    }

    /**
     * activity change animation
     */
    fun openActivitySlideAnimation() {
        // Returns early when detached, because requireActivity would throw in that case.
        if (activity == null) {
            return
        }

        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    fun closeActivitySlideAnimation() {
        if (activity == null) {
            return
        }

        requireActivity().overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    /**
     * loading dialog
     */
    fun showCancelableLoadingDialog() {
        baseActivity?.showCancelableLoadingDialog()
    }

    fun dismissCancelableLoadingDialog() {
        baseActivity?.dismissCancelableLoadingDialog()
    }

    /**
     * black toast
     */
    fun showBlackToast(
        message: String,
        visibleIcon: Boolean = false,
        @DrawableRes icon: Int = R.drawable.ic_check_circle_stroke_white_20dp,
        bottomElevation: Int = 24
    ) {
        baseActivity?.showBlackToast(message, visibleIcon, icon, bottomElevation)
    }

    /**
     * error dialog
     */
    fun showErrorDialog(
        title: String = "오류가 발생했어요",
        content: String = "잠시 후 다시 시도해 주세요",
        btn: String = "확인",
        cancelable: Boolean = true,
        onClick: () -> Unit = {}
    ) {
        // Nothing is shown if the fragment has no context. The OK listener closes the dialog first
        // and then runs onClick.
        context?.let {
            val dialog =
                PassOrderOneButtonDialog(
                    it,
                    title,
                    content,
                    btn,
                    cancelable
                )
            dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    onClick()
                }
            })
            dialog.show()
        }
    }

    /**
     * Each call overwrites the builder's message and both buttons, so earlier calls leave nothing
     * behind. Both buttons only close the dialog.
     */
    fun showEventDialog(message: String) {
        eventAlertBuilder.setMessage(message)
        eventAlertBuilder.setPositiveButton(getString(R.string.ok)) { _, _ -> }
        eventAlertBuilder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }

        val alertDialog = eventAlertBuilder.create()
        // The button exists only once the dialog is shown, so it is tinted in the show listener
        // rather than right after create.
        alertDialog.setOnShowListener {
            val button: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.point_02
                )
            )
        }

        // This must come before show, because window features cannot be requested after the
        // content is set.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    protected fun isBindingInitialized() : Boolean {
        return this::binding.isInitialized
    }

}
