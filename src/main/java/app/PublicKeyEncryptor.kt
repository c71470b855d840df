/*
 * Encrypts a char array with a public-key cipher and returns the ciphertext as Base64 chars. Flow:
 * `encrypt` checks `EncryptionSwitch`, then `encryptToBase64` gets a cipher name from
 * `decodeChars`. It initialises `Cipher` with the key from `loadPublicKey`, which reads a DER
 * asset and parses it with a `KeyFactory` whose name comes from `transformChars`. Both decoders
 * read the shared `charTable`, `searchChars`, `seed` and flags set by `initStatics`. They find
 * helper methods by reflection, cached in `ReflectionCache.methodCache` under fixed int keys, and
 * `buildMethodName` supplies those helpers' names.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import o.DecodeState
import o.TransformState
import o.ReflectionCache

/**
 * A singleton, so every field below is process-wide state shared by all callers and all threads.
 */
object PublicKeyEncryptor : BaseComponent() {

    /**
     * Indexed by `decodeChars`. When non-null, each char is first mapped through a reflected
     * method into a local copy, so the field itself is never rewritten and the mapping repeats on
     * every call.
     */
    private var charTable:   CharArray? = null;
    /**
     * Passed to a reflected int-to-int method whose result is subtracted from, or added to, each
     * looked-up table char in `decodeChars`.
     */
    private var seed:        Int = 0;
    /**
     * Source text for `transformChars`, mapped char by char like `charTable` before a slice is
     * copied out of it.
     */
    private var searchChars: CharArray? = null;
    /**
     * When true, `decodeChars` uses its byte-index branch and ignores the int and char index
     * arrays.
     */
    private var flagRead:    Boolean = false;
    /**
     * Only consulted when `flagRead` is false: true selects the char-index branch, false the
     * int-index branch.
     */
    private var flagWrite:   Boolean = false;
    /**
     * Increments that `buildMethodName` adds to its running byte value.
     */
    @JvmField val patternBytes:  ByteArray = byteArrayOf();
    const val patternSeed = 96;

    // Control-flow counters.
    private var rotationA: Int = 0;
    /**
     * Each update stores (other counter + constant) % 128, so values stay in 0..127. Their parity
     * chooses between branches in `decodeChars` and `transformChars`.
     */
    private var rotationB: Int = 1;
    private var phaseA: Int = 0;
    private var phaseB: Int = 1;

    /**
     * Runs once when the object is first touched, before any public call can reach the decoders.
     */
    init {

        rotationA = 0;
        rotationB = 1;
        phaseA = 0;
        phaseB = 1;

        // Must come before any decode call, because it is what fills the tables, seed and flags
        // the decoders read.
        initStatics();
        ViewConfiguration.getLongPressTimeout();
        // With `phaseB` just set to 1, bb is 92, so `phaseA` becomes 92.
        val bb = phaseB + 91;
        phaseA = bb % 128;
        bb % 2;

    }

    /**
     * Encrypts the chars with the bundled public key and returns the Base64 text as chars.
     * Returns an empty array when encryption fails and the input unchanged when encryption is disabled.
     */
    @JvmStatic
    fun encrypt(context: Context, chars: CharArray): CharArray {
        // Only updates the counters; the sum's parity is discarded here.
        val aa = phaseA + 35;
        phaseB = aa % 128;
        aa % 2;
        // The switch is read on every call, so changing it affects the next call with no reset of
        // this object.
        if (!EncryptionSwitch.instance.isDisabled()) {
            // A null result means some step inside threw an `Exception`, and it is reported to the
            // caller only as an empty array.
            val content = encryptToBase64(context, chars);
            if (content != null) {
                return content.toCharArray();
            }
            return CharArray(0);
        }
        val ab = phaseA + 49;
        phaseB = ab % 128;
        if (ab % 2 == 0) {
            val t = 97 / 0;
        }
        // Returns the caller's own array, not a copy, so later writes by either side are seen by
        // both.
        return chars;
    }

