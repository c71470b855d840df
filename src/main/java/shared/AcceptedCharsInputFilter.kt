package shared

import android.text.InputFilter
import android.text.Spanned

/** Keeps only the characters a phone number may hold (the config's accepted characters); none given: all. */
class AcceptedCharsInputFilter(private val acceptedChars: String?) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val accepted = acceptedChars
        if (accepted.isNullOrEmpty()) return null
        val kept = source.subSequence(start, end).filter { accepted.indexOf(it) >= 0 }
        return if (kept.length == end - start) null else kept
    }
}
