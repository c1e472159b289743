/*
 * Shows a help dialog with three expandable question rows whose texts depend on a Type held in the
 * fragment arguments. onCreateView inflates the binding. onViewCreated fills the six texts for the
 * type, wires the row and close click handlers and sizes the window. The binding is cleared again
 * in onDestroyView. Each row's handler toggles its own description and arrow, then clicks
 * whichever other row has its description open.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogAccountQuestionBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountQuestionDialog(): DialogFragment() {
    // The type is kept in arguments, so the system can re-create the dialog with it.
    constructor(type: Type) : this() { arguments = bundleOf("type" to type) }
    /**
     * The type is read from the arguments on every access. requireArguments throws when no bundle
     * was set, so the dialog must be built through the Type constructor.
     */
    private val type get() = requireArguments().getSerializable("type") as Type

    /**
     * The type picks which six strings fill the rows and how large the vertical margin is in
     * setDialogBackground.
     */
    enum class Type {
        ACCOUNT_DUPLICATE,
        EMAIL_SEARCH
    }

    private var _binding: DialogAccountQuestionBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so any use outside that
     * window throws.
     */
    private val binding
        get() = _binding ?: throw IllegalArgumentException("binding object is not initialized")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAccountQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView and initEvent both need the binding set in onCreateView, and
        // setDialogBackground works on the dialog's window.
        initView()
        initEvent()
        setDialogBackground()
    }

    private fun initView() {
        // Both branches pass title/description pairs in the same order. The rows are named after
        // the email case but show whichever type's strings are chosen here.
        if (type == Type.ACCOUNT_DUPLICATE) {
            val title0 = getString(R.string.account_unknown_title)
            val des0 = getString(R.string.account_unknown)
            val title1 = getString(R.string.account_another_title)
            val des1 = getString(R.string.account_another)
            val title2 = getString(R.string.account_change_title)
            val des2 = getString(R.string.account_change)

            setTextContent(title0, des0, title1, des1, title2, des2)
        }
        else if (type == Type.EMAIL_SEARCH) {
            val title0 = getString(R.string.email_invisible_title)
            val des0 = getString(R.string.email_invisible_des)
            val title1 = getString(R.string.email_not_my_account_title)
            val des1 = getString(R.string.email_not_my_account)
            val title2 = getString(R.string.email_change_phone_number_title)
            val des2 = getString(R.string.email_change_phone_number)

            setTextContent(title0, des0, title1, des1, title2, des2)
        }
    }

    private fun initEvent() {
        binding.apply {
            ivClose.setOnSingleClickListener {
                this@AccountQuestionDialog.dismiss()
            }

            // After toggling, the handler calls performClick on the first other row whose
            // description is visible. This re-enters that row's own handler, which toggles it and
            // runs its own checks on the remaining rows.
            clInvisibleEmail.setOnSingleClickListener {
                tvInvisibleDes.isVisible = !tvInvisibleDes.isVisible

                // The negated new visibility is passed. An expanded row gives false, so the arrow
                // turns to 180 and the title gets 2 lines. A collapsed row turns back to 0 with 1
                // line.
                imageRotation(ivInvisibleEmail, !tvInvisibleDes.isVisible, tvInvisibleEmail)

                // Collapse whichever other item is currently expanded
                if (tvNotMyEmailDes.isVisible) {
                    clNotMyEmail.performClick()
                }
                else if (tvChangePhoneNumberDes.isVisible) {
                    clChangePhoneNumber.performClick()
                }
            }

            clNotMyEmail.setOnSingleClickListener {
                tvNotMyEmailDes.isVisible = !tvNotMyEmailDes.isVisible

                imageRotation(ivNotMyEmail, !tvNotMyEmailDes.isVisible, tvNotMyEmail)

                if (tvInvisibleDes.isVisible) {
                    clInvisibleEmail.performClick()
                }
                else if (tvChangePhoneNumberDes.isVisible) {
                    clChangePhoneNumber.performClick()
                }
            }

            clChangePhoneNumber.setOnSingleClickListener {
                tvChangePhoneNumberDes.isVisible = !tvChangePhoneNumberDes.isVisible

                imageRotation(ivChangePhoneNumber, !tvChangePhoneNumberDes.isVisible, tvChangePhoneNumber)

                if (tvInvisibleDes.isVisible) {
                    clInvisibleEmail.performClick()
                }
                else if (tvNotMyEmailDes.isVisible) {
                    clNotMyEmail.performClick()
                }
            }
        }
    }

    private fun setDialogBackground() {
        // Width is the screen width minus 16dp on each side, using system display metrics. With
        // density 3 and a 1080px screen this gives 1080 - 96 = 984px.
        val width = (Resources.getSystem().displayMetrics.widthPixels - Resources.getSystem().displayMetrics.density * 16 * 2).toInt()
        // ACCOUNT_DUPLICATE keeps 80dp above and below, while EMAIL_SEARCH keeps 120dp. With
        // density 3 and a 2400px screen the heights come to 1920px and 1680px.
        val verticalMargin = if (type == Type.ACCOUNT_DUPLICATE) {
            Resources.getSystem().displayMetrics.density * 80 * 2
        } else {
            Resources.getSystem().displayMetrics.density * 120 * 2
        }
        val height = (Resources.getSystem().displayMetrics.heightPixels - verticalMargin).toInt()

        // The window can be null when no dialog exists, and the safe call then skips sizing.
        dialog?.window?.apply {
            setLayout(width, height)
            setBackgroundDrawableResource(R.drawable.shape_white_10dp)
        }
    }

    private fun setTextContent(
        title0: String,
        des0: String,
        title1: String,
        des1: String,
        title2: String,
        des2: String
    ) {
        binding.apply {
            tvInvisibleEmail.text = title0
            tvInvisibleDes.text = des0
            tvNotMyEmail.text = title1
            tvNotMyEmailDes.text = des1
            tvChangePhoneNumber.text = title2
            tvChangePhoneNumberDes.text = des2
        }
    }

    /**
     * Here isVisible means the row is collapsed, because callers pass the negated description
     * visibility.
     */
    private fun imageRotation(imageView: ImageView, isVisible: Boolean, title: TextView) {
        if (isVisible) {
            // Rotation targets are absolute, so repeating a call leaves the arrow where it is.
            imageView.animate().setDuration(200).rotation(0f)
            title.maxLines = 1
        }
        else {
            imageView.animate().setDuration(200).rotation(180f)
            title.maxLines = 2
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
