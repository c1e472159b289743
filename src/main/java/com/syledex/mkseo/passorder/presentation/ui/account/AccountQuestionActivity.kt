/*
 * Shows a list of questions handed over by the starting intent. onCreate decodes the JSON in the
 * "questionList" extra into QuestionItem objects, attaches a new adapter to the recycler view and
 * gives it that list. setClickEvent sets the toolbar up as a back toolbar.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.os.Bundle
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.domain.model.auth.QuestionItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAccountQuestionBinding
import com.syledex.mkseo.passorder.presentation.adapter.account.AccountQuestionAdapter
import kotlinx.serialization.decodeFromString

class AccountQuestionActivity :
    BaseActivity<ActivityAccountQuestionBinding>(R.layout.activity_account_question) {

    private lateinit var adapter: AccountQuestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        // The extra is read as a JSON string and decoded as a list of QuestionItem with the shared
        // defaultJson settings.
        val questionList = KotlinSerializationUtil.defaultJson
            .decodeFromString<List<QuestionItem>>(intent.getStringExtra("questionList") ?: "") ?: emptyList()
        // The adapter is lateinit, so nothing may touch it before initView has run.
        adapter = AccountQuestionAdapter()

        binding.rvQuestion.adapter = adapter

        // Items are set only after the adapter is attached, so the list is filled through the
        // adapter already bound to rvQuestion.
        adapter.setItems(questionList)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarQuestion.apply {
            initAsBaseToolbar(ToolbarMode.Back)
        }
    }
}
