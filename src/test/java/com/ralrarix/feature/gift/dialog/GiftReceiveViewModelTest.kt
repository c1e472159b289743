/*
 * Robolectric tests for the gift-receive dialog's view model and for how the season gift card
 * title behaves when Remote Config has no category. open builds a bare FragmentActivity and
 * obtains a GiftReceiveViewModel from the activity's ViewModelProvider. It then adds the dialog
 * and drives it only to CREATED, and the test reads the card arguments back from that same
 * activity-scoped instance. The backend object is shared by the tests and stopped after each one;
 * signIn must run before open so the nickname fallback has a user.
 */
package com.ralrarix.feature.gift.dialog

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.feature.gift.singleton.GiftCardSeasonCategoryInfoSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftReceiveViewModelTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    /** The dialog as MyGiftCardActivity opens it, over the activity's view model, up to its onCreate. */
    private fun open(receiver: String): GiftReceiveViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // This factory is registered on the activity first, so it decides how the shared instance
        // is built; the test relies on the dialog reading this same instance.
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { GiftReceiveViewModel(GetUserNicknameUseCase(backend.sharedPrefRepository())) }
        })[GiftReceiveViewModel::class.java]
        val dialog = GiftReceiveDialog.newInstance("gifts/cards/spring.png", receiver, "생일 축하해!", "이서연")
        // setMaxLifecycle caps the dialog at CREATED, so no view is built, and commitNow runs the
        // transaction synchronously, so the values are in place when open returns.
        activity.supportFragmentManager.beginTransaction().add(dialog, "gift").setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow()
        return viewModel
    }

    @Test
    fun aReceivedCardShowsItsContentsAndWithoutAReceiverNameTheUsersNickname() {
        backend.signIn("kim@example.com", "pass1234!")
        val named = open("민준에게")
        assertEquals(listOf("gifts/cards/spring.png", "민준에게", "생일 축하해!", "이서연", false),
            listOf(named.cardImagePath.value, named.receiverName.value, named.message.value, named.senderName.value, named.isShowingMessage.value))

        // Each open builds a new activity, so this is a fresh view model; a receiver of only a
        // space counts as no name, and the signed-in user's nickname from preferences is expected
        // instead.
        assertEquals("김패스", open(" ").receiverName.value)
    }

    /**
     * Runs the synchronous config read on an IO coroutine while this thread idles the Robolectric
     * main looper every 20 ms, so work posted to the main thread can progress; it stops waiting
     * after 60 seconds.
     */
    private fun seasonInfo(): GiftCardSeasonCategoryRemoteConfig? {
        val answer = CoroutineScope(Dispatchers.IO).async { GiftCardSeasonCategoryInfoSingleton.getGiftCardSeasonCategoryInfoSynchronous() }
        val deadline = System.currentTimeMillis() + 60_000
        while (!answer.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getCompleted is experimental and throws if the read has not finished by the deadline,
        // which fails the test instead of yielding null.
        @Suppress("OPT_IN_USAGE")
        return answer.getCompleted()
    }

    @Test
    fun withoutASeasonCategoryInRemoteConfigTheSeasonCardTypeKeepsItsTitle() {
        val context = RuntimeEnvironment.getApplication()
        // initializeApp throws if the default app already exists, so it is only called when no
        // earlier test has initialised Firebase.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Not in the app's Remote Config defaults: what is read does not decode, so no category, and the season keeps its title.
        assertEquals(null, seasonInfo())
        assertEquals("", EnumGiftCardType.SEASON.remoteTitle)
    }
}
