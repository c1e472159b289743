/*
 * Shows a fixed list of five passer types in a RecyclerView and makes every way of leaving the
 * screen end the same way. The adapter is built lazily with its data and is attached in onCreate.
 * Both the system back action and the toolbar navigation icon go through setBackPressed, so they
 * share one exit animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.user.PasserTypeData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMainPasserTypeLandingBinding
import com.syledex.mkseo.passorder.presentation.adapter.main.PasserTypeAdapter

class MainPasserTypeLandingActivity : BaseActivity<ActivityMainPasserTypeLandingBinding>(R.layout.activity_main_passer_type_landing) {

    /**
     * Built on first access, which is the adapter assignment in onCreate; it is seeded with five
     * entries whose ids run from 1 to 5, each with a label and a drawable.
     */
    private val passerTypeAdapter: PasserTypeAdapter by lazy {
        PasserTypeAdapter().apply {
            passerTypeDiffUtil.set(
                mutableListOf<PasserTypeData>().apply {
                    this.add(
                        PasserTypeData(
                            1,
                            "'의지에 불타오르는' 신입사원",
                            R.drawable.img_passer_type_1
                        )
                    )
                    this.add(PasserTypeData(2, "'여유롭게 출근하는' 직장인", R.drawable.img_passer_type_2))
                    this.add(
                        PasserTypeData(
                            3,
                            "'내 사전에 야근이란 없다' 직장인",
                            R.drawable.img_passer_type_3
                        )
                    )
                    this.add(PasserTypeData(4, "'자기관리 끝판왕' 직장인", R.drawable.img_passer_type_4))
                    this.add(
                        PasserTypeData(
                            5,
                            "'시간을 지배하는 자' 프로파일러",
                            R.drawable.img_passer_type_5
                        )
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets binding expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        // Enabled from the start and tied to this activity's lifecycle; it replaces the default
        // back handling so the custom exit transition runs.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setBackPressed()
                }
            }
        )

        binding.rcvPasserType.adapter = passerTypeAdapter
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Gives the toolbar's navigation icon the same exit as the system back action.
        binding.toolbarLayout.setNavigationOnClickListener {
            setBackPressed()
        }
    }

    private fun setBackPressed() {
        finish()
        // Must follow finish(): the first resource applies to the screen being revealed and the
        // second to this activity as it leaves.
        overridePendingTransition(
            R.anim.anim_nothing,
            R.anim.slide_out_right
        )
    }
}