    /**
     * Catches `Exception`, so failures in name decoding, key loading, cipher setup or `doFinal`
     * all end in the catch. `Error`s are not caught and propagate.
     */
    private fun encryptToBase64(context: Context, chars: CharArray): String? {
        var base64EncodedContent: String? = null;
        try {
            val names = arrayOfNulls<Any>(1);
            // Writes the cipher transformation name into `names[0]`; with `flagRead` set by
            // `initStatics`, only the byte array argument is read for indices.
            decodeChars(null, byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null, names);
            val receiver = Cipher.getInstance((names[0] as String).intern());
            // Mode 1 is `Cipher.ENCRYPT_MODE`. The key is loaded anew on every call, reopening the
            // asset each time.
            receiver.init(1, loadPublicKey(context));
            // UTF-8 can use several bytes per char, e.g. 'é' becomes 2 bytes, so any size limit of
            // the cipher counts bytes, not chars.
            val bytes = String(chars).toByteArray(Charsets.UTF_8);
            // An exception here, for example input the cipher will not take in one call, is caught
            // below and turns into null.
            val doFinal = receiver.doFinal(bytes);
            tracker();
            // Flag 2 is `Base64.NO_WRAP`, so the text has no line breaks and fits on one line.
            base64EncodedContent = Base64.encodeToString(doFinal, 2);
            tracker();
            ExpandableListView.getPackedPositionForChild(0, 0);
        } catch (e: Exception) {
            // Returns whatever was assigned before the throw. If the throw came after the Base64
            // step, the encoded text is still returned; otherwise null.
            tracker();
            val o = phaseA + 85;
            phaseB = o % 128;
            o % 2;
            return base64EncodedContent;
        }
        var j = phaseA + 63;
        phaseB = j % 128;
        j % 2;
        j = phaseA + 85;
        phaseB = j % 128;
        j % 2;
        return base64EncodedContent;

    }

