package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import javax.inject.Inject

/**
 * 당근 마일리지 마켓 - 양도하기 유효기간 설정 화면 viewModel
 * */
class PostMileageValidityViewModel @Inject constructor() : BaseViewModel(){

    // 양도할 항목 list 생성하기
    private val _salesItemList = ListLiveData<MileagePostItem.SalesItem>()
    /**
     * Exposes a non-null list. The `!!` throws if the source ever emits null.
     */
    val salesItemListLiveData: LiveData<List<MileagePostItem.SalesItem>> = _salesItemList.map { it!! }

    /**
     * 양도할 항목 list 업데이트하기
     * */
    fun setSalesItemList(itemList : List<MileagePostItem.SalesItem>){
        // Stores a new mutable copy, so later changes to the caller's list do not reach this
        // LiveData.
        _salesItemList.value = itemList.toMutableList()
    }
}
