/*
 * Lists the accounts held by the activity-scoped EmailSearchViewModel and opens
 * RefactoringLoginActivity from the login button. The adapter is built with the view and dropped
 * in onDestroyView. Data set on earlier screens of the same activity is read here.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.DividerDecorator
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentEmailSearchVerifyBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.account.EmailSearchVerifyAdapter
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import java.io.Serializable

class EmailSearchVerifyFragment : BaseFragment<FragmentEmailSearchVerifyBinding>(R.layout.fragment_email_search_verify) {
    private var adapter: EmailSearchVerifyAdapter? = null

    /**
     * Shared with the activity, so accounts and certification info come from earlier screens.
     */
    private val viewModel by activityViewModels<EmailSearchViewModel>()

    override fun onCreateViewFromBase() {
        initView()
    }

    private fun initView() {

        adapter = EmailSearchVerifyAdapter()
        binding.rvAccount.adapter = adapter
        binding.rvAccount.addItemDecoration(DividerDecorator(1.toFloat(), ContextCompat.getColor(requireActivity(), R.color.grey450)))

        // If accounts is null the list stays empty.
        viewModel.accounts?.run {
            adapter?.setItems(phoneDuplicateUserAccounts)
        }

    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnLogin.setOnSingleClickListener {
            Intent(requireActivity(), RefactoringLoginActivity::class.java).apply {
                viewModel.accountCertificationInfo?.run {
                    // Added only when certification info is non-null, cast to Serializable to fit
                    // in the Intent.
                    putExtra("account_certification_info", this as Serializable)
                }
            }.run {
                startActivity(viewModel.setExternalLinkIntoIntent(this))
                // Closes this activity and those below it in the task, so Back cannot return to
                // the search flow.
                activity?.finishAffinity()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the adapter is not held after the view is gone.
        adapter = null
    }

}
