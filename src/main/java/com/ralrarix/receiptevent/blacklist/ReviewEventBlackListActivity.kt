/*
 * Shows a full-screen notice that the user may not take part in the receipt review event. The
 * title gets an orange highlighted phrase and the body gets a styled phrase. The close icon in the
 * toolbar and the confirm button both leave the screen through the back-press dispatcher. onCreate
 * binds the lifecycle owner, sets up the toolbar, then fills the texts in initView.
 */
package com.ralrarix.receiptevent.blacklist

import android.os.Bundle
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityReviewEventBlackListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewEventBlackListActivity : Hilt_ReviewEventBlackListActivity<ActivityReviewEventBlackListBinding>(R.layout.activity_review_event_black_list) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets bindings in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this@ReviewEventBlackListActivity

        with(binding) {
            initBaseToolbar(toolbarLayout, R.drawable.ic_close_outlined_medium_black) {
                onBackPressedDispatcher.onBackPressed()
            }

            initView()
        }
    }

    private fun initView() {
        binding.txtBlackListRestrictionTitle.setMultipleHighlightedText(
            fullText = "영수증 리뷰 이벤트\n참여 제한 안내",
            textsToHighlight = arrayOf("참여 제한"),
            color = R.color.orange500,
        )

        binding.txtBlackListRestrictionContent.setMultipleStyledText(
            fullText = "지속적인 이벤트 비정상 참여로\n리뷰 작성 이벤트에 참여하실 수 없습니다.",
            textsToStyle = arrayOf("지속적인 이벤트 비정상 참여"),
            textAppearance = R.style.Nanum_extraB_16dp
        )

        // Goes through the dispatcher rather than finish(), so any registered back callbacks still
        // run, the same as the toolbar close action.
        binding.btnBlackListRestrictionConfirm.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
