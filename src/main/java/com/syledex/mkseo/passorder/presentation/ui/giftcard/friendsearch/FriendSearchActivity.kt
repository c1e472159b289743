/*
 * Runs the screen where a user searches for friends and builds a list of selected friends for a
 * gift card. A nav host switches from a fragment shown when contacts aren't linked to a friend
 * list fragment once READ_CONTACTS is granted. Intent extras seed the view model, and LiveData
 * observers drive the selected-friend strip, the clear icon and the consent flow. A debounced text
 * watcher feeds search keywords to the view model. Permission is checked in onCreate, in onResume
 * and when the launcher or consent sheet returns; granting paths navigate to the friend list and
 * set RESULT_OK for the caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch

import android.Manifest.permission.READ_CONTACTS
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.listener.ContactPermissionListener
import com.ralrarix.domain.listener.PersonInfoListener
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityFriendSearchBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.FriendSelectAdapter
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import com.syledex.mkseo.passorder.presentation.ui.giftcard.PersonalInfoCollectBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendSearchActivity : Hilt_FriendSearchActivity<ActivityFriendSearchBinding>(R.layout.activity_friend_search) {

    /**
     * Holds the pending debounced search so each new edit can cancel it; debounceTime is in
     * milliseconds.
     */
    private var searchJob: Job? = null
    private val debounceTime = 500L

    val viewModel: FriendSearchViewModel by viewModels()

    private lateinit var adapter: FriendSelectAdapter

    /**
     * Nullable because it is assigned only in setOnActivityResultFromBase; requestPermission does
     * nothing while it is still null.
     */
    private var requestPermissionGrant: ActivityResultLauncher<String>? = null

    /**
     * When the settings screen returns RESULT_OK, paging state is reset before the list reloads:
     * total page first, then the page-end flag, then the friend list.
     */
    private val friendSettingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.initTotalPage()
                viewModel.initPageEnd()
                viewModel.initFriendList()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The agreement result comes back through isPersonalInfoAgreeLiveData in setObserve, which
        // may open the consent sheet or ask for permission.
        viewModel.getPersonalInfoAgree()
        // Called with fromTouchButton false, so a missing permission goes straight to the system
        // request rather than the settings dialog.
        checkPermission()
        initView()
        binding.viewModel = viewModel
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        intent.getStringExtra("referral")?.let {
            viewModel.referral = it
        }

        // From API 33 the typed overload is used; older versions use the untyped call with a safe
        // cast, so a value of another type becomes null and the selection is skipped.
        val selectFriend = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selectFriend", ArrayList::class.java) as ArrayList<GiftFriendData>?
        } else {
            intent.getSerializableExtra("selectFriend") as? ArrayList<GiftFriendData>
        }

        selectFriend?.let {
            // Passes the selection along with whether contacts access is currently held.
            viewModel.setSelectFriend(it, checkPermission(this, READ_CONTACTS))
        }

        // Falls back to 0 when the extra is absent.
        viewModel.friendSize = intent.getIntExtra("friend_size", 0)
    }

    override fun onResume() {
        super.onResume()
        if (checkPermission(this, READ_CONTACTS)) {
            // goToOSSetting is set only when the user leaves for the OS settings page, so contacts
            // sync once on return with permission granted; clearing it stops later resumes from
            // syncing again.
            if (viewModel.goToOSSetting) {
                viewModel.updateAutoFriendRefresh()
                viewModel.updateFriendContact(true)
                setResult(RESULT_OK)
                viewModel.goToOSSetting = false
            }
            // Runs on every resume while permission is held; moveNavigation only navigates from
            // the not-linked fragment, so repeat calls change nothing.
            moveNavigation()
        }
    }

    override fun setObserve() {

        // Both loading dialogs are closed first, so a null message still ends any loading state.
        viewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            it?.let {
                showToastMsg(it)
            }
        }

        viewModel.selectFriendList.observe(this) {
            adapter.submitList(it)
            // Waits 200 ms before scrolling to the newest item; a list of 3 scrolls to index 2.
            lifecycleScope.launch {
                delay(200)
                binding.rvFriendSelect.scrollToPosition(it.size - 1)
            }
        }

        viewModel.etSearchKeyword.observe(this) {
            // The clear icon shows only while the keyword is non-empty.
            binding.ivClear.visibility = if(it!!.isNotEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.isPersonalInfoAgreeLiveData().observe(this) {
            // The consent sheet opens only when a referral was passed in; without one, nothing
            // happens for users who haven't agreed.
            if (!it) {
                viewModel.referral?.let { referral ->
                    val bottomSheet = PersonalInfoCollectBottomSheet.newInstance(
                            "지금 함께 쓰는 친구를 찾아보세요.",
                            referral)
                    bottomSheet.setOnPersonalInfoListener(object : PersonInfoListener {
                        override fun agreeStatus(isAgree: Boolean) {
                            // Agreeing with permission already held syncs contacts at once.
                            // Agreeing without it goes through the button path, which may show the
                            // settings dialog. Declining leaves the sheet open.
                            if (isAgree && checkPermission(this@FriendSearchActivity,
                                            READ_CONTACTS)) {
                                viewModel.updateAutoFriendRefresh()
                                viewModel.updateFriendContact(true)
                                setResult(RESULT_OK)
                                bottomSheet.dismiss()
                            } else if (isAgree && !checkPermission(this@FriendSearchActivity,
                                            READ_CONTACTS)) {
                                checkPermission(true)
                                setResult(RESULT_OK)
                                bottomSheet.dismiss()
                            }
                        }

                    })
                    bottomSheet.show(supportFragmentManager, "personal_info")
                }
            } else if (it) {
                // Users who already agreed but lack permission are sent through the button path.
                if (!checkPermission(this, READ_CONTACTS)) {
                    checkPermission(true)
                }
            }
        }

        // A successful contact upload reloads the list with the same reset order as the settings
        // launcher.
        viewModel.postContactResult.observe(this) {
            if (it) {
                viewModel.initTotalPage()
                viewModel.initPageEnd()
                viewModel.initFriendList()
            }
        }

        val keyboardObserver = TedKeyboardObserver(this)
        // Dropping focus when the keyboard closes keeps the search field from holding the cursor.
        keyboardObserver.listen { isShown ->
            if (!isShown) {
                binding.etSearch.clearFocus()
            }
        }
    }

    override fun setClickEvent() {
        binding.ivClear.setOnSingleClickListener {
            binding.etSearch.text.clear()
        }

        binding.ivBack.setOnSingleClickListener { finish() }

        // The result of the settings screen is handled by friendSettingActivityLauncher.
        binding.ivSetting.setOnSingleClickListener {
            Intent(this, FriendSettingActivity::class.java).apply {
                friendSettingActivityLauncher.launch(this)
            }

            openActivitySlideAnimation()
        }
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // Granting sets RESULT_OK and then navigates; contacts sync only if personal info
        // collection was already agreed. Denial is only logged.
        requestPermissionGrant =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    viewModel.sendEventGAParamFromBase("request_contacts_permission",
                            "gift_friend_list",
                            "granted")

                    setResult(RESULT_OK)
                    if (viewModel.isPersonalInfoAgree()) {
                        viewModel.updateAutoFriendRefresh()
                        viewModel.updateFriendContact(true)
                    }
                    moveNavigation()
                } else {
                    viewModel.sendEventGAParamFromBase("request_contacts_permission",
                            "gift_friend_list",
                            "denied")
                }
            }
    }

    /**
     * 선택된 친구 목록과 검색창 설정
     * 선택 해제 시 현재 화면(연락처 미연동 / 친구 목록)에 따라 선택 친구 제거
     */
    private fun initView() {
        // A removal uses true on the friend list and false on the not-linked screen; taps on any
        // other destination are ignored.
        adapter = FriendSelectAdapter {
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_friend) as NavHostFragment).navController
            when (navController.currentDestination?.id) {
                R.id.friendNotContactFragment -> {
                    viewModel.removeSelectFriend(it!!, false)
                }

                R.id.friendListFragment -> {
                    viewModel.removeSelectFriend(it!!, true)
                }

            }
        }

        binding.rvFriendSelect.addItemDecoration(BaseLinearRcvItemDeco(0, 0, 12, 12, 16, 0, 16))
        binding.rvFriendSelect.adapter = adapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 입력이 멈춘 뒤 debounceTime 이후에 검색어 반영
                searchJob?.cancel()
                // Each keystroke cancels the previous job, so typing "abc" quickly sends only
                // "abc", 500 ms after the last key.
                searchJob = viewModel.viewModelScope.launch {
                    delay(debounceTime)
                    s?.let {
                        viewModel.updateSearchKeyword(it.toString())
                    }
                }
            }
        })
    }

    private fun moveNavigation() {
        val action = FriendNotContactFragmentDirections.actionToFriendListFragment()
        // If the nav host fragment is missing or of another type, the failed cast is swallowed and
        // no navigation happens.
        runCatching {
            supportFragmentManager.findFragmentById(R.id.nav_host_friend) as NavHostFragment
        }.onSuccess {
            // Navigating only from the not-linked fragment keeps the several callers from pushing
            // a second friend list.
            if (it.navController.currentDestination?.id == R.id.friendNotContactFragment)
                it.navController.navigate(action)
        }
    }

    /**
     * Navigates when permission is held, shows the settings dialog for a user-started call with no
     * rationale needed, and otherwise launches the system request.
     */
    fun checkPermission(fromTouchButton: Boolean = false) {
        if (checkPermission(this, READ_CONTACTS)) {
            moveNavigation()
        } else if (fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS)) {
            viewModel.sendEventGAParamFromBase("view_contact_rerequest", "gift_friend_list")
            val dialog = ContactPermissionDialog("앗! 연락처 권한이 꺼져 있어\n친구 확인이 불가해요")
            dialog.setOnContactPermissionListener(object : ContactPermissionListener {
                override fun settingClickEvent() {
                    // Set before leaving so that onResume can tell the user is returning from
                    // settings.
                    viewModel.goToOSSetting = true
                    val i =
                        Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    // The flag is needed because the intent is started from the dialog fragment
                    // rather than directly from this activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    dialog.startActivity(i)
                    viewModel.sendEventGAParamFromBase("touch_contact_rerequest_setting_btn",
                            "gift_friend_list")
                    dialog.dismiss()
                }

                override fun closeClickEvent() {
                }
            })
            // Only the dialog's own buttons can close it; closeClickEvent adds no extra handling
            // here.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "contact_dialog")
        } else {
            requestPermission()
        }

    }

    private fun requestPermission() {
        // Logs the request and launches the system prompt, but only once the launcher has been
        // registered.
        requestPermissionGrant?.let {
            viewModel.sendEventGAParamFromBase("view_contact_rerequest", "gift_friend_list")
            it.launch(READ_CONTACTS)
        }
    }

    /**
     * Shows or hides the search field, search icon and clear icon together; the clear icon follows
     * isVisible here, not the keyword, until the keyword observer next fires.
     */
    fun hideActivityView(isVisible: Boolean) {
        binding.etSearch.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.ivSearch.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.ivClear.visibility = if(!isVisible) View.GONE else View.VISIBLE
    }
}
