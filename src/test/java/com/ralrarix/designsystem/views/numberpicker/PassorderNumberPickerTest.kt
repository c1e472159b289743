/*
 * Builds PassorderNumberPicker under a MaterialComponents theme and drives it through the
 * companion extensions setMin, setMax and setNumber. It checks that the decrement and increment
 * views are activated only while the number can still move that way. It also checks that the shown
 * number is grouped by thousands. The bounds are set before any number, so each setNumber is
 * judged against the final range of 1 to 1234.
 */
package com.ralrarix.designsystem.views.numberpicker

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.views.numberpicker.PassorderNumberPicker.Companion.setMax
import com.ralrarix.designsystem.views.numberpicker.PassorderNumberPicker.Companion.setMin
import com.ralrarix.designsystem.views.numberpicker.PassorderNumberPicker.Companion.setNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassorderNumberPickerTest {
    @Test
    fun boundsSwitchTheButtonsAndTheNumberIsGrouped() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val picker = PassorderNumberPicker(context)
        // These are lambdas, so every assertion looks the view up again and reads its current
        // state.
        val decrement = { picker.findViewById<android.view.View>(R.id.layout_number_picker_decrement) }
        val increment = { picker.findViewById<android.view.View>(R.id.layout_number_picker_increment) }

        picker.setMin(1)
        picker.setMax(1234)
        picker.setNumber(1)
        // At the minimum of 1 only increment is activated. At the maximum of 1234 only decrement
        // is, and the number reads 1,234.
        assertFalse(decrement().isActivated)
        assertTrue(increment().isActivated)

        picker.setNumber(1234)
        assertTrue(decrement().isActivated)
        assertFalse(increment().isActivated)
        assertEquals("1,234", picker.findViewById<TextView>(R.id.txt_number_picker).text.toString())
    }
}
