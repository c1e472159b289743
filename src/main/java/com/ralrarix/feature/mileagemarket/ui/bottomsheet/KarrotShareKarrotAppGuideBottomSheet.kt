/*
 * Shows a dialog whose title, image and text come from a KarrotDependentGuide in the fragment
 * arguments, with a confirm button that notifies a listener and closes it. newInstance stores the
 * guide, onCreate hands it to the view model, and onViewCreated collects the view model's flow to
 * fill the views. The binding exists only between onCreateView and onDestroyView.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetKarrotShareKarrotAppGuideBinding
import com.ralrarix.feature.mileagemarket.model.karrot.KarrotDependentGuide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class KarrotShareKarrotAppGuideBottomSheet : Hilt_KarrotShareKarrotAppGuideBottomSheet() {
    companion object {
        const val KARROT_DEPENDENT_GUIDE = "karrot_dependent_guide"

        /**
         * Keeping the guide in the arguments Bundle, not a field, lets the framework restore it
         * when the fragment is recreated.
         */
        fun newInstance(karrotDependentGuide: KarrotDependentGuide): KarrotShareKarrotAppGuideBottomSheet {
            val args = Bundle().also {
                it.putParcelable(KARROT_DEPENDENT_GUIDE, karrotDependentGuide)
            }
            return KarrotShareKarrotAppGuideBottomSheet().also { it.arguments = args }
        }
    }


    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BottomSheetKarrotShareKarrotAppGuideBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<KarrotShareKarrotAppGuideBottomSheetViewModel>()

    var clickListener: ClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val guide = when {
                // API 33 and later use the typed overload. A missing entry gives null, and the
                // view model keeps its default guide.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.getParcelable(KARROT_DEPENDENT_GUIDE, KarrotDependentGuide::class.java)
                }
                else -> it.getParcelable<KarrotDependentGuide>(KARROT_DEPENDENT_GUIDE)
            }
            guide?.let { c -> viewModel.setKarrotDependentGuide(c) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetKarrotShareKarrotAppGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetView()
        initSetClickEvent()
    }

    // Each field is shown when present and hidden otherwise
    private fun setBottomSheetView() = viewModel.karrotDependentGuide.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
        it.title?.let { binding.txtTitle.text = it } ?: run { binding.txtTitle.visibility = View.GONE }
        it.imagePath?.let { binding.imgKarrotGuide.setImagePathWithBaseUrl(it, null) } ?: run { binding.imgKarrotGuide.visibility = View.GONE }
        it.content?.let { binding.txtContents.text = it } ?: run { binding.txtContents.visibility = View.GONE }
    }.launchIn(lifecycleScope)


    private fun initSetClickEvent() {
        // The listener is told before dismiss; with no listener set, a tap only closes the dialog.
        binding.btnConfirm.setOnClickListener {
            clickListener?.onConfirmClick()
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface ClickListener {
        fun onConfirmClick()
    }

    /**
     * Writes the same field as the public clickListener property, so the last assignment by either
     * route wins.
     */
    fun setOnClickListener(listener: ClickListener) {
        clickListener = listener
    }
}
