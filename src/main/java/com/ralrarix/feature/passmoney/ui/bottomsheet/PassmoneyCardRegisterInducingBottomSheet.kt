/*
 * Invites the user to register a card, showing their nickname and logging a view event tagged with
 * a referral value. newInstance puts the referral in the arguments, and onCreateView copies it
 * into the ViewModel. onViewCreated runs later and reads it back for the event. The nickname
 * StateFlow is collected into the text view. Register reports onRegisterClick. Later, a
 * slide-cancel, the back button or an outside tap reports onCancel. Each path also closes the
 * sheet unless it was already cancelled.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core_ui.util.ext.setSlideCancelable
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.BottomSheetPassmoneyCardRegisterInducingBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassmoneyCardRegisterInducingBottomSheet() : Hilt_PassmoneyCardRegisterInducingBottomSheet() {

    private lateinit var binding : BottomSheetPassmoneyCardRegisterInducingBinding

    private var listener: Listener? = null

    private val bottomSheetViewModel : PassmoneyCardRegisterInducingBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPassmoneyCardRegisterInducingBinding.inflate(inflater, container, false)

        // This copy must happen before onViewCreated, whose event reads
        // bottomSheetViewModel.referral. Without arguments the referral stays "". A Bundle lacking
        // the key also yields "".
        arguments?.let { bundle ->
            bottomSheetViewModel.updateReferral(bundle.getString("referral") ?: "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback passed here gives the listener onCancel when the sheet is cancelled by
        // sliding.
        setSlideCancelable(view) {
            listener?.onCancel()
        }

        setClickListener()
        setObserve()

        sendGAEvent("view_recommend_passmoneycard", bottomSheetViewModel.referral)
    }

    fun setClickListener() {
        with(binding) {
            btnRegister.setOnSingleClickListener {
                listener?.onRegisterClick()
                dismiss()
            }
            btnLater.setOnSingleClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    /**
     * flowWithLifecycle collects only while this fragment is at least STARTED. The collection is
     * scoped to the view lifecycle, so binding is written only while the view exists.
     */
    fun setObserve() {
        with(bottomSheetViewModel) {
            nickname.flowWithLifecycle(this@PassmoneyCardRegisterInducingBottomSheet.lifecycle)
                .onEach { binding.txtNickname.text = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onRegisterClick()

        fun onCancel()
    }

    companion object {
        /**
         * The referral travels in the arguments Bundle, so onCreateView can read it after the
         * fragment is recreated.
         */
        fun newInstance(referral : String): PassmoneyCardRegisterInducingBottomSheet {
            return PassmoneyCardRegisterInducingBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("referral", referral)
                }
            }
        }
    }
}
