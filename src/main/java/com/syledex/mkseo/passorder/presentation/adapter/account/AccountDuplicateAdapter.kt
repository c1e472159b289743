/*
 * Lists duplicate user accounts through a ListAdapter, which diffs each new list with
 * AccountDiffUtilCallback. Two adapter-wide flags, for the arrow and for email masking, are passed
 * into every bind. Each holder registers its click handler once and reports the account and
 * position it last bound.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemAccountDuplicateBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.AccountDiffUtilCallback

class AccountDuplicateAdapter(private val itemClick: (ValidateUserInfo.DuplicateUserAccount, Int) -> Unit): ListAdapter<ValidateUserInfo.DuplicateUserAccount, AccountDuplicateAdapter.AccountDuplicationViewHolder>(
    AccountDiffUtilCallback()
) {

    /**
     * Both flags default to true and change only through setItems.
     */
    private var showArrowView = true
    private var isNotMaskingEmail = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDuplicationViewHolder {
        return AccountDuplicationViewHolder(ItemAccountDuplicateBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClick)
    }

    override fun onBindViewHolder(holder: AccountDuplicationViewHolder, position: Int) {
        holder.onBind(getItem(position), position, showArrowView, isNotMaskingEmail)
    }

    fun setItems(
        newItems: List<ValidateUserInfo.DuplicateUserAccount>,
        showArrowView: Boolean,
        isNotMaskingEmail: Boolean
    ) {
        // The flags are assigned before submitList, so rows bound for the new list read the new
        // values.
        this.showArrowView = showArrowView
        this.isNotMaskingEmail = isNotMaskingEmail
        submitList(newItems)
    }

    class AccountDuplicationViewHolder(
        private val binding: ItemAccountDuplicateBinding,
        private val itemClick: (ValidateUserInfo.DuplicateUserAccount, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are set by onBind. Before the first bind the account is null and the position is
         * -1, and a click does nothing.
         */
        private var duplicateUserAccount: ValidateUserInfo.DuplicateUserAccount? = null
        private var position: Int = -1

        init {
            // Registered once per holder rather than on each bind. The lambda reads the fields at
            // click time, so a recycled holder reports its current item, with the position passed
            // at bind time.
            binding.root.setOnSingleClickListener {
                duplicateUserAccount?.let { itemClick(it, position) }
            }
        }

        fun onBind(item: ValidateUserInfo.DuplicateUserAccount, position: Int, isArrow: Boolean, isNotMaskingEmail: Boolean) {
            this.duplicateUserAccount = item
            this.position = position
            binding.data = item
            binding.isArrow = isArrow
            binding.isNotMaskingEmail = isNotMaskingEmail
            binding.root.isSelected = item.isSelected
            binding.ivAccountCheck.isSelected = item.isSelected
            // The email is shown for the passorder sign-in type (compared by enum ordinal) or when
            // an email is present. For example, another sign-in type with a null or blank email
            // hides the field.
            binding.tvEmail.visibility = if (item.signInType == Config.SigninType.passorder.ordinal || !item.email.isNullOrBlank()) View.VISIBLE else View.GONE
        }

    }

}
