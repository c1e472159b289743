/*
 * Drives the account view models with Robolectric against an in-process AppBackend and asserts the
 * events and LiveData each screen would receive. Each test builds repositories and use cases from
 * the backend's services and the shared-preference repository. It signs a seeded user in with
 * backend.signIn where one is needed, and stops the backend to reach the failure paths. Setup must
 * run before anything is built: it starts Firebase, sets Main to IO and stores a guest token.
 * Teardown stops the backend and resets Main. Flow events are caught by helpers that subscribe
 * before the action runs. LiveData is read through await, or with the main looper idled once a
 * test moves Main onto it.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.reward.RewardDataSource
import com.ralrarix.data.datasource.visitor.VisitorDataSource
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.repository.RewardRepositoryImpl
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.repository.visitor.VisitorRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.storeDataSource
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.datastore.MileageDataStore
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.datastore.PassMoneyDataStore
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.TelecomType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.auth.CheckVerificationCodeUseCase
import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase
import com.ralrarix.domain.usecase.auth.GetEmailValidationUseCase
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase
import com.ralrarix.domain.usecase.auth.PutPasswordChangeUseCase
import com.ralrarix.domain.usecase.auth.PutPhoneChangeUseCase
import com.ralrarix.domain.usecase.auth.SendVerificationCodeWithPhoneUseCase
import com.ralrarix.domain.usecase.event.store100.GetLocalStore100EventTargetUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.usecase.user.ClearDataStoreUseCase
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase
import com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase
import com.ralrarix.feature.auth.email.login.EmailLoginUiEvent
import com.syledex.mkseo.passorder.common.static_vars.Config.SigninType
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.account.code.SimpleCheckAuthCodeUiEvent
import com.syledex.mkseo.passorder.presentation.ui.account.code.SimpleCheckAuthCodeViewModel
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckUiEvent
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonUiEvent
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account screens' rules: finding the account and resetting its password (PasswordSearchViewModel), leaving the service (WithdrawalCautionCheckViewModel), the SMS code check (SimpleCheckAuthCodeViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordSearchViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend. Sign-ins and a
     * stopped server do not carry over from one test to the next.
     */
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Certification for the park account, given as ci, phone and hmac. Tests copy it with another
     * ci to get a certification that does not match.
     */
    private val park = AccountCertificationInfo("ci-park", "01055557777", "hmac-park")

    @Before
    fun main() {
        // The user repository reports the loaded user to Firebase Analytics.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // View-model coroutines dispatched to Main run on IO threads here, so they need no looper.
        // Tests that need LiveData set on the main thread switch Main with onMainLooper.
        Dispatchers.setMain(Dispatchers.IO)
        // The app holds a guest token from its start; these calls carry it.
        runBlocking {
            // The guest login returns an access and refresh token pair. The pair is copied into a
            // GuestToken and carved into SharedPrefModule before any test code runs.
            val guest = backend.service<TokenService>().postGuestLogin()
            SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        }
    }

    @After
    fun stop() {
        // Stops the server this test used, then restores Main so the next test's setup starts from
        // the default dispatcher.
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Made on first use after setup and reused by users(), auths() and the view models. authCode()
     * is the exception and builds its own.
     */
    private val shared by lazy { backend.sharedPrefRepository() }

    /**
     * Each call makes a new user repository; only the shared-preference repository is common to
     * them.
     */
    private fun users() = backend.userRepository(context, shared)

    private fun auths() = AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context)

    /**
     * A fresh SavedStateHandle means no e-mail or certification is restored.
     * GetEmailValidationUseCase and PutPasswordChangeUseCase share one auths repository.
     */
    private fun open(): PasswordSearchViewModel {
        val auths = auths()
        return PasswordSearchViewModel(SavedStateHandle(), GetCheckLoginUseCase(users()), GetEmailValidationUseCase(auths), PutPasswordChangeUseCase(auths))
    }

    /** The next event of the flow after the action (the flows keep no event). */
    private fun <T> Flow<T>.after(action: () -> Unit): T = runBlocking {
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // subscribed before action runs and cannot miss the event. withTimeout fails the test
        // after 20 s instead of letting it hang.
        val event = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { first() } }
        action()
        event.await()
    }

    @Test
    fun theEmailIsCheckedForAnAccountThatIsNotInUse() {
        val viewModel = open()
        viewModel.setEmailText("park@example.com")
        // The park e-mail has an account, and no one is signed in, so the check reports
        // CheckLogin. An e-mail with no account gives EmailNotFound.
        assertEquals(EmailLoginUiEvent.Success.CheckLogin, viewModel.emailUiEvent.after { viewModel.checkEmail() })
        viewModel.setEmailText("nobody@example.com")
        assertEquals(EmailLoginUiEvent.Failure.EmailNotFound, viewModel.emailUiEvent.after { viewModel.checkEmail() })

        // Once kim is signed in, checking kim's own e-mail gives AlreadyLoggedIn instead of
        // success.
        backend.signIn("kim@example.com", "pass1234!")
        viewModel.setEmailText("kim@example.com")
        assertEquals(EmailLoginUiEvent.Failure.AlreadyLoggedIn, viewModel.emailUiEvent.after { viewModel.checkEmail() })

        // With the backend stopped the call fails, and the event carries UserValid.ERROR.status as
        // its code.
        backend.stop()
        assertEquals(EmailLoginUiEvent.Failure.ServerError(UserValid.ERROR.status), viewModel.emailUiEvent.after { viewModel.checkEmail() })
    }

    @Test
    fun theCertificationMustBeTheAccountOwners() = runBlocking {
        val viewModel = open()
        viewModel.setEmailText("park@example.com")
        // Gives any event a 1.5 s window. With no certification set, getEmailValidation is
        // expected to emit nothing, so the wait returns null.
        val nothing = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(1_500) { viewModel.certificationUiEvent.first() } }
        viewModel.getEmailValidation()
        assertNull(nothing.await())

        viewModel.setAccountCertificationInfoData(park)
        assertEquals(CertificationUiEvent.Success, viewModel.certificationUiEvent.after { viewModel.getEmailValidation() })
        // The same certification with a different ci is reported as CertificationMisMatch.
        viewModel.setAccountCertificationInfoData(park.copy(ci = "ci-kim"))
        assertEquals(CertificationUiEvent.Failure.CertificationMisMatch, viewModel.certificationUiEvent.after { viewModel.getEmailValidation() })
    }

    @Test
    fun aCertifiedOwnerSetsANewPasswordThatBothEntriesMustMatch() {
        val viewModel = open()
        viewModel.setEmailText("park@example.com")
        viewModel.setAccountCertificationInfoData(park)
        viewModel.setPasswordText("newpark123!")
        viewModel.setPasswordConfirmText("newpark124!")
        // The two entries differ in one digit, so the confirm check fails and the change request
        // emits Failure.
        assertEquals(false, viewModel.isPasswordConfirmValid())
        assertEquals(PasswordChangeUiEvent.Failure, viewModel.passwordChangeEvent.after { viewModel.putPasswordChange() })

        viewModel.setPasswordConfirmText("newpark123!")
        assertEquals(true, viewModel.isPasswordConfirmValid())
        assertEquals(PasswordChangeUiEvent.Success, viewModel.passwordChangeEvent.after { viewModel.putPasswordChange() })
        // The new password signs in.
        backend.signIn("park@example.com", "newpark123!")
    }

    /**
     * Callers that already built a user repository pass it in, so the use case and their view
     * model share it. Otherwise a fresh repository is made.
     */
    private fun userUseCase(users: UserRepositoryImpl = users()): UserUseCase {
        val stores = backend.storeRepository(context, shared)
        return backend.userUseCase(context, shared, stores, users, giftCards = giftCards())
    }

    private fun giftCards() = backend.giftCardRepository(context, shared)

    /**
     * Wires every repository the leaving screen reads. One storeSource is shared by the store,
     * event and mileage-market repositories.
     */
    private fun withdrawal(): WithdrawalCautionCheckViewModel {
        val users = users()
        val storeSource = backend.storeDataSource(context)
        val stores = backend.storeRepository(context, shared, storeSource = storeSource)
        val giftCards = giftCards()
        val userUseCase = userUseCase(users)
        val passMoney = PassMoneyRepositoryImpl(backend.service(), backend.service(),
            PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(context)))
        val coffeeEvents = backend.coffeeGiftEventRepository(context)
        val events = EventRepositoryImpl(Share100DataSource(backend.service()), storeSource, EventDataSource(backend.service(), backend.service(), O2OEventDataStore(context)), shared)
        // An in-memory Room database backs the store-hosted event source, so no rows outlast the
        // test.
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val rewards = RewardRepositoryImpl(RewardDataSource(backend.service(), MileageDataStore(context)),
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()))
        val market = backend.mileageMarketRepository(context, shared, storeSource = storeSource)
        return WithdrawalCautionCheckViewModel(
            userUseCase, ClearDataStoreUseCase(events, stores, passMoney, coffeeEvents), ClearUserInfoUseCase(users), ClearUserRoomDataUseCase(coffeeEvents),
            giftCards, market, GetLocalStore100EventTargetUseCase(shared), GetIssuedCouponCountInfoUseCase(rewards),
            GetPassMoneyPointUseCase(rewards), GetPassMoneyAmountUseCase(passMoney)
        )
    }

    @Test
    fun beforeLeavingTheUserSeesWhatWouldBeLost() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = withdrawal()
        viewModel.checkUserAllGoods()
        // Seed: three usable coupons, 1,500 platform points, 30,000 pass money, the 10,000 event gift and the 10,000 gift park sent.
        val expected = listOf(3, 1500, 30000, 20000)
        fun shown() = listOf(viewModel.couponCount.value, viewModel.passorderPointAmount.value, viewModel.passmoneyAmount.value, viewModel.giftProductAmount.value)
        // The four values load separately, so the test polls every 50 ms for up to 20 s. If time
        // runs out, withTimeoutOrNull returns null and the assert below reports whichever values
        // had arrived.
        runBlocking { withTimeoutOrNull(20_000) { while (shown() != expected) delay(50) } }
        assertEquals(expected, shown())
    }

    @Test
    fun leavingRemovesTheAccountAndTheUserKeptOnTheDevice() {
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = withdrawal()
        assertEquals(WithdrawalCautionCheckUiEvent.Success, viewModel.uiEvent.after { viewModel.withdrawalAccount() })
        // A successful withdrawal also clears the user identifier stored on the device.
        assertTrue(SharedPrefModule.userInfo.identifier.isNullOrEmpty())
        // runCatching turns the exception signIn throws for a refused login into a failure result.
        val refused = runCatching { backend.signIn("lee@example.com", "leepass99") }
        assertTrue(refused.isFailure)

        backend.signIn("kim@example.com", "pass1234!")
        backend.stop()
        // With the backend stopped, the withdrawal fails with no error detail. The signed-in kim
        // is still stored locally afterwards.
        assertEquals(WithdrawalCautionCheckUiEvent.Failure(null), withdrawal().let { failing -> failing.uiEvent.after { failing.withdrawalAccount() } })
        assertEquals("user-kim", SharedPrefModule.userInfo.identifier)
    }

    private fun authCode(): SimpleCheckAuthCodeViewModel {
        // Builds its own shared-preference repository instead of the lazy one. The phone number
        // the code goes to comes from the stored user, so without signIn the screen reports
        // PhoneNumberBlank.
        val shared = backend.sharedPrefRepository()
        val auths = AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context)
        return SimpleCheckAuthCodeViewModel(GetUserPhoneNumberUseCase(shared), SendVerificationCodeWithPhoneUseCase(auths, shared), CheckVerificationCodeUseCase(auths, shared))
    }

    /** The outcome the screen gets after Loading. */
    private fun SimpleCheckAuthCodeViewModel.outcome(action: SimpleCheckAuthCodeViewModel.() -> Unit) =
        uiEvent.filter { it != SimpleCheckAuthCodeUiEvent.Loading }.after { action() }

    @Test
    fun theCodeSentToTheUsersPhoneIsCheckedAndResendsAreLimited() {
        // The stand-in sends this code instead of a random one.
        System.setProperty("backend.smsCode", "246810")
        // The finally block clears the property even if an assert fails, so it never reaches later
        // tests in the same JVM.
        try {
            backend.signIn("kim@example.com", "pass1234!")
            val viewModel = authCode()
            // The screen sends the first code as it opens, and its outcome waits for the screen to collect.
            assertEquals(SimpleCheckAuthCodeUiEvent.Success.SendAuthCode, viewModel.outcome { })
            viewModel.changeAuthCode("000000")
            // A wrong code comes back as Fail.CheckAuthCode with status 400 and the server's error
            // code and message.
            assertEquals(SimpleCheckAuthCodeUiEvent.Fail.CheckAuthCode(400, ResponseError("WRONG_AUTH_CODE", "the code is wrong")), viewModel.outcome { requestCheckAuthCode() })
            viewModel.changeAuthCode("246810")
            assertEquals(SimpleCheckAuthCodeUiEvent.Success.CheckAuthCode, viewModel.outcome { requestCheckAuthCode() })

            // After a check the stand-in takes five more sends.
            repeat(5) { assertEquals(SimpleCheckAuthCodeUiEvent.Success.ResendAuthCode, viewModel.outcome { requestSendAuthCode(isResend = true) }) }
            // The sixth resend after the check is refused with SMS_TRY_LIMIT and status 400.
            assertEquals(SimpleCheckAuthCodeUiEvent.Fail.SendAuthCode(400, ResponseError("SMS_TRY_LIMIT", "too many codes sent")), viewModel.outcome { requestSendAuthCode(isResend = true) })
        } finally {
            System.clearProperty("backend.smsCode")
        }
    }

    @Test
    fun withoutAPhoneNumberNoCodeIsSent() {
        val viewModel = authCode()
        // Leaves time for the send started when the view model was created. With no stored phone
        // number, the explicit request is then expected to give PhoneNumberBlank.
        runBlocking { delay(1_500) }
        assertEquals(SimpleCheckAuthCodeUiEvent.Fail.PhoneNumberBlank, viewModel.outcome { requestSendAuthCode(isResend = false) })
    }

    /** LiveData set on the main thread, as in the app: the view model runs on the main looper, which the wait turns. */
    private fun onMainLooper() = Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())

    /**
     * Unlike after, this does not block in runBlocking. It idles the Robolectric main looper every
     * 20 ms, so posted LiveData values and Main-dispatched view-model work run while the collector
     * waits. The assert fails the test after 20 s.
     */
    private fun <T> Flow<T>.afterOnMain(action: () -> Unit): T {
        var event: T? = null
        // UNDISPATCHED subscribes before the action runs, as in after.
        val job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { event = first() }
        action()
        val deadline = System.currentTimeMillis() + 20_000
        while (job.isActive) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return event!!
    }

    @Test
    fun theAccountListHoldsOneRowPerSignInTypeAndOnlyLinkedAccountsCanBeDisconnected() {
        // Moves Main onto the main looper for this test only; stop() resets it afterwards.
        onMainLooper()
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = AccountManageViewModel(auths(), userUseCase(), PostConnectAccountUseCase(auths()))
        // kim has only the e-mail account: Kakao and Apple stand as empty rows, in the order Kakao, Apple, e-mail.
        assertEquals(listOf(1 to "", 2 to "", 0 to "account-kim"), viewModel.accountList.await { it != null }!!.map { it.signInType to it.identifier })

        val apple = User().apply { login_id = "apple-kim.secret9"; email = "kim@privaterelay.example" }
        viewModel.postConnectAccount(apple, null, SigninType.apple)
        val connected = viewModel.connectAccountResult.await { it != null }!!
        // The toast is read right after connectAccountResult arrives, so it must already be set by
        // the time the result is.
        assertEquals("계정 연결이 완료되었습니다.", viewModel.toastMsg.value)
        viewModel.getAccountManage()
        // After the reload the old list may still be current. The wait holds out for a list whose
        // type-2 row has an identifier.
        assertEquals(listOf(1 to "", 2 to connected.identifier, 0 to "account-kim"),
            viewModel.accountList.await { rows -> rows!!.any { it.signInType == 2 && it.identifier.isNotEmpty() } }!!.map { it.signInType to it.identifier })
        // The same Apple login cannot join a second time.
        assertEquals(true, viewModel.isAccountAlreadyExist.afterOnMain { viewModel.postConnectAccount(apple, null, SigninType.apple) })

        viewModel.deleteConnectAccount("account-kim")
        // kim's e-mail account is the main one, so deleting it only sets this toast. The test
        // waits for that exact text.
        assertEquals("주 계정은 연결 해제할 수 없습니다.", viewModel.toastMsg.await { it == "주 계정은 연결 해제할 수 없습니다." })
        viewModel.deleteConnectAccount(connected.identifier)
        // deleteAccountResult only needs to become non-null; the toast set with it is checked
        // next.
        viewModel.deleteAccountResult.await { it != null }
        assertEquals("계정 연결이 해제되었습니다.", viewModel.toastMsg.value)
    }

    @Test
    fun aProfileEditSendsOnlyWhatChangedAndReloadsTheUser() {
        onMainLooper()
        backend.signIn("kim@example.com", "pass1234!")
        val auths = auths()
        val users = users()
        val viewModel = ProfileEditViewModel(userUseCase(users), SimpleUseCase(), PutPhoneChangeUseCase(auths), GetValidateUserInfoUseCase(auths), auths, shared)
        // The user, the account and the nickname load separately, and isChangeValue compares
        // against them. All three must arrive before it is asked.
        viewModel.userLiveData.await { it != null }
        viewModel.accountLiveData.await { it != null }
        viewModel.userNickNameLiveData.await { it == "김패스" }
        assertEquals(false, viewModel.isChangeValue())
        viewModel.putAccountInfo()
        // With nothing changed, putAccountInfo reports this toast instead of sending.
        assertEquals("변경된 내용이 없습니다.", viewModel.toastMsg.value)

        // A nickname of a single space fails isValidateNickname.
        viewModel.userNickNameLiveData.value = " "
        assertEquals(false, viewModel.isValidateNickname())
        viewModel.userNickNameLiveData.value = "새김패스"
        assertEquals(true, viewModel.isValidateNickname())
        assertEquals(true, viewModel.isChangeValue())
        viewModel.putAccountInfo()
        assertEquals("프로필 정보를 수정했습니다.", viewModel.toastMsg.await { it == "프로필 정보를 수정했습니다." })
        // The reloaded user is the comparison base: nothing is left to send.
        assertEquals("새김패스", viewModel.userLiveData.await { it?.nickname == "새김패스" }!!.nickname)
        assertEquals(false, viewModel.isChangeValue())
        // The password button is shown for the e-mail login and hidden for the Apple login id.
        assertEquals(View.VISIBLE, viewModel.checkVisiblePasswordBtn("kim@example.com"))
        assertEquals(View.GONE, viewModel.checkVisiblePasswordBtn("apple-kim.secret9"))
    }

    @Test
    fun aVerifiedPhoneBecomesTheUsersAndIsCheckedForOtherAccounts() {
        val kim = AccountCertificationInfo("ci-kim", "01033334444", "hmac-kim")
        // Built before anyone signs in, so the phone change is refused and the failure text
        // carries code 401.
        val signedOut = PhoneNumberChangeViewModel(PutPhoneChangeUseCase(auths()), GetValidateUserInfoUseCase(auths()))
        signedOut.putPhoneChange(kim)
        assertEquals(ChangeUserUiEvent.Failure("휴대폰 정보 업데이트에 실패했습니다. Error Code: 401"),
            runBlocking { withTimeout(20_000) { signedOut.userInfoEvent.first { it != ChangeUserUiEvent.Init } } })

        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = PhoneNumberChangeViewModel(PutPhoneChangeUseCase(auths()), GetValidateUserInfoUseCase(auths()))
        viewModel.putPhoneChange(kim)
        val success = runBlocking { withTimeout(20_000) { viewModel.userInfoEvent.first { it != ChangeUserUiEvent.Init } } } as ChangeUserUiEvent.Success
        // kim's own account holds this ci, so the check finds it.
        assertEquals(listOf("user-kim"), success.validateUserInfo.ciDuplicateUserAccounts.map { it.userIdentifier })
        // getUserInfoApi loads the user from the server again, which shows the new phone was
        // stored there.
        assertEquals("01033334444", runBlocking { userUseCase().getUserInfoApi() }.phone)
    }

    /**
     * Each call builds a new view model with empty fields, so the second form in the test starts
     * from nothing.
     */
    private fun certification() = CertificationViewModel(
        SavedStateHandle(), giftCards(), GetIsVisitorMarketingAgreeUseCase(shared), ServiceAvailableAgeCheckUseCase(), ClearUserInfoUseCase(users())
    )

    @Test
    fun theIdentityFormIsCompleteOnlyWithValidFieldsAndItsRequestNamesAVerification() {
        onMainLooper()
        val viewModel = certification()
        // A derived LiveData only updates while it is observed. This observer keeps
        // isInputBlankLiveData following the fields.
        viewModel.isInputBlankLiveData().observeForever { }
        viewModel.etName.value = "김민준"
        viewModel.etBirthday.value = "19920315"
        viewModel.etPhoneNumber.value = "010-1234-5678"
        // All three text fields are filled but no carrier is picked, so the form still counts as
        // blank until selectItem.
        assertEquals(true, viewModel.isInputBlankLiveData().value)
        viewModel.selectItem(TelecomType.SKT)
        assertEquals(false, viewModel.isInputBlankLiveData().value)
        assertEquals(listOf(true, true), listOf(viewModel.isValidBirthday(), viewModel.isVerifyPhone()))
        viewModel.etBirthday.value = "19921315"
        viewModel.etPhoneNumber.value = "011-1234-5678"
        // A birthday with month 13 and a phone with the 011 prefix both fail their checks.
        assertEquals(listOf(false, false), listOf(viewModel.isValidBirthday(), viewModel.isVerifyPhone()))
        // Under 14 is refused; a birthday the check cannot read lets the user through.
        assertEquals(listOf(false, true, true), listOf("20200101", "19920315", "unknown").map { viewModel.isOverServiceAvailableAgeOrException(it) })

        viewModel.etBirthday.value = "19920315"
        // The phone is given this time without hyphens, and a valid birthday is restored before
        // the request.
        viewModel.etPhoneNumber.value = "01012345678"
        viewModel.postRequestVerification()
        // A successful request yields verification data with a non-empty validationCode.
        assertTrue(viewModel.verificationData.await { it != null }!!.validationCode.isNotEmpty())
        // A fresh form with an empty name but otherwise valid entries is rejected, and the view
        // model exposes status 400.
        val noName = certification().apply { etName.value = ""; etBirthday.value = "19920315"; etPhoneNumber.value = "01012345678"; selectItem(TelecomType.KT) }
        noName.postRequestVerification()
        assertEquals(400, noName.verificationErrorCode.await { it != null })
    }

    @Test
    fun theWithdrawalReasonIsSentAsAnInquiry() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = WithdrawalReasonViewModel(userUseCase())
        // The nickname is read right after construction with no wait, so it is expected to be set
        // by then.
        assertEquals("김패스", viewModel.userNickname.value)
        viewModel.edtContents.value = "자주 쓰지 않아요"
        assertEquals(WithdrawalReasonUiEvent.Finished, viewModel.uiEvent.filter { it != WithdrawalReasonUiEvent.Loading }.after { viewModel.sendAccountWithdrawalReason() })
        backend.stop()
        // With the backend stopped, the send fails and errorMsg gets the fixed server-problem
        // message.
        viewModel.sendAccountWithdrawalReason()
        assertEquals("서버 문제로 인하여 탈퇴 사유 전송에 실패했습니다. 잠시 후 다시 시도해주세요.", viewModel.errorMsg.await { it != null })
    }

    @Test
    fun anEmailAccountJoinsTheUserOnlyWithValidEntriesAndANewLoginId() {
        onMainLooper()
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = AccountConnectEmailViewModel(userUseCase(), PostConnectAccountUseCase(auths()))
        assertEquals(true, viewModel.isInputBlank())
        viewModel.etEmail.value = "kim.work@"
        viewModel.etPwd.value = "work12"
        viewModel.etPwdCheck.value = "work13"
        // The e-mail has nothing after the at sign and the two passwords differ, so both checks
        // fail. The six-character password is also too short.
        assertEquals(listOf(false, false), listOf(viewModel.isVerifyEmail(), viewModel.isPasswordCheck()))
        assertEquals(PasswordValidationState.Fail.NotEnoughLength, viewModel.verifyPwd)

        viewModel.etEmail.value = "kim.work@example.com"
        viewModel.etPwd.value = "workpass12!"
        viewModel.etPwdCheck.value = "workpass12!"
        assertEquals(listOf(true, true), listOf(viewModel.isVerifyEmail(), viewModel.isPasswordCheck()))
        viewModel.postConnectAccount()
        assertEquals("kim.work@example.com", viewModel.connectAccountResult.await { it != null }!!.email)
        // Joining the same login again reports isAccountAlreadyExist as true.
        assertEquals(true, viewModel.isAccountAlreadyExist.afterOnMain { viewModel.postConnectAccount() })
        // The joined login signs in to kim.
        backend.signIn("kim.work@example.com", "workpass12!")
        // Signing in with the joined login stores kim's user identifier.
        assertEquals("user-kim", SharedPrefModule.userInfo.identifier)
    }

    @Test
    fun aSocialLoginsStatusIsAskedOnlyWithItsInfoAndWithoutAUserNothingIsSetUp() {
        val viewModel = EmailSearchViewModel(
            SavedStateHandle(), auths(), userUseCase(), ConnectVisitorAndUserUseCase(VisitorRepositoryImpl(VisitorDataSource(backend.service()))),
            ClearIsVisitorMarketingAgreed(shared), SetIsOnceLoggedInUseCase(shared)
        )
        runBlocking {
            // With no Apple info set yet, the status asked for is ERROR.
            assertEquals(UserValid.ERROR.status, viewModel.getSocialUserStatus(SigninType.apple))
            viewModel.setAppleInfo(User().apply { login_id = "apple-nobody.secret" })
            assertEquals(UserValid.INVALID.status, viewModel.getSocialUserStatus(SigninType.apple))
            viewModel.setAppleInfo(User().apply { login_id = "kim@example.com" })
            // An unknown Apple login id gives INVALID. One that matches an existing account gives
            // VALID_NOT_LOGIN_NOT_ORDERING.
            assertEquals(UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status, viewModel.getSocialUserStatus(SigninType.apple))

            // Without the user's info nothing is set up (the set-up reports to Firebase, which these tests do not start).
            backend.signIn("kim@example.com", "pass1234!")
            // Stopping the backend after signIn means the user's info cannot be loaded, so
            // carveUserInfo reports false.
            backend.stop()
            assertEquals(false, viewModel.carveUserInfo(context))
        }
    }

    @Test
    fun aSocialLoginThatCannotBeSentTellsTheScreenItFailed() {
        onMainLooper()
        val viewModel = EmailSearchViewModel(
            SavedStateHandle(), auths(), userUseCase(), ConnectVisitorAndUserUseCase(VisitorRepositoryImpl(VisitorDataSource(backend.service()))),
            ClearIsVisitorMarketingAgreed(shared), SetIsOnceLoggedInUseCase(shared)
        )
        // An Apple login id with no dot has no part to send as the password.
        viewModel.setAppleInfo(User().apply { login_id = "apple-nobody" })
        viewModel.postSocialLogin(SigninType.apple)
        assertEquals(-2, viewModel.postLoginResultLiveData.await { it != null })
    }

    @Test
    fun theCodeSentForTheIdentityIsCheckedAndARegistrationFindsTheAccountsOfThatPerson() {
        onMainLooper()
        // The stand-in sends this code instead of a random one.
        System.setProperty("backend.smsCode", "135790")
        try {
            val auths = auths()
            // The view model and PostFriendContactUseCase each get their own gift card repository.
            val viewModel = RegisterVerifyViewModel(SavedStateHandle(), giftCards(), userUseCase(), PostFriendContactUseCase(giftCards(), shared), GetValidateUserInfoUseCase(auths))
            viewModel.setType(RegisterVerifyCertificationType.REGISTER)
            viewModel.setUserData(User())
            // The type, an empty user and the request are set before postRequestVerification. The
            // request's name, birthday, carrier and phone are kim's seed data.
            viewModel.setRequestVerification(VerificationRequest("김민준", "19920315", "MALE", false, "SKT", "01012345678", "SIGNUP"))
            viewModel.postRequestVerification()
            // The validation code returned by the request is handed back to the view model before
            // any code is checked.
            viewModel.setValidationCodeData(viewModel.verificationData.await { it != null }!!.validationCode)

            viewModel.etAuthCode.value = "000000"
            viewModel.postAuthVerify()
            // A wrong code sets authVerifyErrorState to status 400 with the server's error body.
            assertEquals(400 to ResponseError("WRONG_AUTH_CODE", "the code is wrong"), viewModel.authVerifyErrorState.await { it != null })

            viewModel.etAuthCode.value = "135790"
            viewModel.postAuthVerify()
            // Seed: the phone and name are kim's, so the verified person is kim and kim's account is found.
            assertEquals(listOf("user-kim"), viewModel.checkAccount.await { it != null }!!.ciDuplicateUserAccounts.map { it.userIdentifier })
            // After the right code, the verified ci, gender and phone are written into user.
            assertEquals(listOf<Any?>("ci-kim", 0, "01012345678"), listOf(viewModel.user.ci, viewModel.user.gender, viewModel.user.phone))
            // accountCertificationInfo is built from the user's ci, phone and verification hmac.
            assertEquals(AccountCertificationInfo("ci-kim", "01012345678", viewModel.user.verification_hmac), viewModel.accountCertificationInfo)
        } finally {
            // Clears the code property whether the test passed or failed.
            System.clearProperty("backend.smsCode")
        }
    }
}

