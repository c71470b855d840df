/*
 * Turns encoded tables into strings and answers environment questions from them. Object init runs
 * initKeys first, then decodes five key/value string pairs into itemMap, which lookupItem reads.
 * decodeChars and decodeInts are the two decoders; both call helper methods found by reflection,
 * name those methods through buildName, and cache the Method objects in ReflectionCache.cache
 * under fixed int keys. The flag accessors read Lazy values backed by the check objects, which in
 * turn call envName, so each check's result is computed once and then reused. anyBlocked combines
 * mediaFlag with five decode-and-compare checks.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringTable {

    /**
     * Byte table read by buildName; its size and its byte at index 3 also feed the name arguments
     * used in decodeChars and decodeInts, so its contents decide which method names get built.
     */
    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Only its low four bits are used: 162 and 0xf is 2, so decodeInts calls buildName with 2, 0
     * and 0, which builds a one-byte name.
     */
    @JvmField
    val nameSeed: Int = 162

    /**
     * Counters kept in 0..127 by the % 128 updates; the parity of decodeCountEven + 101 picks
     * where the first key pass in decodeInts starts.
     */
    private var decodeCountEven: Int = 0
    private var decodeCountOdd: Int = 1

    /**
     * Counters kept in 0..127; their parity picks the branch in readMatch and lookupItem, and the
     * result of namesMatch when both decoded strings are null.
     */
    private var posA: Int = 0
    private var posB: Int = 1

    /**
     * Set by initKeys; decodeChars xors it with a fixed 64-bit constant to seed xorChars and also
     * passes it unchanged to every per-char helper call.
     */
    private var longKey: Long = 0L
    /**
     * Null until initKeys runs; decodeInts uses the entries as round keys and reads indices 0
     * through 17, so it needs at least 18 entries, and it throws NullPointerException if this is
     * still null.
     */
    private var keys: IntArray? = null

    /**
     * Kotlin runs object initializers in declaration order, so this block must stay above the
     * itemMap block: both decoders read longKey and keys, and keys would still be null otherwise.
     */
    init {
        initKeys()
    }

    /**
     * Filled once by the next init block and read by lookupItem; it maps each decoded key string
     * to its decoded value string.
     */
    private val itemMap: Map<String, String>

    init {
        // Each of the five pairs takes its key from decodeChars and its value from decodeInts; the
        // strings are interned, so equal strings share one instance.
        val pairArr = arrayOfNulls<Pair<String, String>>(5)
        val currentThreadTimeMillis: Long
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val j: Int
        // compareTo returns 1 whenever the thread time is above -1, so j is 1 for any non-negative
        // reading.
        j = currentThreadTimeMillis.compareTo(-1L)
        val charArray = CharArray(0)
        val `in` = arrayOfNulls<Any>(1)
        decodeChars(j, charArray, `in`)
        val componentType = `in`[0] as String
        val intern = componentType.intern()
        val pressedStateDuration = ViewConfiguration.getPressedStateDuration()
        // Shifting by 16 gives 0 for any duration below 65536, leaving i at 27; in decodeInts this
        // argument is the number of decoded chars kept.
        var i = 27 - (pressedStateDuration shr 16)
        val intArray = IntArray(0)
        val in2 = arrayOfNulls<Any>(1)
        decodeInts(i, intArray, in2)
        val componentType2 = in2[0] as String
        val intern2 = componentType2.intern()
        pairArr[0] = Pair(intern, intern2)
        val edgeSlop = ViewConfiguration.getEdgeSlop()
        i = 1
        i = (edgeSlop shr 16) + i
        val charArray2 = CharArray(0)
        val in3 = arrayOfNulls<Any>(1)
        decodeChars(i, charArray2, in3)
        val componentType3 = in3[0] as String
        val intern3 = componentType3.intern()
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so i becomes -16777187 + 16777216 =
        // 29.
        i = -16777187 - Color.rgb(0, 0, 0)
        val intArray2 = IntArray(0)
        val in4 = arrayOfNulls<Any>(1)
        decodeInts(i, intArray2, in4)
        val componentType4 = in4[0] as String
        val intern4 = componentType4.intern()
        pairArr[1] = Pair(intern3, intern4)
        val myTid = Process.myTid()
        // Thread ids below 4194304 shift to 0, which leaves i at 1.
        i = 1 - (myTid shr 22)
        val charArray3 = CharArray(0)
        val in5 = arrayOfNulls<Any>(1)
        decodeChars(i, charArray3, in5)
        val componentType5 = in5[0] as String
        val intern5 = componentType5.intern()
        i = 22 - KeyEvent.getDeadChar(0, 0)
        val intArray3 = IntArray(0)
        val in6 = arrayOfNulls<Any>(1)
        decodeInts(i, intArray3, in6)
        val componentType6 = in6[0] as String
        val intern6 = componentType6.intern()
        pairArr[2] = Pair(intern5, intern6)
        val tapTimeout = ViewConfiguration.getTapTimeout()
        i = 1 - (tapTimeout shr 16)
        val charArray4 = CharArray(0)
        val in7 = arrayOfNulls<Any>(1)
        decodeChars(i, charArray4, in7)
        val componentType7 = in7[0] as String
        val intern7 = componentType7.intern()
        // An empty string contains no '0', so indexOf returns -1 and i is 21.
        i = TextUtils.indexOf("", '0', 0) + 22
        val intArray4 = IntArray(0)
        val in8 = arrayOfNulls<Any>(1)
        decodeInts(i, intArray4, in8)
        val componentType8 = in8[0] as String
        val intern8 = componentType8.intern()
        pairArr[3] = Pair(intern7, intern8)
        val length = PointF.length(0f, 0f)
        val i2 = 1
        // The length of (0, 0) is 0f, which compares equal to 0f, so i stays 1.
        i = i2 - length.compareTo(0f)
        val charArray5 = CharArray(0)
        val in9 = arrayOfNulls<Any>(1)
        decodeChars(i, charArray5, in9)
        val componentType9 = in9[0] as String
        val intern9 = componentType9.intern()
        // Process ids below 4194304 shift to 0, giving i = 21.
        i = (Process.myPid() shr 22) + 21
        val intArray5 = IntArray(0)
        val in10 = arrayOfNulls<Any>(1)
        decodeInts(i, intArray5, in10)
        val componentType10 = in10[0] as String
        val intern10 = componentType10.intern()
        pairArr[4] = Pair(intern9, intern10)
        // Every slot was filled above, so the cast from the nullable array holds; if two decoded
        // keys were equal, mapOf would keep the later pair.
        itemMap = mapOf(*(pairArr as Array<Pair<String, String>>))
    }

    /**
     * Each Lazy wraps one of the function objects and uses Kotlin's default synchronized mode: the
     * wrapped code runs on first read, later reads return the stored result, and if it throws, the
     * next read tries again.
     */
    private val readMatch: Lazy<String> = lazy(EnvNameProvider)

    private val remoteFlag: Lazy<Boolean> = lazy(ProdFlagCheck)

    private val iconFlag: Lazy<Boolean> = lazy(GooglePlayFlagCheck)

    private val mediaFlag: Lazy<Boolean> = lazy(WitMocksFlagCheck)

    private val matchField: Lazy<Boolean> = lazy(MatFlagCheck)

    private val writeFlag: Lazy<Boolean> = lazy(OatFlagCheck)

    /**
     * Returns the environment name from EnvNameProvider, fetched on first call and cached; every
     * flag check object compares against this value.
     */
    @JvmStatic
    fun envName(): String {
        val i = posB + 85
        posA = i % 128
        val value = readMatch.value
        val i2 = posB + 115
        posA = i2 % 128
        return value
    }

    /**
     * Returns ProdFlagCheck's cached result; iconFlag, mediaFlag, descFlag and writeFlag below do
     * the same for GooglePlayFlagCheck, WitMocksFlagCheck, MatFlagCheck and OatFlagCheck.
     */
    @JvmStatic
    fun remoteFlag(): Boolean {
        val i = posB + 33
        posA = i % 128
        val `in`: Lazy<Boolean> = remoteFlag
        val obj = `in`.value
        val i2 = posB + 17
        posA = i2 % 128
        return obj
    }

    @JvmStatic
    fun iconFlag(): Boolean {
        val i = posA + 75
        posB = i % 128
        val `in`: Lazy<Boolean> = iconFlag
        val obj = `in`.value
        val i2 = posB + 41
        posA = i2 % 128
        return obj
    }

    @JvmStatic
    fun mediaFlag(): Boolean {
        val i = posB + 115
        posA = i % 128
        val `in`: Lazy<Boolean> = mediaFlag
        val obj = `in`.value
        val i2 = posA + 121
        posB = i2 % 128
        return obj
    }

    @JvmStatic
    fun descFlag(): Boolean {
        val i = posA + 1
        posB = i % 128
        val `in`: Lazy<Boolean> = matchField
        val obj = `in`.value
        return obj
    }

    @JvmStatic
    fun writeFlag(): Boolean {
        val i = posB + 69
        posA = i % 128
        val `in`: Lazy<Boolean> = writeFlag
        val obj = `in`.value
        val i2 = posA + 73
        posB = i2 % 128
        return obj
    }

    /**
     * Returns false at once when mediaFlag is true. Otherwise it tries emptyPairMatch, namesMatch,
     * fieldMatch, readMatch and checkGid in that order and returns true at the first that is true;
     * only when all five are false is the result false. For example, mediaFlag false and
     * fieldMatch true gives true without running readMatch or checkGid.
     */
    @JvmStatic
    fun anyBlocked(): Boolean {
        var result = true
        if (!mediaFlag()) {
            val i = posB + 81
            posA = i % 128
            if (!emptyPairMatch() && !namesMatch() && !fieldMatch() && !readMatch()) {
                val i2 = posA + 19
                posB = i2 % 128
                if (!checkGid()) {
                    result = false
                }
            }
        } else {
            result = false
        }
        val i3 = posA + 115
        posB = i3 % 128
        return result
    }

    /**
     * Decodes two strings, each with argument 1 since Color.green(0) and View.resolveSize(0, 0)
     * are both 0, and compares them ignoring case. If the first is null, the result is true only
     * when the second is also null and posB + 53 is even.
     */
    @JvmStatic
    fun namesMatch(): Boolean {
        var i = 1
        i -= Color.green(0)
        val charArray = CharArray(0)
        val `in` = arrayOfNulls<Any>(1)
        decodeChars(i, charArray, `in`)
        val componentType = `in`[0] as String
        val intern: String? = componentType.intern()
        i = 1
        i -= View.resolveSize(0, 0)
        val charArray2 = CharArray(0)
        val in2 = arrayOfNulls<Any>(1)
        decodeChars(i, charArray2, in2)
        val componentType2 = in2[0] as String
        val intern2: String? = componentType2.intern()
        return intern?.equals(intern2, true)
            ?: if (null == intern2) {
                val i2 = posB + 53
                posA = i2 % 128
                i2 % 2 == 0
            } else {
                val i3 = posA + 119
                posB = i3 % 128
                false
            }
    }

    /**
     * Decodes two strings and compares them ignoring case; a null first string matches only a null
     * second one. Color.rgb(0, 0, 0) + 16777217 works out to 1 for the first decode.
     */
    @JvmStatic
    fun emptyPairMatch(): Boolean {
        val i = posB + 7
        posA = i % 128
        val i2 = Color.rgb(0, 0, 0) + 16777217
        val charArray = CharArray(0)
        val `in` = arrayOfNulls<Any>(1)
        decodeChars(i2, charArray, `in`)
        val componentType = `in`[0] as String
        val intern: String? = componentType.intern()
        val l = 0L
        // Group 0 packs to 0L, so compareTo(l) is 0 and i4 is 1.
        val i3 = ExpandableListView.getPackedPositionForGroup(0)
        var i4 = 1
        i4 -= i3.compareTo(l)
        val charArray2 = CharArray(0)
        val in2 = arrayOfNulls<Any>(1)
        decodeChars(i4, charArray2, in2)
        val componentType2 = in2[0] as String
        val intern2: String? = componentType2.intern()
        return if (null != intern) {
            intern.equals(intern2, true)
        } else {
            val i5 = posA + 51
            posB = i5 % 128
            var z = false
            if (null == intern2) {
                val i6 = posB + 117
                posA = i6 % 128
                z = true
            }
            val i7 = posB + 37
            posA = i7 % 128
            z
        }
    }

    /**
     * Same rule as emptyPairMatch: case-insensitive equality, with a null first string matching
     * only a null second. Both decodes get argument 1 here, as Color.green(0) and
     * Gravity.getAbsoluteGravity(0, 0) are 0.
     */
    @JvmStatic
    fun fieldMatch(): Boolean {
        val i = posA + 113
        posB = i % 128
        var i2 = 1
        i2 -= Color.green(0)
        val charArray = CharArray(0)
        val `in` = arrayOfNulls<Any>(1)
        decodeChars(i2, charArray, `in`)
        val componentType = `in`[0] as String
        val intern: String? = componentType.intern()
        i2 = 1
        i2 -= Gravity.getAbsoluteGravity(0, 0)
        val charArray2 = CharArray(0)
        val in2 = arrayOfNulls<Any>(1)
        decodeChars(i2, charArray2, in2)
        val componentType2 = in2[0] as String
        val intern2: String? = componentType2.intern()
        return if (null != intern) {
            intern.equals(intern2, true)
        } else {
            val i3 = posA + 41
            posB = i3 % 128
            if (null == intern2) {
                val i4 = posB + 73
                posA = i4 % 128
                true
            } else {
                false
            }
        }
    }

    /**
     * The parity of posB + 9 picks one of two ways to derive the decode arguments; both branches
     * then share the comparison below, where a null first string matches only a null second.
     */
    @JvmStatic
    fun readMatch(): Boolean {
        val i = posB + 9
        posA = i % 128
        val intern: String?
        val intern2: String?
        if (i % 2 != 0) {
            val i2 = 0 - ExpandableListView.getPackedPositionGroup(0L)
            val charArray = CharArray(0)
            val `in` = arrayOfNulls<Any>(1)
            decodeChars(i2, charArray, `in`)
            val componentType = `in`[0] as String
            intern = componentType.intern()
            val f = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            var i3 = 1
            i3 = i3.shl(f.compareTo(1.0))
            val charArray2 = CharArray(0)
            val in2 = arrayOfNulls<Any>(1)
            decodeChars(i3, charArray2, in2)
            val componentType2 = in2[0] as String
            intern2 = componentType2.intern()
        } else {
            // getPackedPositionGroup(0L) is 0, so this branch decodes with 1.
            val i2 = ExpandableListView.getPackedPositionGroup(0L) + 1
            val charArray3 = CharArray(0)
            val in2 = arrayOfNulls<Any>(1)
            decodeChars(i2, charArray3, in2)
            val componentType3 = in2[0] as String
            intern = componentType3.intern()
            val f2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            var i4 = 1
            // convertQuartSecToDecDegrees(0) is 0.0, so compareTo gives 0 and i4 is 1.
            i4 -= f2.compareTo(0.0)
            val charArray4 = CharArray(0)
            val in3 = arrayOfNulls<Any>(1)
            decodeChars(i4, charArray4, in3)
            val componentType4 = in3[0] as String
            intern2 = componentType4.intern()
        }
        if (null != intern) {
            return intern.equals(intern2, true)
        }
        val i5 = posA + 19
        posB = i5 % 128
        var z = false
        if (null == intern2) {
            val i6 = posA + 61
            posB = i6 % 128
            z = true
        }
        return z
    }

    /**
     * Decodes one string from the negated gid returned for an empty name and another with
     * convertQuartSecToDecDegrees(0).compareTo(0.0) + 1, which is 1; returns their
     * case-insensitive equality, or true when both are null.
     */
    @JvmStatic
    fun checkGid(): Boolean {
        val i = -Process.getGidForName("")
        val charArray = CharArray(0)
        val `in` = arrayOfNulls<Any>(1)
        decodeChars(i, charArray, `in`)
        val componentType = `in`[0] as String
        val intern: String? = componentType.intern()
        val f = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i2 = f.compareTo(0.0) + 1
        val charArray2 = CharArray(0)
        val in2 = arrayOfNulls<Any>(1)
        decodeChars(i2, charArray2, in2)
        val componentType2 = in2[0] as String
        val intern2: String? = componentType2.intern()
        return if (null != intern) {
            intern.equals(intern2, true)
        } else if (null == intern2) {
            val i3 = posB + 69
            posA = i3 % 128
            true
        } else {
            val i3 = posA + 53
            posB = i3 % 128
            false
        }
    }

    /**
     * Decodes a key, looks it up in itemMap and returns the mapped value, or an empty string when
     * the key is absent. The parity of posA + 61 picks how the decode argument is derived; in the
     * odd branch it is -16777215 minus Color.rgb(0, 0, 0), which is 1.
     */
    @JvmStatic
    fun lookupItem(): String {
        val i = posA + 61
        posB = i % 128
        val str: String?
        if (i % 2 == 0) {
            val i4 = (-16777215) shl Color.rgb(1, 1, 0)
            val charArray = CharArray(0)
            val `in` = arrayOfNulls<Any>(1)
            decodeChars(i4, charArray, `in`)
            val componentType = `in`[0] as String
            val intern = componentType.intern()
            str = itemMap[intern]
        } else {
            val i2 = -16777215 - Color.rgb(0, 0, 0)
            val charArray2 = CharArray(0)
            val in2 = arrayOfNulls<Any>(1)
            decodeChars(i2, charArray2, in2)
            val componentType2 = in2[0] as String
            val intern2 = componentType2.intern()
            str = itemMap[intern2]
        }
        if (null != str) {
            return str
        }
        val i3 = posA + 77
        posB = i3 % 128
        return ""
    }

    // Decodes an encrypted char table entry and stores the resulting string in obj[0].
    private fun decodeChars(i: Int, cArr: CharArray, obj: Array<Any?>) {
        // Tracks the loop position: index walks the chars and offset is index minus 4.
        val state = CharCipherState()
        // xorChars gets the seed, the encoded chars and i; the loop treats its first four chars as
        // key chars and the rest as chars to decode.
        val chars = CharCipherState.xorChars(longKey xor 0xF17AC0B275ACD111uL.toLong(), cArr, i)
        // Starts at 4 because the first four chars are not decoded themselves: each later char is
        // xored with one of them through index % 4, and the final String leaves them out.
        state.index = 4
        val i1 = decodeCountEven + 3
        decodeCountOdd = i1 % 128
        // Nothing in this loop body changes state.index directly, so the loop ends only if the
        // second reflective call, which receives state, moves it forward.
        while (state.index < chars.size) {
            val i3 = decodeCountEven + 107
            decodeCountOdd = i3 % 128
            state.offset = state.index - 4
            val index = state.index
            // For example, at index 6 the char is xored with chars[2] and offset is 2; the helper
            // gets this mixed value, the offset and longKey.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = longKey
            val decoded = try {
                // The Method is looked up and named once, then reused from ReflectionCache.cache
                // under this key for later chars and later calls.
                var method = ReflectionCache.cache[-1162548397]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionCache.lookupClass(
                        Color.red(0) + 49,
                        (uptimeMillis.compareTo(0L) - 1).toChar(),
                        minVolume.compareTo(0f) + 1510
                    ) as Class<*>
                    // The name built here depends on encodedBytes.size: b is that size as a byte
                    // and b2 is four less.
                    val b = encodedBytes.size.toByte()
                    val b2 = (b - 4).toByte()
                    val methodNameArr = arrayOfNulls<Any>(1)
                    buildName(b.toInt(), b2, b2.toShort(), methodNameArr)
                    method = cls.getMethod(
                        methodNameArr[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache[-1162548397] = method
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called method in InvocationTargetException;
                // rethrowing the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            // Writes the decoded char back in place so the result String can be built from the
            // same array.
            chars[index] = decoded
            try {
                var method = ReflectionCache.cache[1319151859]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.lookupClass(
                        Color.blue(0) + 3,
                        (1 - maxVolume.compareTo(0f)).toChar(),
                        (Process.myTid() shr 22) + 1418
                    ) as Class<*>
                    val b = (encodedBytes[3] + 1).toByte()
                    val methodNameArr = arrayOfNulls<Any>(1)
                    buildName(b.toInt(), b, b.toShort(), methodNameArr)
                    method = cls.getMethod(
                        methodNameArr[0] as String,
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.cache[1319151859] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Leaves out the four leading chars, so the result has chars.size - 4 chars.
        obj[0] = String(chars, 4, chars.size - 4)
    }

    // Decodes an encrypted int table entry with the block cipher and stores the resulting string in obj[0].
    private fun decodeInts(i: Int, iArr: IntArray, obj: Array<Any?>) {
        // Holds left, right and blockIndex for the block loop and is passed to the reflective
        // helpers.
        val cipherState = CipherState()
        val block = CharArray(4)
        // Each input int becomes two output chars, so output is twice the size of iArr.
        val output = CharArray(iArr.size * 2)
        var iArr2 = keys
        if (null != iArr2) {
            val i1 = decodeCountEven + 101
            decodeCountOdd = i1 % 128
            val length = iArr2.size
            val iArr3 = IntArray(length)
            // Parity of decodeCountEven + 101 chooses whether this first pass over keys starts at
            // index 0 or 1; this pass's array only sets length2 below, since iArr4 is filled from
            // the second pass.
            var i2 = if (i1 % 2 == 0) 1 else 0
            while (i2 < length) {
                val i3 = iArr2[i2]
                iArr3[i2] = try {
                    // The second pass uses the same cache key, so whichever pass runs first looks
                    // up the int-to-int helper and the other reuses it.
                    var method = ReflectionCache.cache[-499357890]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass(
                            Color.argb(0, 0, 0, 0) + 3,
                            View.getDefaultSize(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 866
                        ) as Class<*>
                        val b = (nameSeed and 0xf).toByte()
                        val b2 = (b - 2).toByte()
                        val methodNameArr = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b2, b2.toShort(), methodNameArr)
                        method = cls.getMethod(
                            methodNameArr[0] as String,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache[-499357890] = method
                    }
                    (method as Method).invoke(null, i3) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i2++
            }
            iArr2 = iArr3
        }
        // Throws NullPointerException when keys is null; otherwise length2 equals the length of
        // keys.
        val length2 = iArr2!!.size
        val iArr4 = IntArray(length2)
        // Second pass: every key goes through the helper, and the results become the working round
        // keys copied into iArr4.
        var iArr5 = keys
        if (null != iArr5) {
            val length3 = iArr5.size
            val iArr6 = IntArray(length3)
            val i1 = decodeCountEven + 65
            decodeCountOdd = i1 % 128
            var i4 = 0
            while (i4 < length3) {
                val i5 = iArr5[i4]
                iArr6[i4] = try {
                    var method = ReflectionCache.cache[-499357890]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.lookupClass(
                            Color.blue(0) + 3,
                            TextUtils.indexOf("", "", 0).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 864
                        ) as Class<*>
                        val b = (nameSeed and 0xf).toByte()
                        val b2 = (b - 2).toByte()
                        val methodNameArr = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b2, b2.toShort(), methodNameArr)
                        method = cls.getMethod(
                            methodNameArr[0] as String,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache[-499357890] = method
                    }
                    (method as Method).invoke(null, i5) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i4++
            }
            iArr5 = iArr6
        }
        System.arraycopy(iArr5, 0, iArr4, 0, length2)
        cipherState.blockIndex = 0
        // A block at blockIndex also reads blockIndex + 1, so that index must exist; blockIndex is
        // not changed directly in this loop, so the loop ends only if a reflective call that
        // receives cipherState moves it forward.
        while (cipherState.blockIndex < iArr.size) {
            val i1 = decodeCountOdd + 13
            decodeCountEven = i1 % 128
            block[0] = (iArr[cipherState.blockIndex] shr 16).toChar()
            block[1] = iArr[cipherState.blockIndex].toChar()
            block[2] = (iArr[cipherState.blockIndex + 1] shr 16).toChar()
            block[3] = iArr[cipherState.blockIndex + 1].toChar()
            // Splitting each int into high and low 16-bit chars and joining them again gives back
            // the same bits, so left is iArr[blockIndex] and right is iArr[blockIndex + 1].
            cipherState.left = (block[0].code shl 16) + block[1].code
            cipherState.right = (block[2].code shl 16) + block[3].code
            // transformKeys receives the round keys before the rounds and again after each block's
            // output step.
            CipherState.transformKeys(iArr4)
            for (i5 in 0..15) {
                val i6 = decodeCountEven + 81
                decodeCountOdd = i6 % 128
                // Sixteen rounds: left is xored with round key i5, its round-function value goes
                // to the reflective helper, and the halves then swap so the helper's result
                // becomes the new right.
                cipherState.left = cipherState.left xor iArr4[i5]
                val round = CipherState.roundFunction(cipherState.left)
                val value = try {
                    var method = ReflectionCache.cache[222621426]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.lookupClass(
                            41 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (806 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            zoomControlsTimeout.compareTo(0L) + 670
                        ) as Class<*>
                        val b = (-encodedBytes[3]).toByte()
                        val b2 = (b - 1).toByte()
                        val methodNameArr = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b2, b2.toShort(), methodNameArr)
                        method = cls.getMethod(
                            methodNameArr[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache[222621426] = method
                    }
                    (method as Method).invoke(null, cipherState, round, cipherState, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipherState.left = cipherState.right
                cipherState.right = value
                val i7 = decodeCountOdd + 57
                decodeCountEven = i7 % 128
            }
            // Undoes the swap from the last round; the halves are then xored with round keys 16
            // and 17.
            val i6 = cipherState.left
            cipherState.left = cipherState.right
            cipherState.right = i6
            cipherState.right = cipherState.right xor iArr4[16]
            cipherState.left = cipherState.left xor iArr4[17]
            // ushr keeps the high 16 bits without sign extension, so each half splits back into
            // two chars.
            block[0] = (cipherState.left ushr 16).toChar()
            block[1] = cipherState.left.toChar()
            block[2] = (cipherState.right ushr 16).toChar()
            block[3] = cipherState.right.toChar()
            CipherState.transformKeys(iArr4)
            // The block at blockIndex fills output[blockIndex * 2] through output[blockIndex * 2 +
            // 3].
            output[cipherState.blockIndex * 2] = block[0]
            output[cipherState.blockIndex * 2 + 1] = block[1]
            output[cipherState.blockIndex * 2 + 2] = block[2]
            output[cipherState.blockIndex * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.cache[-735829337]
                if (method == null) {
                    val cls = ReflectionCache.lookupClass(
                        41 - Gravity.getAbsoluteGravity(0, 0),
                        Color.argb(0, 0, 0, 0).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 872
                    ) as Class<*>
                    val b: Byte = 3
                    val b2 = (b - 3).toByte()
                    val methodNameArr = arrayOfNulls<Any>(1)
                    // b is 3 and b2 is 0, so buildName makes a one-byte method name for this
                    // helper.
                    buildName(b.toInt(), b2, b2.toShort(), methodNameArr)
                    method = cls.getMethod(
                        methodNameArr[0] as String,
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.cache[-735829337] = method
                }
                (method as Method).invoke(null, cipherState, cipherState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i8 = decodeCountEven + 75
            decodeCountOdd = i8 % 128
        }
        // Keeps the first i chars of output, so i must not exceed output.size, or the String
        // constructor throws IndexOutOfBoundsException.
        obj[0] = String(output, 0, i)
    }

    // Builds a reflective method name from the encoded byte table.
    private fun buildName(i: Int, b: Byte, i2: Short, objArr: Array<Any?>) {
        val `in`: ByteArray? = encodedBytes
        // The first name byte is i + 102; each later byte adds the next encodedBytes value to the
        // running sum, cut to a byte when stored.
        var i3 = i + 102
        // Table reading starts at index 4 - b * 4; for example b = 0 starts at 4 and b = -1 starts
        // at 8.
        var i5 = 4 - b * 4
        // The name is 1 - i2 * 4 bytes long, e.g. i2 = 0 gives 1 byte and i2 = -2 gives 9; any i2
        // above 0 makes the size negative and ByteArray throws NegativeArraySizeException.
        val bArr = ByteArray(1 - i2 * 4)
        var i4 = 0
        if (`in` == null) {
            val start = i5
            i5++
            i3 = start + bArr.size
        }
        // Each pass writes a byte and stops once bArr is full before reading encodedBytes, so a
        // one-byte name reads no table entries.
        while (true) {
            val i6 = i4 + 1
            bArr[i4] = i3.toByte()
            if (i6 == bArr.size) {
                break
            }
            val b1 = `in`!![i5]
            i5++
            i3 += b1
            i4 = i6
        }
        // ISO-8859-1 maps each byte to one char, so the name has exactly bArr.size chars.
        objArr[0] = String(bArr, Charsets.ISO_8859_1)
    }

    /**
     * Sets the seeds both decoders read; the first init block runs this before itemMap is built.
     */
    private fun initKeys() {
        longKey = -7937882499976370770L
        keys = intArrayOf()
    }
}
