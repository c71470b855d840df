/*
 * Shows a two-option SIM selection screen: the title, description, button labels and network
 * subtitles come from LocalizedStrings, and tapping an option sends the context and a zero-based
 * SIM index to a lazily resolved SimSelectorViewModel. Each subtitle reads one position of the
 * view model's simCards() list, so that list must hold two entries when the view is created. The
 * companion object's init block sets cipherKey before decode first runs, and decode supplies the
 * screen name handed to BaseFragment.
 */
package o

import core.LocalizedStrings
import core.viewBinding
import base.BaseFragment
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class SimSelectorFragment : BaseFragment(screenName(), R.layout.fragment_sim_selector) {

    /**
     * Resolved on first access with LazyThreadSafetyMode.NONE, so it must be read from a single
     * thread; here that is onViewCreated and the click listeners. The null qualifier, extras
     * producer and parameters make the provider use the fragment's default creation extras.
     */
    private val simSelectorListener: SimSelectorViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SimSelectorViewModelProvider(this, null, FragmentActivityProvider(this), null, null)
    )

    private val binding: FragmentSimSelectorBinding by viewBinding(FragmentSimSelectorBinding::bind)

    fun hasCustomBehaviour(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = LocalizedStrings.getString(this, R.string.onboarding_sim_selection_title)
        binding.description.text = LocalizedStrings.getString(this, R.string.onboarding_sim_selection_description)

        // Labels are one-based (1, 2) while the indices given to networkName and onSimChosen are
        // zero-based (0, 1); keep each pair in step when adding an option.
        binding.firstOption.optionTitle.text = simOption(1)
        binding.firstOption.optionSubtitle.text = networkName(0)
        binding.firstOption.optionButton.setOnClickListener { simSelectorListener.onSimChosen(requireContext(), 0) }
        binding.secondOption.optionTitle.text = simOption(2)
        binding.secondOption.optionSubtitle.text = networkName(1)
        binding.secondOption.optionButton.setOnClickListener { simSelectorListener.onSimChosen(requireContext(), 1) }
    }

    /**
     * Picks the Vodacom string when the SimCard at zero-based position sim reports isVodacom(),
     * and the generic network string otherwise.
     */
    private fun networkName(sim: Int): String =
        LocalizedStrings.getString(
            this,
            if ((simSelectorListener.simCards().get(sim) as SimCard).isVodacom()) R.string.onboarding_sim_selection_network_vodacom
            else R.string.onboarding_sim_selection_network_other
        )

    /**
     * Formats the button string with sim as its argument, so simOption(2) fills the placeholder
     * with 2.
     */
    private fun simOption(sim: Int): String =
        LocalizedStrings.getString(this, R.string.onboarding_sim_selection_button, sim)

    companion object {
        private val NAME_BYTES = byteArrayOf()
        // Written once by loadCipherKey from the init block and read by decode to mask every
        // character.
        private var cipherKey: Long = 0L

        init {
            loadCipherKey()
        }

        fun newInstance(): SimSelectorFragment {
            return SimSelectorFragment()
        }

        private fun loadCipherKey() {
            cipherKey = 3004473876762650472L
        }

        // Runs while the constructor argument for BaseFragment is built, before any instance state
        // exists; the seed is 33857 minus normalizeMetaState(0), and the decoded result is
        // interned.
        private fun screenName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(33857 - KeyEvent.normalizeMetaState(0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string; the per-character steps are methods of classes loaded at runtime
        private fun decode(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // One CipherState carries the seed and the current index through both passes. Neither
            // loop increments state.index itself; the method cached under key 1149731116 is
            // invoked at the end of each iteration to move it forward, so that call must stay last
            // in both loops.
            val state = CipherState()
            state.seed = seed
            val length = encoded.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val value = encoded[state.index]
                val transformed: Long
                try {
                    // Each method is looked up once and kept in ReflectionCache.methodCache under
                    // a fixed int key, so later characters and later decodes skip class loading
                    // and getMethod.
                    var method: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.load(
                            TextUtils.indexOf("", "", 0, 0) + 3,
                            ((Process.myPid() shr 22) + 39134).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 233
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, -1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    // Invoked statically with a null receiver, passing the character code and the
                    // state object twice, and its result is read as a Long.
                    transformed = (method as Method).invoke(null, value.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces that original exception, and the wrapper
                    // itself is thrown when no cause exists.
                    throw e.cause ?: e
                }
                // The key is folded with a fixed constant first, so any change to cipherKey alters
                // every decoded character.
                mixed[position] = transformed xor (cipherKey xor -0xa40652427cde63fL)
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.load(
                            classId,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            Process.getGidForName("") + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt then toChar keeps only the low 16 bits of each masked Long.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.load(
                            TextUtils.lastIndexOf("", '0') + 42,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            1707 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-slot output array, and callers read the string from out[0].
            out[0] = String(decoded)
        }

        // Builds the name of a runtime-loaded method from NAME_BYTES
        private fun methodName(shift: Short, extra: Byte, offset: Int, out: Array<Any?>) {
            // Each following byte is the previous byte minus NAME_BYTES[cursor]. For example, with
            // shift 0, extra 0 and offset -1, the length is 1 and the single byte is 111, so the
            // method returns before NAME_BYTES is read.
            var current = 111 - shift * 2
            val source: ByteArray? = NAME_BYTES
            val length = extra * 2 + 1
            var cursor = offset + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            if (source == null) {
                current = -last + cursor
            }
            while (true) {
                bytes[i] = current.toByte()
                cursor++
                val next = i + 1
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has the same
                    // length as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![cursor]
                i = next
                current = -step + current
            }
        }
    }

}
