/*
 * Robolectric tests for the location bottom sheet's view model. The view model is wired to a real
 * MapRepositoryImpl over an in-memory Room database, and to the shared-preference repository that
 * holds the current location. Rows are written to Room through the repository, and the view model
 * lists them into its localLocations flow. The current choice is written to preferences and
 * matched against a list. Main is pointed at the IO dispatcher before each test and reset
 * afterwards, in the same teardown that closes the database and the backend.
 */
package com.ralrarix.feature.location.bottomsheet

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.repository.MapRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.location.FindCurrentLocationUseCase
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateLocationViewModelTest {
    private val backend = AppBackend()
    /**
     * In memory, so each test instance starts with empty tables and nothing survives the close in
     * stop.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build()
    private val maps = MapRepositoryImpl(backend.service(), database, backend.service())
    private val sharedPref = backend.sharedPrefRepository()
    private val viewModel = UpdateLocationViewModel(
        GetLocalLocationsUseCase(maps), GetCurrentLocalLocationUseCase(sharedPref), SetCurrentLocalLocationUseCase(sharedPref), FindCurrentLocationUseCase(sharedPref)
    )

    /**
     * Two fixtures that differ in nickname, name, address and coordinates, so any one field can
     * tell them apart.
     */
    private val home = SaveLocalData(localNickName = "집", localName = "역삼동 아파트", localAddress = "서울 강남구 역삼동 1", x = 127.036, y = 37.500)
    private val office = SaveLocalData(localNickName = "회사", localName = "선릉 타워", localAddress = "서울 강남구 대치동 2", x = 127.049, y = 37.504)

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        database.close()
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun theSavedLocationsAreListedWithTheChosenOneAsTheCurrentLocation() = runBlocking {
        // The insert runs on the IO dispatcher, away from the test's own thread.
        withContext(Dispatchers.IO) { maps.setLocationAllListInRoom(home, office) }
        // Before any setCurrentLocalLocation, the stored current location reads as null.
        assertEquals(null, viewModel.getCurrentLocation())

        viewModel.getLocalLocationList()
        // first with a predicate skips empty emissions and waits for the loaded rows; the timeout
        // keeps a load that never arrives from hanging the test.
        val listed = withTimeout(10_000) { viewModel.localLocations.first { it.isNotEmpty() } }
        // The rows come back in the order they were inserted.
        assertEquals(listOf("집", "회사"), listed.map { it.localNickName })
        assertEquals(null, viewModel.findCurrentLocationFromList(listed))   // nothing chosen yet: no row is marked

        // listed[1] is the office row as read back from Room, with whatever id it was stored
        // under.
        viewModel.setCurrentLocalLocation(listed[1])
        assertEquals(listed[1], viewModel.getCurrentLocation())
        assertEquals(listed[1], viewModel.findCurrentLocationFromList(listed))
    }

    @Test
    fun theCurrentLocationIsFoundByNicknameNameAndAddressOnly() {
        // Ids are set by hand because this test never touches Room.
        val saved = listOf(home.copy(id = 1), office.copy(id = 2))
        // Stored with other coordinates and id: still the office row of the list.
        viewModel.setCurrentLocalLocation(office.copy(id = 9, x = 0.0, y = 0.0))
        assertEquals(saved[1], viewModel.findCurrentLocationFromList(saved))

        // Changing any one of the three compared fields, here the address, leaves no matching row,
        // and the result is null rather than the nearest row.
        viewModel.setCurrentLocalLocation(office.copy(localAddress = "서울 강남구 대치동 3"))
        assertEquals(null, viewModel.findCurrentLocationFromList(saved))
        viewModel.setCurrentLocalLocation(office.copy(localNickName = "새 회사"))
        assertEquals(null, viewModel.findCurrentLocationFromList(saved))
        viewModel.setCurrentLocalLocation(office.copy(localName = "삼성 타워"))
        assertEquals(null, viewModel.findCurrentLocationFromList(saved))
    }
}
