/*
 * Header row holder that puts the nickname, shortened by the core ellipsize helper with a limit of
 * 8, into a fixed title sentence.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.util.ext.ellipsize
import com.syledex.mkseo.passorder.databinding.ItemAllStoreHostedEventHeaderBinding

class AllStoreHostedEventHeader(
    private val binding: ItemAllStoreHostedEventHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(userName: String) {
        // 닉네임 ellipsize 처리
        binding.txtTitle.text = "${userName.ellipsize(8)}님께서 주목할 만한"
    }
}
