/*
 * Shows the sales items passed through the intent in a RecyclerView for setting their validity.
 * The items are read in getIntentDataFromBase and stored in the view model, and the observer
 * registered in setObserve hands each emitted list to the adapter.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPostMileageValidityBinding
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.MileageValidityItemListAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 당근 마일리지 마켓 - 양도하기 페이지 유효기간 설정 액티비티
 * */
@AndroidEntryPoint
class PostMileageValidityActivity : Hilt_PostMileageValidityActivity<ActivityPostMileageValidityBinding>(R.layout.activity_post_mileage_validity) {

    val viewModel: PostMileageValidityViewModel by viewModels()

    /**
     * Created lazily on first use, so the observer and the RecyclerView share one instance.
     */
    private val mileageValidityListAdapter : MileageValidityItemListAdapter by lazy {
        MileageValidityItemListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets data-binding expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        initBaseToolbar(
            binding.layoutToolbar,
            drawableRes = R.drawable.ic_close_outlined_medium_black,
            clickHome = { finish() },
        )

        initValidityItemRcv()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // An exception while reading is swallowed, leaving the view model unchanged; a missing
        // extra gives null, which is set as an empty list.
        runCatching{
            // API 33 and later use the typed overload; older releases fall back to the untyped
            // one.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getParcelableArrayListExtra("mileage_items", MileagePostItem.SalesItem::class.java)
            } else {
                intent.getParcelableArrayListExtra<MileagePostItem.SalesItem>("mileage_items")
            }?.toList()
        }.onSuccess {
            viewModel.setSalesItemList(it ?: listOf())
        }
    }

    override fun setObserve() {
        super.setObserve()
        viewModel.salesItemListLiveData.observe(this){
            // 어댑터 데이터 업데이트하기
            mileageValidityListAdapter.setMileageItemList(it)
        }
    }

    /**
     * 양도 항목 유효기간 설정 초기화
     * */
    private fun initValidityItemRcv(){
        binding.rcvValidity.adapter = mileageValidityListAdapter
    }
}
