/*
 * Shows the user's linked sign-in accounts in a list and lets them link or unlink each one. A tap
 * on a row either deletes the linked account through the view model or starts a sign-in flow
 * chosen by the row's signInType: an email screen, the kakao module, or an Apple sign-in dialog.
 * Sign-in results come back through view-model LiveData, and the observers post the new
 * connection. After a connect or delete, or a successful email screen, getAccountManage reloads
 * the list, and the accountList observer passes it to the adapter. A cancelable loading dialog is
 * shown before each async step, and observers dismiss it when a result, error or message arrives.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.util.PatternsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.listener.AppleLoginListener
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.common.util.ImageDownloader
import com.syledex.mkseo.passorder.databinding.ActivityAccountManageBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.adapter.account.AccountManageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountManageActivity : Hilt_AccountManageActivity<ActivityAccountManageBinding>(R.layout.activity_account_manage) {

    /**
     * Handed to the view model in onCreate before any kakao sign-in can be requested.
     */
    @Inject lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    val viewModel: AccountManageViewModel by viewModels()
    private val adapter: AccountManageAdapter by lazy {
        // The callback receives the tapped item and its adapter position. A connected row means
        // unlink and an unconnected row means link. For example, with connect flags [true, false,
        // true] the count is 2, so the unlink goes ahead; with [true, false] it stops at the
        // toast.
        AccountManageAdapter { accountManage, position ->
            if (accountManage.connect) {
                // At least one linked account must remain
                if (adapter.currentList.filter { it.connect }.size == 1) {
                    this@AccountManageActivity.showToast("\ucd5c\uc18c 1\uac1c\uc758 \uc5f0\uacb0 \uacc4\uc815\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.")
                } else {
                    this@AccountManageActivity.showCancelableLoadingDialog()
                    // Position and type are recorded before the delete call. A null signInType is
                    // recorded as 0.
                    viewModel.setPositionAndLoginType(pos = position, signInType = accountManage.signInType ?: 0)
                    viewModel.deleteConnectAccount(accountUUID = accountManage.identifier)
                }
            } else {
                // The same null-to-0 fallback feeds both the view model and setConnectClickEvent,
                // so both see the same type.
                viewModel.setPositionAndLoginType(pos = position, signInType = accountManage.signInType ?: 0)
                setConnectClickEvent(loginType = accountManage.signInType ?: 0)
            }
        }
    }
    /**
     * Assigned in getIntentDataFromBase. setConnectClickEvent checks isInitialized before
     * launching, so the email branch does nothing until it is registered.
     */
    private lateinit var accountConnectEmailActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog stays up until an observer in setObserve gets a list, an error or a message.
        showCancelableLoadingDialog()
        viewModel.setKaKaoLoginModule(kaKaoLoginModuleV2)
        initView()
    }

    override fun setObserve() {
        super.setObserve()

        // Both dialog kinds are dismissed whichever one is showing. A null message dismisses them
        // and shows nothing.
        viewModel.errorMsg.observe(this) {
            this.dismissCancelableLoadingDialog()
            this.dismissLoadingDialog()
            it?.let {
                this.showToastMsg(it)
            }
        }

        viewModel.toastMsg.observe(this) {
            this.dismissCancelableLoadingDialog()
            this.dismissLoadingDialog()
            it?.let {
                this.showToastMsg(it)
            }
        }

        // Only the cancelable dialog is dismissed here. A plain loading dialog shown elsewhere
        // stays up.
        viewModel.accountList.observe(this) {
            this.dismissCancelableLoadingDialog()
            adapter.submitList(it)
        }

        viewModel.kakaoInfo.observe(this) { user ->
            this.dismissCancelableLoadingDialog()

            // A blank email passes and connects without one. Only a non-blank value that fails the
            // email pattern blocks the link. For example, "abc" shows the error dialog, while an
            // empty string proceeds.
            if (user.email.isNotBlank() && !PatternsCompat.EMAIL_ADDRESS.matcher(user.email).matches()) {
                this.showErrorDialog(
                    title = getString(R.string.dialog_kakao_email_not_validate_title),
                    content = getString(R.string.dialog_kakao_email_not_validate_body)
                )
            } else {
                // The profile image is downloaded first, and the connect call runs inside the
                // download callback with the resulting file.
                ImageDownloader(this).download(user.profile_media) {
                    viewModel.postConnectAccount(user = user, file = it, signInType = Config.SigninType.kakao)
                }
            }
        }

        viewModel.appleInfo.observe(this) {
            this.dismissCancelableLoadingDialog()

            // The Apple path posts the connection with no profile file.
            viewModel.postConnectAccount(user = it, file = null, signInType = Config.SigninType.apple)
        }

        viewModel.kakaoLoginCodeLiveData.observe(this) {
            this@AccountManageActivity.dismissCancelableLoadingDialog()
            if (it != null) {
                // Code 302 gets a long toast. Any other non-null code gets a one-button failure
                // dialog. Null is ignored, though the loading dialog is still dismissed.
                if (it == 302) {
                    this.showToastLong(Response.KAKAO_ONSESSIONOPENED_UNSCOPED)
                } else {
                    val dialog = PassOrderOneButtonDialog(
                        this,
                        "\ub85c\uadf8\uc778 \uc2e4\ud328",
                        "\uce74\uce74\uc624\uc5d0\uc11c \ub85c\uadf8\uc778 \uc815\ubcf4\ub97c \uac00\uc838\uc624\ub294\ub370 \uc2e4\ud328\ud588\uc5b4\uc694.\n\ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694"
                    )
                    dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }
            }
        }

        // Both connect and delete results reload the list. The refreshed accountList emission then
        // updates the adapter and dismisses the loading dialog.
        viewModel.connectAccountResult.observe(this) {
            viewModel.getAccountManage()
        }

        viewModel.deleteAccountResult.observe(this) {
            viewModel.getAccountManage()
        }

        // Collected while the lifecycle is at least CREATED. Only true emissions act; false is
        // ignored.
        viewModel.isAccountAlreadyExist
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                if (it) {
                    this@AccountManageActivity.dismissCancelableLoadingDialog()
                    this@AccountManageActivity.dismissLoadingDialog()
                    this.showErrorDialog(
                        title = resources.getString(R.string.dialog_already_account_title),
                        content = resources.getString(R.string.dialog_already_account_body)
                    )
                }
            }.launchIn(lifecycleScope)

    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.ivBack.setOnSingleClickListener {
            finish()
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        accountConnectEmailActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only result code 1 reloads the list, and the accountList observer then dismisses
                // the dialog. Any other code, including a back press, dismisses the dialog right
                // here.
                if (it.resultCode == 1) {
                    viewModel.getAccountManage()
                } else {
                    this.dismissCancelableLoadingDialog()
                }
            }
    }

    private fun initView() {
        binding.rvAccount.adapter = adapter
    }

    private fun setConnectClickEvent(loginType: Int) {
        // The Int type is compared with the ordinals of Config.SigninType entries. A type that
        // matches none of the three does nothing and shows no dialog.
        if (loginType == Config.SigninType.passorder.ordinal) {
            if (this::accountConnectEmailActivityLauncher.isInitialized) {
                this.showCancelableLoadingDialog()
                accountConnectEmailActivityLauncher.launch(
                    Intent(this, AccountConnectEmailActivity::class.java)
                )
                // Runs after launch so the transition applies to the email screen.
                this.openActivitySlideAnimation()
            }
        } else if (loginType == Config.SigninType.kakao.ordinal) {
            this@AccountManageActivity.showCancelableLoadingDialog()
            // The outcome arrives through kakaoInfo on success or kakaoLoginCodeLiveData on
            // failure. Each of those observers dismisses this dialog.
            viewModel.getKaKaoInfo()
        } else if (loginType == Config.SigninType.apple.ordinal) {
            this.showCancelableLoadingDialog()
            // On success the sign-in dialog is dismissed before the user is handed to
            // setAppleInfo. On failure both the sign-in dialog and the loading dialog are closed.
            AppleSignInDialog(this).let {
                it.setAppleLoginListener(object : AppleLoginListener {
                    override fun onSuccessLogin(user: User) {
                        it.dismiss()
                        viewModel.setAppleInfo(appleUser = user)
                    }

                    override fun onSuccessLogout() {

                    }

                    override fun onFailLogin() {
                        this@AccountManageActivity.dismissCancelableLoadingDialog()
                        it.dismiss()
                    }
                })
                it.show()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Overriding finish means the closing animation plays both for the back icon and for any
        // other finish call.
        this.closeActivitySlideAnimation()
    }
}
