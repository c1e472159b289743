/*
 * Runs the password-search flow: a navigation host in fragment_container drives the screens, and
 * each destination change updates the toolbar title and the question icon. The toolbar starts in
 * cancel mode, so its button closes the activity. The question icon opens AccountQuestionActivity
 * with a JSON-encoded list of question items.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Intent
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.domain.model.auth.QuestionItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPasswordSearchBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class PasswordSearchActivity : Hilt_PasswordSearchActivity<ActivityPasswordSearchBinding>(R.layout.activity_password_search) {
    private val viewModel: PasswordSearchViewModel by viewModels()

    /**
     * Stays null if fragment_container does not hold a NavHostFragment, and then no destination
     * listener is registered.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Builds a one-item list and encodes it as a JSON string under the "questionList" extra,
        // so the receiving screen must decode that key as a list of QuestionItem.
        binding.ivQuestion.setOnSingleClickListener {
            startActivity(Intent(this, AccountQuestionActivity::class.java).apply {
                val questionItems = listOf(
                    QuestionItem(
                        title = getString(R.string.auth_phone_number_change_title),
                        content = getString(R.string.auth_phone_number_change_content)
                    )
                )

                val json = KotlinSerializationUtil.defaultJson.encodeToString(questionItems)
                putExtra("questionList", json)
            })
        }
    }

    private fun initView() {
        // The safe cast returns null for any other fragment type, so the toolbar then keeps its
        // initial state.
        navController = supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.let { nav ->
                (nav as? NavHostFragment)?.navController
            }

        // NavController also calls a new listener at once for its current destination, so the
        // first screen gets its title when the listener is registered.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                // The email step shows the question icon and the reset step hides it. Other
                // destinations leave the title and icon unchanged.
                R.id.passwordSearchEmailFragment -> {
                    setToolbarText("비밀번호 찾기", true)
                }

                R.id.passwordResetFragment -> {
                    setToolbarText("비밀번호 재설정", false)
                }
                else -> {

                }
            }
        }

        // Cancel mode with finish() as the handler means the toolbar button closes the whole flow.
        setToolbarMode(true) {
            finish()
        }
    }

    /**
     * Maps true to ToolbarMode.Cancel and false to ToolbarMode.Back, and passes the callback
     * through as the toolbar's click handler.
     */
    fun setToolbarMode(isCancelMode: Boolean, toolTipClick: () -> Unit) {
        binding.toolbar.initAsBaseToolbar(toolbarMode = if (isCancelMode) ToolbarMode.Cancel else ToolbarMode.Back
        ) {
            toolTipClick.invoke()
        }
    }

    private fun setToolbarText(title: String, isVisible: Boolean) {
        binding.toolbar.setToolbarTitle(title)
        // GONE also removes the icon's space from the layout, not just its drawing.
        binding.ivQuestion.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
