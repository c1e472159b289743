package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ralrarix.core.common.url.MainServiceBaseUrl
import com.ralrarix.feature.auth.email.login.EmailLoginActivity
import com.ralrarix.feature.auth.email.login.EmailLoginViewModel
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the backend stand-in runs on this machine and the app is pointed at it; PassOrderApplication starts, then
 * SplashActivity (with -Dstart.link=URI as its deep link) and each screen the app opens next. Every screen's visible
 * text is printed and a PNG written to target/start/. On the login screen the seed user (-Dstart.login=id:password,
 * kim@example.com by default) signs in by e-mail. As a test: the start reaches the main screen with the seed stores.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The app keeps the first server address it reads for the whole JVM: after another test class, the stand-in
            // starts again at that address.
            backend = BackendServer.start(System.getProperty(MainServiceBaseUrl.BASE_URL_PROPERTY)?.let { URI(it).port } ?: 0)
            System.setProperty(MainServiceBaseUrl.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val shots = File("target/start").apply { mkdirs() }
    private val shown = mutableListOf<String>()

    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun startReachesTheMainScreenWithTheSeedStores() {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[crash] ${thread.name}"); e.printStackTrace() }
        // Frames come when the clock reaches the next vsync, not on each request: an endless animation (a Lottie loader)
        // then draws at 60 frames a second instead of holding the main thread.
        ShadowChoreographer.setPaused(true)
        // the device's position: at the seed's Gangnam station
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        val (loginId, password) = System.getProperty("start.login", "kim@example.com:pass1234!").split(":", limit = 2)
        var intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let { intent = intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }

        var screen = 0
        var activity: Activity = open(intent)
        while (screen < 30) {
            settle()
            show(++screen, activity)
            answer(activity)
            when (activity) {
                is MainActivityKt -> break
                is RefactoringLoginActivity -> activity.findViewById<View>(R.id.ctn_login).performClick()
                is EmailLoginActivity -> ViewModelProvider(activity)[EmailLoginViewModel::class.java].apply {
                    updateEmail(loginId)
                    updatePassword(password)
                    checkLoginThenLogin()
                }
                else -> press(activity.window.decorView, listOf("시작하기", "건너뛰기", "다음"))
            }
            settle()
            // the app's screen opened last (a screen may open the same next one more than once; links to other apps stay shut)
            val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull { it.component != null } ?: continue
            activity = open(next)
        }

        assertTrue("main screen reached: $shown", activity is MainActivityKt)
        assertTrue("seed stores shown: $shown", shown.any { it.contains("패스커피 강남점") })
    }

    /** As a user would: closes a dialog the screen shows and allows each permission it asks for, until it asks no more. */
    private fun answer(activity: Activity) {
        var answered: Any? = null
        repeat(10) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                val texts = mutableListOf<String>()
                dialog.window?.decorView?.let { collect(it, texts) }
                println("[dialog] ${texts.joinToString(" | ")}")
                val buttons = mutableMapOf<String, View>()
                dialog.window?.decorView?.let { clickable(it, buttons) }
                listOf("btn_later", "btn_ok", "btn_confirm", "btn_close").firstNotNullOfOrNull { buttons[it] }?.performClick() ?: dialog.dismiss()
                settle()
            }
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && request !== answered) {
                answered = request
                println("[permission] ${request.requestedPermissions.joinToString()}")
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                )
                settle()
            }
        }
    }

    /** Taps the first composable button whose text is one of [labels], as a user reading the screen would. */
    private fun press(view: View, labels: List<String>) {
        val buttons = mutableMapOf<String, () -> Unit>()
        fun visit(node: SemanticsNode) {
            val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
                ?: node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("") { it.text }
            if (action != null && text.isNotBlank()) buttons.putIfAbsent(text.trim(), { action() })
            node.children.forEach { visit(it) }
        }
        fun walk(v: View) {
            if (v is ViewRootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        labels.firstNotNullOfOrNull { label -> buttons.entries.firstOrNull { it.key.contains(label) }?.value }?.invoke()
    }

    private fun clickable(view: View, found: MutableMap<String, View>) {
        if (view.isClickable && view.id != View.NO_ID) runCatching { found[view.resources.getResourceEntryName(view.id)] = view }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i), found)
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main looper and the network threads run until the screen is quiet for a while. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    private fun show(number: Int, activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        val line = "[screen $number] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}"
        shown += line
        println(line)
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(shots, "%02d-%s.png".format(number, activity.javaClass.simpleName)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
