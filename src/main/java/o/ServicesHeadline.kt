/*
 * Draws a headline inside a Compose row and exposes that drawing as a five-argument function.
 * invoke casts its untyped arguments and passes them to render. render works out Compose's dirty
 * bits and may skip when nothing changed; otherwise it resolves a string resource and hands the
 * text and a padded, weighted modifier to purifyUrl.RemoteActionCompatParcelizer. While a trace is
 * active, render asks decryptString for the trace name, which it builds from seeds, tables and
 * helper methods found by reflection through ReflectionCache. The state and counter fields are
 * shared mutable values, each rewritten modulo 128, whose parity picks between branches.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.traceEventStart

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Lambda
/**
 * Extends Lambda with arity 5 and implements Function5, so a holder of it as a function calls
 * invoke with five untyped arguments; as an object it is one shared instance, so all its fields
 * are global state.
 */
internal object ServicesHeadline : Lambda<Any?>(5), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Read by decryptString in place of dataBytes whenever dataBytes is null; each element is
     * XORed with 0x0CA6, the low 16 bits of the 64-bit constant.
     */
    private var shortTable: ShortArray? = null
    /**
     * counterA and counterB are set in turn inside decryptString as (the other + constant) % 128.
     * Both start non-negative, so they stay in 0..127.
     */
    private var counterB: Int = 1
    /**
     * seedC, seedB and seedA are fixed by initSeeds. decryptString passes seedC and seedB to a
     * reflective int helper, XORs them into lengths and positions, and hands seedA to the
     * first-character helper.
     */
    private var seedC: Int = 0
    private var stateB: Int = 1
    private var seedA: Int = 0
    /**
     * Set to an empty array by initSeeds; being non-null, it sends decryptString down the
     * byte-table path rather than shortTable.
     */
    private var dataBytes: ByteArray? = null
    val payload = "".toByteArray()
    private var seedB: Int = 0
    private var counterA: Int = 0
    val sizeLimit: Int = 132
    /**
     * stateA and stateB play the same alternating role for invoke and render that the counters
     * play for decryptString.
     */
    private var stateA: Int = 0

    /**
     * Seeds must exist before the first render, so the initializer calls initSeeds; with stateB
     * starting at 1, stateA becomes (1 + 57) % 128 = 58.
     */
    init {
        initSeeds()
        val next = stateB + 57
        stateA = next % 128
    }

    // Builds a string from the payload bytes, one char per byte with a zero high byte
    private fun decodeString(offset: Int, length: Byte, key: Short, result: Array<Any?>) {
        // With offset 0, reading starts at index 4 of source; each further output byte adds the
        // next source byte to the running key.
        var padIndex = 4 - offset * 4
        // encLen is 1 - length * 4, and every caller passes length 0, so the result has one byte;
        // the loop stores keyByte and returns before any read from source.
        val encLen = 1 - length * 4
        var keyByte = key + 97
        val source = payload
        val decoded = ByteArray(encLen)
        val last = encLen - 1
        var idx = 0
        if (source == null) {
            padIndex++
            keyByte = last + keyByte
        }
        while (true) {
            decoded[idx] = keyByte.toByte()
            if (idx == last) {
                result[0] = java.lang.String(decoded, 0).toString()
                return
            }
            idx++
            val data = source[padIndex]
            padIndex++
            keyByte += data
        }
    }

    /**
     * decryptString reads these fields on each call instead of capturing them, so calling this
     * again changes every later decode.
     */
    internal fun initSeeds() {
        seedC = 666112213
        seedB = -1386030905
        dataBytes = byteArrayOf()
        seedA = 684687014
    }

    /**
     * Arguments follow Compose's order: row scope, padding, weight as any Number narrowed to
     * Float, composer, and the changed bitmask as Int; a wrong type throws ClassCastException
     * before render runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any {
        val next = stateA + 71
        stateB = next % 128
        val result: Unit
        // The branch depends on the parity of stateA + 71; right after init stateA is 58, so next
        // is 129, which is odd, giving 39 and taking the second branch.
        if ((if (next % 2 != 0) 39 else 71) != 39) {
            render(p1 as RowScope, p2 as PaddingValues, (p3 as Number).toFloat(), p4 as Composer, (p5 as Number).toInt())
            result = Unit
            // This branch always ends in a NullPointerException
            (null as Array<Any>?)!!.size
        } else {
            render(p1 as RowScope, p2 as PaddingValues, (p3 as Number).toFloat(), p4 as Composer, (p5 as Number).toInt())
            result = Unit
        }
        return result
    }

    fun render(
        scope: RowScope,
        padding: PaddingValues,
        weight: Float,
        composer: Composer,
        changed: Int
    ) {
        // changed packs three bits per parameter after bit 0: bits 1-3 for scope, 4-6 for padding
        // and 7-9 for weight. A zero slot means the caller does not know, so the composer is
        // asked; 4, 32 or 256 then marks changed, and 2, 16 or 128 marks same.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            val next = stateB + 55
            stateA = next % 128
            val flag: Int
            if ((if (next % 2 != 0) 0 else 1) != 0) {
                flag = if (!composer.changed(padding)) 16 else 32
            } else {
                val isChanged = composer.changed(padding)
                (null as ServicesHeadline?)!!.hashCode()
                flag = if (!isChanged) 16 else 32
            }
            dirty = dirty or flag
        }
        if ((if ((changed and 0x380) == 0) 0 else 1) == 0) {
            val next = stateB + 59
            stateA = next % 128
            dirty = dirty or (if (composer.changed(weight)) 256 else 128)
        }
        // Skipping is possible only if dirty masked with 0x16DB equals 1170 (0x492) and the
        // composer is skipping. Example: changed 0 with all three inputs equal gives dirty 2 | 16
        // | 128 = 146; 146 and 0x16DB is still 146, not 1170, so rendering goes on.
        if ((if ((dirty and 0x16db) == 1170) 26 else 36) != 36) {
            val next = stateB + 69
            stateA = next % 128
            // skipToGroupEnd keeps the composer's previous output for this group, and returning
            // here bypasses tracing and the text call.
            if ((if (composer.skipping) 95 else 61) == 95) {
                val next2 = stateA + 73
                stateB = next2 % 128
                if (next2 % 2 == 0) {
                    composer.skipToGroupEnd()
                    val quotient = 93 / 0
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
        // The section name is built only while tracing is active; decryptString's inputs come from
        // platform calls, and the returned string is interned and used as the trace label along
        // with the dirty bits.
        if (isTraceInProgress()) {
            val seed = KeyEvent.keyCodeFromString("") - 637432221
            val offset = View.resolveSize(0, 0) + 1605118879
            val xorKey = (42 - (android.os.Process.myPid() shr 22)).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val lengthSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 713366505
            val addKey = (ViewConfiguration.getTapTimeout() shr 16).toShort()
            val decoded = arrayOfNulls<Any>(1)
            decryptString(seed, offset, xorKey, lengthSeed, addKey, decoded)
            traceEventStart(-1313661777, dirty, -1, (decoded[0] as String).intern())
        }
        // The headline text is the services search string resource, resolved through the composer
        // with an empty format-argument array.
        val text = StringLookup.resolve(com.ixvoza.mpesa.R.string.search_headline_services, arrayOf<Any>(), composer)
        // Inside the RowScope, padding is applied and then weight with fill true, so the element
        // takes its full share of the row's remaining width.
        val modifier = with(scope) { (Modifier as Modifier).padding(padding).weight(
            weight,
            true
        ) }
        val next = stateB + 91
        stateA = next % 128
        purifyUrl.RemoteActionCompatParcelizer(text, modifier, composer, 0, 0)
        // Uses the same isTraceInProgress check, so the end pairs with the start above.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes a string through helper methods that are looked up reflectively and cached
    private fun decryptString(seed: Int, offset: Int, xorKey: Byte, lengthSeed: Int, addKey: Short, result: Array<Any?>) {
        // cursor carries the position, the count and the previous and current characters across
        // the reflective first-character call and the loop below; builder collects the output.
        val cursor = DecodeCursor()
        val builder = StringBuilder()
        val baseSeed = seedC
        // The starting length comes from a static helper taking (lengthSeed, seedC). Its Method is
        // looked up once and stored in ReflectionCache.methodCache under a fixed key, so later
        // calls skip the lookup.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = baseSeed
            args[0] = lengthSeed
            var method: Any? = ReflectionCache.methodCache.get(2054213153)
            if (method == null) {
                val first = TextUtils.getCapsMode("", 0, 0) + 41
                val ch = (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val cls = ReflectionCache.loadClass(first, ch, 1372 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, 3, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(2054213153, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception, so its cause is rethrown when present to
            // surface the helper's own exception; otherwise the caught one is rethrown.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // A helper result of -1 means the length must come from the tables instead; lookup records
        // this and later shifts the start position by one.
        val lookup = if (length == -1) 1 else 0
        if (lookup != 0) {
            var bytes = dataBytes
            if (bytes != null) {
                // Each byte of dataBytes would pass through a second reflective helper taking one
                // int; with the empty array set by initSeeds, the loop body does not run.
                val size = bytes.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    val step = counterA + 13
                    counterB = step % 128
                    if (step % 2 == 0) {
                        val value = bytes[index]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val first = 43 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                                val ch = (KeyEvent.keyCodeFromString("") + 50484).toChar()
                                val uptime = SystemClock.uptimeMillis()
                                val cls = ReflectionCache.loadClass(first, ch, 321 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = converted
                        index--
                        continue
                    }
                    val value = bytes[index]
                    val converted: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method: Any? = ReflectionCache.methodCache.get(284324604)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43,
                                (50484 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 320
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(284324604, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[index] = converted
                    index++
                }
                bytes = copy
            }
            // With a byte table, the helper maps (offset, seedB) to an index. The length is that
            // table byte XORed with 0xA6 (the constant's low byte) plus seedC XOR 0x0D310CA6,
            // truncated to a byte.
            if ((if (bytes != null) 40 else 22) != 22) {
                val table = dataBytes
                val seedValue = seedB
                val tableIndex: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seedValue
                    args[0] = offset
                    var method: Any? = ReflectionCache.methodCache.get(2054213153)
                    if (method == null) {
                        val first = KeyEvent.getDeadChar(0, 0) + 41
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            first,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56657).toChar(),
                            View.MeasureSpec.getMode(0) + 1371
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 3, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                length = ((table!![tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                        (seedC.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
            } else {
                // With no byte table, shortTable is read at offset + (seedB xor 0x0D310CA6) and
                // XORed with 0x0CA6; that is added to seedC xor 0x0D310CA6 and truncated to a
                // short.
                length = ((shortTable!![offset + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (seedC.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips all of this, so builder stays empty and the result is an
        // empty string.
        if (length > 0) {
            // The start is offset + length - 2 + (seedB xor 0x0D310CA6), plus 1 when lookup was
            // used; the loop below reads the table downward from there via position--.
            cursor.position = offset + length - 2 + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt() + ((if (lookup != 0) 0 else 1) xor 1)
            val seedValue = seedA
            // The first character comes from a four-argument helper given the cursor, seed, seedA
            // and builder; its return value is cast to StringBuilder and cursor.current is
            // appended to it.
            val target: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seedValue
                args[1] = seed
                args[0] = cursor
                var method: Any? = ReflectionCache.methodCache.get(564501388)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = ReflectionCache.loadClass(
                        71 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        (17357 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 539
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 2, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methodCache.put(564501388, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (target as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            var keyBytes = dataBytes
            if ((if (keyBytes != null) 1 else 0) != 0) {
                val size = keyBytes!!.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    copy[i] = (keyBytes[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                }
                keyBytes = copy
            }
            // hasBytes picks the byte table or the short table for the loop; it depends only on
            // whether dataBytes was non-null.
            val hasBytes = if (keyBytes != null) 1 else 0
            // count starts at 1 because the first character is already appended; the loop ends
            // once count reaches length.
            cursor.count = 1
            val step = counterB + 43
            counterA = step % 128
            while (true) {
                if ((if (cursor.count < length) 24 else 86) == 86) {
                    break
                }
                if (hasBytes != 0) {
                    val next = counterB + 67
                    counterA = next % 128
                    val b1 = (dataBytes!![cursor.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    // Each character is the previous one plus a delta: the table value XOR its low
                    // bits, plus addKey, truncated, then XOR xorKey. For example, previous 65 with
                    // a delta of 3 gives 68.
                    cursor.current = (cursor.previous.toInt() + ((b1 + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val s1 = (shortTable!![cursor.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                    cursor.current = (cursor.previous.toInt() + ((s1 + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    val next = counterB + 17
                    counterA = next % 128
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        // Both parity branches below store this text in result[0], where the caller reads it.
        val text = builder.toString()
        val next = counterB + 93
        counterA = next % 128
        if ((if (next % 2 != 0) 0 else 1) != 1) {
            val quotient = 82 / 0
            result[0] = text
            return
        }
        result[0] = text
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
