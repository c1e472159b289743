/*
 * Collects a user's name, birthday, gender, nationality, telecom carrier and phone number and
 * turns them into an SMS verification request. The screen then hands off to
 * RegisterVerifyActivity. certificationViewModel holds the form state, the flow type, the user,
 * the password and the chosen agreements, and nearly every handler reads from or writes to it.
 * Tapping the certification button shows a loading dialog and asks agreementViewModel for terms. A
 * non-empty terms emission opens RegisterTermsBottomSheet. Agreeing stores the agreements and
 * posts the verification request. Its result arrives through verificationData, which launches the
 * next activity, or through verificationErrorCode, which shows a failure dialog. An OK result from
 * that activity is forwarded to this screen's caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
import android.app.Activity
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.GenderType
import com.ralrarix.domain.enumset.user.TelecomType
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.TermsListener
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.model.user.toDump
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.common.dialog.ServiceAgeRestrictionDialog
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityCertificationBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose base class is built with ActivityCertificationBinding and the
 * activity_certification layout; it overrides the base hooks getIntentDataFromBase, setClickEvent
 * and setObserve.
 */
@AndroidEntryPoint
class CertificationActivity : Hilt_CertificationActivity<ActivityCertificationBinding>(R.layout.activity_certification) {

    /**
     * Shared form and flow state: inputs, the RegisterVerifyCertificationType, the User, the
     * optional password, agreements and referral, read by the click handlers, observers and intent
     * building below.
     */
    val certificationViewModel by viewModels<CertificationViewModel>()
    /**
     * Supplies the agreementTerms and onlyPhoneAgreementTerm flows; each non-empty emission opens
     * the terms bottom sheet in setObserve.
     */
    val agreementViewModel by viewModels<AgreementViewModel>()

