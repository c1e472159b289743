/*
 * Lets the user type a friend's phone number to add to a shared order, and returns it to the
 * calling screen. onCreate binds the view model, copies the existing sharing members from the
 * intent into it, and opens the keyboard on the number field. Tapping OK runs the view model's
 * checks in a fixed order: pattern, then the user's own number, then existing members. Only when
 * every check passes is the hyphenated number set as the result and the screen closed with a
 * slide-out animation. A keyboard observer clears focus and reshapes the OK button as the keyboard
 * shows or hides.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityAddSharingPhoneBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class AddSharingPhoneActivity : Hilt_AddSharingPhoneActivity<ActivityAddSharingPhoneBinding>(R.layout.activity_add_sharing_phone) {

    private val addPhoneViewModel: AddSharingPhoneViewModel by viewModels()

    /**
     * Built on first use, after the activity exists, and the same dialog instance is reused on
     * later taps.
     */
    private val duplicateDialog by lazy {
        PassOrderOneButtonDialog(this, "같이 주문에\n내 번호를 추가할 수 없어요", "", "확인").apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Shown when the entered text fails the view model's phone pattern check; its title and body
     * come from string resources.
     */
    private val noMatchPhoneDialog by lazy {
        PassOrderOneButtonDialog(this, getString(R.string.no_match_phone_dialog_title), getString(R.string.no_match_phone_dialog_body), "확인").apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this@AddSharingPhoneActivity
        binding.viewModel = addPhoneViewModel

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24){
            onBackPressed()
        }

        // Must run during onCreate so that sharingMember is filled before any OK tap calls
        // checkMemberDuplicate.
        getIntentData()

        binding.edtPhoneNumber.requestFocus()
        PassOrderApplication.mImm.showSoftInput(binding.edtPhoneNumber, 0)
    }

    override fun setObserve() {
        super.setObserve()

        // Focus is cleared only when the keyboard hides, but the button shape is updated on every
        // visibility change.
        TedKeyboardObserver(this).listen { isShow ->
            if(!isShow)
                binding.root.clearFocus()

            changeFloatingButtonShape(binding.btnOk, isShow)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnOk.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_menu_share_choose_num_ok_btn")

            // The pattern check comes first, so the duplicate checks only ever see input that
            // matched the pattern.
            if(addPhoneViewModel.matchPhonePattern()) {
                if (addPhoneViewModel.checkUserPhoneDuplicate())
                    duplicateDialog.show()
                else if(addPhoneViewModel.checkMemberDuplicate()) {
                    this.showToast("중복된 친구는 추가할 수 없어요.")
                } else {
                    this.showToast("친구의 번호가 추가되었어요 ${getEmojiByUnicode(0x1F44F)}")

                    // The caller gets result code 1 with the hyphenated number under the "phone"
                    // extra.
                    Intent().also {
                        Dlog.i("전달되는 번호 : ${addPhoneViewModel.getPhoneNumber()}")
                        it.putExtra("phone", addPhoneViewModel.getPhoneNumber())
                        setResult(1, it)
                    }

                    finish()
                    overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
                }
            } else {
                noMatchPhoneDialog.show()
            }
        }
    }

    private fun getIntentData() {
        intent.run {
            // API 33 and later use the typed overload; on older versions the untyped one is used.
            // If the extra is absent, the member list is empty.
            val intentSharingMember: List<ContactInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("sharing_member", ContactInfo::class.java)
            } else {
                intent.getParcelableArrayListExtra<ContactInfo>("sharing_member")
            }?.toList() ?: listOf()

            addPhoneViewModel.sharingMember = intentSharingMember
        }
    }

    /**
     * Uses the same exit animation as the successful finish after OK.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
