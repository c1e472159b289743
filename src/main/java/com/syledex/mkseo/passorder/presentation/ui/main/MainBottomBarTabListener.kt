/*
 * Reacts to bottom bar tab taps on the main activity. Selecting the QR order tab first requires
 * camera permission. Selecting any other tab runs a tab-specific side effect, then the view model
 * moves to that tab. Reselecting a tab instead scrolls the matching fragment, reached through the
 * activity's view pager adapter.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import androidx.core.app.ActivityCompat
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.BottomBarManager

class MainBottomBarTabListener(private val mContext: MainActivityKt) : BottomBarManager.OnTabSelected {
    override fun Selected(tabType: BottomBarManager.TabType?) {
        if (BottomBarManager.TabType.QR_ORDER == tabType) {
            if (!Utils.cameraPermissionCheck(mContext)) {
                // Without camera permission, only a permission request with code 112 is made, and
                // the tab stays unchanged here.
                ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.CAMERA), 112)
            } else {
                mContext.mainViewModel.moveTab(tabType)
            }
        } else {
            when (tabType) {
                BottomBarManager.TabType.HOME -> {
                    mContext.checkCouponPointSnackBarConditionThenShow()
                }

                BottomBarManager.TabType.PROFILE -> {
                    mContext.imPasserViewModel.isPassMoneyAutoCharge()
                }

                else -> {}
            }

            // A null tab type ends the call without a move; the when above does nothing for null.
            mContext.mainViewModel.moveTab(tabType ?: return)
        }
    }

    override fun reSelected(tabType: BottomBarManager.TabType?) {
        when (tabType) {
            // Each scroll call is wrapped so that an exception from the fragment is printed and
            // ignored rather than escaping the listener.
            BottomBarManager.TabType.HOME -> try {
                mContext.mainViewPagerAdapter.mainFragmentKt.fullUpScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            BottomBarManager.TabType.ORDER_HISTORY -> try {
                mContext.mainViewPagerAdapter.orderHistoryFragmentNew.fullScroll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            BottomBarManager.TabType.FAVORITE -> try {
                mContext.mainViewPagerAdapter.favoriteFragment.fullScroll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> {}
        }
    }
}
