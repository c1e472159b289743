/*
 * Posts a board load error message: HTTP failures include the status code, and any other failure
 * gets a generic retry-later message.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import retrofit2.HttpException

fun handleMenuSharingBoardError(
  viewModel: MenuSharingHomeViewModel,
  e: Throwable
) {
  if (e is HttpException) {
    viewModel.baseErrorMsg.postValue("메뉴판 공유 정보를 불러오는데 실패했습니다.errorCode:${e.code()}")
  } else {
    viewModel.baseErrorMsg.postValue("서버 문제로 인해 메뉴판 공유 정보를 불러오는데 실패했습니다.\n잠시 후 다시 시도해주세요.")
  }
}
