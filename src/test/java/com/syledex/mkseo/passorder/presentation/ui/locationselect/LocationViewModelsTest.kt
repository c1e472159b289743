/*
 * Exercises the location view models (saved-place list, keyword search with saving and defaults,
 * and picking a point on the map) against a local backend, an in-memory Room database and shared
 * preferences built from that backend. Each test wires the view model by hand through use cases
 * over one MapRepositoryImpl, drives it through its public LiveData and methods, then polls with
 * waitFor, because the view models finish their work on background coroutines. Setup must run
 * before any view model work, and teardown stops the backend, closes the database and restores the
 * LiveData threads and the Main dispatcher.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import android.app.Application
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.repository.MapRepositoryImpl
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.service.KakaoService
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.GetLocalLocationsUseCase
import com.ralrarix.domain.usecase.location.SetCurrentLocalLocationUseCase
import com.ralrarix.domain.usecase.location.SetLocalLocationsUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config.LocationInitType
import com.syledex.mkseo.passorder.converter.JsonConverterFactory
import com.syledex.mkseo.passorder.domain.usecase.MapUseCase
import com.syledex.mkseo.passorder.gateway.RetrofitBuilderModule
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationViewModelsTest {
    private val backend = AppBackend()
    /**
     * allowMainThreadQueries lets the tests call the repository's Room methods inside runBlocking
     * on the test thread; every test instance gets its own fresh database, which stop closes.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).allowMainThreadQueries().build()
    // Built on the app server's base URL, where no Kakao address search is served: those calls fail.
    private val maps = MapRepositoryImpl(backend.service(), database, backend.service())
    private val sharedPref = backend.sharedPrefRepository()

    @Before
    fun main() {
        // Launched view model work then runs on a thread pool while the test thread blocks in
        // waitFor.
        Dispatchers.setMain(Dispatchers.Default)
        // Paired with resetLiveDataThreads in stop, so the next test class starts from the normal
        // LiveData threading.
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    /**
     * Calls read up to 200 times with 50 ms sleeps, about ten seconds in all, and returns the
     * first non-null value; callers map an unwanted value to null with takeIf so polling goes on,
     * and a value that never comes fails with "no value".
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    /**
     * Every place shares the address and y = 37.5, so x and the two names are what tell places
     * apart.
     */
    private fun place(nickname: String, name: String, x: Double) = SaveLocalData(localNickName = nickname, localName = name, localAddress = "Seoul", x = x, y = 37.5)

    private fun listViewModel() = LocationListViewModel(GetLocalLocationsUseCase(maps), SetLocalLocationsUseCase(maps),
        GetCurrentLocalLocationUseCase(sharedPref), SetCurrentLocalLocationUseCase(sharedPref))

    /**
     * Defaults to the shared repository; only the search test swaps in one whose Kakao service
     * points at the local server.
     */
    private fun searchViewModel(mapRepository: MapRepositoryImpl = maps): LocationSearchViewModel {
        // FirebaseInitProvider does this in the app; the view model asks remote config for its search API.
        val context = RuntimeEnvironment.getApplication()
        // The check keeps the default FirebaseApp from being initialized twice when several tests
        // build this view model.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        return LocationSearchViewModel(MapUseCase(mapRepository, GetBuildingNameByReverseGeocodingUseCase()), sharedPref)
    }

    @Test
    fun aSearchedStationListsItsPlacesThroughTheAppsKakaoRetrofitPointedAtTheStandIn() {
        // The property is set only while the Kakao Retrofit is built, so that this one client
        // targets the local server; clearing it right after keeps later builds on their normal
        // base URL.
        System.setProperty(RetrofitBuilderModule.KAKAO_BASE_URL_PROPERTY, backend.server.baseUrl())
        // Wraps a Gson and a Kotlin serialization converter into the factory provideKakaoRetrofit
        // takes.
        val converters = JsonConverterFactory(GsonConverterFactory.create(), RetrofitBuilderModule.provideKotlinSerializationConverterFactory())
        val kakao = RetrofitBuilderModule.provideKakaoRetrofit(OkHttpClient(), converters).create(KakaoService::class.java)
        System.clearProperty(RetrofitBuilderModule.KAKAO_BASE_URL_PROPERTY)
        // The Kakao service goes in the repository's first slot, where maps has the app server's
        // service.
        val viewModel = searchViewModel(MapRepositoryImpl(kakao, database, backend.service()))
        viewModel.searchQuery.value = "선릉역"
        viewModel.searchKeyWord()
        // The list can be null or empty before the response lands, so only a non-empty list ends
        // the wait.
        val found = waitFor { viewModel.searchList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("선릉역 2호선" to "서울 강남구 테헤란로 지하 340", "선릉역 수인분당선" to "서울 강남구 선릉로 지하 580"),
            found.map { it.place_name to it.address })
    }

    @Test
    fun aReorderedOrRenamedListIsAChangeThatIsSavedAndTheCurrentLocationFollowsItsNewNickname() {
        runBlocking { maps.setLocationAllListInRoom(place("집", "home", 127.0), place("회사", "office", 127.1)) }
        sharedPref.currentLocation = place("회사", "office", 127.1)
        val viewModel = listViewModel()
        // Waits until both seeded places have been loaded into the LiveData.
        val list = waitFor { viewModel.getLocationList().value?.takeIf { it.size == 2 } }
        // originalList throws until the view model has kept its copy of the loaded list, so
        // runCatching turns that into null and the wait goes on; checkIsDifferenceMade compares
        // against this copy.
        waitFor { runCatching { viewModel.originalList }.getOrNull() }
        assertFalse(viewModel.checkIsDifferenceMade())

        // Same two places in swapped order already count as a change.
        viewModel.getLocationList().value = listOf(list[1], list[0])
        assertTrue(viewModel.checkIsDifferenceMade())
        // Original order but the second place renamed also counts as a change.
        viewModel.getLocationList().value = listOf(list[0], list[1].copy(localNickName = "사무실"))
        assertTrue(viewModel.checkIsDifferenceMade())

        viewModel.setAllLocalListInRoom()
        // Polls Room until the saved rows hold the new order and name, so the next step reads the
        // saved list.
        waitFor { runBlocking { maps.getLocationFromRoom() }.map { it.localNickName }.takeIf { it == listOf("집", "사무실") } }
        // The current location was saved under the old nickname with the same name and
        // coordinates; after the check it carries the renamed nickname.
        viewModel.checkLocalCurrentLocationChangeThenChange()
        assertEquals("사무실", sharedPref.currentLocation?.localNickName)
    }

    @Test
    fun aNewPlaceIsSavedUnderTheCustomNicknameElseTheTypedElseTheAliasElseEtc() {
        // Each call builds a fresh view model, saves an address with an empty nickname, and
        // returns the nickname of the row appended after counting rows before; the cases show
        // blank custom or typed text falling through, so " " for custom gives the typed name and
        // all empty gives "기타".
        fun save(custom: String?, typed: String, alias: String): String {
            val viewModel = searchViewModel()
            viewModel.convertedAddress.value = place("", "station", 127.2)
            viewModel.customNickname = custom
            viewModel.localNickName.value = typed
            viewModel.localAlias.value = alias
            val before = runBlocking { maps.getLocationFromRoom() }.size
            viewModel.setLocationPresetInRoom()
            return waitFor { runBlocking { maps.getLocationFromRoom() }.takeIf { it.size > before }?.last()?.localNickName }
        }
        assertEquals("단골", save("단골", "역", "강남역"))
        assertEquals("역", save(" ", "역", "강남역"))
        assertEquals("강남역", save(null, " ", "강남역"))
        assertEquals("기타", save(null, "", ""))
    }

    @Test
    fun theChosenPlaceBecomesTheDefaultAndTheCurrentLocation() {
        val viewModel = searchViewModel()
        // The view model takes the place to store from convertedAddress, so it is set before both
        // pref writes.
        viewModel.convertedAddress.value = place("집", "home", 127.3)
        viewModel.setDefaultLocationInSharedPref()
        viewModel.setCurrentLocationPref()
        // The same place lands in both the default and the current location, and the default
        // counts as set.
        assertEquals(listOf("집", "집"), listOf(sharedPref.defaultLocation.localNickName, sharedPref.currentLocation?.localNickName))
        assertTrue(sharedPref.isSetDefaultLocation())
    }

    @Test
    fun aPointWhoseAddressCannotBeLookedUpKeepsItsCoordinatesWithoutAName() {
        // maps talks to the app server for Kakao calls, so the reverse geocoding here fails.
        val viewModel = LocationSelectFromMapViewModel(MapUseCase(maps, GetBuildingNameByReverseGeocodingUseCase()))
        viewModel.searchAddressFromLatLng(127.06, 37.5, LocationInitType.values().first())
        val point = waitFor { viewModel.currentLocation.value }
        // The point keeps the coordinates it was asked about, with empty name and address, and the
        // alias stays an empty string rather than null.
        assertEquals(listOf(127.06, 37.5, "", ""), listOf(point.x, point.y, point.localName, point.localAddress))
        assertEquals("", viewModel.locationAlias.value)
    }
}
