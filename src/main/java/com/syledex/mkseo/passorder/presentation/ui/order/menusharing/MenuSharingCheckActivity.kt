/*
 * Shows the members picked for a shared menu order and sends the request that starts the sharing.
 * onCreate binds the view model, copies the member list, store identifier and table number from
 * the launching intent into it, and sets up the member list. Observers pass list updates to the
 * adapter, close the screen with result code 1 once a non-null result arrives, and show error
 * messages as a toast. The start button opens a loading dialog, which both the result and error
 * observers dismiss.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingCheckBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.order.SharingMenuMemberAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuSharingCheckActivity: Hilt_MenuSharingCheckActivity<ActivityMenuSharingCheckBinding>(R.layout.activity_menu_sharing_check) {

    private val menuSharingCheckViewModel: MenuSharingCheckViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = menuSharingCheckViewModel
        initBaseToolbar(
            binding.toolbarLayout,
            R.drawable.ic_back_line_black_24
        ) {
            onBackPressed()
        }
        getIntentData()
        initRcv()
    }

    private val memberAdapter: SharingMenuMemberAdapter by lazy {
        SharingMenuMemberAdapter()
    }

    private fun getIntentData() {
        // The typed getParcelableArrayListExtra overload exists from Android 13 (TIRAMISU) on, so
        // older releases use the untyped call. A missing extra gives null, which is handed to the
        // view model as is.
        val memberList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("member_list", ContactInfo::class.java)?.toList()
        } else {
            intent.getParcelableArrayListExtra<ContactInfo>("member_list")?.toList()
        }

        menuSharingCheckViewModel.setMemberAdapterItem(memberList)
        menuSharingCheckViewModel.storeIdentifier = intent.getStringExtra("store_identifier")
        // getIntExtra cannot return null, so -1 marks a missing table number.
        menuSharingCheckViewModel.tableNumber = intent.getIntExtra("table_number", -1)
    }

    private fun initRcv() {
        binding.rcvMember.apply {
            adapter = memberAdapter
            addItemDecoration(BaseLinearRcvItemDeco(24, 24, 0, 0, 8))
        }
    }

    override fun setObserve() {
        super.setObserve()

        menuSharingCheckViewModel.memberListLiveData.observe(this) {
            // This assumes the live data never emits null, because a null value throws here.
            memberAdapter.sharingMemberDiffUtil.set(it!!)
        }

        menuSharingCheckViewModel.postMenuSharingResultLiveData.observe(this) {
            dismissCancelableLoadingDialog()

            if (it != null) {
                // The caller gets result code 1, which is not the same as RESULT_OK (-1).
                setResult(1)
                finish()
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
            }
        }

        menuSharingCheckViewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()

            it?.let {
                this.showToast(it)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnStart.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_menu_share_check_start_button")
            showCancelableLoadingDialog()
            menuSharingCheckViewModel.startMenuSharing()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This plays the same slide-out animation as the path that closes the screen after a
        // result.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

}
