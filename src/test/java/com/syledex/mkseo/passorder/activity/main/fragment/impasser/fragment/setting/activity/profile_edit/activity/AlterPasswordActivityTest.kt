package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.user.AccountInfo
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class AlterPasswordActivityTest {
    @Test
    fun aWrongCurrentPasswordIsToldOnTheScreen() {
        SharedPrefModule.carveAccountInfo(AccountInfo("acc-kim", "user-kim", "kim@example.com", null, 1, "", null, "", 0, ""))
        val activity = Robolectric.buildActivity(AlterPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ext_password).setText("not-my-password1!")
        // a moment on the screen before the tap: the button ignores taps that come too soon (OnSingleClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.ctn_confirm).performClick()
        // the answer comes through NetService's callback, on the main thread as on a phone
        repeat(80) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(25) } }
        assertEquals("현재 비밀번호와 일치하지 않습니다.", ShadowToast.getTextOfLatestToast())
    }
}
