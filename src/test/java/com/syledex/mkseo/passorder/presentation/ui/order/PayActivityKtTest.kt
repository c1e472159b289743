package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Activity
import android.content.Intent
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
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.feature.auth.email.login.EmailLoginActivity
import com.ralrarix.feature.auth.email.login.EmailLoginViewModel
import com.ralrarix.feature.payment.KiccEasyPayActivity
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.find
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The pay screen as a user reaches it from the start: the seed user signs in, puts the cheesecake (5,500원) in the cart and pays. */
// NATIVE graphics, as StartApp: it runs in StartApp's sandbox, not in that of the view model tests, which read the app's
// server address (made once) before any stand-in was named.
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayActivityKtTest {
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(30) }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

    /** The app's screen started last (links to other apps stay shut), if any. */
    private fun nextIntent(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull { it.component != null }

    private fun next(): Activity = open(nextIntent()!!)

    private fun tapText(view: View, text: String): Boolean {
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapText(view.getChildAt(i), text)) return true
        if (view !is TextView || view.text.toString() != text) return false
        generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
        return true
    }

    private fun pressComposable(view: View, text: String) {
        fun visit(node: SemanticsNode): Boolean =
            if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text) {
                generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }(); true
            } else node.children.any { visit(it) }
        if (view is ViewRootForTest) visit(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) pressComposable(view.getChildAt(i), text)
    }

    /** A screen opened for a result: [act] on it, then its result goes back to [caller]. */
    private fun forResult(caller: Activity, act: (Activity) -> Unit) {
        val intent = nextIntent()!!
        val screen = open(intent).also(act).also { settle() }
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    private fun payScreen(): PayActivityKt {
        // As in StartApp: a background thread's uncaught exception (the AppsFlyer SDK's worker) is printed, and frames
        // come at each vsync.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[crash] ${thread.name}"); e.printStackTrace() }
        ShadowChoreographer.setPaused(true)
        var screen = open(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("applinkspassorder://stores/store-gangnam-coffee")))
        repeat(20) {
            if (screen is StoreMenuActivity) return@repeat
            // A user closes the screen's dialog and allows what it asks for.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                listOf(R.id.btn_later, R.id.btn_ok, R.id.btn_confirm, R.id.btn_close).firstNotNullOfOrNull { dialog.findViewById<View>(it) }?.performClick() ?: dialog.dismiss()
            }
            shadowOf(screen).lastRequestedPermission?.let {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*it.requestedPermissions)
                screen.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
            }
            when (screen) {
                is RefactoringLoginActivity -> screen.findViewById<View>(R.id.ctn_login).performClick()
                is EmailLoginActivity -> ViewModelProvider(screen)[EmailLoginViewModel::class.java].apply {
                    updateEmail("kim@example.com"); updatePassword("pass1234!"); checkLoginThenLogin()
                }
                else -> {
                    pressComposable(screen.window.decorView, "패스오더 시작하기")
                    screen.findViewById<View>(R.id.btn_take_out)?.performClick()
                }
            }
            settle()
            nextIntent()?.let { screen = open(it) }
        }
        // The cake's row is below the screen: a user scrolls the menu list to it.
        val menus = screen.findViewById<RecyclerView>(R.id.rcv_menu_list)
        for (page in 0 until 10) {
            if (tapText(menus, "치즈케이크")) break
            menus.scrollBy(0, menus.height)
            settle()
        }
        settle()
        forResult(screen) { it.findViewById<View>(R.id.btn_menu_cart).performClick() }
        screen.findViewById<View>(R.id.layout_btn_menu_payment).performClick()
        settle()
        return next() as PayActivityKt
    }

    @Test
    fun theOrderPriceAndTheFinalPriceAreShownAndThePointsComeOffTheFinalPrice() {
        val pay = payScreen()
        assertEquals(listOf("5,500원", "5,500원", "5,500원"), listOf(pay.binding.txtOrderPrice, pay.binding.txtResultPrice, pay.binding.txtTotalPrice).map { it.text.toString() })
        // Seed: kim holds 1,500 passorder points (other tests in the same JVM add or spend some): all she holds comes off, in hundreds.
        val held = pay.binding.txtHavePassOrderPoint.text.filter { it.isDigit() }.toString().toInt()
        pay.binding.btnUseAllPassOrderPoint.performClick()
        settle()
        val left = "%,d원".format(5500 - held / 100 * 100)
        assertEquals(listOf("5,500원", left, left), listOf(pay.binding.txtOrderPrice, pay.binding.txtResultPrice, pay.binding.txtTotalPrice).map { it.text.toString() })
    }

    @Test
    fun aGiftCardIsChosenAndTakenOffTheFinalPrice() {
        val pay = payScreen()
        pay.binding.btnUseGiftProduct.performClick()
        settle()
        // Seed: kim's 10,000원 gift card pays the whole 5,500원.
        forResult(pay) { giftCards ->
            tapText(giftCards.window.decorView, "패스오더 모바일 상품권 1만원")
            settle()
            giftCards.findViewById<View>(R.id.btn_use).performClick()
        }
        assertEquals(listOf("-5,500원", "0원"), listOf(pay.binding.txtUsedGiftProductPrice.text.toString(), pay.binding.txtResultPrice.text.toString()))
    }

    @Test
    fun aCardCompanyChosenForTheCardPayEnablesPayAndOpensTheCardGateway() {
        val pay = payScreen()
        val cardPay = find(pay.binding.rvPayList) { it is TextView && it.isShown && it.text.toString() == "신용/체크카드" }!!
        generateSequence(cardPay) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        assertEquals(false, pay.binding.btnPay.isEnabled)
        pay.binding.spinnerCreditSelect.setSelection(1)
        settle()
        assertEquals(true, pay.binding.btnPay.isEnabled)
        pay.binding.btnPay.performClick()
        settle()
        // the electronic financial terms, agreed (asked once: the backend keeps an earlier test's agreement)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.let { it.performClick(); settle() }
        assertEquals(KiccEasyPayActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}
