package com.ralrarix.receiptevent.store

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

// Keeps the pager hidden while it jumps to the position, then shows it again after a short delay.
suspend fun scrollStorePager(vpStore: ViewPager2, position: Int) {
    // Only a pager not already visible is hidden first; a visible one jumps in place.
    if(vpStore.visibility != View.VISIBLE){
        vpStore.visibility = View.INVISIBLE
        delay(50)
    }
    vpStore.setCurrentItem(position, false)
    delay(50)
    vpStore.visibility = View.VISIBLE
}
