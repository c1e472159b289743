/*
 * A fun interface that reports the newly chosen history category by its position.
 */
package com.syledex.mkseo.passorder.presentation.listener.mileagetogether

fun interface TogetherMileageHistoryCategoryListener {
    fun onCategoryChanged(position: Int)
}
