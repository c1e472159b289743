/*
 * Signs a test account in before each test and walks screens reached from the main screen, mostly
 * from its 내정보 tab. These cover the profile, the password change, withdrawal, the bankbook keypad,
 * the store menu and an event opened by a deep link. Words are found as shown TextViews with exact
 * text, and touch puts a finger on them. Each started screen is taken with next(), so a step
 * passes only if the words a user sees lead to the right screen. The uncaught-exception handler
 * present when the test object is built is restored after every test.
 */
package com.syledex.mkseo.passorder.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.designsystem.views.inputfield.PassorderTextArea
import com.ralrarix.togetherorder.common.ui.OrderTogetherActivity
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity.AlterPasswordActivity
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity.SetNewPasswordActivity
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity.SetNewPasswordConfirmActivity
import com.syledex.mkseo.passorder.app
import com.syledex.mkseo.passorder.assertTitledRows
import com.syledex.mkseo.passorder.click
import com.syledex.mkseo.passorder.find
import com.syledex.mkseo.passorder.finger
import com.syledex.mkseo.passorder.next
import com.syledex.mkseo.passorder.open
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalBenefitGuideActivity
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.printCrashes
import com.syledex.mkseo.passorder.settle
import com.syledex.mkseo.passorder.tap
import com.syledex.mkseo.passorder.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Screens opened from the main screen show a word on each label, tap and input, and tapping the words a user sees taps their row. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordsAndRowsTest {
    private val crashes = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun signIn() {
        printCrashes()
        ShadowChoreographer.setPaused(true)
        // Sign-in comes after the crash and frame setup, so every screen opened in the test finds
        // the account signed in. The password test later types this same password as the current
        // one.
        AppBackend(appServer).signIn("kim@example.com", "pass1234!")
    }

    /**
     * Restores the handler captured in crashes, so one test's handler does not leak into the next.
     */
    @After
    fun keepCrashes() = Thread.setDefaultUncaughtExceptionHandler(crashes)

    /** The main screen's 내정보 tab. */
    private fun myInfo(): Activity = open(Intent(app(), MainActivityKt::class.java)).also { click(it.findViewById(R.id.tab5)) }

    /**
     * Finds the first shown TextView whose text equals word exactly. A missing word fails with
     * every text on the screen in the message, so tests also call this just to assert that a word
     * is present.
     */
    private fun word(screen: Activity, word: String): View =
        find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == word } ?: error("no '$word' in ${texts(screen.window.decorView)}")

    /** A finger on [word] as the screen draws it (scrolled to first, as a user scrolls), not a click on its view. */
    private fun touch(screen: Activity, word: String) = finger(word(screen, word))

    @Test
    fun theLoginScreenOfAFirstStartShowsNoLastLoginTooltip() {
        val login = open(Intent(app(), RefactoringLoginActivity::class.java))
        listOf(R.id.ctn_tooltip_kakao, R.id.ctn_tooltip_apple, R.id.ctn_tooltip_email).forEach { assertTrue(!login.findViewById<View>(it).isShown) }
    }

    @Test
    fun theProfileLabelsItsFieldsAndItsRowsOpenByTheirWords() {
        val main = myInfo()
        // The profile-edit button's tap yields the profile screen, whose four field labels must
        // all be present.
        val profile = tap(main.findViewById(R.id.btn_profile_edit))
        listOf("프로필 수정", "닉네임", "이메일", "휴대폰 번호").forEach { word(profile, it) }
        touch(profile, "비밀번호 변경")
        assertTrue(next() is AlterPasswordActivity)
        // the last row, below the window's height: the profile scrolls to it
        touch(profile, "회원 탈퇴")
        assertTrue(next() is WithdrawalBenefitGuideActivity)
    }

    @Test
    fun theWithdrawalCautionNamesEachRemainingGoodAboveItsAmountAndLeavesBelowThem() {
        // Reaches the caution screen through the withdrawal flow: the profile's last row, the
        // guide's withdrawal button, then the reason screen. A reason is typed there before
        // posting.
        touch(tap(myInfo().findViewById(R.id.btn_profile_edit)), "회원 탈퇴")
        finger(next().findViewById(R.id.btn_withdrawal))
        val reason = next()
        // The reason goes into the text area's inner EditText; the !! fails the test if the area
        // has none.
        reason.findViewById<PassorderTextArea>(R.id.edt_etc_contents).editText!!.setText("자주 쓰지 않아요")
        finger(reason.findViewById(R.id.btn_post))
        val caution = next()
        assertTrue(caution is WithdrawalCautionCheckActivity)
        fun v(id: Int) = caution.findViewById<View>(id)
        // Top edge on screen of the view with that id, read from getLocationOnScreen.
        fun top(id: Int) = IntArray(2).also(v(id)::getLocationOnScreen)[1]
        // Five title-to-amount pairs in order: coupons, pass points, gift products, pass money and
        // the pass bankbook.
        assertTitledRows(v(R.id.txt_remain_coupon_title) to v(R.id.txt_remain_coupon), v(R.id.txt_remain_pass_point_title) to v(R.id.txt_remain_pass_point),
            v(R.id.txt_remain_gift_product_title) to v(R.id.txt_remain_gift_product), v(R.id.txt_remain_pass_money_title) to v(R.id.txt_remain_pass_money),
            v(R.id.txt_remain_pass_bankbook_title) to v(R.id.txt_remain_pass_bankbook))
        // The withdrawal button must start lower than the last amount, the bankbook one.
        assertTrue(top(R.id.btn_withdrawal) > top(R.id.txt_remain_pass_bankbook))
    }

    @Test
    fun theNewPasswordScreensShowTheirLabelInputAndConfirm() {
        val profile = tap(myInfo().findViewById(R.id.btn_profile_edit))
        touch(profile, "비밀번호 변경")
        val alter = next()
        // The current password typed here is the one used at sign-in.
        alter.findViewById<EditText>(R.id.ext_password).setText("pass1234!")
        click(alter.findViewById(R.id.ctn_confirm))
        val newPassword = next()
        assertTrue(newPassword is SetNewPasswordActivity)
        word(newPassword, "새 비밀번호")
        // apply types the new password and hands back the same input, whose hint is then compared.
        assertEquals("새 비밀번호 입력", newPassword.findViewById<EditText>(R.id.ext_password).apply { setText("newpass12!") }.hint)
        touch(newPassword, "확인")
        val confirm = next()
        assertTrue(confirm is SetNewPasswordConfirmActivity)
        word(confirm, "새 비밀번호 확인")
        word(confirm, "확인")
        // The confirm screen's input has its own hint, distinct from the new password screen's.
        assertEquals("새 비밀번호 다시 입력", confirm.findViewById<EditText>(R.id.ext_password).hint)
    }

    @Test
    fun theRemittanceKeypadShowsItsDigitsAndTypesThem() {
        val bankbook = tap(myInfo().findViewById(R.id.btn_pass_bankbook))
        // The bankbook opens from the 내정보 tab, and its change text opens the amount keypad.
        val input = tap(bankbook.findViewById(R.id.txt_pass_bankbook_change))
        // Touching 1, 0, 0, 0 must show 1,000원, with a thousands comma and the won suffix. 전체 삭제
        // must then bring back the 옮길 금액 placeholder.
        listOf("1", "0", "0", "0").forEach { touch(input, it) }
        assertEquals("1,000원", input.findViewById<TextView>(R.id.txt_money).text.toString())
        touch(input, "전체 삭제")
        assertEquals("옮길 금액", input.findViewById<TextView>(R.id.txt_money).text.toString())
    }

    @Test
    fun theStoreMenusOrderTogetherRowAndCartBarAreTappedWhereShown() {
        val menu = tap(open(Intent(app(), StoreActivityKt::class.java).putExtra("company_id", "store-gangnam-coffee")).findViewById(R.id.btn_take_out))
        val cartBar = menu.findViewById<View>(R.id.layout_btn_menu_payment)
        // Measured with getLocationInWindow: the cart bar's bottom must be within the decor view's
        // height.
        assertTrue("the cart bar ends in the window", IntArray(2).also(cartBar::getLocationInWindow)[1] + cartBar.height <= menu.window.decorView.height)
        // Drains the queue of started activities: the sequence ends at the first null, and count()
        // forces every poll. The read below therefore sees only what the touch starts.
        generateSequence { shadowOf(app()).nextStartedActivity }.count()
        touch(menu, "함께 주문")
        assertEquals(OrderTogetherActivity::class.java.name, shadowOf(app()).nextStartedActivity?.component?.className)
    }

    @Test
    fun theShare100EventNamesItsButtons() {
        // The external_link extra carries a deep link to the share event. The screen started next
        // must be an onboarding whose 시작하기 leads to the event screen.
        open(Intent(app(), MainActivityKt::class.java).putExtra("external_link", "fbpassorder://events/share-100event"))
        val onboarding = next()
        touch(onboarding, "시작하기")
        val event = next()
        assertTrue(event is Share100EventActivity)
        // Every label, even the lone slash, must appear as a shown TextView with exactly that
        // text.
        listOf("내 쿠폰함", "받은 쿠폰 보기", "카카오톡으로 공유하기", "받은 혜택", "가입한 친구", "받은 쿠폰", "/").forEach { word(event, it) }
    }
}
