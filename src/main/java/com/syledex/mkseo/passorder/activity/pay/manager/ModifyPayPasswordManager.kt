/*
 * Runs a two-step pay password change through activity results. start opens
 * SimpleCheckAuthCodeActivity. An OK result there opens the check pay password screen in ALTER
 * mode with the saved referral, and if that screen returns result code 1 while isNeedFinish is
 * set, the host activity finishes. Launchers are registered in init, so the manager must be built
 * before the host ComponentActivity reaches STARTED. If context is not a ComponentActivity, both
 * launchers are null and start does nothing.
 */
package com.syledex.mkseo.passorder.activity.pay.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.syledex.mkseo.passorder.presentation.ui.account.code.SimpleCheckAuthCodeActivity

class ModifyPayPasswordManager(
    private val context: Context,
    private val navigator: ActivityNavigator,
) {
    /**
     * Null whenever context is not a ComponentActivity, which turns each launch into a no-op.
     */
    private val checkAuthCodeResultLauncher: ActivityResultLauncher<Intent>?
    private val modifyPayPasswordResultLauncher: ActivityResultLauncher<Intent>?
    private var isNeedFinish: Boolean = false
    /**
     * Saved by start so the result callback can still attach it after the auth-code round trip.
     */
    private var modifyPayPasswordReferral: String? = null

    init {
        checkAuthCodeResultLauncher =
            (context as? ComponentActivity)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // Any result other than OK, such as a cancel, ends the flow with no further
                    // screen.
                    moveToCheckPayPasswordScreen()
                }
            }

        modifyPayPasswordResultLauncher =
            (context as? ComponentActivity)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // 결과 코드 1: 비밀번호 변경 실패로 종료
                if (it.resultCode == 1 && isNeedFinish) {
                    (context as ComponentActivity).finish()
                }
            }
    }


    /**
     * Each call overwrites the referral and finish flag used by the callbacks that follow.
     */
    fun start(referral: String, isNeedFinish: Boolean)  {
        this.modifyPayPasswordReferral = referral
        this.isNeedFinish = isNeedFinish
        val intent = Intent(context, SimpleCheckAuthCodeActivity::class.java)
        checkAuthCodeResultLauncher?.launch(intent)
    }

    private fun moveToCheckPayPasswordScreen() {
        // The navigator supplies the target intent, and the entry type, UI type and referral
        // extras are added here.
        val intent = navigator.navigateToCheckPayPasswordActivity()
        intent.putExtra(
            "entry",
            CheckPayPasswordEntryType.ALTER,
        )
        intent.putExtra("uitype", CheckPayPasswordUiType.ALTER)
        intent.putExtra("REFERRAL_USER_ACTION", modifyPayPasswordReferral)
        modifyPayPasswordResultLauncher?.launch(intent)
    }
}
