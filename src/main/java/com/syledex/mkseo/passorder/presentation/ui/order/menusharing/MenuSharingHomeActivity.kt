/*
 * Runs the menu-sharing home screen, showing either a sharing-setup fragment or a sharing-status
 * fragment according to a mode flag read from the launching intent. On creation it reads the
 * intent extras into the view model, registers result launchers and then either checks the
 * contacts permission or first sends the user to a personal-information agreement screen. Contacts
 * permission is granted through the system dialog or through the app settings page. The
 * goToOSSetting flag carries the settings round trip across to onResume. While resumed, a
 * broadcast receiver reloads the sharing board through the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.MenuSharingBrReceiver
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuSharingHomeActivity : Hilt_MenuSharingHomeActivity<ActivityMenuSharingHomeBinding>(R.layout.activity_menu_sharing_home) {

    // ××××××××××××××××××××××××××××××××××××××××××××× METHOD SECTION ××××××××××××××××××××××××××××××××××××××××××××× //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the data-bound layout observe LiveData from homeViewModel with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_close_line_black_24) { finish() }

        // Must run before initView, which reads makeSharingMode. It also places the first fragment
        // into the container.
        getIntentData()

        // Launchers must be registered during creation, before the activity is started. This call
        // has to precede initView, which may launch one of them immediately.
        initActivityResult()
        initView()
    }

    override fun setObserve() {
        super.setObserve()
        // Null messages are ignored, so clearing errorMsg to null shows no toast.
        homeViewModel.errorMsg.observe(this) {
            it?.let {
                this.showToast(it)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnShareLink.setOnSingleClickListener {
            openMenuSharingBranding()
        }
    }

    private val homeViewModel : MenuSharingHomeViewModel by viewModels()
    private var makeSharingMode = false

    override fun onResume() {
        super.onResume()

        // Registered on every resume and unregistered in onPause, so the board is refreshed only
        // while the screen is in front.
        startBroadcastReceiver()

        // goToOSSetting is set only when checkPermission sends the user to the app settings page.
        // This branch therefore runs once after returning with the permission granted, and
        // resetting the flag keeps it from repeating on later resumes.
        if (checkPermission(this, Manifest.permission.READ_CONTACTS) && homeViewModel.goToOSSetting) {
            homeViewModel.sendEventGAParamFromBase("request_contacts_permission", "menu_share", "granted")
            makeSharingFragment.changePermissionLayoutVisibility(View.GONE)
            homeViewModel.searchContacts(true)
            homeViewModel.updateAutoFriendRefresh()
            homeViewModel.updateFriendContact()
            homeViewModel.goToOSSetting = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Null only if onResume never ran. Otherwise this is the same instance registered in
        // onResume.
        broadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    //최초 화면에 진입할 때, FragMent mode 정할 수 있는 parameter, tableNumber 받아옴
    private fun getIntentData() {
        // Without the extra, the activity opens in sharing-setup mode. A missing table_number
        // becomes -1.
        makeSharingMode = intent.getBooleanExtra("make_sharing_mode", true)
        homeViewModel.tableNumber = intent.getIntExtra("table_number", -1)
        homeViewModel.storeIdentifier = intent.getStringExtra("store_identifier")
        homeViewModel.menuShareIdentifier = intent.getStringExtra("menu_sharing_identifier")

        transActionFragment()
    }

    private lateinit var requestMenuSharingCheckActivity: ActivityResultLauncher<Intent>
    private lateinit var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionGrant: ActivityResultLauncher<String>

    private fun initActivityResult() {
        // Only result code 1 switches the screen to the status fragment. Every other code,
        // including a cancel, leaves the current mode unchanged.
        requestMenuSharingCheckActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.let {
                when (it.resultCode) {
                    1 -> {
                        makeSharingMode = false
                        transActionFragment()
                    }
                }
            }
        }

        requestInducingPersonalInfoActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.let {
                when (it.resultCode) {
                    // Agreeing continues into the contacts permission check, and backing out
                    // closes the whole flow. Any other code does nothing.
                    RESULT_OK -> { checkPermission() }
                    RESULT_CANCELED -> { finish() }
                }            }
        }

        // A grant hides the setup fragment's permission prompt and loads contacts. A denial keeps
        // the prompt visible so the user can retry through checkPermission.
        requestPermissionGrant = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                homeViewModel.sendEventGAParamFromBase("request_contacts_permission", "menu_share", "granted")
                makeSharingFragment.changePermissionLayoutVisibility(View.GONE)
                homeViewModel.updateAutoFriendRefresh()
                homeViewModel.updateFriendContact()
                homeViewModel.searchContacts(true)
            } else {
                homeViewModel.sendEventGAParamFromBase("request_contacts_permission", "menu_share", "denied")
                makeSharingFragment.changePermissionLayoutVisibility(View.VISIBLE)
            }
        }
    }

    private fun initView() {
        //메뉴공유도 개인정보 동의가 안되있으면 인덕싱 페이지로..
        if (homeViewModel.isPersonalInfoAgree()) {
            if (makeSharingMode) {
                checkPermission()
            }
        } else {
            // Always true here because initActivityResult runs before initView in onCreate.
            if (::requestInducingPersonalInfoActivity.isInitialized) {
                requestInducingPersonalInfoActivity.launch(
                    InducingPersonalInfoActivity.getIntent(
                        this,
                        "간편 취합, 3초 결제\n" + "같이 주문 만나기",
                        "패써가 아닌 친구도 함께할 수 있어요.\n카톡으로 보내진 메뉴판에서 고르면 끝!",
                        btnText = "지금 보러 가기",
                        imageResource = R.drawable.img_agreement_order,
                        referral = "menu_share",
                        titleTextToHighlight = "3초 결제",
                    )
                )
                openActivitySlideAnimation()
            }
        }
    }

    private fun transActionFragment() {
        val trans = supportFragmentManager.beginTransaction()
        // Replacing, rather than adding, keeps exactly one fragment in the container. The lazy
        // properties reuse the same fragment instance across switches.
        trans.replace(R.id.fragment_menu_sharing, if (makeSharingMode) makeSharingFragment else sharingStateFragment)
        trans.commit()
        // The share-link button belongs to setup mode only.
        binding.btnShareLink.visibility = if (makeSharingMode) View.VISIBLE else View.GONE
    }

    //   ---  Broad Cast Receiver 화면 갱신 처리 ---  //
    private var broadcastReceiver: BroadcastReceiver? = null

    private fun startBroadcastReceiver() {
        // The receiver is created once and then reused for every later registration.
        if (broadcastReceiver == null) {
            broadcastReceiver = MenuSharingBrReceiver().apply {
                setRefreshFunction { homeViewModel.callMenuSharingBoard() }
            }
        }

        // From API 33, registering a receiver for non-system broadcasts requires an explicit
        // export flag. RECEIVER_EXPORTED also accepts the "menu_sharing" action from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                broadcastReceiver!!, IntentFilter("menu_sharing"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(broadcastReceiver!!, IntentFilter("menu_sharing"))
        }
    }

    /**
     * Copies the share text to the clipboard and also offers it to any app that accepts plain text
     * through the system chooser.
     */
    private fun shareLinkDefaultOS() {
        Utils.sendEventToFA(this, "touch_menu_share_home_link_share_button");
        val txt = homeViewModel.getMenuSharingShareText()
        homeViewModel.pasteMenuSharingLinkInClipBoard(this, txt)

        val msg = Intent(Intent.ACTION_SEND)
        msg.type = "text/plain"
        msg.putExtra(Intent.EXTRA_TEXT, txt)
        startActivity(Intent.createChooser(msg, "Menu Sharing"))
    }

    /**
     * Opens the web landing screen for a Notice built from a fixed identifier.
     */
    private fun openMenuSharingBranding() {
        this.run {
            startActivity(Intent(this, WebLandingActivity::class.java).apply {
                putExtra("notice", Notice("53e1aa96-b816-4c70-940a-644eaa345fb7"))
            })
        }
    }

    //체크 화면에 주문할 전화번호 넘겨주고 안에서 주문 받기
    fun openMenuSharingCheckActivity() {
        val intent = Intent(this, MenuSharingCheckActivity::class.java)
        // The cast requires getSelectedContacts to return an ArrayList of Parcelable elements at
        // runtime; any other type throws ClassCastException here.
        intent.putParcelableArrayListExtra("member_list", homeViewModel.getSelectedContacts() as ArrayList<out Parcelable>)
        intent.putExtra("store_identifier", homeViewModel.storeIdentifier)
        intent.putExtra("table_number", homeViewModel.tableNumber)
        // The result returns to requestMenuSharingCheckActivity, where code 1 switches this screen
        // to the status fragment.
        requestMenuSharingCheckActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    /**
     * Built once on first use. Its single button only dismisses it.
     */
    private val duplicateDialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(this, "같이 주문에\n내 번호를 추가할 수 없어요", "", "확인").apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) { dialog.dismiss() }
            })
        }
    }

    fun showDuplicateMyPhoneDialog() {
        // Guarding on isShowing prevents a second show call on a dialog that is already visible.
        if (duplicateDialog.isShowing == false) duplicateDialog.show()
    }


    // --------- Permission --------- //
    private val makeSharingFragment by lazy { MakeSharingFragment() }
    /**
     * Lazy, so a fragment is created only when transActionFragment or a permission callback first
     * touches it.
     */
    private val sharingStateFragment by lazy { SharingStateFragment() }

    /**
     * Example: initView calls this with the default false, so a missing permission always opens
     * the system dialog. A button press after the system stops offering the dialog (rationale
     * false) opens app settings instead.
     */
    fun checkPermission(fromTouchButton : Boolean = false) {
        if (checkPermission(this, Manifest.permission.READ_CONTACTS)) {
            homeViewModel.sendEventGAParamFromBase("request_contacts_permission", "menu_share", "granted")
            homeViewModel.searchContacts(isFirstTime = true)
        } else {
            var shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_CONTACTS)

            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user has blocked further requests. The button flag is what separates the
            // two cases here.
            if (fromTouchButton == true && shouldShowRequestPermissionRationale == false) {
                // Read in onResume after the user returns from the settings page.
                homeViewModel.goToOSSetting = true
                Intent().run {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                    // Settings is started as a new task, so it opens outside this activity's back
                    // stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
            } else {
                requestPermission()
            }
        }
    }

    private fun requestPermission() {
        // Skips the request if called before initActivityResult has registered the launcher.
        if (::requestPermissionGrant.isInitialized) {
            requestPermissionGrant.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    // ××××××××××××××××××××××××××××××××××××××××××××× METHOD SECTION ××××××××××××××××××××××××××××××××××××××××××××× //

}
