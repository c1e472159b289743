package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The coffee gift event as kim sends it to contacts on her phone, and as lee, one of them, gets it. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoffeeGiftJobTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    /** A frame as a phone draws it: Robolectric draws no window, and Compose lays out a changed list or screen when drawn. */
    private fun frame(activity: Activity) = activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }.also { settle() }

    /** The window as the screen draws it, written to target/coffee-gift/[name].png. */
    private fun shot(activity: Activity, name: String) = shot(activity.window.decorView, "coffee-gift", name)

    /** Where the window draws the composable showing [label] (the clickable one holding it, with [clickable]). */
    private fun bounds(activity: Activity, label: String, clickable: Boolean = false): Rect = semantics(activity.window.decorView).first { node ->
        (!clickable || node.config.getOrNull(SemanticsActions.OnClick) != null) &&
            (if (clickable) listOf(node) + node.children else listOf(node)).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
    }.boundsInWindow

    /** A finger's tap through the window at the middle of the tile or button showing [label], where the window draws it. */
    private fun fingerOn(activity: Activity, label: String) {
        frame(activity)
        val at = bounds(activity, label, clickable = true).center
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        frame(activity)
    }

    @Before
    fun crashesPrinted() = printCrashes()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun theMissionSendsCoffeeToFriendsAndTheInvitationOpensTheEvent() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // her friends lee, park (who orders) and mom (starred), and a contact who is no friend
        phoneContacts(arrayOf("1", "이서연", "010-9876-5432", 0), arrayOf("2", "박지호", "010-5555-7777", 0),
            arrayOf("3", "엄마", "010-1111-2222", 1), arrayOf("4", "최수민", "010-3333-4444", 0))
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "applinkspassorder://send-coffee-event/select"))
        val mission = next()
        // her friends are listed under 추천, the other contact under 일반 (further down the list), park can't take part
        frame(mission)
        semantics(mission.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 150f)
        frame(mission)
        assertEquals(listOf("추천", "엄마", "이서연", "일반", "최수민"), texts(mission.window.decorView).filter { it in listOf("추천", "엄마", "이서연", "일반", "최수민", "박지호") })
        // the tutorial's first pick, its two steps, the second pick, then the message card
        listOf("엄마", "다음", "커피 쏘기 시작", "이서연", "메시지 카드와 함께 보내기").forEach { press(mission, it) }
        frame(mission) // the message card
        press(mission, "친구에게 커피와 메시지 보내기")
        val sms = generateSequence { shadowOf(app()).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        assertEquals("smsto:01011112222;01098765432", sms.dataString)
        shadowOf(mission).receiveResult(sms, Activity.RESULT_OK, null)
        settle()
        assertTrue(mission.isFinishing)

        // lee: the coffee in her notifications opens the event
        backend.signIn("lee@example.com", "leepass99")
        press(open(Intent(app(), MyNotifyActivity::class.java)), "김민준님이 커피를 보냈어요")
        next() // the main screen, which opens the link
        assertEquals("CoffeeGiftEventHomeActivity", next().javaClass.simpleName)
    }

    @Test
    fun twoContactsAreChosenOnTheMissionByFingerAndInvited() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // two contacts of kim's who are no users (numbers no other test invites): listed under 일반
        phoneContacts(arrayOf("1", "정하늘", "010-4848-1212", 0), arrayOf("2", "윤도윤", "010-4848-3434", 0))
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "applinkspassorder://send-coffee-event/select"))
        val mission = next()
        frame(mission)
        // the mission header's words stand apart, and the tiles start under the header
        val words = listOf("첫번째 미션", "0/2명", "원 적립", "커피").map { bounds(mission, it) }
        words.forEach { a -> words.forEach { b -> assertFalse("$a over $b", a !== b && a.overlaps(b)) } }
        assertTrue(bounds(mission, "정하늘", clickable = true).top >= bounds(mission, "모두 받기").bottom)
        val tutorial = texts(mission.window.decorView).any { "친구 한 명을 선택하세요" in it }
        fingerOn(mission, "정하늘")
        // the tutorial's two steps after the first pick, the first time the mission opens
        if (tutorial) listOf("다음", "커피 쏘기 시작").forEach { word ->
            repeat(5) { if (word !in texts(mission.window.decorView)) frame(mission) }
            fingerOn(mission, word)
        }
        shot(mission, "mission-first-chosen")
        assertTrue(texts(mission.window.decorView).contains("1/2명"))
        // kim leaves the app and comes back: the mission's timer runs on
        val timer = ViewModelProvider(mission as ComponentActivity)[CoffeeGiftViewModel::class.java].timerMillisecond
        getInstrumentation().callActivityOnPause(mission)
        Thread.sleep(100)
        val paused = timer.value
        getInstrumentation().callActivityOnResume(mission)
        settleUntil { timer.value < paused }
        assertTrue(timer.value < paused)
        // the 메시지 카드 button now stands over the tiles' lower part: the list is scrolled up to the next tile
        semantics(mission.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 150f)
        frame(mission)
        fingerOn(mission, "윤도윤")
        shot(mission, "mission-both-chosen")
        fingerOn(mission, "메시지 카드와 함께 보내기")
        fingerOn(mission, "친구에게 커피와 메시지 보내기")
        val sms = generateSequence { shadowOf(app()).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        assertEquals(setOf("01048481212", "01048483434"), sms.dataString!!.removePrefix("smsto:").split(";").toSet())
        val invited = runBlocking { backend.service<CoffeeGiftEventService>().getCoffeeGiftEventInvitees(SharedPrefModule.userInfo.identifier!!) }
        assertTrue(invited.data.map { it.inviteePhone }.containsAll(listOf("01048481212", "01048483434")))
    }
}
