package o

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * foundation's KeyboardOptions for the compiled Java bodies (o/handleMsgFromJs.java), which reach its constructor
 * only through a synthetic default form: the capitalization travels as its packed int (0 none, 1 characters,
 * 2 words, 3 sentences), the other options the library's defaults.
 */
object KeyboardOptionCalls {
    /** A text's capitalization by sentences, packed (the form's description field). */
    @JvmStatic
    fun sentences(): Int = 3

    @JvmStatic
    fun options(capitalization: Int): KeyboardOptions = KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        }
    )
}
