/*
 * Shows a guide bottom sheet with an optional second paragraph tied to a promotion flag and a
 * "never show" checkbox that lets the user opt out. Callers build it through newInstance, which
 * stores the flag in the arguments. onViewCreated applies that flag, then binds two view model
 * StateFlows to the views and wires the controls. The checkbox state lives in the view model, and
 * the opt-out is saved only if the box is checked when confirm is tapped, just before the sheet is
 * dismissed.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetKarrotShareGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class KarrotShareGuideBottomSheet : Hilt_KarrotShareGuideBottomSheet() {


    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * used outside that window.
     */
    private var _binding: BottomSheetKarrotShareGuideBinding? = null
    private val binding: BottomSheetKarrotShareGuideBinding get() = _binding!!
    private val viewModel: KarrotShareGuideBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetKarrotShareGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the paragraph from the argument before any flow emits; once collection starts, the
        // view model's stored flag decides the final visibility.
        if (arguments != null && arguments?.getBoolean(IS_KARROT_SHARING_PROMOTION_ON) == true) {
            binding.txtContent2.visibility = View.VISIBLE
        }
        observeData()
        setClickEvent()
    }

    private fun observeData() {
        // Restores the saved checkbox state into the view; the StateFlow skips equal values, so
        // the listener writing the same value back does not loop.
        viewModel.isNeverShowChecked
            .flowWithLifecycle(lifecycle)
            .onEach { binding.checkboxNeverShow.isChecked = it }
            .launchIn(lifecycleScope)

        viewModel.isKarrotSharingPromotionOn
            .flowWithLifecycle(lifecycle)
            .onEach {
                if (it) {
                    binding.txtContent2.visibility = View.VISIBLE
                } else {
                    binding.txtContent2.visibility = View.GONE
                }
            }
            .launchIn(lifecycleScope)

    }

    private fun setClickEvent() {
        binding.btnConfirm.setOnSingleClickListener {
            // When the box is unchecked nothing is stored, so the existing setting is left
            // unchanged.
            if (viewModel.isNeverShowChecked.value) {
                viewModel.setNeedToShowKarrotGuideBottomSheet(false)
            }
            dismiss()
        }

        binding.checkboxNeverShow.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsNeverShowChecked(isChecked)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer held.
        _binding = null
    }

    companion object {
        const val IS_KARROT_SHARING_PROMOTION_ON = "isKarrotSharingPromotionOn"

        fun newInstance(isKarrotSharingPromotionOn: Boolean): KarrotShareGuideBottomSheet {
            // 전달할 데이터를 번들(Bundle) 이라는 곳에 담는다.
            val bundle = Bundle().apply {
                putBoolean(IS_KARROT_SHARING_PROMOTION_ON, isKarrotSharingPromotionOn)
            }
            return KarrotShareGuideBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
