package o

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.Color
import android.graphics.drawable.Icon
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import core.LocalizedStrings as ApiNameLookup
import java.lang.reflect.Method

/**
 * Builds four launcher shortcuts: pay business, pay person, pay merchant and withdraw at agent.
 * Each has a localized label, a drawable icon and an intent from ShortcutSource.Defaults. Each
 * shortcut id comes from decodePrimary, which takes a slice of lookupChars and runs it through
 * optional stages: per-character transforms looked up by reflection, rotation, reversal and
 * subtraction. Reflective Method objects are cached in ReflectionCache.methodCache under fixed int
 * keys, so each lookup runs once per process. The companion counters live in the companion object,
 * so every instance and call shares them; each update wraps them modulo 128.
 */
class AppShortcutSource : ShortcutSource {
    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        const val decodeKey = 150
        /**
         * Character table that decodePrimary slices; when non-null, each entry is first mapped
         * through a reflective method, and null skips that mapping.
         */
        private var lookupChars: CharArray? = charArrayOf()
        /**
         * seqA and seqB are rewritten from each other modulo 128 at several points in
         * decodePrimary.
         */
        private var seqA = 0
        private var seqB = 1
        /**
         * stateRead and stateIcon are rewritten from each other modulo 128 by createIntent and
         * buildShortcuts.
         */
        private var stateRead = 0
        private var stateIcon = 1

