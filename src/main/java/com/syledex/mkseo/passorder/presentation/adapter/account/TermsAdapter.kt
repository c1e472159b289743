/*
 * Renders Agreement items with two row layouts, chosen per item by terms_identifier. The item
 * marked "phoneTerms" gets a TermsPhoneViewHolder, built with termsPhoneList and itemClick; every
 * other item gets a TermsViewHolder built with itemClick and arrowClick. Items arrive through
 * ListAdapter, diffed by AgreementItemCallback.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.user.TermsType
import com.ralrarix.domain.model.user.TermsPhoneDetail
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.databinding.ItemTermsListBinding
import com.syledex.mkseo.passorder.databinding.ItemTermsPhoneBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.AgreementItemCallback

class TermsAdapter(
    private val termsPhoneList: List<TermsPhoneDetail>,
    private val itemClick: (Agreement) -> Unit,
    private val arrowClick: (Agreement) -> Unit
) : ListAdapter<Agreement, RecyclerView.ViewHolder>(AgreementItemCallback()) {

    /**
     * View types are TermsType ordinals: TERMS_PHONE maps to the ItemTermsListBinding layout,
     * TERMS_PHONE_DETAIL to the ItemTermsPhoneBinding layout, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TermsType.TERMS_PHONE.ordinal -> {
            val binding = ItemTermsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TermsViewHolder(binding, itemClick, arrowClick)
        }
        TermsType.TERMS_PHONE_DETAIL.ordinal -> {
            val binding = ItemTermsPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Every phone holder this adapter creates shares the same termsPhoneList instance.
            TermsPhoneViewHolder(binding, termsPhoneList, itemClick)
        }
        else -> throw java.lang.IllegalArgumentException("Invalid ViewType Provided")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates these two holder types, so each created holder
        // matches one branch.
        when (holder) {
            is TermsViewHolder -> holder.onBind(getItem(position))
            is TermsPhoneViewHolder -> holder.onBind(getItem(position))
        }
    }

    /**
     * Example: an Agreement whose terms_identifier is "phoneTerms" yields TERMS_PHONE_DETAIL and
     * so a TermsPhoneViewHolder; any other identifier yields TERMS_PHONE.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).terms_identifier == "phoneTerms") TermsType.TERMS_PHONE_DETAIL.ordinal
        else TermsType.TERMS_PHONE.ordinal
}
