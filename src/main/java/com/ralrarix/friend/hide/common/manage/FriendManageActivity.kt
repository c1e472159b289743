/*
 * Abstract base screen that shows two fragments in a pager driven by a tab bar, with each tab's
 * label showing a count. Subclasses supply the two tab types, the title, the fragment classes and
 * initTabCount. onCreate builds the pager and tabs, connects tab taps to pages and calls
 * initTabCount. It then collects the view model's left and right count flows into the labels of
 * tabs 0 and 1.
 */
package com.ralrarix.friend.hide.common.manage

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.friend.R
import com.ralrarix.friend.databinding.ActivityFriendManageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class FriendManageActivity : Hilt_FriendManageActivity<ActivityFriendManageBinding>(R.layout.activity_friend_manage) {
    protected val viewModel by viewModels<FriendCountViewModel>()
    abstract val leftTab: FriendStateType
    abstract val rightTab: FriendStateType
    abstract val toolbarTitle: String
    abstract val leftFragment: KClass<*>
    abstract val rightFragment: KClass<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before observe, because observe labels tabs 0 and 1, which exist only
        // once the mediator is attached.
        initView()
        bindView()
        initTabCount(leftTab, rightTab)
        observe()
    }

    private fun initView() {
        binding.toolbar.setToolbarTitle(toolbarTitle)
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)

        binding.pagerFriend.adapter = FriendManageViewPagerAdapter(
            factory = supportFragmentManager.fragmentFactory,
            fragment = this@FriendManageActivity,
            leftTabFragment = leftFragment.java,
            rightTabFragment = rightFragment.java
        ).also {
            // With swiping off, the page changes only through the tab selection handled in
            // bindView.
            binding.pagerFriend.isUserInputEnabled = false
            // A limit equal to the item count (two) keeps both pages created while switching
            // between them.
            binding.pagerFriend.offscreenPageLimit = it.itemCount
        }

        // The empty configure callback leaves the tabs unlabeled, and their text comes later from
        // the count flows in observe.
        TabLayoutMediator(
            binding.tabContainer,
            binding.pagerFriend
        ) { _, _ -> }.apply {
            attach()
        }
    }

    private fun bindView() {
        binding.tabContainer.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The tab index maps directly to the pager position: 0 is left and 1 is
                        // right.
                        binding.pagerFriend.setCurrentItem(it.position, true)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) { }
                override fun onTabReselected(tab: TabLayout.Tab?) { }
            }
        )
    }

    private fun observe() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and with a count
        // of 5 the label becomes the left tab's tabText followed by " 5".
        viewModel.leftTabCount
            .flowWithLifecycle(lifecycle)
            .onEach { count ->
                binding.tabContainer.changeTabTextByIndex(
                    index = 0,
                    text = "${leftTab.tabText} $count"
                )
            }.launchIn(lifecycleScope)

        viewModel.rightTabCount
            .flowWithLifecycle(lifecycle)
            .onEach { count ->
                binding.tabContainer.changeTabTextByIndex(
                    index = 1,
                    text = "${rightTab.tabText} $count"
                )
            }.launchIn(lifecycleScope)
    }

    /**
     * Any touch that no child view consumes hides the keyboard, and returning false leaves the
     * event unhandled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        hideSoftKeyBoard()
        return false
    }

    /**
     * Called once from onCreate, after the views are set up, with the same tab types that the
     * labels use.
     */
    abstract fun initTabCount(leftTab: FriendStateType, rightTab: FriendStateType)
}
