package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase
import com.ralrarix.domain.usecase.auth.GetEmailValidationUseCase
import com.ralrarix.domain.usecase.auth.PutPasswordChangeUseCase
import com.ralrarix.feature.auth.email.login.EmailLoginUiEvent
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account screens' rules: finding the account and resetting its password (PasswordSearchViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordSearchViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val park = AccountCertificationInfo("ci-park", "01055557777", "hmac-park")

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.IO)
        // The app holds a guest token from its start; these calls carry it.
        runBlocking {
            val guest = backend.service<TokenService>().postGuestLogin()
            SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        }
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun open(): PasswordSearchViewModel {
        val shared = SharedPrefRepositoryImpl(backend.service())
        val users = UserRepositoryImpl(
            backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), shared, KakaoDataSource(context),
            MileageMarketDataSource(backend.service(), backend.service(), backend.service()),
            UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context)), context
        )
        val auths = AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), shared, context)
        return PasswordSearchViewModel(SavedStateHandle(), GetCheckLoginUseCase(users), GetEmailValidationUseCase(auths), PutPasswordChangeUseCase(auths))
    }

    /** The next event of the flow after the action (the flows keep no event). */
    private fun <T> Flow<T>.after(action: () -> Unit): T = runBlocking {
        val event = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { first() } }
        action()
        event.await()
    }

    @Test
    fun theEmailIsCheckedForAnAccountThatIsNotInUse() {
        val viewModel = open()
        viewModel.setEmailText("park@example.com")
        assertEquals(EmailLoginUiEvent.Success.CheckLogin, viewModel.emailUiEvent.after { viewModel.checkEmail() })
        viewModel.setEmailText("nobody@example.com")
        assertEquals(EmailLoginUiEvent.Failure.EmailNotFound, viewModel.emailUiEvent.after { viewModel.checkEmail() })

        backend.signIn("kim@example.com", "pass1234!")
        viewModel.setEmailText("kim@example.com")
        assertEquals(EmailLoginUiEvent.Failure.AlreadyLoggedIn, viewModel.emailUiEvent.after { viewModel.checkEmail() })

        backend.stop()
        assertEquals(EmailLoginUiEvent.Failure.ServerError(UserValid.ERROR.status), viewModel.emailUiEvent.after { viewModel.checkEmail() })
    }

    @Test
    fun theCertificationMustBeTheAccountOwners() = runBlocking {
        val viewModel = open()
        viewModel.setEmailText("park@example.com")
        val nothing = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(1_500) { viewModel.certificationUiEvent.first() } }
        viewModel.getEmailValidation()
        assertNull(nothing.await())

        viewModel.setAccountCertificationInfoData(park)
        assertEquals(CertificationUiEvent.Success, viewModel.certificationUiEvent.after { viewModel.getEmailValidation() })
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
        assertEquals(false, viewModel.isPasswordConfirmValid())
        assertEquals(PasswordChangeUiEvent.Failure, viewModel.passwordChangeEvent.after { viewModel.putPasswordChange() })

        viewModel.setPasswordConfirmText("newpark123!")
        assertEquals(true, viewModel.isPasswordConfirmValid())
        assertEquals(PasswordChangeUiEvent.Success, viewModel.passwordChangeEvent.after { viewModel.putPasswordChange() })
        // The new password signs in.
        backend.signIn("park@example.com", "newpark123!")
    }
}