        // Decodes a string described by ints and bytes and stores it in out[0].
        private fun decodePrimary(reverse: Boolean, ints: IntArray, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the loop index for every stage below; the same object is passed twice to the
            // reflective call after each character.
            val state = DecodeState()
            // The ints layout is: [0] start offset in the table, [1] number of chars, [2] per-char
            // subtraction amount, [3] left-rotation count.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotate = ints[3]
            // The mapped copy is local to this call, so lookupChars itself is left unchanged.
            var source = lookupChars
            if (source != null) {
                val n = source.size
                val mapped = CharArray(n)
                for (k in 0 until n) {
                    val c = source[k]
                    mapped[k] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method takes one int (the char code) and returns a Char; once found,
                        // it is reused from the cache on later calls.
                        var method = ReflectionCache.methodCache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(41 + Color.red(0), TextUtils.getTrimmedLength("").toChar(), 1707 - (20 + Process.getThreadPriority(0) shr 6)) as Class<*>).getMethod("", Int::class.javaPrimitiveType!!)
                            ReflectionCache.methodCache[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke, so callers see
                        // the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            val slice = CharArray(length)
            // Copies length chars starting at offset; System.arraycopy throws if offset plus
            // length runs past the table.
            System.arraycopy(source, offset, slice, 0, length)

            // The label lets the loop leave only this stage and fall through to rotation, reversal
            // and shift.
            run block@{
                if (bytes != null) {
                    val counter = seqB + 13
                    seqA = counter % 128
                    val work = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (true) {
                        if (!(state.index < length)) {
                            // This is the loop's only exit; the transformed chars replace slice in
                            // place.
                            System.arraycopy(work, 0, slice, 0, length)
                            return@block
                        }
                        if (bytes[state.index].toInt() == 1) {
                            val step = seqA + 13
                            seqB = step % 128
                            val parity = step % 2
                            val position = state.index
                            val current = slice[state.index]
                            work[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache[-95519441]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(3 - TextUtils.indexOf("", ""), View.resolveSize(0, 0).toChar(), 866 + TextUtils.indexOf("", '0')) as Class<*>
                                    val nameCount: Byte = 0
                                    val nameOffset: Byte = nameCount
                                    val name = arrayOfNulls<Any>(1)
                                    // A count of 0 makes buildLookupName produce a one-character
                                    // name that depends only on the base argument.
                                    buildLookupName(nameCount.toShort(), nameOffset.toShort(), (nameOffset + 5).toByte().toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                    ReflectionCache.methodCache[-95519441] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val position = state.index
                            val current = slice[state.index]
                            work[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache[1704763257]
                                if (method == null) {
                                    val classId = 3 + TextUtils.getOffsetBefore("", 0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val owner = ReflectionCache.loadClass(classId, (10172 - currentThreadTimeMillis.compareTo(-1L)).toChar(), 1272 - View.combineMeasuredStates(0, 0)) as Class<*>
                                    val nameCount: Byte = 0
                                    val nameBase = encodedBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildLookupName(nameCount.toShort(), nameCount.toShort(), nameBase.toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                    ReflectionCache.methodCache[1704763257] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chains the output, so each position's result feeds the transform of the
                        // next position.
                        previous = work[state.index]
                        // The loop body never increments state.index itself, so it advances only
                        // if this reflective call changes the shared state.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache[-599858753]
                            if (method == null) {
                                val classId = 3 + ExpandableListView.getPackedPositionType(0L)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val owner = ReflectionCache.loadClass(classId, (17997 + maxVolume.compareTo(0.0f)).toChar(), 1414 + scrollFriction.compareTo(0.0f)) as Class<*>
                                val nameCount: Byte = 0
                                val nameOffset: Byte = nameCount
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(nameCount.toShort(), nameOffset.toShort(), nameOffset.toInt(), name)
                                // This method is looked up with two Object parameters, unlike the
                                // int-based transforms above.
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-599858753] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val base = seqB
                        val next = base + 125
                        val wrapped = next % 128
                        seqA = wrapped
                        val endParity = next % 2
                    }
                }
            }

            // Rotates left by rotate, for example "abcde" with rotate 2 becomes "cdeab"; rotate
            // must not exceed length.
            if (rotate > 0) {
                val work2 = CharArray(length)
                System.arraycopy(slice, 0, work2, 0, length)
                val split = length - rotate
                System.arraycopy(work2, 0, slice, split, rotate)
                System.arraycopy(work2, rotate, slice, 0, split)
            }
            // A true reverse gives 41, which differs from 10, so this stage runs only when reverse
            // is true.
            if ((if (reverse) 41 else 10) != 10) {
                val work3 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = seqB + 99
                    seqA = counter % 128
                    val next: Int
                    if (counter % 2 != 0) {
                        work3[state.index] = slice[length / state.index / 1]
                        next = state.index shr 1
                    } else {
                        // On this branch the chars are written back to front, so "abc" becomes
                        // "cba".
                        work3[state.index] = slice[length - state.index - 1]
                        next = 1 + state.index
                    }
                    state.index = next
                }
                System.arraycopy(work3, 0, slice, 0, length)
            }
            // Runs only when shift is positive. Each char code is lowered by ints[2], so 'd' with
            // shift 3 becomes 'a'.
            if ((if (shift > 0) 21 else 33) != 33) {
                state.index = 0
                while ((if (state.index < length) 14 else 44) == 14) {
                    val counter = seqB + 7
                    seqA = counter % 128
                    val parity = counter % 2
                    slice[state.index] = slice[state.index] - ints[2]
                    state.index++
                }
            }
            out[0] = String(slice)
        }

        // Builds a reflective method name from encodedBytes and stores it in out[0].
        private fun buildLookupName(count: Short, offset: Short, base: Int, out: Array<Any?>) {
            // A count of n yields a name of 1 + 4n bytes. The first byte is 117 - base, and each
            // later byte is the previous value minus encodedBytes[index]. Reading starts at 4 -
            // 4*offset, so count 1 with offset 0 reads encodedBytes[4..7], and count 0 never reads
            // the array.
            var index = 4 - offset * 4
            var value = 117 - base
            val source: ByteArray? = encodedBytes
            val size = 1 + count * 4
            val result = ByteArray(size)
            var pos: Int
            if (source == null) {value = index++ + -value; pos = 0} else pos = 0
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == size) {
                    // The deprecated String(byte[], hibyte) constructor turns each byte into a
                    // char with a zero high byte.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                val delta = source!![index]
                index++
                value += -delta
                pos = next
            }
        }
    }

    /**
     * Updates stateRead from stateIcon, then returns the intent built by
     * ShortcutSource.Defaults.buildIntent for the same arguments.
     */
    override fun createIntent(context: Context, actionType: ActionType, shortcutTarget: ShortcutTarget, relXmlDetailType: String?, relAttrs: String?): Intent {
        val offset = stateIcon + 123
        stateRead = offset % 128
        val marker = if (offset % 2 != 0) 11 else 80
        val intent = ShortcutSource.Defaults.buildIntent(context, actionType, shortcutTarget, relXmlDetailType, relAttrs)
        if (marker == 11) {
            val unused = 4 / 0
        }
        return intent
    }

    override fun buildShortcuts(context: Context): List<ShortcutInfo> {
        // Every shortcut opens a native target, and none passes the extra last argument.
        val intent = ShortcutSource.Defaults.intentFor(this, context, ActionType.NATIVE, ShortcutTarget.PAY_BUSINESS, null)
        val intent1 = ShortcutSource.Defaults.intentFor(this, context, ActionType.NATIVE, ShortcutTarget.PAY_PERSON, null)
        val intent2 = ShortcutSource.Defaults.intentFor(this, context, ActionType.NATIVE, ShortcutTarget.WITHDRAW_AGENT, null)
        val intent3 = ShortcutSource.Defaults.intentFor(this, context, ActionType.NATIVE, ShortcutTarget.PAY_MERCHANT, null)

        val decoded = arrayOfNulls<Any>(1)
        decodePrimary(true, intArrayOf(), byteArrayOf(), decoded)
        // Interning makes equal decoded ids share one String instance.
        val shortcut = (decoded[0] as String).intern()
        val syncShortcut = ShortcutInfo.Builder(context, shortcut)
            .setShortLabel(ApiNameLookup.resolve(context, R.string.ds_screen_title_pay_business) as CharSequence)
            .setLongLabel(ApiNameLookup.resolve(context, R.string.ds_screen_title_pay_business) as CharSequence)
            .setIcon(Icon.createWithResource(context, R.drawable.mr_enterprise))
            .setIntent(intent).build()

        val decoded2 = arrayOfNulls<Any>(1)
        decodePrimary(true, intArrayOf(), byteArrayOf(), decoded2)
        val shortcut2 = (decoded2[0] as String).intern()
        val syncShortcut2 = ShortcutInfo.Builder(context, shortcut2)
            .setShortLabel(ApiNameLookup.resolve(context, R.string.app_shortcut_pay_person) as CharSequence)
            .setLongLabel(ApiNameLookup.resolve(context, R.string.app_shortcut_pay_person) as CharSequence)
            .setIcon(Icon.createWithResource(context, R.drawable.mr_admin))
            .setIntent(intent1).build()

        val decoded3 = arrayOfNulls<Any>(1)
        // Passing null bytes skips the per-character transform stage for this id.
        decodePrimary(true, intArrayOf(), null, decoded3)
        val shortcut3 = (decoded3[0] as String).intern()
        val syncShortcut3 = ShortcutInfo.Builder(context, shortcut3)
            .setShortLabel(ApiNameLookup.resolve(context, R.string.app_shortcut_pay_merchant) as CharSequence)
            .setLongLabel(ApiNameLookup.resolve(context, R.string.app_shortcut_pay_merchant) as CharSequence)
            .setIcon(Icon.createWithResource(context, R.drawable.mr_vodafone_store))
            .setIntent(intent3).build()

        val decoded4 = arrayOfNulls<Any>(1)
        // Passing false skips the reversal stage for this id.
        decodePrimary(false, intArrayOf(), byteArrayOf(), decoded4)
        val shortcut4 = (decoded4[0] as String).intern()
        val syncShortcut4 = ShortcutInfo.Builder(context, shortcut4)
            .setShortLabel(ApiNameLookup.resolve(context, R.string.customize_menu_cash_out_agent_title) as CharSequence)
            .setLongLabel(ApiNameLookup.resolve(context, R.string.customize_menu_cash_out_agent_title) as CharSequence)
            .setIcon(Icon.createWithResource(context, R.drawable.mr_cash_out))
            .setIntent(intent2).build()

        // The list order is business, person, agent, merchant, which differs from the order in
        // which the shortcuts are built.
        val list = arrayOf(syncShortcut, syncShortcut2, syncShortcut4, syncShortcut3).asList()
        val initialOffset = stateRead + 19
        stateIcon = initialOffset % 128
        val modulo = initialOffset % 2
        val nextOffset = stateIcon + 45
        stateRead = nextOffset % 128
        val parity = nextOffset % 2
        return list
    }
}
