package o

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher whose callers override only what they need (o/ConfigDropdownView.kt: `afterTextChanged`). */
interface TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
