/*
 * Checks that input reaches a minimum length. Messages go through InputValidator, which gets a
 * localized incomplete-field text and a timeout read from resources.
 */
package o

import core.LocalizedStrings
import android.content.Context
import android.text.TextUtils

class MinLengthValidator(private val minLength: Int?, primaryOption: Int?, secondaryOption: Int?, context: Context) : InputValidator(context, LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.ds_incomplete_field), primaryOption, secondaryOption, context.resources.getInteger(com.ixvoza.mpesa.R.integer.input_warn_msg_incomplete_timeout)) {
    companion object {
        // Call counters; the parity of each step picks the branch taken below.
        private var counter = 1
        private var tokenCounter = 0
    }

    /**
     * With counter at its starting 1, i is 118, which is even, so the result is the negation of
     * isValid.
     */
    override fun isInvalid(s: String?): Boolean {
        val i = counter + 117
        tokenCounter = i % 128
        if (i % 2 == 0) {
            return !isValid(s)
        }
        return isValid(s) or false
    }

    /**
     * Null or empty input is never valid. Otherwise the length is compared with minLength: with
     * minLength 4, "1234" passes and "123" fails. A null minLength makes the !! throw for any
     * non-empty input.
     */
    override fun isValid(s: String?): Boolean {
        var flag = false
        val i = counter + 93
        tokenCounter = i % 128
        if (i % 2 != 0) {
            val empty = TextUtils.isEmpty(s)
            (null as Array<Any>?)!!.size
            if (empty) return flag
        } else {
            if (TextUtils.isEmpty(s)) return flag
        }

        if (s!!.length >= minLength!!) {
            val i2 = counter + 111
            tokenCounter = i2 % 128
            flag = true
        }
        return flag
    }
}
