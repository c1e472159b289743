/*
 * Checks that PassMoneyUseCase.postChargeCancel answers with the cancelled pass-money record and
 * records today as the last cancel date in SharedPrefModule. The repository is wired by hand from
 * the backend's services and a PassMoneyDataStore on the Robolectric application, and the backend
 * is stopped after the test.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.PassMoneyDataStore
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeCancelTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aChargeCancelledAtTheServerIsAnsweredAndTodayKeptAsTheLastCancel() {
        backend.signIn("kim@example.com", "pass1234!")
        val repository = PassMoneyRepositoryImpl(backend.service(), backend.service(),
            PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(RuntimeEnvironment.getApplication())))
        // the seed's unused card charge; the cancel date is kept as JSON (Gson reflects into LocalDate)
        val result = runBlocking { PassMoneyUseCase(repository, backend.sharedPrefRepository()).postChargeCancel("pm-kim-3").first() }
        assertEquals("pm-kim-3", result?.identifier)
        // The expected date comes from LocalDate.now() on the test's own clock and default zone.
        assertEquals(LocalDate.now(), SharedPrefModule.getLastPassmoneyCancelDate())
    }
}
