/*
 * Diffs agreement lists for a RecyclerView, treating rows with the same terms_identifier as one
 * item.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.serialized.user.Agreement

class AgreementItemCallback : DiffUtil.ItemCallback<Agreement>() {
    override fun areItemsTheSame(oldItem: Agreement, newItem: Agreement): Boolean {
        return oldItem.terms_identifier == newItem.terms_identifier
    }

    override fun areContentsTheSame(oldItem: Agreement, newItem: Agreement): Boolean {
        // Only the selected flag counts as content, so other changes to a matched agreement do not
        // rebind its row.
        return oldItem.selected == newItem.selected
    }
}
