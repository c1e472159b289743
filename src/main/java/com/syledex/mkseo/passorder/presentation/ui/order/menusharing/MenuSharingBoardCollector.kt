/*
 * Routes mixed flow emissions into the view model: a board is logged and posted as sharing info,
 * and a list is filtered down to sharing members and posted.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember

import kotlinx.coroutines.flow.FlowCollector

class MenuSharingBoardCollector(
  private val viewModel: MenuSharingHomeViewModel
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is MenuSharingBoard) {
      Dlog.i("MenuSharingBoardInfo : ${value.menuBoard}")
      viewModel._menuSharingInfo.postValue(value)
    } else if (value is List<*>) {
      // An empty list returns early, so the posted member list keeps its previous value.
      if (value.isEmpty())
        return
      val sharingMemberList = mutableListOf<SharingMember>()
      value.map {
        if (it is SharingMember) {
          sharingMemberList.add(it)
        }
      }
      viewModel._sharingMemberList.postValue(sharingMemberList)
    }
  }
}
