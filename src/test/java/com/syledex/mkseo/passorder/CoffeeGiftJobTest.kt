package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.ContactsContract
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver

/** The coffee gift event as kim sends it to contacts on her phone, and as lee, one of them, gets it. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoffeeGiftJobTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    /** The phone's contacts: her friends lee, park (who orders) and mom (starred), and a contact who is no friend. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                listOf(arrayOf("1", "이서연", "010-9876-5432", 0), arrayOf("2", "박지호", "010-5555-7777", 0),
                    arrayOf("3", "엄마", "010-1111-2222", 1), arrayOf("4", "최수민", "010-3333-4444", 0)).forEach { addRow(it) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A frame as a phone draws it: Robolectric draws no window, and Compose lays out a changed list or screen when drawn. */
    private fun frame(activity: Activity) = activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }.also { settle() }

    @Before
    fun crashesPrinted() = printCrashes()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun theMissionSendsCoffeeToFriendsAndTheInvitationOpensTheEvent() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Robolectric.setupContentProvider(Contacts::class.java))
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "applinkspassorder://send-coffee-event/select"))
        val mission = next()
        // her friends are recommended, the other contact is listed under 일반, park can't take part
        frame(mission)
        assertEquals(listOf("엄마", "이서연", "일반", "최수민"), texts(mission.window.decorView).filter { it in listOf("엄마", "이서연", "일반", "최수민", "박지호") })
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
}
