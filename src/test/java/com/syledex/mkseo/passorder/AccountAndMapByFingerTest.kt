/*
 * Drives account, map, onboarding and settings screens with synthetic touches, against a backend
 * server that is set up once per class. Small helpers find a shown text view by its exact words,
 * scroll a view fully into its window, reach the newest dialog fragment's window, and render views
 * so composables and wheels advance. Each test starts from a fresh sign-in or guest token, and
 * layout checks compare window y-positions so the order holds from top to bottom. Tests that
 * change seeded server data (a password, a card name) put it back in a finally block. The fixed
 * verification code is also cleared in finally, so later tests do not inherit it.
 */
package com.syledex.mkseo.passorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.data.entity.request.auth.PasswordChangeRequest
import com.ralrarix.data.service.AuthsService
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.views.inputfield.PassorderSearchBox
import com.ralrarix.designsystem.views.inputfield.PassorderTextField
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.verify.RegisterPhoneVerificationActivityKt
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionActivity
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailActivity
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import com.syledex.mkseo.passorder.presentation.ui.account.PhoneChangeFinishActivity
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.onboarding.OnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The map order screen, the location search, the onboarding, the push settings, the 기타 form, the
 * password reset, 계정 관리, 아이디 찾기, the sign-up terms and my cards' rename sheet, each walked with a finger's taps in the
 * 320x470 window.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountAndMapByFingerTest {
    /**
     * Reading appServer here runs whatever its initialization does once, before any test of the
     * class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            appServer
        }
    }

    /**
     * Captured when the test instance is made, so end() can put back the handler that was in place
     * before start() changed anything.
     */
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()
    private val backend by lazy { AppBackend(appServer) }

    @Before
    fun start() {
        printCrashes()
        // A paused choreographer runs frame callbacks only as the looper clock is advanced, so
        // frames happen when the helpers settle or draw.
        ShadowChoreographer.setPaused(true)
        askComposeFrameAgain()
    }

    @After
    fun end() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    private fun signIn() = backend.signIn("kim@example.com", "pass1234!")

    /** The guest token the splash takes before the login screen. */
    private fun asGuest() {
        // Runs the guest login request synchronously and stores both returned tokens the way the
        // splash would.
        val guest = runBlocking { backend.service<TokenService>().postGuestLogin() }
        SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
    }

    /**
     * Exact, whole-text match among shown TextViews only. If none matches, the failure lists every
     * text under root so the missing word can be spotted.
     */
    private fun word(root: View, word: String): View =
        find(root) { it is TextView && it.isShown && it.text.toString() == word } ?: error("no '$word' in ${texts(root)}")

    /** The whole of [view] stands inside its window (scrolled to first, as a user scrolls). */
    private fun assertSeen(view: View) {
        val seen = Rect()
        // Scrolls only when the view is off-window or clipped vertically. Width is never compared,
        // so a view cut at the side still passes the height check.
        if (!view.getGlobalVisibleRect(seen) || seen.height() != view.height) {
            // immediate = true asks parents to jump rather than animate; settle() then lets the
            // new layout land before measuring again.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle()
        }
        assertTrue("$view shown", view.isShown && view.getGlobalVisibleRect(seen) && view.width > 0)
        assertEquals("$view ${view.width}x${view.height} seen $seen", view.height, seen.height())
    }

    private fun sheet(screen: Activity): View =
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    /** [view] drawn as its window draws it: composables and wheels move on as they draw. */
    private fun drawn(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

    /** [view] once the main screen's pager, which moves as it draws, has brought its page into the window. */
    private fun inWindow(screen: Activity, view: View): View = view.also {
        // Up to eight rounds: while the view's x lies outside 0 until the window width, draw the
        // whole window and settle. For a 320-wide window, a view at x = 640 is drawn toward
        // 0..319. The view is returned either way.
        repeat(8) { if (IntArray(2).also(view::getLocationInWindow)[0] !in 0 until screen.window.decorView.width) drawn(screen.window.decorView).also { settle() } }
    }

    /** A finger's tap at a point of [window]. */
    private fun touch(window: View, x: Float, y: Float) {
        // Down and up share one downTime, with up 50 ms later, so the pair reads as a single short
        // tap at the same point.
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** The map order screen, as the home's 지도로 주문 opens it at the device's position (the seed's Gangnam station). */
    private fun mapOrder(): Activity {
        signIn()
        // Location permission plus a simulated GPS fix, so the map screen has a device position
        // matching the coordinates in the intent extras.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276; time = System.currentTimeMillis() })
        return open(Intent(app(), StoreMapActivity::class.java).putExtra("referral", "map_order")
            .putExtra("latitude", 37.4979).putExtra("longitude", 127.0276))
    }

    @Test
    fun theMapOrdersLocationSearchExplainsNoResultAndItsCurrentLocationButtonStandsAboveTheStoreCard() {
        val map = mapOrder()
        // A tooltip counts as hidden when it is not shown or is fully transparent.
        listOf(R.id.tooltip_store_map_100_event, R.id.tooltip_store_hosted_event).forEach { tooltip ->
            map.findViewById<View>(tooltip).let { assertFalse("$it starts hidden", it.isShown && it.alpha > 0f) }
        }
        // the location search, from the map's location button: a search that finds nothing says so below the box
        finger(map.findViewById(R.id.btnSearchLocation))
        finger(word(sheet(map), "위치 추가"))
        val search = next()
        assertTrue(search is LocationSearchActivity)
        val box = search.findViewById<PassorderSearchBox>(R.id.search_box)
        // Kept so the box can be checked not to have moved once the empty-result layout appears
        // below it.
        val boxAt = IntArray(2).also(box::getLocationInWindow)
        assertSeen(word(search.window.decorView, "이렇게 검색해 보세요"))
        box.editText!!.setText("없는동네 999")
        box.editText!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search answers asynchronously, so this waits until the empty layout is shown rather
        // than settling once.
        settleUntil { search.findViewById<View>(R.id.layout_empty).isShown }
        assertTrue(search.findViewById<TextView>(R.id.txt_empty).text.startsWith("검색 결과가 없어요"))
        assertSeen(search.findViewById(R.id.txt_empty))
        assertEquals(boxAt.toList(), IntArray(2).also(box::getLocationInWindow).toList())
        // back on the map, a finger on the store's marker: the current location button above the store card, whose words open the store
        fingerOnStoreMarker(map)
        val cards = map.findViewById<RecyclerView>(R.id.rcv_main)
        val location = map.findViewById<ImageView>(R.id.btn_current_location)
        val at = IntArray(2).also(location::getLocationInWindow)
        val cardsAt = IntArray(2).also(cards::getLocationInWindow)
        // The button's bottom edge (y plus height) must not pass the top of the card list. For
        // example, a button at y 380 of height 40 needs the cards to start at 420 or lower.
        assertTrue("current location ${at.toList()} ${location.height} above the cards at ${cardsAt.toList()}", at[1] + location.height <= cardsAt[1])
        val before = location.drawable.constantState
        finger(location)
        // A different constantState after the tap means the button was given another drawable.
        assertNotEquals(before, location.drawable.constantState)
        val name = word(cards, "패스커피 강남점")
        assertSeen(name)
        finger(name)
        assertTrue(next() is StoreActivityKt)
    }

    @Test
    fun theMapOrdersLastFilterChipIsPickedByAFingerOnceItsRowIsScrolledToTheEnd() {
        val chips = mapOrder().findViewById<RecyclerView>(R.id.rv_filter)
        // Scrolling to the last adapter position and settling lays out the final chip so it can be
        // tapped.
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        settle()
        // Looked up again on every call, so the check after the tap reads whichever view holds the
        // chip at that moment.
        fun chip() = find(chips) { it.id == R.id.filter && "신규매장" in texts(it) }!!
        val picked = chip().isSelected
        finger(chip())
        assertNotEquals(picked, chip().isSelected)
    }

    @Test
    fun theOnboardingsStartButtonIsTappedOnItsLastPage() {
        val onboarding = open(Intent(app(), OnBoardingActivity::class.java))
        val window = onboarding.window.decorView
        // Four swipes, each meant to advance the pager by one page to reach the last one.
        repeat(4) {
            // a finger's swipe to the next page
            val time = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 250f, 0))
            for (step in 1..10) {
                // Ten moves of 28 px each carry the finger from x 300 to 20 over 100 ms, and the
                // up event lands at 20 after 120 ms.
                window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10L, MotionEvent.ACTION_MOVE, 300f - step * 28f, 250f, 0))
            }
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 20f, 250f, 0))
            settle()
        }
        // Drawing first lets the composables lay out, so their semantics carry real bounds.
        drawn(window)
        val start = semantics(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "패스오더 시작하기" } }
        val bounds = start.boundsInWindow
        // The button must have height and end inside the window, so a real finger could reach it.
        assertTrue("start button at $bounds", bounds.height > 0 && bounds.bottom <= window.height)
        touch(window, bounds.center.x, bounds.center.y)
        assertTrue(next() is RefactoringLoginActivity)
    }

    @Test
    fun anotherDoNotDisturbEndTimeIsSetFromThePushSettings() {
        signIn()
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.layout_setting_push)))
        val push = next()
        val end = push.findViewById<View>(R.id.txt_disturb_end_clock)
        // The end time is only shown once the do-not-disturb row is turned on, so it is tapped
        // first when needed.
        if (!end.isShown) finger(word(push.window.decorView, "방해 금지 시간"))
        // The shown time, for example "07:00"; its first two characters are read as the hour
        // below.
        val before = texts(end).joinToString("")
        finger(end)
        val picker = ShadowDialog.getLatestDialog()
        val hour = picker.findViewById<NumberPicker>(R.id.time_hour)
        val was = hour.value
        // a finger on the wheel's lower number turns it one hour on, as the wheel draws
        val at = IntArray(2).also(hour::getLocationInWindow)
        // Tapping at five sixths of the wheel's height hits the number below the centre, which a
        // NumberPicker scrolls up to select.
        touch(picker.window!!.decorView, at[0] + hour.width / 2f, at[1] + hour.height * 5 / 6f)
        // The wheel's scroll advances as it draws, so up to five draw-and-settle rounds run until
        // the value changes.
        repeat(5) { if (hour.value == was) drawn(picker.window!!.decorView).also { settle() } }
        finger(word(picker.window!!.decorView, "확인"))
        val after = texts(end).joinToString("")
        assertNotEquals(before, after)
        // The hour wraps at 24 and the minutes read 00: "23:00" becomes (23 + 1) % 24 = 0, that is
        // "00:00".
        assertEquals("%02d:00".format((before.take(2).toInt() + 1) % 24), after)
        assertSeen(end)
    }

    @Test
    fun theEtcFormOfAPhoneOrderStoreShowsItsExamples() {
        signIn()
        val store = open(Intent(app(), PreStoreActivity::class.java).putExtra("company_id", "store-hongdae-advance"))
        val rows = store.findViewById<RecyclerView>(R.id.rcv_pre_store_info)
        // Scrolls 300 px at a time, up to ten times, until the store's half-width info row is
        // shown.
        repeat(10) { if (find(rows) { it.id == R.id.layout_pre_store_inform_half && it.isShown } == null) rows.scrollBy(0, 300).also { settle() } }
        // the store's rows stand below the window's bottom (its list is taller than the window, not this part's): clicked
        click(find(rows) { it.id == R.id.layout_pre_store_inform_half }!!)
        val kinds = next()
        // Picks the fifth submission type, then submits, which opens the 기타 form.
        finger(kinds.findViewById(R.id.layout_overall_submission_type5))
        finger(kinds.findViewById(R.id.btn_submission))
        val etc = next()
        assertTrue(etc is EtcReasonSubmissionActivity)
        listOf(R.id.card_view_etc_reason_ex1, R.id.card_view_etc_reason_ex2).forEach { example ->
            val text = etc.findViewById<TextView>(example)
            assertTrue(text.text.isNotBlank())
            assertSeen(text)
        }
    }

    @Test
    fun aPasswordResetIsConfirmedOnceTheSecondEntryMatches() {
        asGuest()
        finger(open(Intent(app(), RefactoringLoginActivity::class.java)).findViewById(R.id.ctn_login))
        val email = next()
        drawn(email.window.decorView)
        val forgot = semantics(email.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "비밀번호 찾기" } }
        touch(email.window.decorView, forgot.boundsInWindow.center.x, forgot.boundsInWindow.center.y)
        val search = next()
        // each step reads its field, then the button that sends it
        fun below(field: Int, button: Int) = search.findViewById<View>(field).let { f ->
            assertTrue(IntArray(2).also(f::getLocationInWindow)[1] + f.height <= IntArray(2).also(search.findViewById<View>(button)::getLocationInWindow)[1])
        }
        below(R.id.et_email, R.id.btn_email_check)
        search.findViewById<PassorderTextField>(R.id.et_email).editText!!.setText("kim@example.com")
        finger(search.findViewById(R.id.btn_email_check))
        // the certification screen answers with the owner's verification, as it does once the phone is verified
        shadowOf(search).receiveResult(nextIntent(), Activity.RESULT_OK,
            Intent().putExtra("account_certification_info", AccountCertificationInfo("ci-kim", "01012345678", "hmac")))
        settle()
        try {
            below(R.id.et_new_pwd, R.id.btn_next)
            search.findViewById<PassorderTextField>(R.id.et_new_pwd).editText!!.setText("newpass12!")
            finger(search.findViewById(R.id.btn_next))
            below(R.id.et_pwd_confirm, R.id.btn_change)
            val confirm = search.findViewById<PassorderTextField>(R.id.et_pwd_confirm)
            // A confirmation that differs by one character must raise the mismatch message;
            // retyping it correctly must clear that message before the change is sent.
            confirm.editText!!.setText("newpass12?")
            finger(search.findViewById(R.id.btn_change))
            assertSeen(word(search.window.decorView, "비밀번호가 일치하지 않습니다"))
            confirm.editText!!.setText("newpass12!")
            settle()
            assertTrue(find(search.window.decorView) { it is TextView && it.isShown && it.text.toString() == "비밀번호가 일치하지 않습니다" } == null)
            finger(search.findViewById(R.id.btn_change))
            assertTrue(next() is RefactoringLoginActivity)
            // Signing in with the new password checks that the backend took the change.
            backend.signIn("kim@example.com", "newpass12!")
        } finally {
            // kim's seed password again, for the other tests
            runBlocking {
                // Runs even when an assertion fails. It resets the password using the same
                // certification values that were fed to the screen.
                backend.service<AuthsService>().putPasswordChange(
                    PasswordChangeRequest("01012345678", "ci-kim", "hmac", "kim@example.com", "pass1234!", "pass1234!"))
            }
        }
    }

    @Test
    fun theAccountManagesBackArrowIsTappedAndItsWordsStandAboveTheAccounts() {
        signIn()
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.btn_profile_edit)))
        finger(next().findViewById(R.id.cl_account_manage))
        val manage = next()
        fun top(id: Int) = IntArray(2).also(manage.findViewById<View>(id)::getLocationInWindow)[1]
        // Title above intro, and the intro's bottom edge no lower than the top of the account
        // list.
        assertTrue(top(R.id.tv_title) < top(R.id.tv_intro) && top(R.id.tv_intro) + manage.findViewById<View>(R.id.tv_intro).height <= top(R.id.rv_account))
        finger(manage.findViewById(R.id.iv_back))
        assertTrue(manage.isFinishing)
    }

    /** 아이디 찾기 from the login screen for [name] and [phone], verified by the code the stand-in sends: the screen that answers. */
    private fun accountSearch(name: String, birthday: String, phone: String): Activity {
        asGuest()
        finger(open(Intent(app(), RefactoringLoginActivity::class.java)).findViewById(R.id.ctn_login))
        val email = next()
        drawn(email.window.decorView)
        val find = semantics(email.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "아이디 찾기" } }
        touch(email.window.decorView, find.boundsInWindow.center.x, find.boundsInWindow.center.y)
        // the stand-in sends this code instead of a random one
        System.setProperty("backend.smsCode", "246813")
        try {
            forResult(email) { step ->
                step.findViewById<EditText>(R.id.et_name).setText(name)
                step.findViewById<EditText>(R.id.et_birthday).setText(birthday)
                finger(step.findViewById(R.id.cl_telecom))
                finger(word(sheet(step), "SKT"))
                step.findViewById<EditText>(R.id.et_phone).setText(phone)
                finger(step.findViewById(R.id.btn_certification))
                finger(sheet(step).findViewById(R.id.cl_all_agree))
                finger(sheet(step).findViewById(R.id.btn_ok))
                // The code screen is opened from inside the step screen, so its result is taken
                // within the step's own result handling.
                forResult(step) { verify ->
                    // the code screen names itself and shows its close picture (the e-mail sign-up alone sets its own)
                    assertSeen(word(verify.window.decorView, "본인 인증"))
                    assertSeen(verify.findViewById<ImageView>(R.id.iv_back).also { assertTrue(it.drawable != null) })
                    verify.findViewById<EditText>(R.id.et_verify_number).setText("246813")
                    finger(verify.findViewById(R.id.btn_ok))
                }
            }
        } finally {
            System.clearProperty("backend.smsCode")
        }
        return next()
    }

    @Test
    fun aFoundAccountIsMarkedOnceChosen() {
        val found = accountSearch("김민준", "19920315", "01012345678")
        assertSeen(word(found.window.decorView, "가입한 계정을 찾았어요"))
        val rows = found.findViewById<RecyclerView>(R.id.rv_account)
        // Looked up again each time, since child 0 may be rebound after the tap.
        fun check() = rows.getChildAt(0).findViewById<ImageView>(R.id.iv_account_check)
        // current resolves a state-dependent drawable to the picture for its present state, so
        // comparing constantState shows whether the tick's picture changed.
        val unchosen = check().drawable.current.constantState
        finger(rows.getChildAt(0))
        assertTrue(check().isSelected)
        assertSeen(check())
        assertNotEquals(unchosen, check().drawable.current.constantState)
    }

    @Test
    fun aNameAndPhoneWithNoAccountFindNoneOnTheAccountSearchAndGoBackToTheLoginScreen() {
        // a person no account was made for
        val search = accountSearch("정다온", "19950505", "01070000099")
        assertSeen(word(search.window.decorView, "가입한 계정이 없어요"))
        finger(word(search.window.decorView, "로그인 화면으로 가기"))
        assertTrue(next() is RefactoringLoginActivity)
    }

    @Test
    fun aCardIsRenamedOnMyCardsSheetReadFromItsTitleToItsButtonBelowTheName() {
        signIn()
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.layout_my_card)))
        val cards = next()
        finger(cards.findViewById(R.id.btn_my_card_edit))
        fun card() = cards.findViewById<RecyclerView>(R.id.rcv_my_card).getChildAt(0)
        finger(card().findViewById(R.id.btn_change_name))
        val (title, name, ok) = listOf(R.id.txt_title, R.id.edt_name, R.id.btn_ok).map { sheet(cards).findViewById<View>(it) }
        // Screen coordinates, since the sheet has its own window.
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        assertEquals(listOf("카드 이름 변경", "변경하기"), listOf(title, ok).map { texts(it).joinToString("") })
        // Title above the name field, and the field's bottom edge no lower than the top of the
        // button.
        assertTrue("${top(title)} ${top(name)} ${top(ok)}", top(title) < top(name) && top(name) + name.height <= top(ok))
        try {
            (name as PassorderTextField).editText!!.setText("생활비 카드")
            finger(ok)
            assertEquals("생활비 카드", card().findViewById<TextView>(R.id.txt_card_name).text.toString())
            // Reads the card list from the server to check that the new name was saved there, not
            // only shown.
            assertEquals(listOf("생활비 카드"), runBlocking { backend.service<UserService>().getCardList("user-kim", listOf("NORMAL_BILLING_CARD")) }.map { it.name })
        } finally {
            // kim's seed card name again, for the other tests
            runBlocking { backend.service<UserService>().modifyCardInfo(SharedPrefModule.authUserToken, "user-kim", "card-kim-1", "신한카드", 0) }
        }
    }

    @Test
    fun aSingleSignUpTermIsTickedAndOpened() {
        asGuest()
        val user = User().apply { email = "new@example.com"; login_id = "new@example.com"; nickname = "new@example.com" }
        // the certification step the e-mail sign-up opens
        val step = open(Intent(app(), CertificationActivity::class.java).putExtra("type", RegisterVerifyCertificationType.REGISTER)
            .putExtra("is_from_email_register", true).putExtra("user", user).putExtra("password", "newpass12!"))
        step.findViewById<EditText>(R.id.et_name).setText("이민수")
        step.findViewById<EditText>(R.id.et_birthday).setText("19900101")
        finger(step.findViewById(R.id.cl_telecom))
        finger(word(sheet(step), "SKT"))
        step.findViewById<EditText>(R.id.et_phone).setText("01055556666")
        finger(step.findViewById(R.id.btn_certification))
        val terms = sheet(step)
        assertSeen(word(terms, "약관 전체 동의"))
        // The label's parent is its row, so the tick found inside it belongs to this term rather
        // than to the agree-all row.
        val row = word(terms, "서비스 이용약관").parent as View
        val tick = row.findViewById<ImageView>(R.id.iv_check)
        assertFalse(tick.isSelected)
        finger(tick)
        // The row is found again after the tap in case its views were rebound.
        assertTrue((word(terms, "서비스 이용약관").parent as View).findViewById<View>(R.id.iv_check).isSelected)
        finger((word(terms, "서비스 이용약관").parent as View).findViewById(R.id.iv_arrow))
        assertTrue(next() is TermActivity)
    }

    /** The brand, heading and step of a new password screen, read in order above its field. */
    private fun assertHeadedField(screen: Activity, step: String) {
        // Four views: only the first three texts are compared, but all four must be fully seen.
        val views = listOf(R.id.txt_title, R.id.txt_main_title, R.id.txt_subtitle, R.id.ext_password).map { screen.findViewById<TextView>(it) }
        assertEquals(listOf("PASSORDER", "비밀번호 변경", step), views.take(3).map { it.text.toString() })
        views.forEach { assertSeen(it) }
        val tops = views.map { IntArray(2).also(it::getLocationInWindow)[1] }
        // The tops must already be in non-decreasing order, so each view sits no higher than the
        // one listed before it.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun aPasswordChangeFromTheProfileHeadsEachNewPasswordStepAboveItsField() {
        signIn()
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.btn_profile_edit)))
        finger(word(next().window.decorView, "비밀번호 변경"))
        val current = next()
        assertHeadedField(current, "현재 비밀번호 확인")
        current.findViewById<EditText>(R.id.ext_password).setText("pass1234!")
        finger(current.findViewById(R.id.ctn_confirm))
        val password = next()
        assertHeadedField(password, "새 비밀번호 설정")
        password.findViewById<EditText>(R.id.ext_password).setText("newpass12!")
        finger(password.findViewById(R.id.ctn_confirm))
        assertHeadedField(next(), "한 번 더 입력해 주세요")
    }

    @Test
    fun leavingAnEditedProfileAsksFirstAndItsAnswersStandBelowTheQuestion() {
        signIn()
        val main = open(Intent(app(), MainActivityKt::class.java))
        finger(main.findViewById(R.id.tab5))
        finger(inWindow(main, main.findViewById(R.id.btn_profile_edit)))
        val profile = next()
        profile.findViewById<EditText>(R.id.et_nickname).setText("새이름")
        profile.currentFocus?.clearFocus()
        settle()
        // The first ImageButton inside the toolbar, where a Toolbar puts its navigation (up) icon.
        finger(find(profile.findViewById(R.id.toolbar)) { it is ImageButton }!!)
        val dialog = sheet(profile)
        val (title, stay, leave) = listOf(R.id.tv_title, R.id.btn_cancel, R.id.btn_ok).map { dialog.findViewById<TextView>(it) }
        assertEquals(listOf("수정한 내용을 저장하지 않고 나갈까요?", "취소", "나가기"), listOf(title, stay, leave).map { it.text.toString() })
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        // Question above both answers, and 나가기 strictly below 취소.
        assertTrue("${top(title)} ${top(stay)} ${top(leave)}", top(title) + title.height <= top(stay) && top(stay) < top(leave))
        finger(leave)
        assertTrue(profile.isFinishing)
    }

    @Test
    fun theSignUpsPhoneStepHintsItsPhoneAndCodeFieldsAndNamesItsSendButton() {
        asGuest()
        val user = User().apply { email = "kakao@example.com"; login_id = "kakao-1"; nickname = "카카오"; sign_in_type = 1; birth = "19900101"; ci = "ci-kakao" }
        // the phone step the Kakao sign-up opens for a user with a birth date and CI
        val step = open(Intent(app(), RegisterPhoneVerificationActivityKt::class.java).putExtra("user", user).putExtra("password", "kakao-1"))
        listOf(R.id.et_phone to "휴대폰 번호 입력", R.id.et_verify_number to "인증번호 입력").forEach { (id, hint) ->
            val field = step.findViewById<EditText>(id)
            // Both fields start empty and show their hint.
            assertEquals("", field.text.toString())
            assertEquals(hint, field.hint.toString())
            assertSeen(field)
        }
        // the code-sending button says what it does, before and after a number is typed, then after a send
        val send = step.findViewById<View>(R.id.tv_phone_verify)
        assertEquals("인증번호 받기", texts(send).joinToString(""))
        step.findViewById<EditText>(R.id.et_phone).setText("01055556666")
        settle()
        // Typing a number keeps the button's words; only a send changes them to 재전송.
        assertSeen(word(send, "인증번호 받기"))
        finger(send)
        assertSeen(word(send, "재전송"))
    }

    @Test
    fun theFinishedPhoneChangesAccountSheetReadsItsTitleAboveItsButton() {
        signIn()
        // as the profile's phone change opens it once the new number is verified
        val finish = open(Intent(app(), PhoneChangeFinishActivity::class.java).putExtra("referral", "profile"))
        assertSeen(word(finish.window.decorView, "휴대폰 번호가 변경되었어요"))
        val connected = sheet(finish)
        val title = word(connected, "계정이 연결되었어요")
        val ok = connected.findViewById<View>(R.id.btn_confirm)
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        assertTrue("${top(title)} ${top(ok)}", top(title) + title.height <= top(ok))
        finger(ok)
        // After the confirm tap, no dialog fragment is left on the screen.
        assertTrue((finish as FragmentActivity).supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun theEmailAccountConnectionReadsItsBackArrowAndHeadingThenItsFieldsThenItsButton() {
        signIn()
        // as 계정 관리's 연결하기 opens it for an account with no e-mail login
        val connect = open(Intent(app(), AccountConnectEmailActivity::class.java))
        assertSeen(word(connect.window.decorView, "이메일 계정 연결"))
        val tops = listOf(R.id.iv_back, R.id.tv_title, R.id.et_email, R.id.et_pwd, R.id.et_pwd_check, R.id.btn_connect)
            .map { IntArray(2).also(connect.findViewById<View>(it)::getLocationInWindow)[1] }
        // Back arrow, heading, the three fields and the button must come in this order from top to
        // bottom.
        assertEquals(tops.sorted(), tops)
        assertSeen(connect.findViewById(R.id.btn_connect))
        finger(connect.findViewById(R.id.iv_back))
        assertTrue(connect.isFinishing)
    }

    @Test
    fun theRealNameStepForABankAccountHeadsItsNameField() {
        signIn()
        // as the pass money's 계좌 추가 opens it for a user with no real name yet
        val step = open(Intent(app(), GetRealNameActivity::class.java))
        assertSeen(word(step.window.decorView, "실명을 입력해 주세요"))
        assertSeen(word(step.window.decorView, "이름"))
        // heading, then the field, then 다음
        val tops = listOf(R.id.txt_title, R.id.edt_name, R.id.btn_open_account_activity).map { IntArray(2).also(step.findViewById<View>(it)::getLocationInWindow)[1] }
        // Equal tops would pass; a heading below its field would not.
        assertEquals(tops.sorted(), tops)
    }
}
