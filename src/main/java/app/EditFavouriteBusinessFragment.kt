/*
 * Edits a saved favourite business. newInstance puts the business into the fragment's arguments,
 * together with a FavoriteContact stored under a key built at runtime. onCreate reads that contact
 * back through a lazy provider and gives the converted business to the editor, and save sends the
 * contact's name, number and account to the editor. The title, subtitle, icon and save label are
 * resolved lazily on first read. The companion builds strings at runtime by calling static methods
 * that it looks up through ReflectionCache by integer id and caches after the first lookup.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import java.lang.reflect.Method
import o.BlockCipherState
import o.CipherState
import o.ReflectionCache
import androidx.appcompat.app.AppCompatActivity

/**
 * The superclass constructor gets a string built by decodePrimary and interned, so it is decoded
 * again for each new instance. Its shift and length come from runtime calls rather than literals.
 */
class EditFavouriteBusinessFragment : BaseEditFavouriteFragment(
    decodePrimary((7 - (Process.myTid() shr 22)).toByte(), 21 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern()
) {

    /**
     * Each provider is a lazy, so the string or drawable is resolved on first access and then
     * reused for the fragment's lifetime, and never at construction time, when no context is
     * attached.
     */
    private val titleProvider = lazy {
        LocalizedStrings.ForFragment.resolve(this, R.string.businesses_edit_favourite_title)
    }
    private val subtitleProvider = lazy {
        LocalizedStrings.ForFragment.resolve(this, R.string.businesses_edit_favourite_subtitle)
    }
    /**
     * requireContext throws if the fragment is not attached, so the icon getter must not be read
     * before attachment; the lazy guarantees the load happens at most once.
     */
    private val closeIconProvider = lazy {
        TintedDrawables.load(requireContext(), R.drawable.si_close, R.color.white)
    }
    private val saveLabelProvider = lazy {
        LocalizedStrings.ForFragment.resolve(this, R.string.businesses_edit_save_changes)
    }
    /**
     * If arguments is null or holds nothing under the decoded key, this yields null, and the lazy
     * caches that null, so later reads do not retry the lookup.
     */
    private val contactArgumentProvider = lazy {
        arguments?.getParcelable<FavoriteContact>(
            decipherBlocks(TextUtils.indexOf("", '0', 0) + 27, intArrayOf()).intern()
        )
    }

    /**
     * Each overridden property forwards to its lazy provider, so the base fragment decides when
     * the value is first resolved.
     */
    override val title: String
        get() = titleProvider.value

    override val subtitle: String
        get() = subtitleProvider.value

    override val icon: Drawable?
        get() = closeIconProvider.value

    override val saveLabel: String
        get() = saveLabelProvider.value

    /**
     * Calls the superclass first so that the base fragment is set up before the editor is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no contact argument exists the editor is never given a business, and onCreate does
        // nothing more.
        contactArgument()?.let { contact ->
            val business = contact.toFavouriteBusiness()
            editor().setBusiness(business)
        }
    }

    /**
     * Only clears the navigation icon when the host is an AppCompatActivity with a support action
     * bar; any other host is left untouched.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as? AppCompatActivity)?.supportActionBar?.setNavigationIcon(null)
    }

    /**
     * All three fields come from the cached argument contact, so the three calls see the same
     * object; a null contact or a null field is sent as an empty string.
     */
    override fun save() {
        editor().save(
            contactArgument()?.name() ?: "",
            contactArgument()?.number() ?: "",
            contactArgument()?.account() ?: ""
        )
    }

    /**
     * Single read point for the contact argument, used by both onCreate and save.
     */
    private fun contactArgument(): FavoriteContact? = contactArgumentProvider.value

    /**
     * The tables below are inputs to the runtime decoders, and the two Class values are the
     * parameter types passed to getMethod when the decoders resolve their methods.
     */
    companion object {
        private val PRIMARY_NAME_BYTES = byteArrayOf()
        private val SECONDARY_NAME_BYTES = byteArrayOf()
        private val BLOCK_NAME_BYTES = byteArrayOf()
        private val PRIMARY_TABLE = charArrayOf()
        /**
         * Not used directly as a width: its code is passed through the method cached under
         * -270175727, and the result becomes the grid width in decodePrimary.
         */
        private const val PRIMARY_WIDTH = '\ub73a'
        private val SECONDARY_TABLE = charArrayOf()
        private const val SECONDARY_WIDTH = '\ub738'
        private val BLOCK_KEYS = intArrayOf()
        /**
         * Resolves to the primitive int class, so getMethod matches parameters declared as int and
         * not as Integer.
         */
        private val INT_TYPE = Int::class.javaPrimitiveType
        private val OBJECT_TYPE = Any::class.java

        /**
         * onCreate reads the contact back through contactArgumentProvider, so the key written here
         * and the key produced there must be the same string for the contact to be found.
         */
        fun newInstance(business: FavouriteBusiness): EditFavouriteBusinessFragment {
            val fragment = EditFavouriteBusinessFragment()
            // The base arguments come first; the contact parcelable is then added to the same
            // bundle.
            val bundle = BaseEditFavouriteFragment.createArguments(business)
            val shift = (49 - ImageFormat.getBitsPerPixel(0)).toByte()
            val chars = charArrayOf()
            // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an Int, so length
            // evaluates to 26.
            val length = Color.rgb(0, 0, 0) + 16777242
            // The contact is built from the business and stored as a parcelable, so it must
            // survive being written to and read back from the bundle.
            bundle.putParcelable(decodeSecondary(shift, chars, length).intern(), FavoriteContact(business))
            fragment.arguments = bundle
            return fragment
        }

        // Looks up a runtime method by id, resolving and caching it on first use; invocation errors are unwrapped.
        private inline fun invokeCached(id: Int, vararg args: Any?, resolve: () -> Method): Any? {
            // The resolve lambda runs only on a cache miss, so any runtime values computed inside
            // it are read at most once per id.
            try {
                var method = ReflectionCache.cache.get(id)
                // A miss resolves the method and stores it under the id, so a later call with the
                // same id, from any decoder, reuses it without repeating the reflective lookup.
                if (method == null) {
                    method = resolve()
                    ReflectionCache.cache.put(id, method)
                }
                // A null receiver means each cached method is called as a static method, with args
                // spread into its parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a failure from the target in InvocationTargetException;
                // rethrowing the cause gives callers the target's own exception, and a throwable
                // with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of characters against a substitution table, then removes the 0x359a mask.
        private fun decodePrimary(shift: Byte, length: Int, chars: CharArray): String {
            // state carries the current pair index, the two characters of the pair, and the row
            // and column fields that the branches below read.
            val state = CipherState()
            val source = PRIMARY_TABLE
            // The substitution table has one entry per source character, each mapped through the
            // method cached under -270175727.
            val table = CharArray(source.size)
            for (position in source.indices) {
                table[position] = invokeCached(-270175727, source[position].code) {
                    val classId = 3 - (ViewConfiguration.getTapTimeout() shr 16)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                        classId,
                        (44460 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        MotionEvent.axisFromString("") + 1270
                    ) as Class<*>).getMethod(primaryMethodName(0, 0, 1), INT_TYPE)
                } as Char
            }
            val width = (invokeCached(-270175727, PRIMARY_WIDTH.code) {
                (ReflectionCache.loadClass(
                    TextUtils.getCapsMode("", 0, 0) + 3,
                    (Color.rgb(0, 0, 0) + 16821675).toChar(),
                    1269 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod(primaryMethodName(0, 0, 1), INT_TYPE)
            } as Char).code
            // decoded holds exactly length characters, so chars must hold at least length entries.
            val decoded = CharArray(length)
            val pairs: Int
            // An odd length leaves the last character out of the pairing and only shifts it back;
            // for length 5, pairs is 4 and decoded[4] is chars[4] minus shift.
            if (length % 2 != 0) {
                pairs = length - 1
                decoded[pairs] = (chars[pairs].code - shift).toChar()
            } else {
                pairs = length
            }
            // With fewer than two paired characters the loop is skipped, and only the trailing
            // character and the final mask are applied.
            if (pairs > 1) {
                state.index = 0
                while (state.index < pairs) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two identical characters bypass the table and are both shifted back by
                    // shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The result of this call is compared with secondColumn, and the branches
                        // below read state's row and column fields after it returns.
                        val column = invokeCached(
                            540449222,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) {
                            val classId = 43 - TextUtils.indexOf("", "", 0, 0)
                            val key = (50484 - View.combineMeasuredStates(0, 0)).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            (ReflectionCache.loadClass(classId, key, zoomControlsTimeout.compareTo(0L) + 319) as Class<*>)
                                .getMethod(
                                    primaryMethodName(0, 0, 0),
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                )
                        } as Int
                        // Same column: the first index comes from another looked-up method, and
                        // the second is row times width plus column; with width 5, row 2 and
                        // column 3, secondIndex is 13.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                -761177570,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) {
                                val classId = 2 - TextUtils.indexOf("", '0', 0)
                                val key = ((KeyEvent.getMaxKeyCode() shr 16) + 12495).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                (ReflectionCache.loadClass(classId, key, elapsedCpuTime.compareTo(0L) + 1576) as Class<*>)
                                    .getMethod(
                                        primaryMethodName(0, 0, 3),
                                        OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                        INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                    )
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps around; adding
                            // width - 1 before the remainder keeps the result non-negative, so
                            // with width 5 column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: the two columns are swapped; with width 5,
                            // first at row 1 column 4 and second at row 3 column 0, the indices
                            // are 5 and 19.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; because pairs is even the index never lands on the
                    // trailing odd character.
                    state.index += 2
                }
            }
            // The mask is applied to every position, including equal pairs and the trailing odd
            // character, after all pairs are decoded.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Same pair decoding as decodePrimary, with its own table and runtime lookups.
        private fun decodeSecondary(shift: Byte, chars: CharArray, length: Int): String {
            // Takes chars before length, unlike decodePrimary, so arguments must follow this
            // order.
            val state = CipherState()
            val source = SECONDARY_TABLE
            val table = CharArray(source.size)
            for (position in source.indices) {
                // The id -270175727 is shared with decodePrimary, so whichever decoder first
                // misses the cache stores its method, and the other decoder's resolve lambda does
                // not run after that.
                table[position] = invokeCached(-270175727, source[position].code) {
                    val classId = 3 - View.MeasureSpec.getSize(0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    (ReflectionCache.loadClass(
                        classId,
                        (44459 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        1269 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod(secondaryMethodName(0, 0, 2), INT_TYPE)
                } as Char
            }
            val width = (invokeCached(-270175727, SECONDARY_WIDTH.code) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                (ReflectionCache.loadClass(
                    globalActionKeyTimeout.compareTo(0L) + 2,
                    (44459 - KeyEvent.keyCodeFromString("")).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1269
                ) as Class<*>).getMethod(secondaryMethodName(0, 0, 2), INT_TYPE)
            } as Char).code
            // From here on, the pairing, the shifting of odd and equal characters, and the three
            // table cases behave exactly as in decodePrimary, using SECONDARY_TABLE and its width.
            val decoded = CharArray(length)
            val pairs: Int
            if (length % 2 != 0) {
                pairs = length - 1
                decoded[pairs] = (chars[pairs].code - shift).toChar()
            } else {
                pairs = length
            }
            if (pairs > 1) {
                state.index = 0
                while (state.index < pairs) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // Shares id 540449222 with decodePrimary, so this lambda only runs if
                        // decodePrimary has not already cached a method under that id.
                        val column = invokeCached(
                            540449222,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) {
                            (ReflectionCache.loadClass(
                                43 - Color.green(0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 50484).toChar(),
                                320 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod(
                                secondaryMethodName(0, 0, 3),
                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                            )
                        } as Int
                        if (column == state.secondColumn) {
                            // Shares id -761177570 with decodePrimary's same-column case, with the
                            // same rule about which lambda runs.
                            val firstIndex = invokeCached(
                                -761177570,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                (ReflectionCache.loadClass(
                                    4 - currentThreadTimeMillis.compareTo(-1L),
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 12495).toChar(),
                                    View.MeasureSpec.getSize(0) + 1577
                                ) as Class<*>).getMethod(
                                    secondaryMethodName(0, 0, 0),
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                    INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                )
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The same 0x359a mask as in decodePrimary is applied to every decoded position.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Decodes 32-bit word pairs with a 16-round Feistel network and keeps the first `length` characters.
        private fun decipherBlocks(length: Int, blocks: IntArray): String {
            // state holds the block index and the two 32-bit halves being transformed.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input Int yields two output chars, so decoded has room for blocks.size * 2
            // characters.
            val decoded = CharArray(blocks.size * 2)
            val firstSource = BLOCK_KEYS
            val firstPass = IntArray(firstSource.size)
            for (position in firstSource.indices) {
                // Each key is mapped through the method cached under -499357890; this pass sets
                // only the size used for subkeys.
                firstPass[position] = invokeCached(-499357890, firstSource[position]) {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 865
                    ) as Class<*>).getMethod(blockMethodName(0, 0, 1), INT_TYPE)
                } as Int
            }
            val subkeys = IntArray(firstPass.size)
            val secondSource = BLOCK_KEYS
            val secondPass = IntArray(secondSource.size)
            for (position in secondSource.indices) {
                secondPass[position] = invokeCached(-499357890, secondSource[position]) {
                    (ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 4,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 865
                    ) as Class<*>).getMethod(blockMethodName(0, 0, 1), INT_TYPE)
                } as Int
            }
            // subkeys is filled from secondPass, which maps the same keys through the same cached
            // method.
            System.arraycopy(secondPass, 0, subkeys, 0, firstPass.size)
            state.index = 0
            // Each pass consumes two Ints from blocks, so blocks must hold an even count.
            while (state.index < blocks.size) {
                // Each Int is split into its high and low 16 bits and then rejoined into a 32-bit
                // half; for example, 0x00410042 gives the chars 0x0041 and 0x0042 and a left half
                // of 0x00410042.
                block[0] = (blocks[state.index] shr 16).toChar()
                block[1] = blocks[state.index].toChar()
                block[2] = (blocks[state.index + 1] shr 16).toChar()
                block[3] = blocks[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called before the rounds and again after the output is formed, for every block.
                BlockCipherState.reverseKeys(subkeys)
                // Each round mixes the left half with a subkey, passes it through roundFunction
                // and the looked-up method, then shifts the halves so the new value becomes the
                // right half.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(222621426, state, mixed, state, state) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedRealtime1 = SystemClock.elapsedRealtime()
                        (ReflectionCache.loadClass(
                            elapsedRealtime.compareTo(0L) + 40,
                            (807 - elapsedRealtime1.compareTo(0L)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 671
                        ) as Class<*>).getMethod(blockMethodName(0, 0, 0), OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two final subkeys are mixed in, so
                // subkeys must hold at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr shifts in zero bits, so the high char is formed from the unsigned upper 16
                // bits of each half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(subkeys)
                // Writes start at state.index * 2, so block index 2 fills output positions 4 to 7.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Runs after the four output chars are stored and receives state twice; nothing
                // else in this loop body changes state.index.
                invokeCached(-735829337, state, state) {
                    val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 41
                    val maxVolume = AudioTrack.getMaxVolume()
                    (ReflectionCache.loadClass(
                        classId,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        871 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod(blockMethodName(0, 0, 2), OBJECT_TYPE, OBJECT_TYPE)
                }
            }
            // Only the first length characters are returned; a length above blocks.size * 2 makes
            // the String constructor throw IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }

        // Builds a runtime method name from a running byte sum.
        private fun primaryMethodName(count: Int, offset: Int, base: Int): String {
            val length = count * 2 + 1
            var position = offset * 4 + 4
            val bytes = PRIMARY_NAME_BYTES
            var value = 110 - base
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                index = next
                value -= step
            }
        }

        /**
         * Like primaryMethodName, but the running value starts at base + 107 and table bytes are
         * added. The length is count * 4 + 1, so count 0 writes a single byte and returns without
         * reading the table.
         */
        private fun secondaryMethodName(count: Byte, offset: Short, base: Short): String {
            val bytes = SECONDARY_NAME_BYTES
            // A larger offset moves the start position backwards in steps of 4; offset 0 starts at
            // position 4.
            var position = 4 - offset * 4
            var value = base + 107
            val length = count * 4 + 1
            val out = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                value += step
            }
        }

        /**
         * Builds a name starting at base + 103 and subtracts table bytes from the running value.
         * The length is 1 - count * 2, so count 0 gives one byte, count -1 gives three, and a
         * positive count gives a negative size, which ByteArray rejects.
         */
        private fun blockMethodName(offset: Int, count: Int, base: Short): String {
            var value = base + 103
            var position = offset * 2 + 4
            val length = 1 - count * 2
            val bytes = BLOCK_NAME_BYTES
            val out = ByteArray(length)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                // The index is incremented before the comparison, so exactly length bytes are
                // written before the method returns.
                if (++index == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                value -= step
            }
        }
    }
}
