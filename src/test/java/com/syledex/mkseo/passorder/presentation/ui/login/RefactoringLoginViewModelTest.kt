/*
 * Tests RefactoringLoginViewModel against a local backend: fetching and keeping the user and
 * account after sign-in, what a stopped server leaves behind, changing the phone number, the age
 * check and a social login check. viewModel wires the view model from the backend's data sources,
 * with one mileage market data source and one gift card data source shared among the repositories
 * built on them. Setup initializes Firebase and stores an analytics instance in a static field of
 * PassOrderApplication by reflection; whileLooping then runs suspending calls on the IO dispatcher
 * while it idles the Robolectric main looper, where Firebase answers.
 */
package com.syledex.mkseo.passorder.presentation.ui.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.visitor.VisitorDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.repository.visitor.VisitorRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class RefactoringLoginViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = backend.sharedPrefRepository()

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        // What the app's start does: Firebase from the resources, the analytics instance kept in PassOrderApplication.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The field is private and static, hence isAccessible and a null receiver for set; the
        // instance then exists before any view model is built.
        PassOrderApplication::class.java.getDeclaredField("firebaseAnalytics").apply { isAccessible = true }.set(null, FirebaseAnalytics.getInstance(context))
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun viewModel(): RefactoringLoginViewModel {
        // The same market data source feeds both the store and the user repositories.
        val market = backend.mileageMarketDataSource()
        // The same gift card data source feeds both the gift card and the store repositories.
        val giftCardSource = GiftCardDataSource(backend.service())
        val giftCards = backend.giftCardRepository(context, sharedPref, giftCardSource)
        val stores = backend.storeRepository(context, sharedPref, market, giftCardSource)
        val users = backend.userRepository(context, sharedPref, market)
        val userUseCase = backend.userUseCase(context, sharedPref, stores, users, giftCards = giftCards)
        return RefactoringLoginViewModel(SavedStateHandle(), userUseCase, PostFriendContactUseCase(giftCards, sharedPref),
            AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), sharedPref, context), users,
            ConnectVisitorAndUserUseCase(VisitorRepositoryImpl(VisitorDataSource(backend.service()))), ClearIsVisitorMarketingAgreed(sharedPref),
            SetIsOnceLoggedInUseCase(sharedPref), ServiceAvailableAgeCheckUseCase())
    }

    /** Runs off the main thread while the main looper turns: Firebase answers its listeners there (the install id). */
    private fun <T> whileLooping(block: suspend () -> T): T {
        // The block runs off the test thread, so it can wait for callbacks that only run when the
        // loop below idles the main looper.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Up to 400 rounds of idling the looper and sleeping 25 ms, about ten seconds;
        // getCompleted returns the block's result or rethrows its exception, and running out of
        // rounds fails with "no answer".
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.isCompleted) return result.getCompleted()
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun afterTheSignInTheUserAndTheAccountAreFetchedAndKept() {
        backend.signIn("kim@example.com", "pass1234!")
        // Cleared first so the assertion below shows carveUserInfo setting the flag itself.
        sharedPref.setIsOnceLoggedIn(false)
        val viewModel = viewModel()
        assertTrue(whileLooping { viewModel.carveUserInfo(context) })
        assertEquals("user-kim", viewModel.user?.identifier)
        assertTrue(sharedPref.getIsOnceLoggedIn())
        assertTrue(whileLooping { viewModel.carveAccountInfo() })
        // The kept account's identifier must match the one held in the token in SharedPrefModule.
        assertEquals(SharedPrefModule.token.user_account_identifier, sharedPref.sharedPrefAccountInfo?.identifier)
    }

    @Test
    fun anUnreachableServerKeepsNoUserAndDoesNotMarkTheLogin() {
        backend.signIn("kim@example.com", "pass1234!")
        sharedPref.setIsOnceLoggedIn(false)
        val viewModel = viewModel()
        // Stopped after sign-in and wiring, so only the requests below fail: no user is kept, the
        // flag stays false and the account fetch returns false too.
        backend.stop()
        assertFalse(whileLooping { viewModel.carveUserInfo(context) })
        assertNull(viewModel.user)
        assertFalse(sharedPref.getIsOnceLoggedIn())
        assertFalse(whileLooping { viewModel.carveAccountInfo() })
    }

    @Test
    fun aBlankPhoneNumberIsRefusedBeforeTheServerAndAGivenOneIsStored() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        suspend fun alter(phone: String?) = run {
            // UNDISPATCHED starts collecting before alterUserPhoneNumber runs, so an emission made
            // during that call is not missed; withTimeout bounds the wait at ten seconds.
            val result = async(start = CoroutineStart.UNDISPATCHED) { viewModel.alterPhoneApiResult.first() }
            viewModel.alterUserPhoneNumber(phone)
            withTimeout(10_000) { result.await() }
        }
        // A blank number comes back as an error with this message instead of a server call.
        assertEquals("PhoneNumber is Blank", (alter(" ") as ApiResult.Error).exception?.message)
        assertTrue(alter("01099998888") is ApiResult.Success)
        // A fresh data source reads the user back from the server to show the number was stored
        // there.
        assertEquals("01099998888", AuthsDataSource(backend.service(), backend.service()).getUserInfo().phone)
    }

    @Test
    fun onlyUsersOfFourteenOrOlderMayJoinAndAnUnreadableBirthIsLetThrough() {
        val viewModel = viewModel()
        val today = LocalDate.now()
        val yyyyMMdd = DateTimeFormatter.ofPattern("yyyyMMdd")
        // A birth date exactly fourteen years ago passes, and one day later fails, so the limit
        // includes the birthday itself.
        assertTrue(viewModel.isOverServiceAvailableAgeOrException(today.minusYears(14).format(yyyyMMdd)))
        assertFalse(viewModel.isOverServiceAvailableAgeOrException(today.minusYears(14).plusDays(1).format(yyyyMMdd)))
        // An ISO date with dashes, twenty years back, also passes, and so does text that is no
        // date at all.
        assertTrue(viewModel.isOverServiceAvailableAgeOrException(today.minusYears(20).toString()))
        assertTrue(viewModel.isOverServiceAvailableAgeOrException("birthday"))
    }

    @Test
    fun aSocialLoginCheckWithoutTheSocialAccountAnswersMinusTwo() = runBlocking {
        // No Kakao account was signed in here, and the check answers -2 for that case.
        assertEquals(-2, viewModel().checkSocialUser(Config.SigninType.kakao))
    }
}
