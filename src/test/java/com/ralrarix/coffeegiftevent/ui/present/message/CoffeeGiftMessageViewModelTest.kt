/*
 * Drives one CoffeeGiftMessageViewModel through invalid and valid sends against a signed-in
 * backend and checks the event each send leaves. open wires the view model to the same backend's
 * shared-preference and event repositories, and sent runs one send and waits for its result.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.data.AppBackend
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetAndSetIsVisitedMessageUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.InviteCoffeeGiftEventUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.MakeCoffeeEventSMSTemplateUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SaveSentCoffeeEventInfoUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase
import com.ralrarix.domain.usecase.user.GetUserRealNameUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The coffee gift invitation message (CoffeeGiftMessageViewModel): the sender and message it needs, and what the invitation answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoffeeGiftMessageViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        // Initialised only when no app exists yet, since initializeApp fails for a second default
        // app.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        Dispatchers.setMain(Dispatchers.IO)
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun open(): CoffeeGiftMessageViewModel {
        val shared = backend.sharedPrefRepository()
        val events = backend.coffeeGiftEventRepository(context)
        // Every use case shares the two repositories, so what one send writes is seen by the next.
        return CoffeeGiftMessageViewModel(
            GetUserPhoneNumberUseCase(shared), GetUserRealNameUseCase(shared), GetUserNicknameUseCase(shared), GetAndSetIsVisitedMessageUseCase(events),
            InviteCoffeeGiftEventUseCase(events), MakeCoffeeEventSMSTemplateUseCase(), SaveSentCoffeeEventInfoUseCase(events),
            ChangeStateCoffeeGiftHomeSnackBarCheckUseCase(events), SavedStateHandle()
        )
    }

    /**
     * Only the name and phone vary; the other fields are fixed at null, zeros and false.
     */
    private fun contact(name: String, phone: String) = CoffeeGiftEventContact(name, phone, null, 0, 0, 0, 0, false)

    /** The screen's last event once the send is over (the event channel keeps only the newest). */
    private fun CoffeeGiftMessageViewModel.sent(contacts: List<CoffeeGiftEventContact>): CoffeeGiftMessageEvent = runBlocking {
        sendMessage(contacts)
        // The button turning enabled again marks the end of the send; the wait is capped at 20 s.
        withTimeout(20_000) { while (!sendButtonEnabled.value) delay(20) }
        // A short pause lets the send's last event reach the channel before it is read.
        delay(300)
        withTimeout(5_000) { event.first() }
    }

    @Test
    fun anInvitationNeedsASenderAndAMessageAndGoesOnlyToFriendsNotYetInvited() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        // Let the default message (remote config) settle before writing over it.
        runBlocking { delay(1_000) }
        // A single space counts as no sender name, so blank names are rejected as well as empty
        // ones.
        viewModel.changeName(" ")
        viewModel.changeMessage("커피 한 잔 해요")
        // All checks use the same view model, so each later send starts from the state the earlier
        // ones left.
        assertEquals(CoffeeGiftMessageEvent.ShowToast("보내는 사람 이름을 입력해 주세요"), viewModel.sent(listOf(contact("박지호", "01055557777"))))
        viewModel.changeName("민준")
        viewModel.changeMessage("")
        assertEquals(CoffeeGiftMessageEvent.ShowToast("메시지 내용을 입력해 주세요"), viewModel.sent(listOf(contact("박지호", "01055557777"))))

        viewModel.changeMessage("커피 한 잔 해요")
        val sms = viewModel.sent(listOf(contact("박지호", "01055557777")))
        // The event's text goes into the failure message to show what arrived instead.
        assertTrue(sms.toString(), sms is CoffeeGiftMessageEvent.SendSMS)
        // The dashed form of the same number counts as already invited, so numbers match
        // regardless of dashes.
        assertEquals(CoffeeGiftMessageEvent.ShowErrorDialog(ErrorDialogType.ALREADY_INVITE), viewModel.sent(listOf(contact("박지호", "010-5555-7777"))))
        // kim's own number is no friend to invite.
        assertEquals(CoffeeGiftMessageEvent.ShowErrorDialog(ErrorDialogType.NONE_FRIEND), viewModel.sent(listOf(contact("나", "01012345678"))))
    }
}
