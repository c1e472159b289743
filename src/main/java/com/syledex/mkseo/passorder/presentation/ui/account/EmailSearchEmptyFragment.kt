/*
 * Shows the empty email-search result, and its button restarts the flow at the login screen. It
 * shares the activity's view model, adds the certification info to the login intent when present
 * and lets the view model add external-link data before launching.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentEmailSeachEmptyBinding
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity

class EmailSearchEmptyFragment :
    BaseFragment<FragmentEmailSeachEmptyBinding>(R.layout.fragment_email_seach_empty) {
    private val viewModel : EmailSearchViewModel by activityViewModels()
    override fun onCreateViewFromBase() {
        binding.emptyView.setOnBtnSingleClick {
            val intent = Intent(requireActivity() , RefactoringLoginActivity::class.java)
            // The extra is left out when the info is null, so the login screen must handle its
            // absence.
            viewModel.accountCertificationInfo?.let {
                intent.putExtra("account_certification_info", it)
            }
            val externalLinkIntent = viewModel.setExternalLinkIntoIntent(intent)
            startActivity(externalLinkIntent)
            // finishAffinity closes this activity and those below it with the same affinity, so
            // back does not return to the search.
            activity?.finishAffinity()
        }
    }
}
