/*
 * Lets the user build a list of people to share a menu with: searching device contacts, picking
 * them into a selected list, or adding a number typed in another activity, then handing off to the
 * host activity. All list and query state lives in the activity-scoped MenuSharingHomeViewModel,
 * whose LiveData feeds the two adapters. Adapter callbacks and button clicks call the view model,
 * and it publishes updated lists back through the same observers. The result launcher is
 * registered during view creation, and the click handlers that launch it depend on that having run
 * first.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.app.Dialog
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentMakeSharingBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemSelectListener
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.order.ContactAdapter
import com.syledex.mkseo.passorder.presentation.adapter.order.SelectedContractAdapter
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.delay

class MakeSharingFragment :
    BaseFragment<FragmentMakeSharingBinding>(R.layout.fragment_make_sharing) {

    /**
     * Scoped to the activity, so the host MenuSharingHomeActivity and this fragment share the same
     * contact lists and search query.
     */
    val homeViewModel: MenuSharingHomeViewModel by activityViewModels()

    /**
     * Assigned in initActivityResult during view creation, so it is set before any click handler
     * can launch it.
     */
    lateinit var requestAddPhoneActivity: ActivityResultLauncher<Intent>

    private val contactAdapter: ContactAdapter by lazy { ContactAdapter() }
    private val selectedContractAdapter: SelectedContractAdapter by lazy { SelectedContractAdapter() }
    /**
     * Built lazily on first use, when the binding already exists, and then reused for every
     * contact whose number fails the match check.
     */
    private val noMatchPhoneDialog by lazy {
        PassOrderOneButtonDialog(
            binding!!.root.context,
            getString(R.string.no_match_phone_dialog_title),
            getString(R.string.no_match_phone_dialog_body),
            "확인"
        ).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Registering the result launcher here keeps registerForActivityResult ahead of STARTED, the
     * state at which the library throws.
     */
    override fun onCreateViewFromBase() {
        Dlog.i("Call onCreateView")

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = homeViewModel

        initRcv()
        initActivityResult()
    }

    override fun setObserve() {
        super.setObserve()

        // Keyboard visibility drives both the clear-query flag and the confirm button's shape, and
        // closing the keyboard drops focus from the layout.
        TedKeyboardObserver((activity as MenuSharingHomeActivity)).listen { isShow ->
            homeViewModel.visibleClearQuery = isShow

            try {
                binding!!.root.context!!.run {
                    changeFloatingButtonShape(this, binding!!.btnConfirmNumber, isShow)
                }

                if (!isShow) binding!!.root.clearFocus()
            } catch (e: Exception) {
                // The view may already be gone when the keyboard state changes
            }
        }

        homeViewModel.contactsLiveData.observe(viewLifecycleOwner) {
            // Scrolling to the top before submitting the new list keeps a fresh search result
            // visible from its first entry.
            binding.rcvContact.scrollToPosition(0)
            contactAdapter.contactDiffUtil.set(
                it
            )
        }

        homeViewModel.selectedContactsLiveData.observe(viewLifecycleOwner) {
            selectedContractAdapter.contactDiffUtil.set(it)
        }

        homeViewModel.edtSearchQuery.observe(viewLifecycleOwner) {
            // A null query is ignored, and the search runs only while READ_CONTACTS is granted;
            // without it nothing is queried.
            it ?: return@observe
            if (checkPermission(binding!!.root.context!!, android.Manifest.permission.READ_CONTACTS)) homeViewModel.searchContacts()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Returning true consumes every editor action, not only search, so the IME never applies
        // its own default for the other actions.
        binding!!.edtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (checkPermission(binding!!.root.context!!, android.Manifest.permission.READ_CONTACTS))
                    homeViewModel.searchContacts()

                PassOrderApplication.mImm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
            }
            true
        }

        binding!!.btnClearQuery.setOnSingleClickListener { homeViewModel.clearQuery() }
        binding!!.btnAddPhoneNumber.setOnSingleClickListener {
            // launchWhenResumed defers the block until the view lifecycle is resumed, so a tap
            // that lands while paused runs on resume.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                hideKeyboard()

                Utils.sendEventToFA(binding.root.context, "touch_menu_share_choose_num_plus_ok_btn")

                requestAddPhoneActivity.launch(
                    Intent(binding!!.root.context, AddSharingPhoneActivity::class.java).apply {
                        // Sends the current selection under "sharing_member", and the cast only
                        // succeeds if getSelectedContacts returns an ArrayList at runtime.
                        putParcelableArrayListExtra(
                            "sharing_member",
                            homeViewModel.getSelectedContacts() as ArrayList<ContactInfo>
                        )
                    }
                )

                activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
            }
        }

        binding!!.btnNoPermission.setOnSingleClickListener {
            homeViewModel.sendEventGAParamFromBase("touch_menu_share_goto_setting_btn")
            (activity as? MenuSharingHomeActivity)?.checkPermission(true)
        }

        // Unlike btnAddPhoneNumber, this launch sends no selected contacts and does not wait for
        // the keyboard to close.
        binding!!.btnEmpty.setOnSingleClickListener {
            requestAddPhoneActivity.launch(
                Intent(
                    binding!!.root.context,
                    AddSharingPhoneActivity::class.java
                )
            )

            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }

        binding!!.btnConfirmNumber.setOnSingleClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                hideKeyboard()

                Utils.sendEventToFA(binding.root.context, "touch_menu_share_choose_friend_ok_btn")

                (activity as? MenuSharingHomeActivity)?.openMenuSharingCheckActivity()
            }
        }
    }

    private fun initRcv() {
        contactAdapter.setContactSelectListener(object :
            RcvItemSelectListener<ContactInfo> {
            override fun onSelectedItem(data: ContactInfo, index: Int) {
                // The checks run in order and the first match wins; for example, a number that
                // fails the match check shows the dialog even when it is also a duplicate. Only a
                // number that passes all three checks is selected.
                when {
                    homeViewModel.checkMatchPhoneNumber(data.phoneNumber).not() ->
                        noMatchPhoneDialog.show()

                    homeViewModel.checkDuplicateNumber(data.phoneNumber) ->
                        binding.root.context.showToast("중복된 친구는 추가할 수 없어요.")

                    // When the host is not MenuSharingHomeActivity the cast fails, and a toast
                    // replaces the dialog.
                    homeViewModel.checkUserPhoneDuplicate(data.phoneNumber) ->
                        runCatching { this@MakeSharingFragment.activity as MenuSharingHomeActivity }
                            .onSuccess { it.showDuplicateMyPhoneDialog() }
                            .onFailure {
                                binding.root.context.showToast("자신의 번호로는 공유할 수 없습니다.")
                            }

                    else -> homeViewModel.selectContact(index)
                }
            }

            override fun onCancelItem(data: ContactInfo, index: Int) {
                homeViewModel.deleteContact(data, index)
            }
        })

        selectedContractAdapter.setContractSelectListener(object : RcvItemSelectListener<ContactInfo> {
            // Tapping an entry in the selected list does nothing, and only its cancel action
            // removes it.
            override fun onSelectedItem(data: ContactInfo, index: Int) = Unit

            override fun onCancelItem(data: ContactInfo, index: Int) {
                homeViewModel.deleteContactAtSelectedList(data, index)
            }
        })

        binding!!.rcvContact.run {
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    20, 20, 0, 0, 8
                )
            )
            adapter = contactAdapter
        }

        binding!!.rcvSelectedContacts.run {
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    0, 0, 8, 8, 16, 0
                )
            )
            adapter = selectedContractAdapter
        }
    }

    private fun initActivityResult() {
        requestAddPhoneActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only result code 1 is handled, so cancel (0) and RESULT_OK (-1) are ignored. A
                // missing "phone" extra becomes an empty string that is still passed on.
                if (it.resultCode == 1) {
                    val phoneNumber = it.data?.getStringExtra("phone") ?: ""
                    Dlog.i("전달 받은 번호 : $phoneNumber")

                    homeViewModel.addPhoneNumberInSelectedContact(phoneNumber)
                }
            }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the no-permission
     * layout.
     */
    fun changePermissionLayoutVisibility(visibility: Int) {
        binding!!.layoutNoPermission.visibility = visibility
    }

    /**
     * Acts only while the name field has focus and the fragment is attached, then pauses 100 ms
     * before the caller goes on to launch the next screen.
     */
    private suspend fun hideKeyboard() {
        if (binding.edtName.isFocused && activity != null) {
            (activity as? BaseActivity<*>)?.hideSoftKeyBoard()
            delay(100)
        }
    }
}
