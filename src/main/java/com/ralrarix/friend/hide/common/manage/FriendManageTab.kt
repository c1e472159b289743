/*
 * Fixes the pager's two pages in order, with LEFT at 0 and RIGHT at 1.
 */
package com.ralrarix.friend.hide.common.manage

enum class FriendManageTab {
    LEFT, RIGHT
}
