package o

import core.LocalizedStrings
import android.content.Context
import android.text.TextUtils
import com.ixvoza.mpesa.R

/**
 * A filter checking that input is not empty.
 */
class NonEmptyFilter(integer1: Int?,
                     integer2: Int?,
                     context: Context) : InputValidator(
    context,
    LocalizedStrings.getString(context, R.string.ds_not_empty_field),
    integer1,
    integer2,
    context.resources.getInteger(R.integer.input_warn_msg_incomplete_timeout)) {

    override fun isInvalid(input: String?): Boolean = isValid(input).not()

    override fun isValid(subject: String?): Boolean = TextUtils.isEmpty(subject).not()
}
