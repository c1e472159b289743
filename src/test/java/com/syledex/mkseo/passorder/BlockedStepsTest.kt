/*
 * Walks app screens under Robolectric as a user does: open an activity by Intent, tap views, and
 * check that they are actually on screen. Most tests first sign kim in against appServer, which
 * the companion touches before any test runs. Two pieces of state outlive a single test, and end
 * undoes both: the default uncaught-exception handler, and the map base-URL system properties.
 * Every test starts with the choreographer paused and Compose's frame callback posted again, so
 * composables still recompose after earlier tests.
 */
package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.views.inputfield.PassorderTextField
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.feature.auth.email.login.EmailLoginActivity
import com.syledex.mkseo.passorder.gateway.RetrofitBuilderModule
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import com.syledex.mkseo.passorder.presentation.ui.account.PasswordSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.locationinit.LocationInitActivity
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapActivity
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Steps of the coupon, gift, menu option, sign-up location, password and store paths, each taken as a user takes it. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockedStepsTest {
    companion object {
        /** The backend stand-in runs before the app starts, so that its first call already goes there. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading the top-level property is the whole step: it runs the initialisation of the
            // file that declares it.
            appServer
        }
    }

    /**
     * Captured when the instance is built, before start runs, so end can put back the handler that
     * was in place before this test.
     */
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun start() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
    }

    @After
    fun end() {
        Thread.setDefaultUncaughtExceptionHandler(crashes)
        listOf(RetrofitBuilderModule.KAKAO_BASE_URL_PROPERTY, RetrofitBuilderModule.NAVER_BASE_URL_PROPERTY).forEach { System.clearProperty(it) }
    }

    /**
     * Its result is unused; only the signed-in state it leaves behind matters to the tests.
     */
    private fun signIn() = AppBackend(appServer).signIn("kim@example.com", "pass1234!")

    /** The whole of [view] stands inside its screen's window: a user sees it and can tap it. */
    private fun assertSeen(view: View) {
        val seen = Rect()
        // getGlobalVisibleRect returns false when no part of the view is inside the window, so a
        // view scrolled fully out of sight fails here.
        assertTrue("${view.resources.getResourceEntryName(view.id)} shown", view.isShown && view.getGlobalVisibleRect(seen))
        // A partly clipped view fails here: one 100 px high whose lower 30 px fall outside the
        // window has a visible height of 70, and 70 ≠ 100. Only height is compared; clipping at
        // the sides is not checked.
        assertEquals("${view.resources.getResourceEntryName(view.id)} ${view.width}x${view.height} seen $seen", view.height, seen.height())
        assertTrue(view.height > 0 && view.width > 0)
    }

    /**
     * tab5 is clicked on the freshly opened main screen, and that same activity is returned so
     * callers look up views in it.
     */
    private fun myInfo(): Activity = open(Intent(app(), MainActivityKt::class.java)).also { click(it.findViewById(R.id.tab5)) }

    @Test
    fun myCouponsOpenFromMyInfo() {
        signIn()
        val coupons = tap(myInfo().findViewById(R.id.layout_my_coupon))
        assertTrue(coupons is MyCouponActivity)
        assertNotNull(find(coupons.window.decorView) { it.id == R.id.layout_empty })
    }

    @Test
    fun aStoresPointsGoToFriendsFromTogetherMileage() {
        signIn()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val together = tap(myInfo().findViewById(R.id.layout_together_mileage))
        val gift = tap(find(together.window.decorView) { it.id == R.id.btn_send_mileage }!!)
        assertTrue(gift is GiftFriendsActivity)
        assertEquals("같이적립 보내면 무제한으로 포인트 드려요", gift.findViewById<TextView>(R.id.txt_caption_1).text.toString())
    }

    @Test
    fun aMenusOptionsAreChosenAndPutInTheCart() {
        signIn()
        val eatIn = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).findViewById<View>(R.id.btn_eat_store)
        assertSeen(eatIn)
        val menu = tap(eatIn)
        val list = find(menu.window.decorView) { it is RecyclerView } as RecyclerView
        // Only rows the RecyclerView has laid out are children, so first throws if the 아메리카노 row
        // has not been bound on screen.
        val option = tap((0 until list.childCount).map { list.getChildAt(it) }.first { "아메리카노" in texts(it) }.findViewById(R.id.layout_food_container))
        assertTrue(option is MenuOptionSelectActivity)
        val hot = find(option.window.decorView) { it is TextView && it.text.toString() == "HOT" }!!
        hot.requestRectangleOnScreen(Rect(0, 0, hot.width, hot.height), true) // scrolled down to, as a user does
        settle()
        // Checked only after settle, so the scroll requested above has been applied.
        assertSeen(hot)
        assertSeen(find(option.window.decorView) { it is TextView && it.text.toString() == "가격 제보하기" }!!)
        // The HOT label may not be clickable itself. The walk starts at the label and climbs
        // parents to the first clickable view, which is the row a finger would hit.
        click(generateSequence(hot) { it.parent as? View }.first { it.isClickable })
        val cart = option.findViewById<View>(R.id.btn_menu_cart)
        cart.requestRectangleOnScreen(Rect(0, 0, cart.width, cart.height), true)
        settle()
        assertSeen(cart)
        click(cart)
        // A RESULT_OK result code on the option screen shows that tapping the cart button returned
        // its result to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(option).resultCode)
    }

    @Test
    fun theSignUpsLocationStepSetsTheCurrentLocation() {
        signIn()
        // the address of the device's position comes from the map APIs' stand-ins
        listOf(RetrofitBuilderModule.KAKAO_BASE_URL_PROPERTY, RetrofitBuilderModule.NAVER_BASE_URL_PROPERTY).forEach { System.setProperty(it, appServer.baseUrl()) }
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The GPS fix is given after the location permissions are granted and before the step
        // opens, so the current-location button has a position to read.
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        val step = open(Intent(app(), LocationInitActivity::class.java).putExtra("is_just_register", true))
        click(step.findViewById(R.id.btn_current_location))
        forResult(step) { map ->
            assertTrue(map is LocationSelectFromMapActivity)
            assertSeen(map.findViewById(R.id.txt_address))
            assertSeen(map.findViewById(R.id.btn_set_passive))
            click(map.findViewById(R.id.btn_set_passive))
        }
        // The main screen following the map step shows the sign-up path went on to the app.
        assertTrue(next() is MainActivityKt)
    }

    @Test
    fun aForgottenPasswordIsSoughtByEmailAndSetAnew() {
        // the guest token the splash takes before the login screen
        val guest = runBlocking { AppBackend(appServer).service<TokenService>().postGuestLogin() }
        // Stored before the login screen opens, because here that screen finds the token the
        // splash would otherwise have left.
        SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        val email = tap(open(Intent(app(), RefactoringLoginActivity::class.java)).findViewById(R.id.ctn_login))
        assertTrue(email is EmailLoginActivity)
        press(email, "비밀번호 찾기")
        val search = next()
        assertTrue(search is PasswordSearchActivity)
        type(search.findViewById(R.id.et_email), "kim@example.com")
        click(search.findViewById(R.id.btn_email_check))
        // the certification screen answers with the owner's verification, as it does once the phone is verified
        val certification = nextIntent()
        // The screen is not started for real; only the Intent's target class is checked.
        assertEquals(CertificationActivity::class.java.name, certification.component?.className)
        // Hands the result to the search screen as if the certification screen had finished with
        // it, carrying the verification object under the key the screen reads.
        shadowOf(search).receiveResult(certification, Activity.RESULT_OK,
            Intent().putExtra("account_certification_info", AccountCertificationInfo("ci-kim", "01012345678", "hmac")))
        settle()
        type(search.findViewById(R.id.et_new_pwd), "newpass12!")
        click(search.findViewById(R.id.btn_next))
        // Reaching the confirmation field proves the new password was taken and the flow moved on.
        assertNotNull(search.findViewById(R.id.et_pwd_confirm))
    }

    /** Types [text] in the field, which must be as wide as its row to be tapped. */
    private fun type(field: PassorderTextField, text: String) {
        // Guards against a field laid out narrower than its row; the assertion runs before any
        // text is typed.
        assertEquals((field.parent as View).width, field.width)
        field.editText!!.setText(text)
        settle()
    }

    @Test
    fun aStoresO2OCouponFloatsInSight() {
        signIn()
        val store = open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-seolleung-tea"))
        val floating = store.findViewById<View>(R.id.layout_floating)
        // 쿠폰받기 until kim downloads it (LinkedScreensTest does, in the same run), 이벤트 보기 after
        val words = listOf("쿠폰받기", "이벤트 보기")
        // Either word is accepted, because the coupon's state depends on whether another test in
        // the same run has already downloaded it. joinToString lets a word match across the
        // floating layout's texts.
        settleUntil { words.any { it in texts(floating).joinToString() } }
        assertTrue(texts(floating).toString(), texts(floating).any { t -> words.any { it in t } })
        // Checked last, after the floating layout has filled in its words and taken its final
        // size.
        assertSeen(floating)
    }
}