    /**
     * Created enabled, so it takes every back press; the toolbar button calls it directly, so the
     * same rules apply there. For the GIFT type a confirmation dialog appears first; every other
     * type cancels at once.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (certificationViewModel.getType() == RegisterVerifyCertificationType.GIFT) {
                val cancelDialog = PassOrderTwoButtonDialog(
                    this@CertificationActivity,
                    "본인인증 취소",
                    "정확하고 안전한 거래를 위해\n본인인증을 진행해야 합니다.\n\n인증 과정을 계속 진행하시겠어요?",
                    "계속 진행",
                    "취소",
                )

                cancelDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        // The OK button is labelled "continue", so it only closes the dialog and
                        // the user stays on the form.
                        cancelDialog.dismiss()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        // RESULT_CANCELED is set before finish so the calling activity receives a
                        // cancel rather than the default result.
                        setResult(RESULT_CANCELED)
                        dialog.dismiss()
                        finish()
                    }
                })
                cancelDialog.show()
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. On RESULT_OK, RegisterVerifyActivity's data is passed
     * unchanged to this screen's caller and the screen closes; any other result leaves the form
     * open for another attempt.
     */
    private val requestRegisterVerifyActivityIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data-bound layout gets the view model before initView runs, so the bound fields
        // exist when focus and prefill logic touch them.
        binding.viewModel = certificationViewModel
        initView()
        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Switches the certification button's background while the soft keyboard is shown or
        // hidden.
        TedKeyboardObserver(this).listen {
            binding.btnCertification.setBtnBackgroundByKeyboardShowing(it)
        }
    }

    /**
     * Activity로 부터 받은 데이터 얻기
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // API 33 and newer use the typed getSerializableExtra; older versions cast with as?, so a
        // missing or mismatched "type" gives null and the view model's type is left unchanged.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("type", RegisterVerifyCertificationType::class.java)
        } else {
            intent.getSerializableExtra("type") as? RegisterVerifyCertificationType
        }
        type?.let {
            certificationViewModel.setType(it)
        }
        // The same version split for "user"; when present it is stored and, for Kakao sign-ins,
        // used to prefill the form.
        val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("user", User::class.java)
        } else {
            intent.getSerializableExtra("user") as? User
        }
        user?.let {
            certificationViewModel.setUser(it)
            autoSetDataFromKakao(it)
        }
        // The password is stored only when the caller supplied one; it is later forwarded to
        // RegisterVerifyActivity only if it is non-null.
        intent.getStringExtra("password")?.let {
            certificationViewModel.setPassword(it)
        }
    }

    override fun setClickEvent() {
        binding.clTelecom.setOnSingleClickListener {
            // Opens the carrier picker; the selected carrier is shown through the selectTelecom
            // observer.
            val telecomBottomSheet = TelecomBottomSheet()
            telecomBottomSheet.show(supportFragmentManager, "dialog")
        }

        binding.btnLocal.setOnSingleClickListener {
            // The name is cleared only when the nationality actually changes, so tapping the
            // already-selected button keeps the text. Local names are capped at 10 characters and
            // foreign names at 30 through the length filter.
            if (!binding.btnLocal.isSelected) {
                binding.etName.setText("")
            }
            binding.btnLocal.isSelected = true
            binding.btnForeigner.isSelected = false
            certificationViewModel.setForeigner(false)
            binding.etName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }

        binding.btnForeigner.setOnSingleClickListener {
            if (!binding.btnForeigner.isSelected) {
                binding.etName.setText("")
            }
            binding.btnLocal.isSelected = false
            binding.btnForeigner.isSelected = true
            certificationViewModel.setForeigner(true)
            binding.etName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        }

        // Gender buttons are mutually exclusive, and each one writes its GenderType straight into
        // the view model, which is later used for the request's gender.name.
        binding.btnMale.setOnSingleClickListener {
            binding.btnMale.isSelected = true
            binding.btnFemale.isSelected = false
            certificationViewModel.gender = GenderType.MALE
        }

        binding.btnFemale.setOnSingleClickListener {
            binding.btnMale.isSelected = false
            binding.btnFemale.isSelected = true
            certificationViewModel.gender = GenderType.FEMALE
        }

        binding.btnCertification.setOnSingleClickListener {

            // The loading dialog opened here is closed by the toastMsg, verificationData or
            // verificationErrorCode observers, or by a non-empty terms emission.
            showCancelableLoadingDialog()
            // MEMBER fetches only the phone agreement term. REGISTER first checks the typed
            // birthday against the service age. GIFT and any other type fetch the full agreement
            // list.
            if (certificationViewModel.getType() == RegisterVerifyCertificationType.MEMBER) {
                agreementViewModel.getOnlyPhoneAgreementTerm()
            } else if (certificationViewModel.getType() == RegisterVerifyCertificationType.REGISTER) {
                if (certificationViewModel.isOverServiceAvailableAgeOrException(binding.etBirthday.text.toString())) {
                    agreementViewModel.getAgreementList(certificationViewModel.getType(), true)
                } else {
                    // When the age check fails, the user info is cleared and the user is sent to
                    // login with the whole task finished.
                    ServiceAgeRestrictionDialog.newUserServiceAgeRestrictionDialog(this) {
                        certificationViewModel.clearUserInfo()
                        clearUserInfoAndGoToRefactoringLoginActivity()
                    }.show()
                }
            } else {
                agreementViewModel.getAgreementList(certificationViewModel.getType(), true)
            }

        }

        // Back mode is used for email registration and Cancel mode otherwise; both route to the
        // back callback, so the GIFT confirmation applies here as well.
        binding.toolbar.initAsBaseToolbar(
            if (certificationViewModel.isFromEmailRegister()) ToolbarMode.Back else ToolbarMode.Cancel
        ) {
            onBackPressedCallback.handleOnBackPressed()
        }

        // Tapping empty space hides the keyboard and clears focus, which also fires the field
        // focus listeners that restore hints.
        binding.container.setOnSingleClickListener {
            hideKeyboard()
        }

        // IME "next" on the birthday field opens the carrier picker and hides the keyboard instead
        // of moving focus to another field.
        binding.etBirthday.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.clTelecom.performClick()
                    hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.etPhone.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // IME "done" submits only if the button conditions hold and the inputs are not
                    // blank; returning true consumes the action even when nothing is submitted.
                    if (isButtonEnabled() && certificationViewModel.isInputBlankLiveData().value == false) {
                        binding.btnCertification.performClick()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * 옵저빙
     */
    override fun setObserve() {
        // Any toast message is treated as the end of a pending request, so both loading dialogs
        // are closed before it is shown.
        certificationViewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            it?.let { showToastMsg(it) }
        }

        certificationViewModel.selectTelecom.observe(this) {
            // After a carrier is picked, focus moves to the phone field; the keyboard is shown 100
            // ms after the focus request rather than in the same step.
            lifecycleScope.launch {
                binding.etPhone.requestFocus()
                delay(100)
                showSoftKeyboard(binding.etPhone.findFocus())
            }

            // The carrier name replaces the large hint, and the small hint above the value becomes
            // visible.
            binding.tvTelecom.text = it.type
            binding.tvTelecomHint.visibility = View.GONE
            binding.tvTelecomSmallHint.visibility = View.VISIBLE
            binding.tvTelecom.visibility = View.VISIBLE
        }

        // The button is enabled only when the inputs are not blank and isButtonEnabled also
        // passes.
        certificationViewModel.isInputBlankLiveData().observe(this) {
            binding.btnCertification.isEnabled = !it && isButtonEnabled()
        }

        // A successful verification response builds the request from the view model's current
        // inputs, always with reason "SIGNUP". selectTelecom.value!! requires that a carrier has
        // been chosen before this point.
        certificationViewModel.verificationData.observe(this) {
            dismissCancelableLoadingDialog()
            val intent = Intent(this, RegisterVerifyActivity::class.java)
            val request = VerificationRequest(
                name = certificationViewModel.etName.value.toString(),
                birthday = certificationViewModel.etBirthday.value.toString(),
                gender = certificationViewModel.gender.name,
                isForeigner = certificationViewModel.isForeigner(),
                telecomCompany = certificationViewModel.selectTelecom.value!!.toTelecomTypeString(),
                phone = certificationViewModel.etPhoneNumber.value.toString(),
                verificationReason = "SIGNUP",
            )

            // The request, the validation code from the response and the flow context (user, type,
            // agreements, referral, email-register flag, external link) are all passed as extras
            // to RegisterVerifyActivity.
            intent.putExtra("requestVerification", request)

            intent.putExtra("validation_code", it.validationCode)
            intent.putExtra("user", certificationViewModel.getUserData())
            certificationViewModel.getPasswordData()?.let { password ->
                intent.putExtra("password", password)
            }
            intent.putExtra("referral", certificationViewModel.referral)
            intent.putExtra("type", certificationViewModel.getType())
            // The agreements are copied into an ArrayList, which is Serializable, so the list can
            // travel as an intent extra.
            intent.putExtra(
                "agreements",
                ArrayList(certificationViewModel.getAgreements()),
            )
            intent.putExtra(
                "is_from_email_register",
                certificationViewModel.isFromEmailRegister(),
            )
            intent.putExtra("external_link", certificationViewModel.externalLink)
            requestRegisterVerifyActivityIntent.launch(intent)
        }

        // An error code closes the loading dialog and shows a one-button SMS-failure dialog; the
        // form stays as it is so the user can correct it.
        certificationViewModel.verificationErrorCode.observe(this) {
            dismissCancelableLoadingDialog()

            val failDialog = PassOrderOneButtonDialog(
                this,
                "발송 실패",
                "SMS 발송에 실패했어요.\n정확한 정보를 다시 확인해 주세요.",
                "확인",
            )
            failDialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    failDialog.dismiss()
                }
            })
            failDialog.show()
        }

        // flowWithLifecycle collects only while the activity is at least STARTED. Empty emissions
        // are ignored, so the sheet opens only for an actual list of terms, built with the current
        // type and carrier.
        agreementViewModel.agreementTerms.flowWithLifecycle(lifecycle)
            .onEach {
                if (it.isNotEmpty()) {
                    dismissCancelableLoadingDialog()

                    val termsBottomSheet = RegisterTermsBottomSheet.newInstance(
                        certificationViewModel.getType(), certificationViewModel.selectTelecom.value!!,
                    )
                    termsBottomSheet.setTermsListener(object : TermsListener {
                        override fun termsAgreeClick(selectedTerms: List<Agreement>) {
                            showCancelableLoadingDialog()
                            val agreements = mutableListOf<AgreementDump>()
                            selectedTerms.forEach {
                                agreements.add(it.toDump())
                            }

                            // The check is == true, so a null value counts as not agreed. When
                            // true, a marketing agreement entry is added on top of the terms the
                            // user ticked in the sheet.
                            if (certificationViewModel.isVisitorMarketingAgreed() == true) {
                                agreements.add(
                                    AgreementDump(
                                        termsIdentifier = IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER,
                                        agreement = true,
                                    ),
                                )
                            }
                            // Agreements must be stored before postRequestVerification, because
                            // verificationData later reads them through getAgreements when
                            // building the next intent.
                            certificationViewModel.setAgreementsData(agreements)
                            certificationViewModel.postRequestVerification()
                            termsBottomSheet.dismiss()
                        }
                    })
                    termsBottomSheet.show(supportFragmentManager, "terms_bottom_sheet")
                }
            }.launchIn(lifecycleScope)

        // The MEMBER path shows the same sheet from the phone-only term, but it never adds the
        // visitor marketing agreement.
        agreementViewModel.onlyPhoneAgreementTerm.flowWithLifecycle(lifecycle)
            .onEach {
                if (it.isNotEmpty()) {
                    dismissCancelableLoadingDialog()
                    val termsBottomSheet = RegisterTermsBottomSheet.newInstance(
                        certificationViewModel.getType(), certificationViewModel.selectTelecom.value!!,
                    )
                    termsBottomSheet.setTermsListener(object : TermsListener {
                        override fun termsAgreeClick(selectedTerms: List<Agreement>) {
                            showCancelableLoadingDialog()
                            val agreements = mutableListOf<AgreementDump>()
                            selectedTerms.forEach {
                                agreements.add(it.toDump())
                            }

                            certificationViewModel.setAgreementsData(agreements)
                            certificationViewModel.postRequestVerification()
                            termsBottomSheet.dismiss()
                        }
                    })
                    termsBottomSheet.show(supportFragmentManager, "terms_bottom_sheet")
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * App Business Logic
     */
    private fun initView() {

        // Records a view action labelled by sign-up path. For REGISTER, the user's sign_in_type
        // ordinal picks email, Apple, or Kakao for any other value. Every other type is labelled
        // as an attempt by an existing member.
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            actionName = "휴대폰 본인인증 입력 화면",
            metadata = {
                string(
                    "가입 경로",
                    when (certificationViewModel.getType()) {
                        RegisterVerifyCertificationType.REGISTER -> {
                            when (certificationViewModel.getUser().sign_in_type) {
                                Config.SigninType.passorder.ordinal -> {
                                    "이메일"
                                }

                                Config.SigninType.apple.ordinal -> {
                                    "애플"
                                }

                                else -> {
                                    "카카오톡"
                                }
                            }
                        }
                        else -> {
                            "기회원의 시도"
                        }
                    },
                )
            },
            currentPage = "휴대폰 본인인증",
        )

        // Sends an analytics event with the referral and the same path mapping in English labels,
        // for example sign_in_type equal to apple's ordinal under REGISTER gives "apple".
        sendGAEvent(
            "view_mobile_verification",
            certificationViewModel.referral,
            when (certificationViewModel.getType()) {
                RegisterVerifyCertificationType.REGISTER -> {
                    when (certificationViewModel.getUser().sign_in_type) {
                        Config.SigninType.passorder.ordinal -> {
                            "passorder"
                        }
                        Config.SigninType.apple.ordinal -> {
                            "apple"
                        }
                        else -> {
                            "kakao"
                        }
                    }
                }
                else -> {
                    "member"
                }
            },
        )

        // On focus the large hint and divider are hidden and the small hint is shown;
        // setEditTextUi then sets the colour and the country row's visibility.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            binding.viewNameDivision.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvNameHint.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvNameSmallHint.visibility = if (!hasFocus) View.GONE else View.VISIBLE

            setEditTextUi(
                hasFocus, binding.tvNameSmallHint, binding.tvNameHint, binding.etName,
                binding.clCountry,
            )
        }

        // The birthday field also toggles the name divider, so both dividers above the focused
        // field disappear together.
        binding.etBirthday.setOnFocusChangeListener { _, hasFocus ->
            binding.viewNameDivision.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.viewBirthdayDivision.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvBirthdayHint.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvBirthdaySmallHint.visibility = if (!hasFocus) View.GONE else View.VISIBLE

            setEditTextUi(
                hasFocus, binding.tvBirthdaySmallHint, binding.tvBirthdayHint, binding.etBirthday,
                binding.clSex,
            )
        }

        // The phone field has no related row, so null is passed as the family layout.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            binding.viewTelecomDivision.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvPhoneHint.visibility = if (!hasFocus) View.VISIBLE else View.GONE
            binding.tvPhoneSmallHint.visibility = if (!hasFocus) View.GONE else View.VISIBLE

            setEditTextUi(
                hasFocus, binding.tvPhoneSmallHint, binding.tvPhoneHint, binding.etPhone,
                null,
            )
        }

        // Sets the starting visibility of the country and gender rows: they show when their field
        // is focused or already has text, such as a name prefilled from Kakao.
        binding.clCountry.visibility =
            if (binding.etName.isFocused || !binding.etName.text.isBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.clSex.visibility =
            if (binding.etBirthday.isFocused || !binding.etBirthday.text.isBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Local is the default nationality. Male is selected only when neither gender was already
        // set, for example by Kakao prefill.
        binding.btnLocal.isSelected = true

        if (binding.btnMale.isSelected.not() && binding.btnFemale.isSelected.not()) {
            binding.btnMale.isSelected = true
        }

        // Opens the form with focus in the name field, and the keyboard is shown 100 ms after the
        // focus request.
        lifecycleScope.launch {
            binding.etName.requestFocus()
            delay(100)
            showSoftKeyboard(binding.etName.findFocus())
        }

        // Only the email registration flow replaces the toolbar title.
        if (certificationViewModel.isFromEmailRegister()) binding.toolbar.setToolbarTitle("이메일 회원가입")
    }

    /**
     * Focused: the small hint turns orange and the related row is shown. Unfocused: the small hint
     * turns grey and stays in place of the large hint when the field has text, and the related row
     * shows only if the text is not blank.
     */
    private fun setEditTextUi(
        isFocus: Boolean,
        tvSmallHint: TextView,
        tvHint: TextView,
        etField: EditText,
        familyLayout: ConstraintLayout?,
    ) {
        when (isFocus) {
            true -> {
                tvSmallHint.setTextColor(this.getColorContextCompat(R.color.orange500))
                familyLayout?.visibility = View.VISIBLE
            }
            else -> {
                tvSmallHint.setTextColor(this.getColorContextCompat(R.color.grey600))
                if (!etField.text.isBlank()) {
                    tvHint.visibility = View.GONE
                    tvSmallHint.visibility = View.VISIBLE
                }
                familyLayout?.visibility = if (etField.text.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when no view has focus; clearing focus also triggers the focus listeners above.
     */
    private fun hideKeyboard() {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }

    /**
     * Requires that the carrier text view is not INVISIBLE and that the view model accepts both
     * the phone number and the birthday.
     */
    private fun isButtonEnabled(): Boolean {
        return binding.tvTelecom.visibility != View.INVISIBLE &&
            certificationViewModel.isVerifyPhone() &&
            certificationViewModel.isValidBirthday()
    }

    /**
     * 카카오 정보가 있을경우 셋팅
     */
    private fun autoSetDataFromKakao(user: User) {
        // Prefill applies only to Kakao sign-ins. The name and phone are written to both the view
        // and the view model, then setEditTextUi is called with unfocused state so the hint swaps
        // without focusing the field.
        if (user.sign_in_type == Config.SigninType.kakao.ordinal) {
            if (!user.name.isNullOrBlank()) {
                binding.etName.setText(user.name)
                certificationViewModel.etName.value = user.name
                setEditTextUi(
                    false, binding.tvNameSmallHint, binding.tvNameHint, binding.etName,
                    binding.clCountry,
                )
            }

            if (user.gender != null) {
                // Gender is set through performClick so the click listener updates both button
                // states and the view model; an ordinal that matches neither constant changes
                // nothing.
                when (user.gender) {
                    Config.Gender.male.ordinal -> binding.btnMale.performClick()
                    Config.Gender.female.ordinal -> binding.btnFemale.performClick()
                }
            }

            if (!user.phone.isNullOrBlank()) {
                binding.etPhone.setText(user.phone)
                certificationViewModel.etPhoneNumber.value = user.phone
                setEditTextUi(
                    false, binding.tvPhoneSmallHint, binding.tvPhoneHint, binding.etPhone,
                    null,
                )
            }
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so login becomes the
     * only screen left.
     */
    private fun clearUserInfoAndGoToRefactoringLoginActivity() {
        startActivity(Intent(this, RefactoringLoginActivity::class.java))
        finishAffinity()
    }
}
