/*
 * Drives the pre-store submission view models (the overall type choice, the phone number, the
 * free-text reason and the menu photos) against an in-process AppBackend signed in as a seeded
 * user, and checks the UI events and state values each action yields. Every view model is built
 * from a SavedStateHandle carrying the store arguments and a store repository made from the
 * backend. Two helpers observe them: events subscribes to a non-replaying event flow before the
 * action runs so no event is lost, and settled keeps a WhileSubscribed state active until it
 * reaches the expected value. The main dispatcher is swapped for Dispatchers.IO around each test,
 * and the backend is stopped afterwards.
 */
package com.ralrarix.feature.submission

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionUiEvent
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionUiEvent
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionUiEvent
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
class OverallSubmissionViewModelTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own backend, and
     * sign-in or submitted data never carries from one test to the next.
     */
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun repository(): StoreRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        // Built anew for each view model from the Robolectric application and the backend's
        // shared-preference repository.
        return backend.storeRepository(context, backend.sharedPrefRepository())
    }

    /**
     * The store name is the same for every store; only the id decides which server record a
     * submission hits.
     */
    private fun store(id: String) = SavedStateHandle(mapOf("advance_store_id" to id, "advance_store_name" to "연남 로스터리"))

    /** The events the action sends, collected from before it starts (the flows replay nothing). */
    private fun <T> events(flow: Flow<T>, count: Int, action: () -> Unit): List<T> = runBlocking {
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed when action() emits; a normally dispatched async could miss the
        // events and then wait in take(count) until the timeout.
        val events = async(start = CoroutineStart.UNDISPATCHED) { flow.take(count).toList() }
        action()
        withTimeout(20_000) { events.await() }
    }

    /** The value a WhileSubscribed state settles on while something collects it. */
    private fun <T> settled(flow: StateFlow<T>, expected: T): T = runBlocking {
        // A collector child of runBlocking keeps the state subscribed for the whole wait; the
        // finally cancel is needed because a StateFlow collection never completes, and runBlocking
        // would otherwise never return.
        val collecting = flow.launchIn(this)
        try { withTimeout(10_000) { flow.first { it == expected } } } finally { collecting.cancel() }
    }

    @Test
    fun aChosenOperatingInfoIsSubmittedAndTypesWithoutAKindOrAnotherStoreAreRefused() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = OverallSubmissionViewModel(store("store-hongdae-advance"), repository())
        // With no type chosen yet, the submission is not valid.
        assertEquals(false, settled(viewModel.isValidate, false))

        // Phone number and etc. carry no kind: a code-less failure right after Loading, no request.
        viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.PhoneNum)
        assertEquals(listOf(OverallSubmissionUiEvent.Loading, OverallSubmissionUiEvent.Failure()), events(viewModel.uiEvent, 2) { viewModel.submitPreStoreInfo() })

        // Closure is a type with a kind, so validation passes and the seeded pre-store accepts the
        // submission.
        viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.Closure)
        assertEquals(true, settled(viewModel.isValidate, true))
        assertEquals(listOf(OverallSubmissionUiEvent.Loading, OverallSubmissionUiEvent.Success), events(viewModel.uiEvent, 2) { viewModel.submitPreStoreInfo() })

        // A store that is no pre-store: the server's refusal passes its code on.
        val notAPreStore = OverallSubmissionViewModel(store("store-gangnam-coffee"), repository())
        // CallOrder is valid for this store too, but the backend answers 404 for a store that is
        // no pre-store, and that code ends up in Failure.
        notAPreStore.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.CallOrder)
        assertEquals(listOf(OverallSubmissionUiEvent.Loading, OverallSubmissionUiEvent.Failure(404)), events(notAPreStore.uiEvent, 2) { notAPreStore.submitPreStoreInfo() })
    }

    @Test
    fun aPhoneNumberIsCheckedAsTypedAndSubmittedWithoutDashes() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = PhoneNumberSubmissionViewModel(store("store-hongdae-advance"), repository())
        // The default guide, shown whenever no length or number error applies; it is checked again
        // after the keyboard is hidden.
        val guide = "0507, 0506 등으로 시작하는 안심번호의 경우\n입력할 수 없습니다"

        viewModel.phoneNumToShow.value = "0507-1234-5678"   // a virtual number: refused and shown in red
        assertEquals(false, settled(viewModel.isBtnEnabled, false))
        assertEquals(true, settled(viewModel.isGuideRedColored, true))

        viewModel.phoneNumToShow.value = "02-123-4567"      // nine digits are enough
        assertEquals(true, settled(viewModel.isBtnEnabled, true))
        assertEquals(false, settled(viewModel.isGuideRedColored, false))

        // Too long: the length error (10 for Seoul's 02) shows only while the keyboard is up, the button stays on.
        viewModel.updateNormalPhoneNumOverFlow(true)
        // The overflow flag alone shows nothing; the length message needs the keyboard up as well.
        viewModel.updateIsKeyboardShown(true)
        assertEquals("최대 10자까지 입력할 수 있습니다", settled(viewModel.guideMsg, "최대 10자까지 입력할 수 있습니다"))
        assertEquals(true, settled(viewModel.isGuideRedColored, true))
        // With the overflow flag still on, a 010 number moves the limit in the message from 10 to
        // 11, so the limit follows the typed prefix.
        viewModel.phoneNumToShow.value = "010-1234-56789"
        assertEquals("최대 11자까지 입력할 수 있습니다", settled(viewModel.guideMsg, "최대 11자까지 입력할 수 있습니다"))
        // Hiding the keyboard brings back the default guide in normal colour even though the
        // overflow flag stays on, and the button stays enabled throughout.
        viewModel.updateIsKeyboardShown(false)
        assertEquals(guide, settled(viewModel.guideMsg, guide))
        assertEquals(false, settled(viewModel.isGuideRedColored, false))
        assertEquals(true, settled(viewModel.isBtnEnabled, true))

        // The flag is cleared and a valid nine-digit number is restored before submitting, so the
        // Success comes from a clean state.
        viewModel.updateNormalPhoneNumOverFlow(false)
        viewModel.phoneNumToShow.value = "02-123-4567"
        assertEquals(listOf(PhoneNumberSubmissionUiEvent.Loading, PhoneNumberSubmissionUiEvent.Success), events(viewModel.uiEvent, 2) { viewModel.submitPreStorePhoneNum() })
    }

    @Test
    fun anEtcReasonIsSubmittedAndARefusalShowsItsCode() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = EtcReasonSubmissionViewModel(store("store-hongdae-advance"), repository())
        // Any non-empty reason is enough for the seeded pre-store to accept it.
        viewModel.submissionContents.value = "한 달째 문을 닫았어요"
        assertEquals(listOf(EtcReasonSubmissionUiEvent.Loading, EtcReasonSubmissionUiEvent.Success), events(viewModel.uiEvent, 2) { viewModel.submitPreStoreEtcReason() })

        val unknown = EtcReasonSubmissionViewModel(SavedStateHandle(), repository())   // no store id: "" is still sent
        // With no arguments at all, the missing store id reaches the backend as an empty id and
        // the refusal's 404 is passed on.
        assertEquals(listOf(EtcReasonSubmissionUiEvent.Loading, EtcReasonSubmissionUiEvent.Failure(404)), events(unknown.uiEvent, 2) { unknown.submitPreStoreEtcReason() })
    }

    @Test
    fun menuPhotosAreCollectedRemovedByPositionAndSent() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = MenuPhotoSubmissionViewModel(store("store-hongdae-advance"), repository())
        // Nothing chosen: the button stays off, and a request without photos can't even be built (a code-less failure).
        assertEquals(false, settled(viewModel.isBtnEnabled, false))
        assertEquals(listOf(MenuPhotoSubmissionUiEvent.Loading, MenuPhotoSubmissionUiEvent.Failure()), events(viewModel.uiEvent, 2) { viewModel.submitPreStoreMenuPhotos() })

        // Real 40×60 PNG files in the cache dir, so the file Uris point at actual image bytes for
        // the upload.
        val photos = listOf("a", "b").map { name ->
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "menu-$name.png")
            file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
        // Two photos leave 1 selectable slot, and after one is removed there are 2, which means
        // three photos in all: 3 − 2 = 1 and 3 − 1 = 2.
        viewModel.addPhotoUris(photos)
        assertEquals(true, settled(viewModel.isBtnEnabled, true))
        assertEquals(1, viewModel.selectablePhotoCnt)
        // Removal is by index: 0 drops the first photo added and keeps the second.
        viewModel.deletePhotoUri(0)
        assertEquals(listOf(photos[1]), viewModel.selectedPhotoList.value)
        assertEquals(2, viewModel.selectablePhotoCnt)
        // One remaining photo is enough for the pre-store to accept the upload.
        assertEquals(listOf(MenuPhotoSubmissionUiEvent.Loading, MenuPhotoSubmissionUiEvent.Success), events(viewModel.uiEvent, 2) { viewModel.submitPreStoreMenuPhotos() })

        // The same two photos for a store that is no pre-store get the server's 404.
        val notAPreStore = MenuPhotoSubmissionViewModel(store("store-gangnam-coffee"), repository()).apply { addPhotoUris(photos) }
        assertEquals(listOf(MenuPhotoSubmissionUiEvent.Loading, MenuPhotoSubmissionUiEvent.Failure(404)), events(notAPreStore.uiEvent, 2) { notAPreStore.submitPreStoreMenuPhotos() })
    }
}
