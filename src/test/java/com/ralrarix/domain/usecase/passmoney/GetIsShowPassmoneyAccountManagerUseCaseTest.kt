package com.ralrarix.domain.usecase.passmoney

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pass money menu's entry to adding a bank account (PrepaymentMenuBottomSheet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetIsShowPassmoneyAccountManagerUseCaseTest {
    @Test
    fun thePassMoneyMenuOffersTheBankAccount() {
        val context = RuntimeEnvironment.getApplication()
        // FirebaseInitProvider does this in the app; the answer comes from the remote config defaults on the main thread.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val shown = CoroutineScope(Dispatchers.IO).async { GetIsShowPassmoneyAccountManagerUseCase()() }
        repeat(200) { if (!shown.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        @Suppress("OPT_IN_USAGE")
        assertEquals(Result.success(true), shown.getCompleted())
    }
}
