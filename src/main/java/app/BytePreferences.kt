/*
 * Keeps byte arrays in the app's shared preferences as Base64 text under a key the caller
 * supplies, and reads them back. save encodes the array and writes it through an editor, while
 * load reads the string and decodes it. A null array is written as a null string, and a missing
 * key loads as null.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

object BytePreferences {
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    init {
        val next = evenCounter + 87
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun save(context: Context, bytes: ByteArray?, key: String) {
        evenCounter = (oddCounter + 85) % 128

        val preferences: SharedPreferences = AppPreferences.of(context)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putString(key, encode(bytes))
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save sees the new value.
        editor.apply()

        val next = evenCounter + 73
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun load(context: Context, key: String): ByteArray? {
        val next = evenCounter + 89
        oddCounter = next % 128
        val bytes = decode(AppPreferences.of(context).getString(key, null))
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return bytes
    }

    @JvmStatic
    private fun encode(bytes: ByteArray?): String? {
        oddCounter = (evenCounter + 15) % 128
        return if (bytes == null) null else {
            val next = evenCounter + 39
            oddCounter = next % 128
            // Flag 2 is NO_WRAP, which gives one line with no breaks, and flag 4 is CRLF.
            if (next % 2 == 0) Base64.encodeToString(bytes, 4) else Base64.encodeToString(bytes, 2)
        }
    }

    @JvmStatic
    private fun decode(string: String?): ByteArray? {
        oddCounter = (evenCounter + 101) % 128
        val decode = if (string != null) {
            // Flag 0 is DEFAULT, which skips line terminators, so text from either encode flag
            // decodes to the same bytes.
            Base64.decode(string, 0)
        } else {
            null
        }
        val next = oddCounter + 19
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return decode
    }
}
