/*
 * Gate screen that shows a cancelable loading dialog, copies the gift-related extras from its
 * launching intent, and after a fixed 1.5 second wait decides where to go. If the stored user info
 * has both a phone and a birth value, it forwards the extras to GiftCardActivity and finishes
 * itself. Otherwise it shows a two-button dialog offering certification. Certification is started
 * through a result launcher registered when the activity is constructed, and a cancelled result
 * closes this screen. All extras are read into locals in onCreate, before the coroutine starts.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardSplashBinding
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftCardSplashActivity : BaseActivity<ActivityGiftcardSplashBinding>(R.layout.activity_giftcard_splash) {

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_CANCELED is handled, and it finishes this screen; any other
     * result leaves the screen open with no further action here.
     */
    val certificationActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showCancelableLoadingDialog()
        // API 33 added the class-typed getParcelableExtra; older versions use the untyped
        // overload. The same version split is used for both serializable extras below.
        val friendDataFromIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("gift_friend_data", GiftFriendData::class.java)
        } else {
            intent.getParcelableExtra<GiftFriendData>("gift_friend_data")
        }
        val isBirthdayFromIntent = intent.getBooleanExtra("is_birthday", false)
        val referralFromIntent = intent.getStringExtra("referral")
        val giftCardScrollAreaFromIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("gift_card_scroll_location", EnumGiftCardScrollPosition::class.java)
        } else {
            // The as? cast yields null when the extra is absent or of another type, instead of
            // throwing.
            intent.getSerializableExtra("gift_card_scroll_location") as? EnumGiftCardScrollPosition
        }
        val friendIdentifierFromIntent = intent.getStringExtra("friend_identifier")
        // Missing name, phone and image become empty strings; the identifier stays nullable
        // because it decides whether a fallback friend is built.
        val friendNameFromIntent = intent.getStringExtra("friend_name").orEmpty()
        val friendPhoneFromIntent = intent.getStringExtra("friend_phone").orEmpty()
        val friendImageFromIntent = intent.getStringExtra("friend_profile_image").orEmpty()
        val thanksCardTypeFromIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("select_thanks_card_type", EnumGiftCardType::class.java)
        } else {
            intent.getSerializableExtra("select_thanks_card_type") as? EnumGiftCardType
        }
        val goToSendGiftViewFromIntent = intent.getBooleanExtra("go_to_send_gift_view", false)

        // A fallback friend is built only when an identifier was sent; its other fields get empty
        // strings, null, -1 or fixed booleans.
        val friendDataToDelivery = if (friendIdentifierFromIntent != null) {
            GiftFriendData(friendIdentifierFromIntent, "", friendImageFromIntent, friendNameFromIntent, "", friendPhoneFromIntent, null, -1, true, false, "", false)
        } else {
            null
        }

        // The coroutine is bound to the lifecycle, so if the activity is destroyed during the 1500
        // ms wait, it is cancelled and neither branch runs.
        lifecycleScope.launch {
            delay(1500)
            dismissCancelableLoadingDialog()

            // Both phone and birth must be non-blank; a null, empty or whitespace-only value in
            // either one leads to the certification prompt instead.
            if (!SharedPrefModule.userInfo.phone.isNullOrBlank() && !SharedPrefModule.userInfo.birth.isNullOrBlank()) {
                val intent = Intent(this@GiftCardSplashActivity, GiftCardActivity::class.java)

                // Parcelable friend data takes priority over the fallback built from loose fields;
                // if neither exists, no friend extra is sent.
                if (friendDataFromIntent != null) {
                    intent.putExtra("gift_friend_data", friendDataFromIntent)
                } else if (friendDataToDelivery != null) {
                    intent.putExtra("gift_friend_data", friendDataToDelivery)
                }
                if (referralFromIntent != null) {
                    intent.putExtra("referral", referralFromIntent)
                }
                // These four extras are always put, even when null or false, while referral above
                // is put only when present.
                intent.putExtra("is_birthday", isBirthdayFromIntent)
                intent.putExtra("gift_card_scroll_location", giftCardScrollAreaFromIntent)
                intent.putExtra("select_thanks_card_type", thanksCardTypeFromIntent)
                intent.putExtra("go_to_send_gift_view", goToSendGiftViewFromIntent)

                // Assigning flags replaces any earlier ones with CLEAR_TOP. FORWARD_RESULT is then
                // added, so a result set by GiftCardActivity goes to whoever started this screen,
                // which finishes right after.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent)
                finish()
            } else {
                val dialog = PassOrderTwoButtonDialog(this@GiftCardSplashActivity, "\ubcf8\uc778\uc778\uc99d", "\uc815\ud655\ud558\uace0 \uc548\uc804\ud55c \uac70\ub798\ub97c \uc704\ud574\n\ubcf8\uc778\uc778\uc99d\uc744 \uc9c4\ud589\ud574 \uc8fc\uc138\uc694.", "\ud655\uc778", "\ucde8\uc18c", false)
                dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        val intent = Intent(this@GiftCardSplashActivity, CertificationActivity::class.java)
                        intent.putExtra("referral", "gift")
                        intent.putExtra("type", RegisterVerifyCertificationType.GIFT)
                        intent.putExtra("REFERRAL_USER_ACTION", "선물하기 진입 시")
                        // The dialog is dismissed after launching, and this screen stays behind
                        // until the launcher's callback runs.
                        certificationActivityLauncher.launch(intent)
                        dialog.dismiss()
                    }

                    // Cancelling the prompt closes both the dialog and this screen, so
                    // GiftCardActivity is never reached on this path.
                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                        finish()
                    }
                })
                dialog.show()
            }
        }
    }
}
