package com.syledex.mkseo.passorder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.togetherorder.complete.ui.CompleteOrderTogetherActivity
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Ordering together as two users do it (kim hosts, lee joins): create, invite by number, each one's menu, the host's
 * order, and the member's pay result opening the completion screen.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderTogetherJobTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    // As in StartApp: a background thread's uncaught exception (the AppsFlyer SDK's worker) is printed, not fatal.
    @Before
    fun printCrashes() = Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[crash] ${thread.name}"); e.printStackTrace() }

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    @Test
    fun aGroupOrderGoesFromCreateToTheMembersCompletionScreen() {
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
        val backend = AppBackend(appServer)
        backend.signIn("kim@example.com", "pass1234!")
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee"))
        val host = tap(tap(store.findViewById(R.id.btn_take_out)).findViewById(R.id.btnOrderTogether))
        listOf("같이주문 만들기", "다음", "다음", "시작하기").forEach { press(host, it) }
        press(host, "다른 방법으로 초대")
        forResult(host) { invite ->
            press(invite, "직접 입력")
            val sheet = ((invite as FragmentActivity).supportFragmentManager.findFragmentByTag("input_contact_to_invite") as DialogFragment).requireView()
            (find(sheet) { it is EditText } as EditText).setText("010-9876-5432") // lee
            click(sheet.findViewById(R.id.btnConfirm))
            press(invite, "초대 메시지 보내기")
        }
        addMenu(host)

        // lee: the invitation in her notifications opens the group order
        backend.signIn("lee@example.com", "leepass99")
        press(open(Intent(app(), MyNotifyActivity::class.java)), "같이주문에 초대했어요")
        next() // the main screen, which opens the link
        val member = next()
        press(member, "메뉴 담으러 가기")
        addMenu(member)

        // kim orders both menus, paying from her pass money with her pay password
        backend.signIn("kim@example.com", "pass1234!")
        press(host, "업데이트")
        press(host, "같이주문 하기")
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        val pay = next()
        assertEquals(2, (pay.intent.getSerializableExtra("foods") as List<*>).size)
        click(pay.findViewById(com.ralrarix.feature.passmoney.R.id.card_view_passmoney_balance))
        click(pay.findViewById(R.id.btn_pay))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ctn_btn_pass)) // no screen lock here: the password instead
        forResult(pay) { check ->
            val keys = listOf(R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8, R.id.t9).map { check.findViewById<TextView>(it) }
            "123456".forEach { digit -> click(keys.first { it.text.toString() == "$digit" }) }
        }
        assertTrue(next() is PayResultActivity)

        // lee sees the order paid; its pay result offers her the completion screen
        backend.signIn("lee@example.com", "leepass99")
        generateSequence { shadowOf(app()).nextStartedActivity }.count()
        press(member, "업데이트")
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        val result = next() as PayResultActivity
        generateSequence { shadowOf(app()).nextStartedActivity }.count()
        val present = result.findViewById<View>(R.id.btn_order_together_present)
        assertEquals(View.VISIBLE, present.visibility)
        click(present)
        val complete = open(generateSequence { shadowOf(app()).nextStartedActivity }.first { it.component?.className == CompleteOrderTogetherActivity::class.java.name })
        assertTrue(texts(complete.window.decorView).toString(), texts(complete.window.decorView).any { "패스커피 강남점" in it })
    }

    /** 내 메뉴 추가 → 아메리카노 HOT → 담기 → 내 메뉴 담기 완료, back on the group order. */
    private fun addMenu(groupOrder: Activity) {
        press(groupOrder, "내 메뉴 추가")
        forResult(groupOrder) { menu ->
            val list = find(menu.window.decorView) { it is RecyclerView } as RecyclerView
            click((0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it == "아메리카노" } }.findViewById(R.id.layout_food_container))
            forResult(menu) { option ->
                click(generateSequence(find(option.window.decorView) { it is TextView && it.text.toString() == "HOT" }) { it.parent as? View }.first { it.isClickable })
                click(option.findViewById(R.id.btn_menu_cart))
            }
            click(menu.findViewById(R.id.layout_btn_menu_payment))
        }
    }

    private fun app() = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

    private fun next(): Activity = open(generateSequence { shadowOf(app()).nextStartedActivity }.last { it.component != null })

    private fun click(view: View) {
        view.performClick()
        settle()
    }

    private fun tap(view: View): Activity {
        click(view)
        return next()
    }

    /** A screen opened for a result: [act] on it, then its result goes back to [caller]. */
    private fun forResult(caller: Activity, act: (Activity) -> Unit) {
        val intent = generateSequence { shadowOf(app()).nextStartedActivity }.last { it.component != null }
        val screen = open(intent).also(act)
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** Taps the composable labelled [label], scrolling the list from its top down to it as a user would. */
    private fun press(activity: Activity, label: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun roots(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun shown() = roots(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        fun list() = roots(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config
        list()?.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0)
        repeat(8) { if (!shown()) list()?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f).also { settle() } }
        roots(activity.window.decorView).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        settle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun texts(view: View): List<String> =
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            (if (view is ViewRootForTest) roots(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun roots(view: ViewRootForTest): List<String> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }
}
