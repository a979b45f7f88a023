package com.easy.frame.utils

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * Appends text drawn in color (underlined if asked) that runs action when tapped. The TextView
 * needs LinkMovementMethod for the tap to arrive.
 */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence,
    color: Int,
    isUnderline: Boolean,
    action: () -> Unit
): SpannableStringBuilder {
    return append(text, object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = isUnderline
        }
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * A mainland China mobile number: 11 digits starting with 13 to 19.
 */
fun CharSequence?.isLegalPhoneNumber(): Boolean {
    return this != null && Regex("^1[3-9]\\d{9}$").matches(this)
}

/**
 * Calls afterChanged with the text after every change.
 */
fun TextView.textWatcher(afterChanged: (Editable?) -> Unit) {
    doAfterTextChanged(afterChanged)
}
