/*
 * Asks the user to open this app's system settings page and notifies an optional listener about
 * the settings and close clicks. The title and optional subtitle are passed through the fragment
 * arguments and read back each time they are used. onViewCreated fills the texts, styles the body,
 * sizes the window, and then wires the two buttons. Only the close button dismisses the dialog.
 * After the settings click, the dialog stays open.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.domain.listener.ContactPermissionListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogContactPermissionBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ContactPermissionDialog(): DialogFragment() {
    // The texts are kept in arguments, so the system can re-create the dialog with them.
    constructor(title: String, subTitle: String? = null) : this() { arguments = bundleOf("title" to title, "subTitle" to subTitle) }
    /**
     * requireArguments throws if no arguments bundle was set. A missing title becomes an empty
     * string.
     */
    private val title get() = requireArguments().getString("title").orEmpty()
    private val subTitle get() = requireArguments().getString("subTitle")

    private var _binding: DialogContactPermissionBinding? = null
    /**
     * Reading this before onCreateView has assigned _binding throws.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("binding object is not initialized")
    /**
     * All callbacks use safe calls, so nothing is reported while no listener is set.
     */
    private var contactPermissionListener: ContactPermissionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment adds the returned root itself.
        _binding = DialogContactPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView(){
        initText()
        setContentStyle()
        setDialogBackground()
    }

    private fun initEvent(){
        binding.btnSetting.setOnSingleClickListener {
            // Builds a package-scheme URI for this app and opens its application details settings
            // screen. The NEW_TASK flag launches that screen as a separate task. The listener is
            // notified only after startActivity returns.
            requireActivity().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            contactPermissionListener?.settingClickEvent()
        }

        binding.ivClose.setOnSingleClickListener {
            // The listener runs before dismiss, while the fragment is still showing.
            contactPermissionListener?.closeClickEvent()
            dismiss()

        }
    }

    private fun initText() {
        binding.tvTitle.text = title
        // A non-null subtitle is always set, but the next line hides it when it is blank. A
        // whitespace-only subtitle therefore ends up set but GONE.
        subTitle?.let { binding.tvSubTitle.text = subTitle }
        binding.tvSubTitle.visibility = if(!subTitle.isNullOrBlank()) View.VISIBLE  else View.GONE

    }

    private fun setContentStyle() {
        // The array lists the part of fullText that receives the given text appearance. The rest
        // of the text keeps the view's default style.
        binding.tvContent.setMultipleStyledText(
            fullText = "\uce5c\uad6c \ud655\uc778\uc744 \uc704\ud574 \ud734\ub300\ud3f0 \uc124\uc815>\uc571 \uad8c\ud55c\uc5d0\uc11c\n\uc5f0\ucc29\ucc98 \ud5c8\uc6a9\uc744 \ucf1c \uc8fc\uc138\uc694.",
            textsToStyle = arrayOf("\ud734\ub300\ud3f0 \uc124\uc815>\uc571 \uad8c\ud55c"),
            textAppearance = R.style.Nanum_extraB_14dp
        )
    }

    private fun setDialogBackground() {
        // The width is the full display width minus 16 density-scaled units on each side. For
        // example, 1080px at density 3 gives 1080 - 96 = 984px. The system resources reflect the
        // whole display, not the activity window.
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        val paddingPx = Resources.getSystem().displayMetrics.density * 16 * 2
        // Sizing only happens when the fragment has a dialog window. The height wraps the content.
        dialog?.window?.let { window ->
            val side = (deviceWidth - paddingPx).toInt()
            window.setLayout(side, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.drawable.shape_white_10dp)
        }
    }

    fun setOnContactPermissionListener(listener: ContactPermissionListener) {
        contactPermissionListener = listener
    }


}
