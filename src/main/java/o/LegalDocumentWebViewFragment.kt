/*
 * Shows a document in a WebView, using a title and a document string taken from the fragment
 * arguments under keys that decode rebuilds at run time. onViewCreated sets up the menu, then the
 * action bar, then loads the document, in that order. A document string that begins with a decoded
 * prefix is loaded as a URL; any other string is loaded as inline HTML data. The companion's
 * decode builds each string constant from key numbers and encoded arrays, calling helper methods
 * found by reflection and kept in a shared cache.
 */
package o

import app.LegalDocumentBinding
import core.viewBinding
import base.BaseFragment
import util.FragmentExtensions
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import androidx.appcompat.app.AppCompatActivity

/**
 * The first base-class argument is a string that decode builds when the fragment is constructed.
 */
class LegalDocumentWebViewFragment : BaseFragment(
    decode(383304733, -18, 13, -1592924862, 0),
    R.layout.fragment_legal_document_webview
) {

    private val binding: LegalDocumentBinding by viewBinding(LegalDocumentBinding::fromView
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMenu()
        setupActionBar()
        loadLegalDocument()
    }

    private fun setUpMenu() {
        FragmentExtensions.addMenu(
            this,
            { menu: Menu, inflater: MenuInflater ->
                menu.clear()
                // The menu is cleared first, so only the items from this resource remain.
                inflater.inflate(R.menu.menu_error_screen, menu)
            },
            null,
            null,
            { item: MenuItem ->
                if (item.itemId == R.id.action_done) requireActivity().finish()
                // Every selected item returns true and so counts as handled, not just action_done,
                // which also finishes the hosting activity.
                true
            }
        )
    }

    private fun setupActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // If the arguments are null, the title set on the action bar is null.
            val title = arguments?.getString(decode(383304722, -18, -121, -1592924979, 0))
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun loadLegalDocument() {
        // If the arguments or the key are missing, this falls back to an empty string, which still
        // goes through the same prefix test below.
        val url = arguments?.getString(decode(383304722, -18, -57, -1592924965, 0)) ?: ""
        binding.webView.apply {
            // The test is case-sensitive because ignoreCase is false; other strings go through
            // toWebViewData and are loaded as HTML, with a decoded string passed as the encoding
            // argument.
            if (url.startsWith(decode(383304759, -18, -67, -1592924842, 0), false)) loadUrl(url) else {
                loadData(
                    url.toWebViewData(),
                    MimeType.Html.value,
                    decode(383304755, -18, -38, -1592924837, 0)
                )
            }
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    companion object {
        /**
         * decode masks this value before use: 179 and 0xe gives seed 2, and 179 and 0xf gives seed
         * 3, each minus a fixed amount for the next argument.
         */
        const val NAME_SEED = 179

        @JvmField
        val NAME_BYTES: ByteArray? = byteArrayOf()

        private const val LENGTH_KEY = 221318327
        private const val INDEX_KEY = 1405294485
        private const val APPEND_KEY = -468307831
        /**
         * Encoded elements and keys are XORed with this mask and then cut down to Int, Byte or
         * Short before use.
         */
        private const val XOR_MASK = 0x73dbdd700d310ca6L
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null

        /**
         * setupActionBar and loadLegalDocument read the bundle passed here.
         */
        fun newInstance(arguments: Bundle): LegalDocumentWebViewFragment =
            LegalDocumentWebViewFragment().apply { setArguments(arguments) }

        // Rebuilds an obfuscated string constant; the helper methods it needs are resolved reflectively and cached.
        private fun decode(start: Int, lengthKey: Int, offset: Short, indexKey: Int, mask: Byte): String {
            // The state carries the read index, the loop position, and the current and previous
            // characters between the reflected call and the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            // A result of -1 switches to byte mode, in which the length is read from an encoded
            // array instead.
            var count = invokeCached(2054213153, ::lookupIntPairMethod, lengthKey, LENGTH_KEY) as Int
            val byteMode = count == -1
            if (byteMode) {
                val source = ENCODED_BYTES
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        decoded[i] = invokeCached(284324604, {
                            val type = ReflectionCache.loadClass(43, 50484.toChar(), 320) as Class<*>
                            type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }, source[i].toInt()) as Byte
                    }
                    // The length becomes the low byte of the masked element plus the masked
                    // LENGTH_KEY, so it always falls between -128 and 127.
                    val index = invokeCached(2054213153, ::lookupIntPairMethod, indexKey, INDEX_KEY) as Int
                    count = ((source[index].toLong() xor XOR_MASK).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    val shorts = ENCODED_SHORTS
                    // In this branch the index is computed directly, and the length is cut down to
                    // the Short range.
                    val index = indexKey + (INDEX_KEY.toLong() xor XOR_MASK).toInt()
                    count = ((shorts!![index].toLong() xor XOR_MASK).toInt().toShort() +
                            (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (count > 0) {
                // Reading starts at the last element of the span and moves downward through
                // state.index--; byte mode starts one element later.
                state.index = indexKey + count - 2 + (INDEX_KEY.toLong() xor XOR_MASK).toInt() + (if (byteMode) 1 else 0)
                // The first character comes from state.current after this cached call, which is
                // given state, start, APPEND_KEY and builder.
                val target = invokeCached(564501388, {
                    val type = ReflectionCache.loadClass(70, 17357.toChar(), 539) as Class<*>
                    val seed = (NAME_SEED and 0xe).toByte()
                    val next = (seed - 2).toByte()
                    type.getMethod(
                        methodName(seed.toShort(), next.toInt(), next.toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, start, APPEND_KEY, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                val source = ENCODED_BYTES
                val bytes = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor XOR_MASK).toInt().toByte() }
                } else {
                    null
                }
                val hasBytes = bytes != null
                // Position starts at 1 because one character is already appended, so the loop adds
                // count - 1 more; for example, a count of 5 adds 4.
                state.position = 1
                while (state.position < count) {
                    if (hasBytes) {
                        val value = (ENCODED_BYTES!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous code plus ((value + offset) xor mask), so
                        // for example a previous code of 97 with value 2, offset 0 and mask 0
                        // gives 99.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (ENCODED_SHORTS!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        private fun lookupIntPairMethod(): Method {
            val type = ReflectionCache.loadClass(41, 56658.toChar(), 1371) as Class<*>
            val seed = (NAME_SEED and 0xf).toByte()
            val next = (seed - 3).toByte()
            return type.getMethod(
                methodName(seed.toShort(), next.toInt(), next.toInt()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        /**
         * The Method is looked up only on the first miss for a key, then kept in the shared cache
         * and invoked statically; on failure the cause is rethrown when there is one, so wrapped
         * exceptions surface unwrapped.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The name has length 1 - lengthKey * 4, for example 5 when lengthKey is -1; the first
         * byte is seed + 97 and each later byte adds the next source byte to a running sum.
         */
        private fun methodName(seed: Short, lengthKey: Int, indexKey: Int): String {
            val source = NAME_BYTES
            var value = seed + 97
            var index = indexKey * 2 + 4
            val length = 1 - lengthKey * 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = last + index
                index++
            }
            out[position] = value.toByte()
            while (position != last) {
                position++
                value += source!![index]
                index++
                out[position] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one character.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
