/*
 * Hosts the email-search result screen and picks which fragment to show from the account lookup
 * held by the shared view model. On creation it passes the injected login module to the view
 * model, then adds one fragment to the container based on the accounts' duplicate status. The
 * toolbar gets a back button, and the question icon opens a help screen with three fixed
 * question-and-answer entries.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.QuestionItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityEmailSearchBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class EmailSearchActivity : Hilt_EmailSearchActivity<ActivityEmailSearchBinding>(R.layout.activity_email_search) {
    private val viewModel by viewModels<EmailSearchViewModel>()

    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module is handed over on every creation, including recreation, because the view
        // model can outlive the activity that injected it.
        viewModel.setKaKaoLoginModule(kaKaoLoginModuleV2)
        // The fragment manager restores already-added fragments after recreation, so adding again
        // only on a fresh start avoids stacking a second fragment in the container.
        if (savedInstanceState == null) {
            initView()
        }
    }

    private fun initView() {
        // When the view model has no accounts, no fragment is added and only the toolbar shows.
        viewModel.accounts?.let { accounts ->
            val fragment = when (accounts.duplicateEnum) {
                UserDuplicateEnum.NOTHING -> EmailSearchEmptyFragment()
                UserDuplicateEnum.ONLY_PHONE_DUPLICATE -> EmailSearchVerifyFragment()
                else -> EmailSearchSelectFragment()
            }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, fragment)
            }.commit()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)

        binding.ivQuestion.setOnSingleClickListener {
            val questionList = listOf(
                QuestionItem(
                    getString(R.string.auth_not_my_account_view_title),
                    getString(R.string.auth_not_my_account_view_content)
                ),
                QuestionItem(
                    getString(R.string.auth_not_register_account_title),
                    getString(R.string.auth_not_register_account_content)
                ),
                QuestionItem(
                    getString(R.string.auth_phone_number_change_title),
                    getString(R.string.auth_phone_number_change_content)
                )
            )

            val intent = Intent(this, AccountQuestionActivity::class.java)
            // The list travels as a JSON string under the "questionList" key, so the reader of
            // this extra must use the same key and decode the same type.
            intent.putExtra(
                "questionList",
                KotlinSerializationUtil.defaultJson.encodeToString(
                    questionList
                )
            )
            startActivity(intent)
        }
    }
}
