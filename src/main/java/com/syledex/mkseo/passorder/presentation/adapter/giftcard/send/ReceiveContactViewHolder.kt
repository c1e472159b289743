/*
 * Edits one gift recipient's name and phone in place inside a recycled row. onBind first detaches
 * the watchers left by the previous bind and fills both fields. It then attaches focus listeners
 * that validate the text and write it back into the item, plus three text watchers: hyphen
 * insertion for the phone, a character filter for the name and a length cap for the name. The item
 * is mutated directly, so the adapter's list reflects the edits. Delete hands the item to the
 * click callback.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.syledex.mkseo.passorder.databinding.ItemReceiveContactBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import java.util.regex.Pattern

class ReceiveContactViewHolder(
    private val binding: ItemReceiveContactBinding,
    private val itemClick: (GiftFriendData) -> Unit,
    private val toastMsg: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** 수신자 이름 최대 10자 까지 입력 가능 */
    private val receiverNameMaxLength = 10

    /**
     * These fields remember the watchers added by the last bind so the next bind can remove them.
     * Without this, a recycled row would stack watchers from earlier items.
     */
    private var phoneTextWatcher: TextWatcher? = null
    private var nameTextWatcher: TextWatcher? = null
    private var nameLengthWatcher: TextWatcher? = null

    fun onBind(item: GiftFriendData) {

        // Removing before setText keeps the old item's watchers from reacting to the new item's
        // text.
        phoneTextWatcher?.let { binding.etPhone.removeTextChangedListener(it) }
        nameTextWatcher?.let { binding.etName.removeTextChangedListener(it) }
        nameLengthWatcher?.let { binding.etName.removeTextChangedListener(it) }

        // The new watchers are not attached yet, so filling the fields here triggers no filtering,
        // reverting or toasts.
        binding.etName.setText(item.contactName)
        binding.etPhone.setText(item.phone.addHypenPhoneNumber())

        // A focus listener replaces any earlier one, so unlike the text watchers it needs no
        // removal.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if(binding.etName.text.isBlank()) {
                    toastMsg("받는 사람 이름을 입력해 주세요")
                    item.contactName = ""
                } else {
                    item.contactName = binding.etName.text.toString()
                }
            }
        }

        // When focus leaves, a blank field stores an empty phone and shows a toast. Otherwise the
        // text is checked before it is stored.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if(binding.etPhone.text.isBlank()) {
                    toastMsg("휴대폰 번호를 입력해 주세요")
                    item.phone = ""
                } else {
                    // Hyphens come from the formatted display and are stripped, so the item keeps
                    // only digits.
                    val hypenRemove = binding.etPhone.text.toString().replace("-", "")
                    // Example: "010-1234-5678" becomes "01012345678", which matches and is stored.
                    // "011-123-4567" fails and is cleared.
                    if(isVerifyPhone(hypenRemove)) {
                        item.phone = hypenRemove
                    } else {
                        toastMsg("정확한 휴대폰 번호를 다시 입력해 주세요")
                        // Clearing fires the phone watcher with empty text, which matches neither
                        // branch.
                        binding.etPhone.text.clear()
                        item.phone = ""
                    }
                }
            }
        }

        // 입력 중 자릿수에 맞춰 하이픈 자동 삽입
        val phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Only digits are counted, so hyphens already present do not shift the
                    // thresholds.
                    val fullPhone = binding.etPhone.text.replace("[^0-9]".toRegex(), "")
                    // Example: typing the third digit of "010" gives "010-". A single-character
                    // delete (before == 1) is skipped, so backspacing over the hyphen is not
                    // undone. The reentrant setText has length 4 and stops here.
                    if ((s.length == 3) and (fullPhone.length == 3) and ( before != 1)) {
                        binding.etPhone.setText(fullPhone + "-")
                        binding.etPhone.setSelection(binding.etPhone.text.length)
                    }

                    // Example: "010-1234" (7 digits, 8 chars) becomes "010-1234-" unless the
                    // change was a one-character delete.
                    if (fullPhone.length == 7 && s.length == 8) {
                        if (before != 1) {
                            binding.etPhone.setText("$s-")
                            binding.etPhone.setSelection(binding.etPhone.text.length)
                        }
                    }
                }

            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etPhone.addTextChangedListener(phoneWatcher)
        phoneTextWatcher = phoneWatcher

        // Starts from the bound name. It is updated only on accepted text, so a rejected edit can
        // be rolled back to the last valid name.
        var saveNameText: String = item.contactName

        val nameWatcher = object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any space, emoji or symbol in the whole text rejects the edit, not just the
                // typed character.
                if(isInvalidName(text.toString())) {
                    toastMsg("공백 및 이모티콘, 특수문자는 입력이 불가해요")
                    // This setText runs the watcher again. The restored text passes, so it only
                    // resets saveNameText to the same value.
                    binding.etName.setText(saveNameText)
                    binding.etName.setSelection(saveNameText.length)
                } else {
                    saveNameText = text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etName.addTextChangedListener(nameWatcher)
        nameTextWatcher = nameWatcher

        // Last text at or under the cap, used to roll back an over-long edit.
        var previousText: String = item.contactName

        val lengthWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Runs after onTextChanged, so it sees text that the character filter has already
            // accepted or reverted.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Example: typing an 11th character shows a toast and restores the
                    // 10-character text. This toast goes straight to Toast, not through toastMsg.
                    if (it.length > receiverNameMaxLength) {
                        Toast.makeText(binding.root.context,
                            "최대 $receiverNameMaxLength" + "글자까지 입력 가능해요",
                            Toast.LENGTH_LONG
                        ).show()
                        binding.etName.setText(previousText)
                        binding.etName.setSelection(previousText.length)
                    } else {
                        previousText = it.toString()
                    }
                }
            }
        }
        binding.etName.addTextChangedListener(lengthWatcher)
        nameLengthWatcher = lengthWatcher


        binding.btnDelete.setOnSingleClickListener {
            itemClick.invoke(item)
        }
    }



    /**
     * Also true for an empty string's complement: "" contains no characters, so it is valid.
     */
    private fun isInvalidName(input: String): Boolean {
        return input.any { !it.isLetterOrDigit() || it.isWhitespace() }
    }

    /**
     * Callers pass text with hyphens removed, so in practice this requires exactly "010" followed
     * by eight digits.
     */
    private fun isVerifyPhone(phone: String): Boolean {
        return Pattern.compile("^010-?[0-9]{4}-?[0-9]{4}\$").matcher(phone).matches()
    }


}
