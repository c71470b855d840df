/*
 * Keeps DropdownSpinnerView listeners grouped by KeyLabelPair and tracks which of the starting
 * keys currently have no listener. addListener files a listener under its key, first calling
 * update() on already registered listeners whose type() differs from a string built at runtime,
 * and drops the key from pendingKeys; removeListener puts the key back once its list empties.
 * keysFor hands out either pendingKeys or the full starting list, chosen by comparing the name
 * with another runtime-built string. Those strings come from decryptInto, which turns pairs of
 * ints into chars through a round loop that calls methods found by reflection and cached in
 * ReflectionCache.methodCache. The companion counters are shared by every instance and are
 * rewritten on each call.
 */
package o

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ObserverRegistry(
    keys: List<KeyLabelPair>,
) {
    /**
     * Its own copy of the constructor list, so later changes to the caller's list or to
     * pendingKeys leave it as it was.
     */
    private val initialKeys: List<KeyLabelPair> = ArrayList(keys)
    /**
     * Starts equal to all keys; a key leaves it when it gets a listener and returns when its last
     * listener is removed.
     */
    private val pendingKeys: MutableList<KeyLabelPair> = ArrayList(keys)
    /**
     * Lists are created on a key's first listener and stay in the map, even when empty, so a later
     * add reuses them.
     */
    private val listenersByKey: MutableMap<KeyLabelPair, MutableList<DropdownSpinnerView>> = HashMap()

    fun addListener(
        key: KeyLabelPair,
        listener: DropdownSpinnerView,
    ) {
        // These modulo-128 counters do not touch the registry data; they only feed the branch at
        // the end of the method.
        stateFlagA = (stateFlagB + 67) % 128
        val listeners = listenersByKey[key]
        // Only listeners already registered under the key are visited, so the listener being added
        // never gets update() from this loop.
        if (ListUtils.sizeOf(listeners) > 0) {
            listeners?.forEach { existing ->
                val text = arrayOfNulls<Any>(1)
                decryptInto((ViewConfiguration.getPressedStateDuration() shr 16) + 6, intArrayOf(), text)
                // The runtime string is interned and compared ignoring case; a listener whose
                // type() matches is left alone, any other is updated.
                if (!(text[0] as String).intern().equals(existing.type(), ignoreCase = true)) {
                    stateFlagA = (stateFlagB + 35) % 128
                    existing.update()
                }
            }
        }
        if (listeners == null) {
            val created = ArrayList<DropdownSpinnerView>()
            listenersByKey[key] = created
            created.add(listener)
        } else {
            listeners.add(listener)
        }
        // remove drops at most one occurrence and does nothing if the key was already gone, as it
        // is when the key had listeners before.
        pendingKeys.remove(key)
        val check = stateFlagB + 91
        stateFlagA = check % 128
        // Never taken: stateFlagB always stays odd
        if (check % 2 != 0) {
            (null as ObserverRegistry?)!!.hashCode()
        }
    }

    fun removeListener(
        key: KeyLabelPair,
        listener: DropdownSpinnerView,
    ) {
        stateFlagB = (stateFlagA + 51) % 128
        // A key that never had a listener leaves everything unchanged, pendingKeys included.
        val listeners = listenersByKey[key] ?: return
        stateFlagA = (stateFlagB + 21) % 128
        listeners.remove(listener)
        // While other listeners remain, the key stays out of pendingKeys; only the call that
        // leaves the list empty adds it back.
        if (ListUtils.sizeOf(listeners) > 0) return
        pendingKeys.add(key)
        stateFlagA = (stateFlagB + 61) % 128
    }

    /**
     * A null name never equals the non-null runtime string, so it always gets initialKeys.
     */
    fun keysFor(name: String?): List<KeyLabelPair> {
        stateFlagB = (stateFlagA + 97) % 128
        val text = arrayOfNulls<Any>(1)
        decryptInto(4 - TextUtils.indexOf("", '0'), intArrayOf(), text)
        if ((text[0] as String).intern() != name) return initialKeys
        stateFlagA = (stateFlagB + 89) % 128
        // The live list is returned, not a copy, so callers see later addListener and
        // removeListener changes.
        return pendingKeys
    }

    companion object {
        val stringData = byteArrayOf()
        val xorKey = 227
        private var rotatingIndexA = 0
        private var rotatingIndexB = 1
        private var stateFlagA = 0
        private var stateFlagB = 1
        private var intTable = IntArray(0)

        /**
         * Maps intTable through a reflected int-to-int method, copies the result as the round key,
         * then decodes words two ints at a time into four chars each, and stores the first
         * outLength chars in result[0]. For example, four ints give two blocks and eight chars.
         */
        private fun decryptInto(outLength: Int, words: IntArray, result: Array<Any?>) {
            val state = CipherState()
            val buffer = CharArray(4)
            val chars = CharArray(words.size * 2)

            // Decrypt integer table
            var table: IntArray? = intTable
            if (table != null) {
                val decoded = IntArray(table.size)
                for (i in table.indices) {
                    rotatingIndexA = (rotatingIndexB + 11) % 128
                    val value = table[i]
                    decoded[i] = try {
                        // The method is resolved through ReflectionCache.resolve and decodeString
                        // only on first use, then reused from the cache under the same id.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.resolve(
                                3 - View.resolveSize(0, 0),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                865 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause lets the underlying exception reach the caller.
                        throw t.cause ?: t
                    }
                }
                table = decoded
            }
            // The key has exactly as many entries as the decoded table, and the rounds below read
            // key[0] to key[17].
            val count = table!!.size
            val key = IntArray(count)

            // Decrypt the key copy
            var keySource: IntArray? = intTable
            if (keySource != null) {
                val decoded = IntArray(keySource.size)
                var i = 0
                while (i < keySource.size) {
                    rotatingIndexB = (rotatingIndexA + 77) % 128
                    val value = keySource[i]
                    // Both branches make the same reflected call; they differ only in whether i
                    // moves on.
                    if (rotatingIndexB % 2 == 0) {
                        decoded[i] = try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val length = PointF.length(0.0f, 0.0f)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.resolve(
                                    2 - packedPosition.compareTo(0L),
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 865,
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // i ushr 0 leaves i unchanged, so this entry is processed again on the
                        // next pass.
                        i = i ushr 0
                    } else {
                        decoded[i] = try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.resolve(
                                    3 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    865 - (ViewConfiguration.getTouchSlop() shr 8),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        i++
                    }
                }
                keySource = decoded
            }
            // The decoded table is copied into key, which is then passed to
            // CipherState.permuteKeys before and after each block.
            System.arraycopy(keySource, 0, key, 0, count)

            state.index = 0
            while (state.index < words.size) {
                rotatingIndexA = (rotatingIndexB + 29) % 128
                // Each int is split into its high and low 16 bits as chars.
                buffer[0] = (words[state.index] shr 16).toChar()
                buffer[1] = words[state.index].toChar()
                buffer[2] = (words[state.index + 1] shr 16).toChar()
                buffer[3] = words[state.index + 1].toChar()

                // Rebuilding from those chars gives back the same bits; for example 0x00010002
                // splits into 0x0001 and 0x0002, and (1 shl 16) + 2 restores 0x00010002.
                state.left = (buffer[0].code shl 16) + buffer[1].code
                state.right = (buffer[2].code shl 16) + buffer[3].code
                CipherState.permuteKeys(key)

                // Apply 16 key rounds
                for (round in 0 until 16) {
                    // In each round the left half is XORed with that round's key entry and mixed,
                    // and the reflected call returns the new right half while the old right half
                    // becomes the left.
                    state.left = state.left xor key[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.resolve(
                                41 - packedGroup.compareTo(0L),
                                (View.combineMeasuredStates(0, 0) + 806).toChar(),
                                672 - zoomTimeout.compareTo(0L),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 2, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }

                // Swap and final XOR
                val swap = state.left
                state.left = state.right
                state.right = swap

                state.right = state.right xor key[16]
                state.left = state.left xor key[17]

                // ushr takes the high half without sign extension; toChar keeps only the low 16
                // bits either way.
                buffer[0] = (state.left ushr 16).toChar()
                buffer[1] = state.left.toChar()
                buffer[2] = (state.right ushr 16).toChar()
                buffer[3] = state.right.toChar()
                CipherState.permuteKeys(key)

                // A block is written at index * 2, so four chars land per block and the next block
                // must start two ints further on.
                chars[state.index * 2] = buffer[0]
                chars[state.index * 2 + 1] = buffer[1]
                chars[state.index * 2 + 2] = buffer[2]
                chars[state.index * 2 + 3] = buffer[3]

                // Advances the state to the next block
                try {
                    // The loop relies on this reflected call to move state.index forward; no other
                    // line in the loop changes it.
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.resolve(
                            TextUtils.getOffsetAfter("", 0) + 41,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            android.os.Process.getGidForName("") + 872,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Only the first outLength chars are kept, so outLength cannot exceed twice the number
            // of ints in words.
            result[0] = String(chars, 0, outLength)
        }

        /**
         * Builds halfLength * 2 + 1 bytes: the first is 105 - valueSeed and each next one
         * subtracts stringData[position] from the running value, with position starting at 4 -
         * offsetSeed * 3. Every call in this class passes halfLength 0, so the result is a single
         * char and stringData is never read.
         */
        private fun decodeString(offsetSeed: Short, valueSeed: Short, halfLength: Byte, out: Array<Any?>) {
            val length = halfLength * 2 + 1
            var value = 105 - valueSeed
            val source: ByteArray? = stringData
            var position = 4 - offsetSeed * 3
            val bytes = ByteArray(length)
            // With no source bytes the start value and position are shifted; reading a second byte
            // then fails at the !! below.
            if (source == null) {
                value += -length
                position++
            }

            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = bytes.toString(Charsets.ISO_8859_1)
                    return
                }
                // toByte on the next pass keeps only the low 8 bits, so the running value may go
                // below the byte range without error.
                value += -source!![position]
                position++
                index = next
            }
        }
    }
}
