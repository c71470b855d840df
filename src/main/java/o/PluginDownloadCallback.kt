package o

import androidx.lifecycle.Observer

import base.BaseFragment
import app.SignaturePadView as generatePageTag
import core.viewBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class PluginDownloadCallback private constructor() :
    BaseFragment(decryptString(108, 12, charArrayOf()), R.layout.fragment_signature_pad),
    generatePageTag.OnSignedListener {

    private val binding: FragmentSignaturePadBinding by viewBinding(FragmentSignaturePadBinding::bind
    )

    private val hostActivity by lazy {
        requireActivity() as getFilePath
    }

    private val viewModel: setVersion by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[setVersion::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.signaturePad) {
            setSignaturePenColor(Color.BLACK)
            setOnSignedListener(this@PluginDownloadCallback)
        }
        viewModel.saveEvent().observe(
            viewLifecycleOwner,
            Observer<Boolean> { saveSignature() }
        )
        viewModel.clearEvent().observe(
            viewLifecycleOwner,
            Observer<Boolean> { clearSignature() }
        )
    }

    private fun clearSignature() {
        onSignatureAction()
        binding.signaturePad.clear()
    }

    private fun saveSignature() {
        onSignatureAction()
        val bitmap = binding.signaturePad.signatureBitmap
        if (bitmap == null) {
            onSignatureAction()
            return
        }
        viewModel.storeSignature(bitmap)
    }

    companion object {
        const val KEY_SEED = 229

        @JvmField
        val NAME_BYTES = byteArrayOf()

        private var cipherTable: CharArray? = null
        private var cipherWidth = '\u0000'

        init {
            initCipher()
        }

        fun newInstance(): PluginDownloadCallback = PluginDownloadCallback()

        /** The storage permission's answer (o/PluginDownloadCallbackResultReference.kt): once granted, the signature is saved. */
        @JvmStatic
        fun handleResult(fragment: PluginDownloadCallback, granted: Boolean) {
            if (granted) {
                fragment.saveSignature()
            }
        }

        private fun initCipher() {
            cipherWidth = '\ub73a'
            cipherTable = charArrayOf()
        }

        // Resolves a helper method once, caches it by key and calls it statically; reflective failures are unwrapped.
        private fun invokeHelper(
            key: Int,
            classLength: Int,
            classKey: Char,
            classOffset: Int,
            nameLength: Short,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        classLength,
                        classKey,
                        classOffset
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, nameLength), *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from character pairs looked up in the cipher table, then removes the XOR mask.
        private fun decryptString(key: Byte, length: Int, encoded: CharArray): String {
            val state = com_alibaba_ariver_engine_api_ExtOpt()
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeHelper(
                        -270175727, 3, 44459.toChar(), 1269, 2,
                        arrayOf(intType),
                        arrayOf<Any?>(table[i].code)
                    ) as Char
                }
                table = mapped
            }
            val width = (invokeHelper(
                -270175727, 3, 44459.toChar(), 1269, 2,
                arrayOf(intType),
                arrayOf<Any?>(cipherWidth.code)
            ) as Char).code
            val decoded = CharArray(length)
            var pairLength = length
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - key).toChar()
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column = invokeHelper(
                            540449222, 43, 50484.toChar(), 320, 3,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                        ) as Int
                        if (column == state.secondColumn) {
                            val first = invokeHelper(
                                -761177570, 3, 12495.toChar(), 1577, 0,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) as Int
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table!![second]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table!![second]
                        } else {
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table!![second]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds a method name from the running sum of the name bytes.
        private fun decodeName(seed: Byte, count: Int, base: Short): String {
            val bytes = NAME_BYTES
            var value = base + 107
            val length = 1 - count * 3
            var offset = 4 - seed * 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (++index == length) {
                    break
                }
                value += bytes[offset]
                offset++
            }
            return java.lang.String(out, 0).toString()
        }
    }
}
