package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.listener.ContactPermissionListener
import com.ralrarix.domain.model.store.StoreModel
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.NetWorkCheckHelper
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainFragmentKt :
    AccountFragmentKt<FragmentMainKtBinding>({ FragmentMainKtBinding.inflate(it) }) {

    // Launchers must be registered before the fragment is created. Using any of these lateinit
    // launchers before this runs throws.
    private fun setActivityResult() {
        requestPointActivityIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    // A missing extra counts as false, so only an explicit true switches to the
                    // order history tab.
                    if (it.data?.getBooleanExtra("move_history", false) == true) {
                        mainViewModel.moveTab(BottomBarManager.TabType.ORDER_HISTORY)
                    }
                }
            }

        resultLocationConfigure =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is not checked because the location settings screen does not
                // report one that matters. The refresh runs only if GPS is on when the user comes
                // back.
                if (checkGpsMode()) {
                    // Posted to the view's queue so the spinner and reload start after the result
                    // callback has returned.
                    binding.swpMain.post {
                        binding.swpMain.isRefreshing = true
                        refreshDisplay()
                    }
                }
            }

        requestPermissionGrant =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    giftCardFriendViewModel.updateFriendContact()
                    giftCardFriendViewModel.updateAutoFriendRefresh()
                    giftCardFriendViewModel.getClosestBirthdayFriend(isFirst = true)
                    giftCardFriendViewModel.sendEventGAParamFromBase("request_contacts_permission", "home", "granted")
                } else {
                    giftCardFriendViewModel.sendEventGAParamFromBase("request_contacts_permission", "home", "denied")
                }
            }

        requestInducingPersonalInfoActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    giftCardFriendViewModel.checkGiftAgreement()
                    giftCardFriendViewModel.getClosestBirthdayFriend(isFirst = true)
                    // After the agreement screen returns OK, the contact check runs again as if a
                    // button had been touched. It may show the dialog or open settings.
                    checkPermission(fromTouchButton = true)
                }
            }
    }

    internal lateinit var resultLocationConfigure: ActivityResultLauncher<Intent>

    //권한 요청후 결과 처리 (전화번호부)
    private lateinit var requestPermissionGrant: ActivityResultLauncher<String>

    private lateinit var requestPointActivityIntent: ActivityResultLauncher<Intent>

    private lateinit var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>

    private var unOpenedStore: String? = null
    private var unOpenedIndex: Int = 0

    fun retryGetCurrentLocation() {
        binding.swpMain.isRefreshing = true
        refreshDisplay()
    }

    private fun refreshNearStore(list: List<StoreModel> = arrayListOf()) {
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val reOpenStores = mainViewModel.getLocalReopenData()
            nearStoreListAdapter.setNearStoreList(
                list,
                reOpenStores,
                binding.checkBoxMainNearFilterPreStore.isChecked
            )
        }
    }

    private fun refreshEatingStore(list: List<StoreModel> = arrayListOf()) {
        viewLifecycleOwner.lifecycleScope.launch {
            val reOpenStores = mainViewModel.getLocalReopenData()
            eatingStoreListAdapter.setEatInStoreList(list, reOpenStores)
        }
    }

    private fun refreshDisplay() {
        // When offline, stop the spinner here, since no request will clear it later.
        if (!NetWorkCheckHelper.isConnected(binding.root.context)) {
            showToast(
                binding.root.context,
                "인터넷 연결이 불안정해요. 연결 상태를 확인 후 다시 시도해주세요."
            )
            binding.swpMain.isRefreshing = false
            return
        }

        mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
        mainViewModel.getAccountInfo()

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.getOrderCountInHistory()
            mainViewModel.checkPresentAvailableRecentOrder()

            // currentLocation() runs off the main thread. Its y is the latitude and x the
            // longitude, so x=127.0, y=37.5 becomes LatLng(37.5, 127.0).
            withContext(Dispatchers.IO) { currentLocation() }.also {
                if (it != null) {
                    mainViewModel.setNowLocation(LatLng(it.y, it.x))
                    // A checked filter box widens the search to ALL. An unchecked box keeps it to
                    // STORE.
                    val storeFilter = if (binding.checkBoxMainNearFilterPreStore.isChecked) {
                        EnumStoreFilter.ALL
                    } else {
                        EnumStoreFilter.STORE
                    }

                    mainViewModel.getMainStoreApi(Config.Sort.near, storeFilter)
                } else if (checkGpsMode()) {
                    callAndDisplayStoreList(null, true)
                }
            }
        }
    }

    private fun startPostReopenNotice(storeUUID: String, index: Int) {
        unOpenedStore = storeUUID
        unOpenedIndex = index

        (activity as? MainActivityKt)?.openNotificationStoreBottomSheet?.apply {
            setStoreIdentifier(storeUUID, "store_open_noti")
            show(childFragmentManager, "")
        }
    }

    fun hideOrderTogetherTooltip() {
        binding.cardOrderTogether.visibility = View.GONE
    }

    fun showOrderTogetherTooltip(isHost: Boolean) {
        binding.cardOrderTogether.isVisible = true
        binding.txtOrderTogetherTitle.text = if (isHost) "내가 만든 " else "내가 참여 중인 "
        SlideAndFadeAnimation.slideAndFade(binding.cardOrderTogether, slide = Slide(40f, 0f), fade = Fade.FADE_IN)
    }

    internal fun callDismissCancelableLoadingDialog() {
        // A detached fragment or a different host makes the cast throw. That case is only logged.
        try {
            (activity as MainActivityKt).dismissCancelableLoadingDialog()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * 연락처 접근 권한 요청 및 처리
     */
    private fun checkPermission(fromTouchButton: Boolean = false, isFirstCheck: Boolean = true) {
        if (!requireActivity().checkPermission(Manifest.permission.READ_CONTACTS)) {

            // A missing permission with no rationale to show means either it was never asked or it
            // was denied for good. The explanatory dialog is shown only on the first check started
            // by a button touch.
            if (fromTouchButton && isFirstCheck && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                mainViewModel.sendEventGAParamFromBase("view_contact_rerequest", "home")

                val dialog = ContactPermissionDialog(
                    "혜택을 놓치지 않도록\n연락처를 허용해 주세요",
                    "패스오더의 다양한 이벤트를\n함께할 친구를 확인하세요."
                )

                dialog.setOnContactPermissionListener(object : ContactPermissionListener {
                    override fun settingClickEvent() {
                        mainViewModel.setGoToOSSetting(true)
                        mainViewModel.sendEventGAParamFromBase("touch_contact_rerequest_setting_btn", "home")
                        dialog.dismiss()
                    }

                    override fun closeClickEvent() {
                    }

                })
                // Back presses and outside taps cannot close it. Only the dialog's buttons can.
                dialog.isCancelable = false
                dialog.show(childFragmentManager, "contact_dialog")
            } else {
                // On later checks from a button touch, skip the dialog and open this app's details
                // page in the OS settings directly. Otherwise fall back to the normal permission
                // request.
                if(fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                    mainViewModel.setGoToOSSetting(true)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    startActivity(intent)
                } else {
                    requestPermission()
                }
            }
        } else {
            // Permission is already granted, so load directly.
            giftCardFriendViewModel.getClosestBirthdayFriend(isFirst = true)
        }
    }

}
