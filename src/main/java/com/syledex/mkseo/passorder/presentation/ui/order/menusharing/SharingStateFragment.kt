/*
 * Fragment for the shared-order board. It lists the members and shows a progress bar of how many
 * of them have picked a menu, and it opens the store menu, the shared food list and the payment
 * screen. Setup registers the adapter, the dialog listeners and the result launchers, then
 * requests store info. onResume reloads the board and user info each time. Observers of the
 * activity-scoped ViewModel refresh the list. When confirming or disbanding succeeds, they open
 * payment or close the host activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentSharingStateBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.order.SharingMenuMemberAdapter
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity

class SharingStateFragment :
    BaseFragment<FragmentSharingStateBinding>(R.layout.fragment_sharing_state) {

    /**
     * Both launchers stay null until initActivityResult registers them, so the click handlers
     * check for null and ignore taps made before that.
     */
    private var requestStoreMenuActivity: ActivityResultLauncher<Intent>? = null
    private var requestMenuSharingFoodListActivity: ActivityResultLauncher<Intent>? = null

    /**
     * activityViewModels shares one instance with the host activity, so board state outlives this
     * fragment's view.
     */
    private val menuSharingViewModel: MenuSharingHomeViewModel by activityViewModels()

    private val memberAdapter by lazy { SharingMenuMemberAdapter() }

    /**
     * Built lazily because binding.root.context only exists once the view has been inflated.
     */
    private val emptyMenuDialog by lazy {
        PassOrderOneButtonDialog(
            binding.root.context,
            "아직 선택된\n메뉴가 없어요",
            "메뉴 선택 후 주문해 주세요",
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
     * This dialog and closeMenuSharingDialog get their listeners in initDialog, and that first
     * access is what creates them.
     */
    private val checkOrderDialog by lazy {
        PassOrderTwoButtonDialog(
            binding.root.context,
            title = "친구들과 같이\n주문하시겠어요?",
            contents = "바로 주문이 진행되며, 이후 메뉴 수정이 불가능해요",
            btnOkText = "주문하기",
            btnCancelText = "취소"
        )
    }

    private val closeMenuSharingDialog by lazy {
        PassOrderTwoButtonDialog(
            binding.root.context,
            title = "같이 주문을\n해산 하시겠어요?",
            contents = "해산하면 같이 주문을 새로 시작해야해요",
            btnOkText = "해산하기",
            btnCancelText = "취소",
        )
    }

    override fun onCreateViewFromBase() {
        Dlog.i("Call onCreateView")
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = menuSharingViewModel

        (activity as? MenuSharingHomeActivity)?.showCancelableLoadingDialog()

        initRcv()
        initDialog()
        initActivityResult()

        // Store info must be loaded before btnSelectMyMenu can launch the store menu; until then
        // that button only shows a toast.
        menuSharingViewModel.callStoreInfo()


        // Sends the screen-view analytics event with the contacts permission state reported as
        // "granted" or "denied".
        val gaGranted =
            if (checkPermission(
                    requireActivity(),
                    Manifest.permission.READ_CONTACTS
                )
            ) "granted"
            else "denied"

        sendGAEvent("view_menu_share_home", gaGranted)
    }

    override fun setObserve() {
        super.setObserve()
        // Both the first load and pull-to-refresh end here, so this handler also hides the loading
        // dialog and stops the swipe spinner.
        menuSharingViewModel.sharingMemberListLiveData.observe(viewLifecycleOwner) {
            memberAdapter.sharingMemberDiffUtil.set(it)
            setProgressBar()

            (activity as? MenuSharingHomeActivity)?.dismissCancelableLoadingDialog()
            binding.swpContainer.isRefreshing = false
        }

        // Only true opens payment; any other value just dismisses the loading dialog that the
        // order confirmation showed.
        menuSharingViewModel.isFinishMenuSharing.observe(viewLifecycleOwner) {
            (activity as? MenuSharingHomeActivity)?.dismissCancelableLoadingDialog()

            when (it) {
                true -> openPayActivity()
                else -> {}
            }
        }

        // Only true closes the host activity; this is the reply to the CANCELED update sent from
        // closeMenuSharingDialog.
        menuSharingViewModel.isCloseMenuSharing.observe(viewLifecycleOwner) {
            (activity as? MenuSharingHomeActivity)?.dismissCancelableLoadingDialog()

            when (it) {
                true -> activity?.finish()
                else -> {}
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnOpenMenuList.setOnSingleClickListener {
            if (requestMenuSharingFoodListActivity != null) {
                val menuSharingListIntent =
                    Intent(
                        binding.root.context,
                        MenuSharingListActivity::class.java
                    )
                // The cast requires getSharingMemberList to return an ArrayList whose items are
                // Parcelable.
                menuSharingListIntent.putParcelableArrayListExtra(
                    "sharing_member",
                    menuSharingViewModel.getSharingMemberList() as ArrayList<out Parcelable>
                )
                menuSharingListIntent.putExtra(
                    "menu_sharing_board",
                    menuSharingViewModel.getMenuSharingInfo()
                )
                menuSharingListIntent.putExtra(
                    "store_info",
                    menuSharingViewModel.getStoreInfo()
                )
                requestMenuSharingFoodListActivity?.launch(menuSharingListIntent)
                // Called right after launch so the slide-in animation applies to the activity just
                // started.
                activity?.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.anim_nothing
                )
            }
        }

        binding.btnSelectMyMenu.setOnSingleClickListener {
            Utils.sendEventToFA(
                binding.root.context,
                "touch_menu_share_home_choose_my_menu_btn"
            )

            // Needs both the registered launcher and loaded store info; otherwise it logs the
            // store identifier and asks the user to wait.
            if (requestStoreMenuActivity != null && menuSharingViewModel.getStoreInfo() != null) {
                val storeMenuIntent =
                    Intent(
                        binding.root.context,
                        StoreMenuActivity::class.java
                    )
                storeMenuIntent.putExtra(
                    "store",
                    menuSharingViewModel.getStoreInfo()
                )
                storeMenuIntent.putExtra(
                    "tableNumber",
                    menuSharingViewModel.getMenuSharingInfo()?.tableNumber
                )
                // Sharing mode is passed as true, and the chosen foods return through
                // requestStoreMenuActivity.
                storeMenuIntent.putExtra(
                    "menu_share_mode",
                    true
                )
                requestStoreMenuActivity?.launch(storeMenuIntent)
                activity?.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.anim_nothing
                )
            } else {
                Dlog.i("storeInfo : " + menuSharingViewModel.getStoreInfo()?.identifier)
                binding.root.context.showToast("매장 정보를 불러오는 중입니다. 잠시만 기다려주세요.")
            }
        }

        binding.btnOrder.setOnSingleClickListener {
            Utils.sendEventToFA(
                binding.root.context,
                "touch_menu_share_home_order_button"
            )
            // launchWhenResumed holds the block until the view lifecycle is resumed, so no dialog
            // is shown while paused. A true result from formatMenuToPayActivity shows the order
            // confirmation, and false shows the empty-menu notice.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (menuSharingViewModel.formatMenuToPayActivity()) {
                    checkOrderDialog.show()
                } else {
                    emptyMenuDialog.show()
                }
            }
        }

        binding.btnClose.setOnSingleClickListener {
            Utils.sendEventToFA(
                binding.root.context,
                "touch_menu_share_home_exit_button"
            )
            closeMenuSharingDialog.show()
        }

        // Pull-to-refresh only reloads the board; the spinner is cleared when the member list
        // observer fires.
        binding.swpContainer.setOnRefreshListener {
            menuSharingViewModel.callMenuSharingBoard()
        }
    }

    /**
     * Runs on every return to this screen, including coming back from StoreMenuActivity or
     * MenuSharingListActivity, so changes made by others appear.
     */
    override fun onResume() {
        super.onResume()
        menuSharingViewModel.callMenuSharingBoard()
        menuSharingViewModel.callUserInfoApi()
    }

    private fun initRcv() {
        with(binding.rcvMember) {
            addItemDecoration(
                BaseLinearRcvItemDeco(28, 28, 0, 0, 10)
            )
            adapter = memberAdapter
        }
    }

    private fun initDialog() {
        // Confirming shows the loading dialog and requests FINISHED; the reply comes through
        // isFinishMenuSharing, which opens payment.
        checkOrderDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                (activity as? MenuSharingHomeActivity)?.showCancelableLoadingDialog()
                menuSharingViewModel.updateMenuSharing(EnumMenuSharingStatus.FINISHED)
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }

        })

        // Disbanding requests CANCELED; isCloseMenuSharing then finishes the host activity.
        closeMenuSharingDialog.setOnDialogClickListener(object :
            PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                (activity as? MenuSharingHomeActivity)?.showCancelableLoadingDialog()
                menuSharingViewModel.updateMenuSharing(EnumMenuSharingStatus.CANCELED)
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }


    private fun initActivityResult() {
        requestStoreMenuActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Only result code 1 is handled. Any other code, including RESULT_OK (-1) and
                    // RESULT_CANCELED (0), leaves the board untouched.
                    1 -> {
                        val data = result.data
                        // The typed lookup is only available from API 33 on
                        val foodList = if (Build.VERSION.SDK_INT >= 33) {
                            data?.getParcelableArrayListExtra("foods", Food::class.java)
                        } else {
                            data?.getParcelableArrayListExtra<Food>("foods")
                        }?.toList()
                        // A null or empty food list sends no update, so leaving the menu without
                        // choosing anything changes nothing.
                        if (foodList != null && foodList.isNotEmpty()) {
                            menuSharingViewModel.updateMenuSharingBoardFood(foodList)
                        }
                    }
                }
            }

        requestMenuSharingFoodListActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result is ignored and the board is always reloaded, since the list screen
                // may have changed it.
                menuSharingViewModel.callMenuSharingBoard()
            }
    }


    private fun setProgressBar() {
        // post queues the update on the view's message queue, so counts are read when it runs
        // rather than when the observer fired. With zero members the bar is left as is, so max is
        // never set to 0. For example, 4 members of whom 3 have picked gives max 4 and an animated
        // progress of 3.
        binding.progressSharingState.post {
            with(binding.progressSharingState) {
                if (menuSharingViewModel.getSharingMemberCount() != 0) {
                    max = menuSharingViewModel.getSharingMemberCount()
                    setProgressCompat(menuSharingViewModel.countSelectedMenuMember(), true)
                }
            }
        }
    }

    private fun openPayActivity() {
        // Stores "menu_share" in a static field on PassOrderApplication before the payment screen
        // starts.
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "menu_share"

        val orderIntent = Intent(binding.root.context, PayActivityKt::class.java)
        // The cast requires getOrderFoodData to return an ArrayList of Food.
        orderIntent.putExtra(
            "foods",
            menuSharingViewModel.getOrderFoodData() as ArrayList<Food>
        )
        orderIntent.putExtra(
            "store",
            menuSharingViewModel.getStoreInfo()
        )
        orderIntent.putExtra(
            "tableNumber",
            menuSharingViewModel.getMenuSharingInfo()?.tableNumber
        )
        // If getMenuSharingInfo returns null, this and the table number extra are put as null.
        orderIntent.putExtra(
            "menu_sharing_identifier",
            menuSharingViewModel.getMenuSharingInfo()?.menuSharingIdentifier
        )
        orderIntent.putExtra(
            "store_event_all_info",
            menuSharingViewModel.storeEventAllInfo
        )
        // The host activity finishes after starting payment, so pressing back from payment does
        // not return to this board.
        startActivity(orderIntent)
        activity?.finish()
    }
}