    /**
     * Declared checked exceptions matter only to Java callers; `encryptToBase64` catches them all
     * as `Exception`.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun loadPublicKey(context: Context): PublicKey {
        var inputStream: InputStream? = null;
        val key: PublicKey = try {
            // If the asset is missing, open throws `IOException` before `inputStream` is set. The
            // finally block then still runs, with a null stream.
            inputStream = context.assets.open("g2_public_key.der");
            // Reads the whole stream to its end into one array.
            val bytes = inputStream.readBytes();
            val names = arrayOfNulls<Any>(1);
            transformChars(true, byteArrayOf(1, 1, 1), intArrayOf(), names);
            // `X509EncodedKeySpec` expects DER SubjectPublicKeyInfo bytes. `generatePublic` throws
            // `InvalidKeySpecException` when the bytes don't match the named algorithm.
            KeyFactory.getInstance((names[0] as String).intern()).generatePublic(X509EncodedKeySpec(bytes));
        } finally {
            tracker().record();
            val names = arrayOfNulls<Any>(1);
            transformChars(false, byteArrayOf(), intArrayOf(), names);
            // The array element is null when `assets.open` failed, so `closeAll` receives a null
            // entry on that path.
            ListUtils.closeAll((names[0] as String).intern(), arrayOf<Closeable?>(inputStream));
        }
        val aa = phaseB + 95;
        phaseA = aa % 128;
        aa % 2;
        return key;

    }

    // Decodes a hidden string into out[0], reading indices into the char table.
    @JvmStatic
    private fun decodeChars(intIndices: IntArray?, byteIndices: ByteArray?, offset: Int, charIndices: CharArray?,
                            out: Array<Any?>)
    {
        // Holds length and index. The reflected step method receives it twice as its two
        // arguments, so the loops below share their counter with that method.
        val state = DecodeState();
        var table = charTable;
        if (table != null) {
            val x = rotationA + 21;
            rotationB = x % 128;
            x % 2;
            val length = table.size;
            val decoded = CharArray(length);
            for (index in 0 until length) {
                val c = table[index];
                val charValue = try {
                    // Resolved on first use and then cached under this key, so later calls skip
                    // the lookup.
                    var method = ReflectionCache.methodCache.get(898008510);
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        val first = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20;
                        val second = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar();
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = (ReflectionCache.resolve(first, second,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1687)
                            as Class<*>).getMethod("", Int::class.javaPrimitiveType);
                        ReflectionCache.methodCache.put(898008510, method);
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method. Rethrowing the cause
                    // lets callers see the underlying exception rather than the wrapper.
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
            }
            table = decoded;
        }
        // Recomputed on every call from `seed`; only the method lookup is cached.
        val intValue = try {
            var method = ReflectionCache.methodCache.get(-13824172);
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis();
                val scrollFriction = ViewConfiguration.getScrollFriction();
                val owner = ReflectionCache.resolve(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2,
                    (53772 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    1561 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>;
                val names = arrayOfNulls<Any>(1);
                // With count 0, `buildMethodName` makes a one-byte name of value base+65 without
                // reading `patternBytes`. Calls with base 0, 8, 0x2f, 0x30 and 0x34 therefore
                // differ only in that byte.
                buildMethodName(-1, 0, 0, names);
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType);
                ReflectionCache.methodCache.put(-13824172, method);
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            val cause = e.cause;
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // Branch order: `flagRead` true uses byte indices; otherwise `flagWrite` true uses char
        // indices, else int indices. `initStatics` sets both true, so the byte branch is the one
        // taken after init.
        if (!flagRead) {
            if (flagWrite) {
                val x = rotationB + 23;
                rotationA = x % 128;
                x % 2;
                // The branch chosen by the flags needs its matching index array; a null there
                // throws `NullPointerException` from `!!`.
                state.length = charIndices!!.size;
                val result = CharArray(state.length);
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = String(result);
                        return;
                    }
                    val y = rotationB + 85;
                    rotationA = y % 128;
                    y % 2;
                    result[state.index] =
                        (table!![charIndices[state.length - 1 - state.index].code - offset].code - intValue).toChar();
                    try {
                        // Cache key 15937872 is shared by three lookups in this method, so
                        // whichever runs first fills it for the others. This loop has no local
                        // increment and ends only when the step method advances `state.index`.
                        var method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            val owner = ReflectionCache.resolve(3 - (ViewConfiguration.getTapTimeout() shr 16),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 44459).toChar(),
                                1269 - View.resolveSizeAndState(0, 0, 0)) as Class<*>;
                            val names = arrayOfNulls<Any>(1);
                            buildMethodName(-1, 0, 8, names);
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        (method as Method).invoke(null, state, state);
                    } catch (e: Throwable) {
                        val cause = e.cause;
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same reversed lookup as the char branch, but the index is advanced locally and no
            // step method is called.
            state.length = intIndices!!.size;
            val result = CharArray(state.length);
            state.index = 0;
            while (state.index < state.length) {
                val y = rotationA + 119;
                rotationB = y % 128;
                y % 2;
                result[state.index] =
                    (table!![intIndices[state.length - 1 - state.index] - offset].code - intValue).toChar();
                state.index++;
            }
            out[0] = String(result);
            return;
        }
        // An empty byte array ends the loop at once, before any table access.
        state.length = byteIndices!!.size;
        val result = CharArray(state.length);
        state.index = 0;
        val x = rotationB + 111;
        rotationA = x % 128;
        x % 2;
        while (true) {
            if (state.index >= state.length) {
                out[0] = String(result);
                return;
            }
            val y = rotationB + 11;
            rotationA = y % 128;
            // The parity of `rotationB`+11 picks the formula per char. With length 4 at index 0,
            // odd reads `byteIndices[2]` and shifts it left by offset, then adds `intValue`. Even
            // reads `byteIndices[3]`, adds offset, then subtracts `intValue`.
            if (y % 2 != 0) {
                result[state.index] =
                    (table!![byteIndices[(state.length shr 1) - state.index].toInt() shl offset].code + intValue).toChar();
                try {
                    var method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        val owner = ReflectionCache.resolve(3 - TextUtils.getOffsetAfter("", 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44459).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 1270) as Class<*>;
                        val names = arrayOfNulls<Any>(1);
                        buildMethodName(-1, 0, 8, names);
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java);
                        ReflectionCache.methodCache.put(15937872, method);
                    }
                    (method as Method).invoke(null, state, state);
                } catch (e: Throwable) {
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                continue;
            }
            result[state.index] =
                (table!![byteIndices[state.length - 1 - state.index] + offset].code - intValue).toChar();
            try {
                var method = ReflectionCache.methodCache.get(15937872);
                if (method == null) {
                    val owner = ReflectionCache.resolve(ExpandableListView.getPackedPositionGroup(0L) + 3,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
                        1268 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>;
                    val names = arrayOfNulls<Any>(1);
                    buildMethodName(-1, 0, 8, names);
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java);
                    ReflectionCache.methodCache.put(15937872, method);
                }
                (method as Method).invoke(null, state, state);
            } catch (e: Throwable) {
                val cause = e.cause;
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
    }

    // Rebuilds a hidden string from searchChars into out[0]; layout holds start, count, shift and rotation.
    @JvmStatic
    private fun transformChars(
        reverse: Boolean, pattern: ByteArray?, layout: IntArray, out: Array<Any?>)
    {
        // Layout must hold at least four entries: start, count, shift, rotation, read in that
        // order.
        val state = TransformState();
        val start = layout[0];
        val count = layout[1];
        val shift = layout[2];
        val rotation = layout[3];
        var source = searchChars;
        // The same `Char` mapping as in `decodeChars`, applied to a local copy; `searchChars`
        // itself is not changed.
        if (source != null) {
            val length = source.size;
            val decoded = CharArray(length);
            var index = 0;
            while (index < length) {
                val x = rotationA + 77;
                rotationB = x % 128;
                if (x % 2 == 0) {
                    val c = source[index];
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            val first = 41 - (ViewConfiguration.getFadingEdgeLength() shr 16);
                            val second = KeyEvent.normalizeMetaState(0).toChar();
                            val minVolume = AudioTrack.getMinVolume();
                            method = (ReflectionCache.resolve(first, second,
                                1707 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1))
                                as Class<*>).getMethod("", Int::class.javaPrimitiveType);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause;
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    index %= 0;
                    continue;
                }
                // The odd-parity path uses the same cache key as the even one and advances the
                // index by one.
                val c = source[index];
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-147554735);
                    if (method == null) {
                        val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41;
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = (ReflectionCache.resolve(first,
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                - 1).toChar(),
                            1708 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1))
                            as Class<*>).getMethod("", Int::class.javaPrimitiveType);
                        ReflectionCache.methodCache.put(-147554735, method);
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                index++;
            }
            val y = rotationA + 107;
            rotationB = y % 128;
            y % 2;
            source = decoded;
        }
        var chars = CharArray(count);
        // Needs start+count within the mapped source; otherwise `System.arraycopy` throws
        // `IndexOutOfBoundsException`.
        System.arraycopy(source, start, chars, 0, count);
        // `pattern` must have at least count entries. A 1 selects one reflected (char, previous)
        // method; any other byte selects the other.
        if (pattern != null) {
            val mapped = CharArray(count);
            state.index = 0;
            var previous = '\u0000';
            while (state.index < count) {
                val x = rotationA + 43;
                rotationB = x % 128;
                x % 2;
                if (pattern[state.index].toInt() == 1) {
                    val position = state.index;
                    val current = chars[state.index];
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(-95519441);
                        if (method == null) {
                            val owner = ReflectionCache.resolve(3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                Color.red(0).toChar(),
                                KeyEvent.normalizeMetaState(0) + 865) as Class<*>;
                            val names = arrayOfNulls<Any>(1);
                            buildMethodName(-1, 0, 0x2f, names);
                            method = owner.getMethod(names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                            ReflectionCache.methodCache.put(-95519441, method);
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause;
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                } else {
                    val position = state.index;
                    val current = chars[state.index];
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(1704763257);
                        if (method == null) {
                            val owner = ReflectionCache.resolve(2 - MotionEvent.axisFromString(""),
                                (TextUtils.getOffsetBefore("", 0) + 10171).toChar(),
                                1272 - KeyEvent.normalizeMetaState(0)) as Class<*>;
                            val names = arrayOfNulls<Any>(1);
                            buildMethodName(-1, 0, 0x30, names);
                            method = owner.getMethod(names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                            ReflectionCache.methodCache.put(1704763257, method);
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause;
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                }
                previous = mapped[state.index];
                try {
                    // The loop has no local increment; it ends only when this step method advances
                    // `state.index`.
                    var method = ReflectionCache.methodCache.get(-599858753);
                    if (method == null) {
                        val first = 3 - (ViewConfiguration.getScrollBarSize() shr 8);
                        val second = (TextUtils.indexOf("", '0') + 17999).toChar();
                        val length = PointF.length(0.0f, 0.0f);
                        val owner = ReflectionCache.resolve(first, second,
                            1415 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>;
                        val names = arrayOfNulls<Any>(1);
                        buildMethodName(-1, 0, 0x34, names);
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java);
                        ReflectionCache.methodCache.put(-599858753, method);
                    }
                    (method as Method).invoke(null, state, state);
                } catch (e: Throwable) {
                    val cause = e.cause;
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            chars = mapped;
        }
        // Rotates left by rotation, which must not exceed count. For "abcde" with rotation 2,
        // split is 3 and the result is "cdeab".
        if (rotation > 0) {
            val copy = CharArray(count);
            System.arraycopy(chars, 0, copy, 0, count);
            val split = count - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Applied after the rotation, so the order matters: "cdeab" reverses to "baedc".
        if (reverse) {
            val x = rotationB + 125;
            rotationA = x % 128;
            x % 2;
            val reversed = CharArray(count);
            state.index = 0;
            while (state.index < count) {
                reversed[state.index] = chars[count - state.index - 1];
                state.index = state.index + 1;
            }
            chars = reversed;
        }
        // Subtracts shift from each code. `toChar` keeps the low 16 bits, so code 1 minus 3 wraps
        // to 65534.
        if (shift > 0) {
            state.index = 0;
            while (state.index < count) {
                chars[state.index] = (chars[state.index].code - layout[2]).toChar();
                state.index++;
            }
        }
        out[0] = String(chars);
    }

    // Builds a method name for the reflective lookups into out[0], stepping through patternBytes.
    @JvmStatic
    private fun buildMethodName(start: Int, count: Short, base: Short, out: Array<Any?>) {
        // Position is advanced before each read, so with start -1 the first byte read is
        // `patternBytes[4]`.
        var position = start + 4
        // count 0 gives length 1 and count -1 gives 5. A positive count makes the length negative,
        // and `ByteArray` then throws.
        val length = 1 - count * 4
        val source = patternBytes
        var current = base + 65
        val result = ByteArray(length)
        var index: Int
        if (source == null) {
            current = position + length
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            // Each byte is base+65 plus the running sum of the bytes read so far, truncated to its
            // low 8 bits. `patternBytes` must hold at least start+4+length entries when length
            // exceeds 1.
            result[index] = current.toByte()
            if (next == length) {
                // This `String` constructor with high byte 0 maps each byte b to char (b and
                // 0xff), with no charset decoding, so every char lands in 0..255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            position++
            current += source[position]
            index = next
        }
    }

    /**
     * Public, and it overwrites the tables, seed and flags on each call. Both arrays are set
     * empty, so the per-char mapping loops in the decoders run zero times.
     */
    @JvmStatic
    fun initStatics() {

        flagRead = true;
        seed = 1750094062;
        flagWrite = true;
        charTable = CharArray(0);
        searchChars = CharArray(0);

    }

}
