/*
 * Shows a bottom sheet of payment gateway terms. newInstance puts the chosen gateway into the
 * fragment arguments under PG_COMPANY, and PaymentTermsViewModel reads it back from its
 * SavedStateHandle. Each terms row then opens that gateway's matching URL in UrlWebViewActivity,
 * and the OK button closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.syledex.mkseo.passorder.databinding.BottomSheetPaymentTermsBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity

class PaymentTermsBottomSheet : BaseBottomSheet<BottomSheetPaymentTermsBinding>({ inflater, container ->
        BottomSheetPaymentTermsBinding.inflate(inflater, container, false)
    },true) {

    // Scoped to this fragment; its SavedStateHandle is seeded from the fragment arguments, which
    // is how the gateway reaches pgCompany.
    private val viewModel: PaymentTermsViewModel by viewModels()

    companion object {

        const val PG_COMPANY = "PG_COMPANY"

        fun newInstance(enumPaymentGateway: EnumPaymentGateway): PaymentTermsBottomSheet {
            val args = Bundle().apply {
                // Without this argument the view model falls back to NICE_PAYMENTS, so this key
                // must match the one it reads.
                putSerializable(PG_COMPANY, enumPaymentGateway)
            }
            val fragment = PaymentTermsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    private fun initEvent(){
        binding.clElectronicTerms.setOnSingleClickListener{
            openUrlWebView(viewModel.pgCompany.electronicTermsUrl)
        }
        binding.clPersonalInfoCollectAgree.setOnSingleClickListener{
            openUrlWebView(viewModel.pgCompany.personalInfoCollectionUrl)
        }
        binding.clPersonalInfoThirdAgree.setOnSingleClickListener{
            openUrlWebView(viewModel.pgCompany.personalInfoProvisionUrl)
        }

        binding.btnOk.setOnSingleClickListener{
            dismiss()
        }
    }

    /**
     * 웹뷰 팝업 오픈
     */
    private fun openUrlWebView(url: String){
        val intent = Intent(requireActivity(), UrlWebViewActivity::class.java)
        // The URL goes under the literal key "url", which the web view activity has to read by the
        // same name.
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
