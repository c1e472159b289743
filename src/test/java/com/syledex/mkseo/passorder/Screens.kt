package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.naver.maps.map.overlay.Overlay
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** Driving the app's own screens as a user does, shared by the tests that walk a job from screen to screen. */
fun app() = RuntimeEnvironment.getApplication()

/** As in StartApp: a background thread's uncaught exception (the AppsFlyer SDK's worker) is printed, not fatal. */
fun printCrashes() = Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[crash] ${thread.name}"); e.printStackTrace() }

fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

/** The app's screen started last (links to other apps stay shut). */
fun nextIntent(): Intent = generateSequence { shadowOf(app()).nextStartedActivity }.last { it.component != null }

fun next(): Activity = open(nextIntent())

fun click(view: View) {
    view.performClick()
    settle()
}

/** Clicks [view] and opens the screen it opens. */
fun tap(view: View): Activity {
    click(view)
    return next()
}

/** A screen opened for a result: [act] on it, then its result goes back to [caller]. */
fun forResult(caller: Activity, act: (Activity) -> Unit) {
    val intent = nextIntent()
    val screen = open(intent).also(act)
    shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    settle()
}

/**
 * A finger's tap on [view] as its window draws it: scrolled into view as a user scrolls, then a touch down and up at its
 * centre sent through the window, so the view drawn there gets it (a view of no size or under another one doesn't).
 */
fun finger(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    settle()
    val window = view.rootView
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    check(view.isShown && view.width > 0 && view.height > 0) { "$view is not shown or has no size" }
    check(x in 0f..window.width.toFloat() && y in 0f..window.height.toFloat()) { "$view at ($x, $y) is outside the window" }
    val time = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
}

/**
 * A finger on the map order's first store marker: the map stand-in draws no markers, so the marker's own click runs,
 * as a tap on it does (the screen shows its store cards only once a marker is chosen).
 */
fun fingerOnStoreMarker(map: Activity) {
    val helper = map.javaClass.getDeclaredField("storeMapHelper").apply { isAccessible = true }.get(map)!!
    val markers = helper.javaClass.getDeclaredField("markers").apply { isAccessible = true }.get(helper) as List<*>
    (markers.first() as Overlay).performClick()
    settle()
}

/** The window as [root] draws it, written to target/[dir]/[name].png (drawing also lays out composables and pagers). */
fun shot(root: View, dir: String, name: String) {
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$dir").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

fun semantics(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { semantics(g.getChildAt(it)) } } ?: emptyList())

/** Taps the composable labelled [label], scrolling the list from its top down to it as a user would. */
fun press(activity: Activity, label: String) {
    fun shown() = semantics(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
    fun list() = semantics(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config
    list()?.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0)
    repeat(8) { if (!shown()) list()?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f).also { settle() } }
    semantics(activity.window.decorView).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
    }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
    settle()
}

fun find(view: View, match: (View) -> Boolean): View? =
    if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** The words of [view] and what it holds, composables' texts too. */
fun texts(view: View): List<String> =
    (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        (if (view is ViewRootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

/** Each (title, value) row reads its title beside or just above its value, the rows one after another in the order given. */
fun assertTitledRows(vararg rows: Pair<View, View>) {
    fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
    fun name(v: View) = v.resources.getResourceEntryName(v.id)
    rows.forEach { (title, value) ->
        assertTrue("${name(title)} at ${top(title)}, ${name(value)} at ${top(value)}",
            top(value) >= top(title) - title.height && top(value) <= top(title) + title.height + 24)
    }
    rows.toList().zipWithNext().forEach { (a, b) ->
        assertTrue("${name(b.first)} after ${name(a.second)}", top(b.first) >= maxOf(top(a.first), top(a.second)))
    }
}

fun settleUntil(done: () -> Boolean) {
    repeat(10) { if (!done()) settle() }
}

/** Lets the main looper and the network threads run until the screen is quiet for a while. */
fun settle() = repeat(30) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    Thread.sleep(50)
}

/** The phone's contacts: each query answers [rows], in the columns the query asks for. */
fun phoneContacts(vararg rows: Array<Any>) {
    PhoneContacts.rows = rows.toList()
    ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Robolectric.setupContentProvider(PhoneContacts::class.java))
}

class PhoneContacts : ContentProvider() {
    companion object {
        var rows = listOf<Array<Any>>()
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
