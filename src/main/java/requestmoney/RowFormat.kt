package requestmoney

import android.content.Context
import android.text.Spanned
import app.AmountFormatter
import core.LocalizedStrings
import o.StringUtils2

/*
 * The request rows' text helpers (requestmoney/RequestViewHolder.kt): amounts kept as text read as
 * numbers (nothing or no number counts as 0), amounts written in the row's currency, translated
 * strings and HTML texts.
 */

fun String?.asDouble(): Double = this?.toDoubleOrNull() ?: 0.0

fun String?.formatAsCurrency(currency: String?): String = AmountFormatter.formatString(this ?: "0", currency, null)

fun Double.formatAsCurrency(currency: String?): String = AmountFormatter.formatDouble(this, currency, null)

fun Context.resolveString(id: Int, vararg args: Any?): String = LocalizedStrings.getString(this, id, *args)

fun String.fromHtml(): Spanned? = StringUtils2.decodeHtml(this)
