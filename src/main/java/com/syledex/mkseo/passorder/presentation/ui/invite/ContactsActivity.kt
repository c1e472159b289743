/*
 * Lists the device's phone contacts on a friend-invite screen, after gating on a personal-info
 * consent screen and the READ_CONTACTS permission. onCreate builds the toolbar, adapter and search
 * box. scopeCheck then calls checkPermission directly, or via the consent activity's result. With
 * permission, getContacts reads and normalizes numbers into ph and passes the map to the view
 * model's checkPasser. Results return through flows collected in setObserve: the passer check
 * fills the adapter and the invitable count, sendMessageState updates contacts, and passLinkUrl
 * opens the SMS app with an invite message. Result code 1 is set when permission is present and 0
 * when the user declines.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.listener.ContactPermissionListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityContactsBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.createFriendInviteMessage
import com.syledex.mkseo.passorder.domain.util.logFriendInviteEvent
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.invite.ContactsAdapter
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ContactsActivity :
    Hilt_ContactsActivity<ActivityContactsBinding>(R.layout.activity_contacts) {

    /**
     * Assigned in initAdapter from onCreate; refreshList and the passer-check observer both read
     * it.
     */
    private lateinit var adapter: ContactsAdapter
    private val contactsViewModel: ContactsViewModel by viewModels()

    /**
     * Map from normalized phone number to contact, created lazily on the first cursor row in
     * getContacts. It is never cleared, so a second getContacts call adds to the same map. A
     * repeated number overwrites the earlier entry.
     */
    private var ph: HashMap<String, Contact>? = null

    /**
     * A single dialog instance, built at field initialization and reused by every checkPermission
     * call that shows it.
     */
    private val contactPermissionDialog =
        ContactPermissionDialog("앗! 연락처 권한이 꺼져 있어\n친구 확인이 불가해요", null)
    /**
     * Set by the dialog's setting button. onResume acts on it only once READ_CONTACTS is granted,
     * then resets it so contacts are not loaded again on later resumes.
     */
    private var goToOSSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        initView()
        scopeCheck()
    }

    // 개인정보 동의 화면의 결과를 처리한다.
    private val requestInducingPersonalInfoActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Leaving the consent screen without agreeing closes this screen too, with no
                // permission request.
                Activity.RESULT_CANCELED -> finish()
                Activity.RESULT_OK -> {
                    // Result code 1 is set before the permission check, which may later overwrite
                    // it with 0 on denial.
                    setResult(1)
                    checkPermission(true)
                }
            }
        }

    /**
     * On grant it logs the event, updates the view model's friend-contact flag, enables auto
     * refresh and loads contacts. On denial it sets result 0 and closes the screen.
     */
    private val requestPermissionGrant =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                sendGAEvent("request_contacts_permission", "invite_friend", "granted")
                contactsViewModel.updateFriendContact(true)
                SharedPrefModule.setAutoFriendRefresh(true)
                setResult(1)
                getContacts()
            } else {
                sendGAEvent("request_contacts_permission", "invite_friend", "denied")
                setResult(0)
                finish()
            }
        }

    override fun setObserve() {
        super.setObserve()

        // Friend Invite Description Text 변경
        contactsViewModel.topDescriptionText
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                binding.txtDescription1.text = it
            }.launchIn(lifecycleScope)

        // 연락처 중 가입 회원 확인 결과를 처리하는 로직
        contactsViewModel.checkPasserState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Only the three listed states are handled; any other state is ignored without
                // hiding the loading dialog.
                when (it) {
                    is CheckPasserUiState.Success -> {
                        dismissLoadingDialog()

                        // tempPhones records numbers already matched, so duplicate entries in
                        // it.data decrement count once per number. Example: 10 contacts in
                        // phonesMap, with data holding three entries of which two share a number,
                        // gives count 10 − 2 = 8.
                        val tempPhones = HashMap<String, Int>()
                        var count = it.phonesMap.values.size

                        for (checkPassUserContact in it.data) {
                            if (it.phonesMap.containsKey(checkPassUserContact.phone) && !tempPhones.containsKey(
                                    checkPassUserContact.phone
                                )
                            ) {
                                // Matched contacts get the server identifier and the not_invited
                                // status. Unmatched ones keep the signup status that getContacts
                                // gave them.
                                it.phonesMap[checkPassUserContact.phone]?.identifier =
                                    checkPassUserContact.identifier

                                it.phonesMap[checkPassUserContact.phone]?.status =
                                    Config.InviteeType.not_invited.status

                                tempPhones[checkPassUserContact.phone] = 0
                                count -= 1
                            }
                        }

                        val arrayList = arrayListOf<Contact>().apply {
                            clear()
                            addAll(it.phonesMap.values)
                            // Sorted by String.compareTo on the name, which compares UTF-16 code
                            // units and is case-sensitive.
                            sortWith { o1, o2 ->
                                o1.name.compareTo(o2.name)
                            }
                        }

                        adapter.setItems(arrayList)
                        // Called without the current search text, unlike the send-message path,
                        // which passes binding.extQuery's text.
                        refreshList()

                        // 초대가능한 회원수를 설정한다.
                        setInvitableNumber(count)
                    }
                    is CheckPasserUiState.FailureCode -> {
                        // On failure the loading dialog is dismissed and a toast shows the code;
                        // the adapter keeps whatever items it had.
                        dismissLoadingDialog()

                        this.showToast(
                            "연락처 목록을 불러오는 데 실패하였습니다.[${it.code}]"
                        )
                    }
                    is CheckPasserUiState.Failure -> {
                        dismissLoadingDialog()

                        this.showToast(
                            "연락처 목록을 불러오는 데 실패하였습니다.[500]"
                        )
                    }
                    else -> {}
                }
            }.launchIn(lifecycleScope)

        // Sent Message State를 처리한다.
        contactsViewModel.sendMessageState
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is SendMessageUiState.SuccessSendMessage -> {
                        // Code 201 still counts as success: a toast is shown, and the contact is
                        // marked selected like any other success.
                        if (it.code == 201) {
                            this.showToast("수신 거부 사용자입니다.")
                        }
                        it.contact.selected = true
                        refreshList(binding.extQuery.text.toString())
                    }
                    is SendMessageUiState.FailureCode -> {
                        this.showToast(
                            "메시지 발송에 실패하였습니다.[${it.code}]"
                        )
                        // The contact is marked selected here without a list refresh; the plain
                        // Failure branch below leaves it unmarked.
                        it.contact.selected = true
                    }
                    is SendMessageUiState.Failure -> {
                        this.showToast(
                            "메시지 발송에 실패하였습니다. [500]"
                        )
                    }
                    else -> {}
                }
            }.launchIn(lifecycleScope)

        // 초대 링크가 생성되면 문자 발송 화면을 연다.
        contactsViewModel.passLinkUrl
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                // The pair carries the link in first and the phone number in second.
                // distinctUntilChanged stops an identical pair from opening the SMS app twice in a
                // row, and an empty link is ignored.
                if (it.first.isNotEmpty()) {
                    logFriendInviteEvent(this, "none")

                    val identifier = SharedPrefModule.userInfo.identifier
                    val nickname = SharedPrefModule.userInfo.nickname

                    val sendMessage = createFriendInviteMessage(
                        url = it.first,
                        userNickname = nickname,
                        template = contactsViewModel.messageCouponTemplate
                    )

                    // The message is built before identity is checked. An empty message and a
                    // missing identifier or nickname both give the same toast and stop here, so no
                    // SMS screen opens.
                    if (sendMessage.isEmpty()) {
                        this.showToast(
                            "친구초대 링크를 생성하는데 실패했습니다. FAQ를 통해 문의해주세요."
                        )
                        return@onEach
                    }

                    if (identifier.isNullOrEmpty() || nickname == null) {
                        this.showToast(
                            "친구초대 링크를 생성하는데 실패했습니다. FAQ를 통해 문의해주세요."
                        )
                        return@onEach
                    }

                    // The sms: URI puts the contact's number as recipient; ACTION_SENDTO with the
                    // sms_body extra pre-fills the text in the messaging app.
                    val uri: Uri = Uri.parse("sms:${it.second}")
                    val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                    sendIntent.putExtra("sms_body", sendMessage)
                    sendIntent.putExtra("subject", "패스오더 친구초대 이벤트!")
                    startActivity(sendIntent)
                }
            }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnClear.setOnSingleClickListener {
            binding.extQuery.setText("")
        }

        // A touch outside the search box hides the keyboard and moves focus to the container.
        // Returning false leaves the touch unconsumed.
        binding.container.setOnTouchListener { _, _ ->
            hideSoftKeyBoard()
            binding.extQuery.clearFocus()
            binding.container.requestFocus()
            return@setOnTouchListener false
        }
    }

    fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar) // 툴바 지정
        toolbar.setNavigationIcon(R.drawable.ic_action_back) // 뒤로가기 버튼 지정

        var actionbar = supportActionBar
        actionbar?.title = "친구에게 커피 보내기"

        // Routing through onBackPressedDispatcher means any registered back callbacks run, as with
        // the system back button.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initView() {
        initAdapter()
        setDisplay()
        setExtQueryAction()
    }

    private fun initAdapter() {
        // sendSMSClick needs a stored user identifier and the contact's number before asking the
        // view model for an invite link; the link comes back through passLinkUrl. sendHiClick's
        // result comes back through sendMessageState.
        adapter = ContactsAdapter(
            sendSMSClick = {

                val identifier = SharedPrefModule.userInfo.identifier

                if (identifier.isNullOrEmpty()) {
                    this.showToast(
                        "유저정보를 불러오는데 실패했습니다. 앱을 재실행해 주세요."
                    )
                    return@ContactsAdapter
                }

                val number = it.number
                if (number == null) {
                    this.showToast(
                        "친구초대 링크를 생성하는데 실패했습니다. FAQ를 통해 문의해주세요."
                    )
                    return@ContactsAdapter
                }

                contactsViewModel.postCreateFriendInvitationLinkUrl(it.number!!)
            },
            sendHiClick = {
                contactsViewModel.sendMessage(it)
            }
        )

        binding.rcvMain.adapter = adapter
    }

    private fun scopeCheck() {
        // Consent already given skips straight to the permission check. Otherwise the consent
        // screen's result drives the next step through requestInducingPersonalInfoActivity.
        if (contactsViewModel.isPersonalInfoAgree()) {
            checkPermission(true)
        } else {
            requestInducingPersonalInfoActivity.launch(
                InducingPersonalInfoActivity.getIntent(
                    context = this,
                    title = "초대할 때마다\n내 커피도 공짜!",
                    subTitle = "친구 목록 조회 기능이 개선되었어요.\n커피를 보낼 친구를 확인하세요.",
                    content = null,
                    btnText = "커피 보내기",
                    imageResource = R.drawable.img_agreement_invite,
                    referral = "invite_friend",
                    imageUrl = null,
                    titleTextToHighlight = null,
                    subTitleTextToHighlight = null,
                    contentTextToHighlight = null
                )
            )
            openActivitySlideAnimation()
        }
    }

    private fun setDisplay() {

        // With no nickname, txtName keeps whatever text the layout gives it.
        if (SharedPrefModule.userInfo.nickname == null) {
            return
        }

        // 이름 설정
        binding.txtName.text = String.format("%s님", SharedPrefModule.userInfo.nickname)
    }

    private fun setExtQueryAction() {
        binding.extQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit re-filters the list with the new text. The clear button shows only while
            // the box holds text, so clearing it through btnClear hides the button again.
            override fun afterTextChanged(s: Editable?) {
                refreshList(s.toString())
                binding.btnClear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Enter only hides the keyboard; returning false lets the key event continue to the view.
        binding.extQuery.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
                hideSoftKeyBoard()
            }
            false
        }
    }

    private fun getContacts() {
        // Projection of the contact's display name and the phone row's data1 column.
        // cursor.getString(0) and getString(1) below rely on this order.
        val cates = arrayOf<String?>("display_name", "data1")

        // A null cursor returns at once, with no loading dialog and no server check.
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            cates,
            null,
            null,
            null
        ) ?: return

        while (cursor.moveToNext()) {
            val name = cursor.getString(0)
            val phone = cursor.getString(1)

            // Example: "+82 10-0000-0000" loses its dashes, turns "+82" into "0" and drops spaces,
            // giving "01000000000". Other characters, such as parentheses, are kept.
            val phoneConverted =
                phone?.replace("-".toRegex(), "")?.replace("\\+82".toRegex(), "0")
                    ?.replace(" ".toRegex(), "")

            // ph is created even when the row is then skipped. So any row read at all leads to a
            // checkPasser call, possibly with an empty map.
            if (ph == null) ph = hashMapOf()
            // Rows missing a name or number are logged to Crashlytics and left out of ph.
            if (name == null || phoneConverted == null) {
                // 조회한 컬럼은 이름(0)과 번호(1) 두 개뿐이다.
                val msg = """
                                    contactsName : ${cursor.getString(0)}
                                    number : ${cursor.getString(1)}
                                """.trimIndent()

                FirebaseCrashlytics.getInstance().log(msg)
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Exception(
                            "field is null ${cursor.getString(0)} ${cursor.getString(1)}"
                        )
                    )
            } else {
                // Keyed by the normalized number, so two contacts sharing a number end up as one
                // entry holding the later row's name.
                ph!![phoneConverted] =
                    Contact(name, phoneConverted, Config.InviteeType.signup.status)
            }
        }
        cursor.close()

        // ph stays null only when the cursor returned no rows and no earlier call created it.
        if (ph != null) {
            showLoadingDialog()
            contactsViewModel.checkPasser(ph!!)
        }
    }

    private fun setInvitableNumber(number: Int) {
        // %02d pads to at least two digits: 8 shows as "08명", 123 as "123명".
        binding.txtTotal.text = String.format(Locale.KOREA, "%02d명", number)
    }

    private fun refreshList(query: String? = null) {
        adapter.refresh(query)
    }


    /**
     * Covers returning from the OS settings screen: permission granted there is picked up here,
     * and the still-open dialog is dismissed.
     */
    override fun onResume() {
        super.onResume()
        // 권한이 허용되었다면
        if (checkPermission(this, Manifest.permission.READ_CONTACTS)) {

            if (goToOSSetting) {
                contactPermissionDialog.dismiss()

                sendGAEvent("request_contacts_permission", "invite_friend", "granted")
                setResult(1)

                getContacts()

                contactsViewModel.updateFriendContact(true)
                SharedPrefModule.setAutoFriendRefresh(true)

                goToOSSetting = false
            }
        }
    }


    /**
     * With READ_CONTACTS missing, the custom dialog is shown when fromTouchButton is true and the
     * rationale check returns false. Every other case launches the system request. With the
     * permission present, contacts load at once with result 1.
     */
    private fun checkPermission(fromTouchButton: Boolean) {
        // 권한이 없는 상태
        if (!checkPermission(this, Manifest.permission.READ_CONTACTS)) {

            // 한번 이상 거절한적이 있다면
            if (fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                sendGAEvent("view_contact_rerequest", "invite_friend")


                // The listener is set again on each call. The setting button only raises
                // goToOSSetting, and the close button sets result 0 and finishes the screen.
                contactPermissionDialog.setOnContactPermissionListener(object :
                    ContactPermissionListener {
                    override fun settingClickEvent() {
                        goToOSSetting = true

                        sendGAEvent("touch_contact_rerequest_setting_btn", "invite_friend")
                    }

                    override fun closeClickEvent() {
                        sendGAEvent("request_contacts_permission", "invite_friend", "denied")
                        setResult(0)
                        finish()
                    }
                })

                // Not cancelable, so back press or an outside touch cannot dismiss it; the user
                // must pick one of its buttons.
                contactPermissionDialog.isCancelable = false
                contactPermissionDialog.show(supportFragmentManager, "contact_dialog")
            } else {
                requestPermissionGrant.launch(Manifest.permission.READ_CONTACTS)
            }
        }
        // 권한이 있다면 정상처리
        else {
            sendGAEvent("request_contacts_permission", "invite_friend", "granted")
            setResult(1)

            getContacts()
        }
    }
}
