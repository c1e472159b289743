/*
 * Hosts PassorderTextField in a Robolectric activity and finds the semantics node that offers a
 * SetText action. It sets text that the validator rejects and checks that the caller's state keeps
 * its old value. The main looper is idled after setContent and after the action, so composition
 * and any recomposition finish before the next step.
 */
package com.ralrarix.designsystem.compose.views.inputfield

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.syledex.mkseo.passorder.semantics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassorderTextFieldTest {

    @Test
    fun textTheValidatorRejectsNeverReachesTheCaller() {
        // This is Compose state, so a write from onValueChange would recompose the field. It
        // starts at two characters, inside the validator's limit of three.
        var text by mutableStateOf("12")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PassorderTextField(value = text, onValueChange = { text = it }, validator = { it.length <= 3 })
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The first node with a SetText action is taken as the text field.
        val field = semantics(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Four characters exceed the limit of three, so the rejected text must not reach
        // onValueChange and text stays "12".
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12", text)
    }
}
