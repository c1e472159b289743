/*
 * Lets the user pick one of several accounts that belong to the same identity, then signs in with
 * it through the shared view model held by the host activity. The accounts list comes from the
 * view model and goes into the adapter. A tap marks exactly one row and activates the login
 * button. The button routes by sign-in type: email accounts go to the login activity, Kakao
 * accounts fetch Kakao info, and Apple accounts open a sign-in dialog. LiveData observers then
 * check the social user status, confirm and call postSocialLogin, and on a 200 result load account
 * and user info before opening the main screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Dialog
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.listener.AppleLoginListener
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.FragmentEmailSearchSelectBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.presentation.adapter.account.AccountDuplicateAdapter
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import kotlinx.coroutines.launch

/**
 * The layout is inflated by BaseFragment. initView, setObserve and setClickEvent split the setup
 * work, and the base class invokes each of them.
 */
class EmailSearchSelectFragment : BaseFragment<FragmentEmailSearchSelectBinding>(R.layout.fragment_email_search_select) {

    /**
     * A fresh adapter is built on each view creation and released in onDestroyView, so it never
     * outlives the view that holds its RecyclerView.
     */
    private var adapter: AccountDuplicateAdapter? = null

    /**
     * The activity scope lets accounts, accountCertificationInfo and the selected Kakao id set by
     * other screens or earlier calls survive this fragment's view.
     */
    private val viewModel: EmailSearchViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        initView()
    }

    private fun initView() {
        // The click rebuilds the whole list with only the tapped index selected. With three rows,
        // tapping position 2 yields isSelected false, false, true. The same showArrowView and
        // isNotMaskingEmail flags as the initial load are used, so emails stay unmasked.
        adapter = AccountDuplicateAdapter(
            itemClick = { _, pos ->
                adapter?.setItems(
                    adapter?.currentList?.mapIndexed { index, duplicateUserAccount ->
                        duplicateUserAccount.copy(
                            isSelected = pos == index
                        )
                    } ?: listOf(),
                    showArrowView = false,
                    isNotMaskingEmail = true
                )
                binding.btnLogin.isActivated = true
            }
        )

        binding.rvAccount.adapter = adapter

        // If accounts or its list is null, the list stays empty, the button stays inactive, and
        // login is impossible.
        viewModel.accounts?.ciDuplicateUserAccounts?.let {
            adapter?.setItems(it, false, true)
        }

        // The button starts inactive. setClickEvent reads isActivated to tell whether a row has
        // been picked.
        binding.btnLogin.isActivated = false
    }

    override fun setObserve() {
        super.setObserve()

        /** 카카오 ID 가져오기 */
        viewModel.kakaoInfo.observe(viewLifecycleOwner) { user ->
            baseActivity?.dismissCancelableLoadingDialog()

            // The loading dialog is already dismissed above, so a null user just ends the flow
            // with no message.
            if (user == null) return@observe

            // The flow proceeds when Kakao gave no login_id, or the id matches the one stored by
            // executeKakaoLogin. A different Kakao account falls to the else branch and shows the
            // login info sheet.
            if (
                user.login_id == null ||
                viewModel.selectedKakaoLoginId == user.login_id
            ) {
                // getSocialUserStatus suspends, so it runs in the fragment's lifecycleScope. The
                // result is an int compared against UserValid status values.
                lifecycleScope.launch {
                    val valid =
                        viewModel.getSocialUserStatus(Config.SigninType.kakao)
                    when {
                        // 가입 정보가 없을 시
                        valid == UserValid.INVALID.status -> {
                            // For Kakao, an unknown user only gets a toast here. The Apple
                            // observer shows a bottom sheet for the same status.
                            baseActivity?.showBlackToast(
                                "카카오로 가입된 계정이 없습니다. 이어서 회원가입을 진행해주세요."
                            )
                        }
                        // 1. 로그인된 유저 - 이용중
                        // 2. 로그인 되지 않은 유저 - 이용중
                        valid == UserValid.VALID_LOGIN_ORDERING.status ||
                                valid == UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                            // Already-ordering users must confirm before postSocialLogin runs. The
                            // negative button leaves everything as is.
                            baseActivity?.showAlertDialog(
                                Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                                { _, _ ->
                                    baseActivity?.showCancelableLoadingDialog()
                                    viewModel.postSocialLogin(Config.SigninType.kakao)
                                },
                                { _, _ ->

                                }
                            )
                        }
                        // 1. 로그인된 유저 - 이용하지 않음
                        // 2. 로그인 되지 않은 유저 - 이용하지 않음
                        else -> {
                            // Statuses that are neither INVALID nor ordering are split further. A
                            // status in 500..600 and any other unmatched value both end in the
                            // same login info bottom sheet.
                            when (valid) {
                                // 이용하지 않음 - 로그인한유저
                                UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                                    baseActivity?.showAlertDialog(
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                        { _, _ ->
                                            baseActivity?.showCancelableLoadingDialog()
                                            viewModel.postSocialLogin(Config.SigninType.kakao)
                                        },
                                        { _, _ ->

                                        }
                                    )
                                }
                                // 이용하지 않음 - 로그인하지않은 유저
                                UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                                    // A user who is neither logged in nor ordering is logged in
                                    // with no confirmation dialog.
                                    baseActivity?.showCancelableLoadingDialog()
                                    viewModel.postSocialLogin(Config.SigninType.kakao)
                                }

                                in 500..600 -> {
                                    // The sheet's login action opens the login activity with no
                                    // account, so email_login is false and login_id is null.
                                    AccountLoginInfoBottomSheet(
                                        "kakao",
                                        loginClick = {
                                            goToRefactoringLoginActivity()
                                        }
                                    ).show(childFragmentManager, "login_info")
                                }

                                else -> {
                                    AccountLoginInfoBottomSheet(
                                        "kakao",
                                        loginClick = {
                                            goToRefactoringLoginActivity()
                                        }
                                    ).show(childFragmentManager, "login_info")
                                }
                            }
                        }
                    }

                }
            } else {
                // 선택한 계정과 다른 카카오 계정으로 로그인한 경우
                AccountLoginInfoBottomSheet(
                    "kakao",
                    loginClick = {
                        goToRefactoringLoginActivity()
                    }
                ).show(childFragmentManager, "login_info")
            }
        }

        // The code 302 shows an unscoped-session toast. Any other non-null code shows a one-button
        // failure dialog that only dismisses itself.
        viewModel.kakaoLoginCodeLiveData.observe(viewLifecycleOwner) { code ->
            baseActivity?.dismissCancelableLoadingDialog()
            if (code != null) {
                if (code == 302) {
                    baseActivity?.let {
                        it.showToastLong(Response.KAKAO_ONSESSIONOPENED_UNSCOPED
                        )
                    }
                } else {
                    // requireActivity throws if the fragment is detached when the code arrives.
                    // The observer is bound to viewLifecycleOwner, though.
                    val passOrderDialog =
                        PassOrderOneButtonDialog(
                            requireActivity(),
                            "로그인 실패",
                            "카카오에서 로그인 정보를 가져오는데 실패했어요.\n다시 시도해 주세요"
                        )
                    passOrderDialog.setOnDialogClickListener(object :
                        PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                    passOrderDialog.show()
                }
            }
        }

        /** 애플 정보 가져오기 */
        viewModel.appleInfo.observe(viewLifecycleOwner) { user ->
            baseActivity?.dismissCancelableLoadingDialog()
            // Launched in the fragment's lifecycleScope, so the status check is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                val valid =
                    viewModel.getSocialUserStatus(Config.SigninType.apple)
                when {
                    // 가입 정보가 없을 시
                    valid == UserValid.INVALID.status -> {
                        AccountLoginInfoBottomSheet(
                            "apple",
                            loginClick = {
                                goToRefactoringLoginActivity()
                            }
                        ).show(childFragmentManager, "login_info")
                    }
                    // 1. 로그인된 유저 - 이용중
                    // 2. 로그인 되지 않은 유저 - 이용중
                    valid == UserValid.VALID_LOGIN_ORDERING.status ||
                            valid == UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                        baseActivity?.showAlertDialog(
                            Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                            Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                            { _, _ ->
                                baseActivity?.showCancelableLoadingDialog()
                                viewModel.postSocialLogin(Config.SigninType.apple)
                            },
                            { _, _ ->

                            }
                        )
                    }
                    // 1. 로그인된 유저 - 이용하지 않음
                    // 2. 로그인 되지 않은 유저 - 이용하지 않음
                    else -> {
                        when (valid) {
                            // 이용하지 않음 - 로그인한유저
                            UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                                baseActivity?.showAlertDialog(
                                    Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                    Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                    { _, _ ->
                                        baseActivity?.showCancelableLoadingDialog()
                                        viewModel.postSocialLogin(Config.SigninType.apple)
                                    },
                                    { _, _ ->

                                    }
                                )
                            }

                            // 이용하지 않음 - 로그인하지않은 유저
                            UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                                baseActivity?.showCancelableLoadingDialog()
                                viewModel.postSocialLogin(Config.SigninType.apple)
                            }

                            in 500..600 -> {
                                AccountLoginInfoBottomSheet(
                                    "apple",
                                    loginClick = {
                                        goToRefactoringLoginActivity()
                                    }
                                ).show(childFragmentManager, "login_info")
                            }
                            else -> {
                                AccountLoginInfoBottomSheet(
                                    "apple",
                                    loginClick = {
                                        goToRefactoringLoginActivity()
                                    }
                                ).show(childFragmentManager, "login_info")
                            }
                        }
                    }
                }
            }
        }

        /** 로그인 결과 */
        viewModel.postLoginResultLiveData.observe(viewLifecycleOwner) { code ->
            baseActivity?.dismissCancelableLoadingDialog()
            if (code != null) {
                when (code) {
                    // 로그인 성공
                    200 -> {
                        lifecycleScope.launch {
                            // Account info must load first. If it fails, user info is cleared so
                            // no half-signed-in state remains. If only user info fails, a toast is
                            // shown and nothing is cleared.
                            if (viewModel.carveAccountInfo()) {
                                if (viewModel.carveUserInfo(requireContext())) {
                                    // The main screen opens only when both carve calls return
                                    // true.
                                    startMainActivity()
                                } else {
                                    baseActivity?.showBlackToast(
                                        "유저 정보를 못 받아왔습니다."
                                    )
                                }
                            } else {
                                /** 계정 정보 조회 실패 시 유저 정보 제거 */
                                viewModel.clearUserInfo()
                                baseActivity?.showBlackToast("계정 정보를 불러오지 못했습니다.")
                            }
                        }
                    }
                    // 아이디 또는 비밀번호 불일치
                    404 -> {
                        baseActivity?.showBlackToast("아이디 또는 비밀번호가 일치하지 않습니다.")
                    }
                    in 500..700 -> {
                        baseActivity?.showBlackToast(Response.LOGIN_GETUSER_BAD + "($code)")
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // An inactive button means nothing was tapped yet, so a prompt toast is shown instead of a
        // login.
        binding.btnLogin.setOnSingleClickListener {
            if (binding.btnLogin.isActivated) {
                // The item click marks a single row, so firstOrNull finds the chosen account. If
                // none is selected, nothing happens.
                adapter?.currentList?.firstOrNull { it.isSelected }?.let {
                    this.executeLoginByType(it)
                }
            } else {
                baseActivity?.showBlackToast(
                    "로그인할 계정을 선택해 주세요"
                )
            }
        }
    }

    private fun executeLoginByType(loginInfo: ValidateUserInfo.DuplicateUserAccount) {
        // The integration tip is shown only when accounts reports multiple users and its
        // duplicateEnum is not CI_DUPLICATE_ONE. A null accounts means no tip.
        val isShowTip =  viewModel.accounts?.let { duplicate ->
            duplicate.hasMultipleUsers && !listOf(
                UserDuplicateEnum.CI_DUPLICATE_ONE
            ).contains(duplicate.duplicateEnum)
        } ?: false
        // signInType is stored as an int and compared with enum ordinals. A value matching none of
        // the three types makes the button do nothing.
        when (loginInfo.signInType) {
            Config.SigninType.passorder.ordinal -> {
                if (isShowTip) {
                    // With the tip, navigation waits for the sheet's login click. Without it,
                    // navigation is immediate.
                    AccountIntegrationInfoBottomSheet(
                        "find_email",
                        loginClick = {
                            goToRefactoringLoginActivity(loginInfo)
                        }
                    ).show(childFragmentManager, "integration_info")
                } else {
                    goToRefactoringLoginActivity(loginInfo)
                }
            }

            Config.SigninType.kakao.ordinal -> {
                if (isShowTip) {
                    // Kakao login likewise waits behind the tip sheet when isShowTip is true.
                    AccountIntegrationInfoBottomSheet(
                        "find_email",
                        loginClick = {
                            executeKakaoLogin(loginInfo)
                        }
                    ).show(childFragmentManager, "integration_info")
                } else {
                    executeKakaoLogin(loginInfo)
                }
            }

            Config.SigninType.apple.ordinal -> {
                // The listener must be set before the dialog is shown. A successful login hands
                // the User to setAppleInfo, and a failed one dismisses the dialog and the loading
                // dialog.
                val appleSignInDialog =
                    AppleSignInDialog(requireActivity())
                appleSignInDialog.setAppleLoginListener(object :
                    AppleLoginListener {
                    override fun onSuccessLogin(user: User) {
                        appleSignInDialog.dismiss()
                        viewModel.setAppleInfo(user)
                    }

                    override fun onFailLogin() {
                        baseActivity?.dismissCancelableLoadingDialog()
                        appleSignInDialog.dismiss()
                    }

                    override fun onSuccessLogout() {
                    }
                })

                // The loading dialog appears before the tip sheet or Apple dialog. onFailLogin or
                // the appleInfo observer dismisses it later.
                baseActivity?.showCancelableLoadingDialog()

                if (isShowTip) {
                    AccountIntegrationInfoBottomSheet(
                        "find_email",
                        loginClick = {
                            appleSignInDialog.show()
                        }
                    ).show(childFragmentManager, "integration_info")
                } else {
                    appleSignInDialog.show()
                }
            }

        }
    }

    /**
     * 로그인 화면으로 이동
     */
    private fun goToRefactoringLoginActivity(account: ValidateUserInfo.DuplicateUserAccount? = null) {
        val intent =
            Intent(requireActivity(), RefactoringLoginActivity::class.java).apply {
                // email_login is true only for a passorder-type account. A null account yields
                // null == true, which is false.
                putExtra("email_login", account?.let {
                    it.signInType == Config.SigninType.passorder.ordinal
                } == true)
                putExtra("login_id", account?.loginId)
                // The duplicate accounts always travel with the intent. Certification info is
                // added only when present.
                putExtra("account_duplicate", viewModel.accounts)
                viewModel.accountCertificationInfo?.let {
                    putExtra(
                        "account_certification_info",
                        it
                    )
                }
            }

        // setExternalLinkIntoIntent returns the intent that is started, with the view model's
        // external link data attached.
        startActivity(viewModel.setExternalLinkIntoIntent(intent))
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return to this selection screen.
        requireActivity().finishAffinity()
    }

    /**
     * The order matters: the sign-in type and selected login id must be set before getKaKaoInfo.
     * The kakaoInfo observer compares the returned login_id with that id.
     */
    private fun executeKakaoLogin(loginInfo: ValidateUserInfo.DuplicateUserAccount) {
        baseActivity?.showCancelableLoadingDialog()
        viewModel.setSignInType(Config.SigninType.kakao)
        viewModel.setSelectedKakaoLoginId(loginInfo.loginId)
        viewModel.getKaKaoInfo()
    }

    /**
     * 메인 액티비티로 이동
     */
    private fun startMainActivity() {
        /** 앱 접속 통계 */
        viewModel.postAppConnect()

        // GA 이벤트
        viewModel.sendEventGAParamFromBase(
            "complete_sign_in",
            viewModel.signInType
        )

        // AppsFlyer 이벤트
        AppsFlyerUtil.sendAppsFlyerEvent(
            "af_login",
            mapOf("af_customer_user_id" to viewModel.getUserInfo().identifier)
        )

        // 로그인 타입과 로그인 날짜 저장
        viewModel.saveLoginTypeAndDate()

        // Duplicate enum and certification extras go to the main screen only when accounts reports
        // multiple users. Otherwise the intent carries no extras here.
        val intent = Intent(requireActivity(), MainActivityKt::class.java).apply {
            viewModel.accounts?.let { duplicateUserAccount ->
                if (duplicateUserAccount.hasMultipleUsers) {
                    putExtra(
                        "account_duplicate_enum",
                        viewModel.accounts?.duplicateEnum
                    )
                    putExtra(
                        "account_certification_info",
                        viewModel.accountCertificationInfo
                    )
                }
            }
        }

        // As with the login route, the external link data is attached before the main activity
        // starts.
        startActivity(viewModel.setExternalLinkIntoIntent(intent))


        // Only this activity is finished here, unlike finishAffinity in
        // goToRefactoringLoginActivity.
        requireActivity().finish()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here stops the fragment from keeping list state after its view is
        // gone. initView builds a new one on the next view creation.
        adapter = null
    }
}
