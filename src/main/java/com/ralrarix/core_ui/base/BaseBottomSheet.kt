package com.ralrarix.core_ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.core_ui.toast.BlackToast

/**
 * BottomSheet의 기본 Class
 * @param inflate builds the binding for the sheet's container
 * @param isExpanded when true the sheet opens fully expanded and skips the collapsed state
 */
abstract class BaseBottomSheet<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?) -> T,
    private val isExpanded: Boolean = false,
) : BottomSheetDialogFragment() {

    /**
     * Takes a binding's static inflate(inflater, parent, attachToParent); the sheet never attaches
     * the view itself.
     */
    constructor(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
        isExpanded: Boolean = false,
    ) : this({ inflater, parent -> inflate(inflater, parent, false) }, isExpanded)

    /**
     * Assigned in onCreateView, so it is usable from onViewCreated on.
     */
    lateinit var binding: T
        protected set

    val baseActivity: BaseActivity<*>?
        get() {
            return if (activity != null && activity is BaseActivity<*>) {
                activity as BaseActivity<*>
            } else {
                null
            }
        }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    protected var clickListener: BottomSheetClickListener? = null

    /**
     * When false, sliding the sheet down does not dismiss it.
     */
    var slideCancellable: Boolean = true

    fun setBottomSheetClickListener(l: BottomSheetClickListener) {
        this.clickListener = l
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            if (!slideCancellable) {
                (dialog as? BottomSheetDialog)?.behavior?.isHideable = false
            }
            if (isExpanded) {
                (dialog as? BottomSheetDialog)?.behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subclass body that follows its super call, so views are set up first.
        setBottomSheetView()
        initSetClickEvent()
    }

    open fun setBottomSheetView() {}

    open fun initSetClickEvent() {}

    /**
     * Shows the black toast inside the sheet's own window, so it appears above the sheet rather
     * than behind it.
     */
    fun showBlackToastAboveBottomSheet(message: String) {
        BlackToast(binding.root, message, false).show()
    }
}
